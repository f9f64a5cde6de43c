/*
 * Shows and edits a craftsperson's profile: on resume it binds the layout, creates two presenters
 * and requests the detail for the "craftId" extra with type 1. Clicks open editor screens or the
 * album, and their results come back through onActivityResult, which sends the chosen value to
 * CraftPresenter with its own type code. Every presenter answer arrives in onSuccess, keyed by
 * that type: 1 fills the views, 100 stores the region list and opens the picker, and 50 turns an
 * uploaded avatar into a head-image update. Any other type refetches the detail, so the screen
 * shows the saved change.
 */
package com.quaberex.meiye.Activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.MyCraftDetailBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMyCraftBinding
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.mvp.presenter.CraftPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import java.io.Serializable
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class MyCraftActivity : SlidingActivity(), OptionPicker.OnOptionSelectListener {


    /**
     * Sends detail requests and updates; each call's first argument is the type that onSuccess
     * later receives.
     */
    private var mpresenter: CraftPresenter? = null
    /**
     * Handles the avatar upload (type 50); it is disposed and nulled in onDestroy.
     */
    var commonPresenter: CommonPresenter? = null
    /**
     * Read from the intent with default 0 and passed to every fetch and update, so a missing extra
     * means id 0 is used.
     */
    private var craftId = 0
    private var mPicker: OptionPicker? = null
    private lateinit var inflate: ActivityMyCraftBinding
    /**
     * Last parsed detail; it supplies the current goods and tags to SetLabelActivity and stays
     * null until the first type-1 answer.
     */
    private var craftbean: MyCraftDetailBean? = null

    override fun setContentView(): Int {
        return R.layout.activity_my_craft
    }

    /**
     * Runs the full setup each time it is called: it re-inflates the binding, makes new presenters
     * and refetches the detail.
     */
    override fun onResumeView() {
        inflate = ActivityMyCraftBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "个人资料"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        commonPresenter = CommonPresenter(this)
        mpresenter = CraftPresenter(this)
        craftId = intent.getIntExtra("craftId",0)
        mpresenter?.getCraftDetail(1,craftId)
        initEnt()
    }

    private fun initEnt() {


    }

    /**
     * Each picker screen is started with its own request code (100 brief, 102 tags, 103 goods, 104
     * shop), and onActivityResult uses that code to choose the update call.
     */
    fun onClick(view: View){
        when (view.id){
            R.id.relat_good -> {
                val intent = Intent(this, SetLabelActivity::class.java)
                intent.putExtra("type","Category")
                // A null craftbean, meaning the detail has not loaded yet, passes a null extra.
                intent.putExtra("Category",craftbean?.craftGoods as Serializable?)
                startActivityForResult(intent, 103)
            }
            R.id.relat_shop_name -> {
                val intent = Intent(this, ShopFindActivity::class.java)
                startActivityForResult(intent, 104)
            }
            R.id.relat_brief -> {
                val intent =
                    Intent(this, com.quaberex.meiye.Activity.TextEditActivity::class.java)
                intent.putExtra("title", "个人简介")
                intent.putExtra("edit", inflate.txtBrief.text.toString())
                startActivityForResult(intent, 100)
            }
            R.id.img_user_portrait -> {
                getPicFromAlbum()
            }
            R.id.relat_tag -> {
                val intent = Intent(this, SetLabelActivity::class.java)
                intent.putExtra("type","tag")
                intent.putExtra("tabType","3")
                intent.putExtra("tags",craftbean?.tags as Serializable?)
                startActivityForResult(intent, 102)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("TAG","resultCode = $resultCode" + " requestCode = " + requestCode)
        // Cancelled screens are ignored, so nothing is sent and nothing is refetched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    Log.i("TAG",data?.getStringExtra("edit").toString())
                    // The type codes 2 to 5 are not special-cased in onSuccess, so their success
                    // falls to the else branch and reloads the detail.
                    mpresenter?.updateCraftDesc(2,craftId,data?.getStringExtra("edit").toString())
                }
                101 -> {
                    Log.i("TAG", data?.getStringExtra("edit").toString())
                    mpresenter?.updateStoreAddress(3,craftId,data?.getStringExtra("edit").toString())
                }
                102 -> {
                    Log.i("TAG",data?.getStringExtra("Category").toString())
                    Log.i("TAG",data?.getStringExtra("CategoryID").toString())
                    // The picker returns the IDs as a JSON array string, for example
                    // "[\"3\",\"7\"]", which is parsed into a list of strings.
                    val categoryIDs = JSONObject.parseArray(data?.getStringExtra("CategoryID").toString(), String::class.java) as ArrayList<String>
                    mpresenter?.updateTag(4,craftId,categoryIDs)
                }
                103 -> {
                    Log.i("TAG",data?.getStringExtra("Category").toString())
                    Log.i("TAG",data?.getStringExtra("CategoryID").toString())
                    val categoryIDs = JSONObject.parseArray(data?.getStringExtra("CategoryID").toString(), String::class.java) as ArrayList<String>
                    mpresenter?.updateCraftGood(5,craftId,categoryIDs)
                }
                104 -> {
                    Log.i("TAG",data?.getStringExtra("storeId").toString())
                    // This reuses type 5, which is harmless because onSuccess only needs a type
                    // outside 1, 50 and 100 to trigger a refetch.
                    mpresenter?.updateStore(5,craftId,data?.getIntExtra("storeId", 0)!!)
                }
            }
        }
    }

    /**
     * Builds a three-level option picker, at each opening, over the region list cached in MyApp.
     */
    private fun showCity() {

        val context: Context = this
        val decoration = DefaultCenterDecoration(context)
        // The centre lines are red and 1px wide, inset 10dp on each side, and their -3dp vertical
        // margin stretches them slightly past the selected row.
        decoration.setLineColor(Color.RED)

            // 线宽
            .setLineWidth(1f)
            .setMargin(
                Util.dip2px(context, 10f),
                Util.dip2px(context, -3f),
                Util.dip2px(context, 10f),
                Util.dip2px(context, -3f)
            )
        // The 3 is the number of linked columns, and this activity receives selections through
        // onOptionSelect.
        mPicker = OptionPicker.Builder(context, 3, this)

            .dialog(PickerDialog())

            .setInterceptor(object : BasePicker.Interceptor {
                // The interceptor is applied to each column's PickerView, showing three rows with
                // text sizes 15 and 20.
                override fun intercept(view: PickerView<Any>?, params: LinearLayout.LayoutParams?) {
                    view!!.run {
                        visibleItemCount = 3
                        setCenterDecoration(decoration)
                        setTextSize(15, 20)
                    }
                }
                    }).create()

        // 调整位置
        val dip2px = Util.dip2px(context, 20f)
        // Adds 20dp of space above and below the wheels.
        mPicker?.setPadding(0,dip2px,0,dip2px)

        val pickerDialog = mPicker?.dialog() as PickerDialog
        val dialog: Dialog = pickerDialog.dialog
        pickerDialog.titleView.text = "请选择城市"
        dialog.setCanceledOnTouchOutside(true)
        // The dialog is anchored at the bottom of the screen and closes on an outside touch.
        val window: Window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        mPicker?.setData(MyApp.inst.provinceListData as List<OptionDataSet>)
        mPicker?.show()
    }

    /**
     * Type 1 fills the views from the detail JSON, and the optional fields only overwrite the
     * layout text when they are non-null.
     */
    override fun onSuccess(type: Int, data: Any?) {
        Log.d("TAG", "type = $type")
        Log.d("TAG", "data = $data")
        if(type == 1){
            craftbean = JSONObject.parseObject(data.toString(),MyCraftDetailBean::class.java)
            inflate.txtUserName.text = craftbean?.userName

            Glide.with(this).load(craftbean?.headImages)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.login_log)
                .into(inflate.imgUserPortrait)
            inflate.txtUserPhone.text = craftbean?.userPhone
            inflate.txtUserId.text = craftbean?.userId.toString() + ""
            if (craftbean?.storeAddress != null) {
                inflate.txtShopAddress.text = craftbean?.storeAddress
            }
            if(craftbean?.craftDesc != null){
                inflate.txtBrief.text = craftbean?.craftDesc
            }
            if(craftbean?.storeName != null){
                inflate.txtShopName.text = craftbean?.storeName
            }

            if(craftbean?.provinceName != null){
                // The area label joins province, city and district with spaces; only the province
                // is checked for null.
                inflate.txtShopArea.text = craftbean?.provinceName + " " + craftbean?.cityName + " " + craftbean?.districtName
            }

            LG.i(craftbean?.craftGoods.toString())
            // Builds a comma-joined list: goods A, B and C give "A,B,C", a single item skips the
            // loop, and an empty or null list leaves the label unchanged.
            if(!craftbean?.craftGoods.isNullOrEmpty()){

                var result = "" + craftbean!!.craftGoods[0].craftGoodName
                if(craftbean!!.craftGoods.size > 1){
                    for (i in 1..craftbean!!.craftGoods.size-1){
                        result += "," +craftbean!!.craftGoods[i].craftGoodName
                    }
                }
                inflate.txtGood.text = result
            }
            LG.i(craftbean?.tags.toString())
            // The tag names are joined the same way as the goods.
            if(!craftbean?.tags.isNullOrEmpty()){

                var result = "" + craftbean!!.tags[0].tagName
                if(craftbean!!.tags.size > 1){
                    for (i in 1..craftbean!!.tags.size-1){
                        result += "," +craftbean!!.tags[i].tagName
                    }
                }
                inflate.txtTag.text = result
            }
        }else if(type == 100){//获取市列表
            // The region list is cached in MyApp before showCity reads it back.
            MyApp.inst.setprovinceListData(data as JsonArray)
            showCity()
        }else if(type == 50){//上传美容师头像
            // Removes the compressed temp image, then records the upload result as the new head
            // image; the type 51 success then refetches the detail through the else branch.
            BitMapTools.deleteSingleFile(this)
            mpresenter?.updateCraftHeadImage(51,craftId,data.toString())
        }else{
            mpresenter?.getCraftDetail(1,craftId)
        }
    }

    /**
     * Disposes both presenters and clears the references, then cancels any toast still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        commonPresenter?.despose()
        commonPresenter = null
        mpresenter?.despose()
        mpresenter = null

        ToastUtil.cancle()
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Opens the album with the camera off, three columns and at most one image; after compression,
     * the upload result returns to onSuccess as type 50.
     */
    private fun getPicFromAlbum() {
        Album.image(this) // Image selection.
            .multipleChoice()
            .camera(false)
            .columnCount(3)
            .selectCount(1)
            .widget(
                Widget.newDarkBuilder(this)
                    .title("选择图片")
                    .build()
            )
            .onResult(Action<ArrayList<AlbumFile>> { result ->
                LG.i("images")
                for (path in result) {
                    LG.i("path : ${path.path}")
                }
                // Compression and upload run on a plain background thread so that the file work
                // stays off the UI thread; only the first chosen image is used.
                Thread({
                    val fileBitmap = BitMapTools.bitmapCompress(
                        BitMapTools.getImageContentUri(
                            this,
                            File(result[0].path)
                        ), this, "temp"
                    )
                    // If compression produced no file, nothing is uploaded and no callback
                    // follows.
                    if (fileBitmap.exists()) {
                        commonPresenter?.upload(50,fileBitmap)
                        LG.i("isAndroidQ")

                    }
                }).start()
            }).onCancel(
                Action<String> {
                    LG.i(it)
                }).start()
    }

    /**
     * Selections from the picker are received here, and the body leaves them without effect.
     */
    override fun onOptionSelect(
        picker: OptionPicker,
        selectedPosition: IntArray,
        selectedOptions: Array<out OptionDataSet>
    ) {

    }
}
