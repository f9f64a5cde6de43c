/*
 * Collects a craftsman application form and submits it through CraftPresenter. The shop, specialty
 * and self-introduction fields are filled by child screens started for result under request codes
 * 100, 101 and 102. The area field asks mPresenter for the address tree and shows it in a
 * three-level picker. Each ID-card photo is picked from the album, previewed, compressed on a
 * worker thread and uploaded, and onSuccess records the returned address under type 10 or 11. The
 * submit button checks the fields and both uploads in a fixed order before it builds the request
 * map, and a type 20 reply confirms the submission and closes the screen.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityCraftsmanJoinBinding
import com.quaberex.meiye.mvp.presenter.CraftPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class CraftJoinActivity : SlidingActivity() ,OptionPicker.OnOptionSelectListener{

    override fun enableSliding(): Boolean {
        return false
    }




    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_craftsman_join;
    }

    private lateinit var craftPresenter :CraftPresenter
    /**
     * 0 means no existing store is chosen, and setRegisterCraft then sends the typed shop name
     * instead of storeId.
     */
    private var storeId:Int = 0
    private lateinit var inflate: ActivityCraftsmanJoinBinding

    override fun onResumeView() {
        // Built once: coming back from a picker keeps what was typed and picked before.
        if (::inflate.isInitialized) return
        inflate = ActivityCraftsmanJoinBinding.inflate(layoutInflater);
        setContentView(inflate.root)
        inflate.includeTop!!.topTitle!!.text= "手艺人申请"
        inflate.includeTop!!.toBack.setOnClickListener {
            finish()
        }
        craftPresenter = CraftPresenter(this)
        // Listeners are wired only on the first resume, because the guard above returns early on
        // later resumes.
        initEnt()
    }
    /**
     * Set to "front" or "back" just before the album opens. The result handler treats any value
     * other than "back" as the front side.
     */
    var imgtype :String? = null
    /**
     * Each side keeps a local path, set as soon as a photo is picked, and an uploaded address, set
     * only when onSuccess reports the upload. The address is reset to null on every new pick, so a
     * pending or failed upload blocks submission.
     */
    var imgUriFront :String? = null
    var imgUriBack :String? = null
    private var imgHttpsFront :String? = null
    private var imgHttpsBack :String? = null
    /**
     * Raw category text returned by SetLabelActivity. It is passed back to that screen when it
     * opens again, and parsed as a JSON string array on submit.
     */
    private var CategoryID : String? = null
    private var mPicker: OptionPicker? = null
    private fun initEnt() {

        inflate.etCraftsmanShopName.setOnClickListener{
            val intent = Intent(this, ShopFindActivity::class.java)
            startActivityForResult( intent,100)

        }
        inflate.etCraftsmanShopArea.setOnClickListener{
            // The reply arrives in onSuccess with type 100, which caches the list and opens the
            // city picker.
            mPresenter.getAllAddress(100)
        }
        inflate.etCraftsmanGood.setOnClickListener{
            val intent = Intent(this, SetLabelActivity::class.java)
            intent.putExtra("type","Category")
            // Sends the current selection only when one exists, so the first visit opens the label
            // screen without it.
            if (CategoryID!=null){
                intent.putExtra("CategoryID",CategoryID)
            }
            startActivityForResult(intent,101)
        }
        inflate.etCraftsmanBrief.setOnClickListener{
            val intent = Intent(this, TextEditActivity::class.java)
            intent.putExtra("title", "个人介绍")
            LG.i("inflate.etCraftsmanBrief?.text = ${inflate.etCraftsmanBrief.text}")
            // The current text is handed to the editor so the user edits it instead of starting
            // over. The edited text returns under request code 102.
            intent.putExtra("edit", inflate.etCraftsmanBrief!!.text.toString())
            startActivityForResult(intent, 102)
        }

        inflate.imgIdcardFront.setOnClickListener{
            imgtype ="front"
            getPicFromAlbum()
        }

        inflate.imgIdcardBack.setOnClickListener{
            imgtype ="back"
            getPicFromAlbum()
        }

        // Switches to entering a new shop. Clearing storeId makes the submission send only the
        // typed shop name.
        inflate.txtCraftsmanNewShop.setOnClickListener{
            storeId = 0
            inflate.etCraftsmanShopName.setText("")
            inflate.etCraftsmanShopAddress.setText("")
            inflate.etCraftsmanShopArea.setText("")
        }
        inflate.txtCraftsmanJoinAdd.setOnClickListener{
            LG.i("join_add")
            if (inflate.etCraftsmanName.text.isEmpty()){
                inflate.etCraftsmanName.requestFocus()
                ToastUtil.show(this, "名字不能为空！")
                return@setOnClickListener
            }
            if (inflate.etCraftsmanPhone.text.isEmpty()){
                inflate.etCraftsmanPhone.requestFocus()
                ToastUtil.show(this, "手机不能为空！")
                return@setOnClickListener
            }
            if (inflate.etCraftsmanId.text.isEmpty()){
                inflate.etCraftsmanId.requestFocus()
                ToastUtil.show(this, "证件不能为空！")
                return@setOnClickListener
            }
            if (imgUriFront==null){
            ToastUtil.show(this, "正面照不能为空！")
                return@setOnClickListener
            }
            if (imgUriBack==null){
            ToastUtil.show(this, "背面照不能为空！")
                return@setOnClickListener
            }
            // A local path with no uploaded address means the upload is still running or never
            // reported success, so the user is asked to pick the photo again.
            if (imgHttpsFront==null){
                ToastUtil.show(this, "正面照错误重新选择！")
                return@setOnClickListener
            }
            if (imgHttpsBack==null){
                ToastUtil.show(this, "背面照错误重新选择！")
                return@setOnClickListener
            }
            setRegisterCraft()
        }

    }

    fun onClick(v: View) {
        when (v.id) {

            // Opens the information screen with a fixed title and an id extra.
            R.id.txt_craft_agreement -> {
                startActivity(Intent(this, MyNotActivity::class.java).apply {
                    putExtra("title","手艺人说明")
                    putExtra("id", "5")
                })
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled child screen leaves the form untouched.
        if (resultCode== RESULT_OK)
        when(requestCode){
            100 ->{
                storeId = (data?.getIntExtra("storeId",0))!!
                inflate.etCraftsmanShopName.setText(data?.getStringExtra("storeName").toString())
                inflate.etCraftsmanShopAddress.setText(data?.getStringExtra("storeAddress").toString())
                inflate.etCraftsmanShopArea.setText(data?.getStringExtra("storeCity").toString())
                // The address belongs to the chosen store, so it is no longer made editable by
                // focus.
                inflate.etCraftsmanShopAddress.setFocusable(false);
            }
            101 ->{
                Log.i(
                    "TAG",
                    data?.getStringExtra("Category").toString() )
                Log.i(
                    "TAG",
                    data?.getStringExtra("CategoryID").toString() )

                    inflate.etCraftsmanGood.setText(
                        data?.getStringExtra("Category").toString()
                    )
                // Kept so that both the next visit to the label screen and the submission see the
                // same selection.
                CategoryID = data?.getStringExtra("CategoryID").toString()

            }
            102 ->{
                Log.i(
                    "TAG",
                    data?.getStringExtra("edit").toString() )
                inflate.etCraftsmanBrief.setText(data?.getStringExtra("edit").toString())


            }

        }

    }


    override fun onOptionSelect(
        picker: OptionPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<out OptionDataSet?>?
    ) {
        // Joins the three picked levels with single spaces. For example, the levels A, B and C
        // give "A B C".
        inflate.etCraftsmanShopArea.setText(
            String.format(
                "" + selectedOptions?.get(0)?.charSequence + " " + selectedOptions?.get(1)?.charSequence + " " + selectedOptions?.get(2)?.charSequence
            )
        )

    }
    private fun showCity() {
        //CENTER  中间显示的选中线
        val centerDecoration: DefaultCenterDecoration = DefaultCenterDecoration(this)
            .setLineColor(Color.RED)
            .setLineWidth(1f)
            .setMargin(
                Util.dip2px(this, 10F), Util.dip2px(this, -3F),
                Util.dip2px(this, 10F), Util.dip2px(this, -3F)
            )



        // Three levels, matching the three entries that onOptionSelect reads. Selections are
        // delivered to this activity.
        mPicker  = OptionPicker.Builder(this, 3, this)
            .dialog( PickerDialog ())
            .setInterceptor(object : BasePicker.Interceptor {
                override fun intercept(view: PickerView<*>, params: LinearLayout.LayoutParams) {
                    view.setVisibleItemCount(3) // 控制显示的条目数量
                    view.setCenterDecoration(centerDecoration) // 控制中间显示选中线
                    view.setTextSize(15, 20) // 设置字体大小
                }

            }).create()


        //设置上下内边距
        val horPadding = Util.dip2px(this, 20F)
        mPicker?.setPadding(0, horPadding, 0, horPadding)

        // The cast holds because the builder above was given a PickerDialog.
        val dialog  = mPicker?.dialog() as PickerDialog
        val dialog1 = dialog.dialog
        val titleView = dialog.titleView
        titleView.text = "请选择城市"
        dialog1.setCanceledOnTouchOutside(true) // 触摸外部直接关闭
        val window1 = dialog1.window
        window1!!.setGravity(Gravity.BOTTOM)

        // The province data was stored in MyApp by onSuccess type 100 just before this call.
        mPicker?.setData(MyApp.inst.provinceListData)
        mPicker?.show()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Both presenters are disposed, and any visible toast is cancelled after them.
        mPresenter.despose()
        craftPresenter.despose()
        ToastUtil.cancle()
    }
    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            10 ->{
                imgHttpsFront = "${data}"
                // After the upload, the compressed temporary copy saved under the "imgUriFront"
                // key is removed.
                BitMapTools.deleteSingleFile(this@CraftJoinActivity,"imgUriFront")    //删除正面照片
                LG.i("Front ok")
            }
            11 ->{
                imgHttpsBack = "${data}"
                BitMapTools.deleteSingleFile(this@CraftJoinActivity,"imgUriBack")
                LG.i("Back ok")
            }
            20 ->{
                ToastUtil.show(this,"提交成功")
                // The delay keeps the success toast visible for two seconds before the screen
                // closes.
                mHandler.postDelayed({ finish()},2000)

            }
            100 ->{
                // Cached in MyApp and then read back by showCity.
                MyApp.inst.setprovinceListData(data as JsonArray)
                showCity()
            }
        }
    }

    //提交
    private fun setRegisterCraft() {
        val map = mutableMapOf<String, Any>()
        map["userName"] = inflate.etCraftsmanName.text.toString()
        map["userPhone"] = inflate.etCraftsmanPhone.text.toString()
        map["userCardId"] = inflate.etCraftsmanId.text.toString()
        // Not null here, because the submit button's checks reject a missing upload address.
        map["userCardFront"] = imgHttpsFront.toString()
        map["userCardBack"] = imgHttpsBack.toString()
        // An existing store is sent by id. Otherwise the typed shop name is sent, and no store
        // field is sent when the name is empty.
        if (storeId!=0){
            map["storeId"] = storeId
        }else{
            if (inflate.etCraftsmanShopName.text.isNotEmpty()) {
                map["storeName"] = inflate.etCraftsmanShopName.text.toString()
            }

        }
        if (CategoryID!=null){
            // CategoryID must hold JSON array text of strings. For example, ["a","b"] becomes a
            // two-element list.
            map["craftGood"] = JSONObject.parseArray(CategoryID.toString(), String::class.java) as java.util.ArrayList<*>
        }

        if (inflate.etCraftsmanBrief.text.isNotEmpty()) {
            map["craftDesc"] = inflate.etCraftsmanBrief.text.toString()
        }

        // The reply comes back as onSuccess type 20.
        craftPresenter.setRegisterCraft(20, map)

    }
    /**
     * Description: 从相册选择照片
     */
    private fun getPicFromAlbum() {

        // Limited to one image by selectCount(1), so only result[0] is used below.
        Album.image(this)
            .multipleChoice()
            .camera(false) // 是否有相机按钮
            .columnCount(3)
            .selectCount(1)
            .widget(
                Widget.newDarkBuilder(this)
                    .title("选择图片")
                    .build()
            )
            .onResult(Action<ArrayList<AlbumFile?>> { result ->

                LG.i("images")
                for (file in result) {
                    LG.i("path : " + file?.path)
                }
                if ("back" == imgtype) {
                    Glide.with(this)
                        .load(result[0]?.path)
                        .error(R.mipmap.craftsman_join_idcard_back)
                        .into(inflate.imgIdcardBack)
                    imgUriBack  = result[0]?.path
                    imgHttpsBack = null
                    // Compression and upload run off the main thread. The temporary file is saved
                    // under the "imgUriBack" key, which onSuccess type 11 deletes after a
                    // successful upload.
                    Thread(Runnable {
                        val file = BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(
                                this,
                                File(result[0]?.path)
                            ), this@CraftJoinActivity,"imgUriBack"
                        )
                        // If compression yields no file, no upload starts and imgHttpsBack stays
                        // null, so submit shows the pick-again toast.
                        if (file.exists()) {
                            mPresenter.upload(11, file)
                            LG.i("isAndroidQ")
                        }
                    }).start()


                } else {
                    Glide.with(this)
                        .load(result[0]?.path)
                        .error(R.mipmap.craftsman_join_idcard_front)
                        .into(inflate.imgIdcardFront)
                    // Mirrors the back branch, using the "imgUriFront" key and upload type 10.
                    imgUriFront  = result[0]?.path
                    imgHttpsFront = null
                    Thread(Runnable {
                        val file = BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(
                                this,
                                File(result[0]?.path)
                            ),this@CraftJoinActivity,"imgUriFront"
                        )
                        if (file.exists()) {
                            mPresenter.upload(10, file)
                            LG.i("isAndroidQ")
                        }}).start()

                }


            })

            .onCancel(Action<String> { result ->
                LG.i(result)
            })
            .start()

    }

}
