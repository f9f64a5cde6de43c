/*
 * Shows a user profile and lets each field be changed from this screen. onResumeView builds the
 * view and asks the presenter for the profile with type 1. onSuccess then fills the views. Clicks
 * in onClick open the album, a text editor, date and address pickers, or a sex action sheet. Every
 * chosen value goes out through setEditUserData with type 10, and a type-10 success loads the
 * profile again. The type codes passed to presenter calls match the branches of onSuccess. Shared
 * state is bean, the last loaded profile used to preselect the address, and startCameraType, which
 * marks the image an upload is for.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.JsonArray
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.EditUserDataBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMeMessageBinding
import com.quaberex.meiye.mvp.presenter.EditUserDataPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import jp.wasabeef.glide.transformations.BlurTransformation
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements both picker listeners so the birthday and address pickers built in onClick and
 * showCity report their choices back to onTimeSelect and onOptionSelect.
 */
class EditUserDataActivity : SlidingActivity(), TimePicker.OnTimeSelectListener,
    OptionPicker.OnOptionSelectListener {
    override fun setContentView(): Int {
        return R.layout.activity_me_message
    }

    private fun initEnt() {

    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Replaced on every onResumeView, so code that touches views reads whichever binding was
     * created last.
     */
    private lateinit var inflate: ActivityMeMessageBinding
    override fun onResumeView() {
        // The binding is rebuilt and the profile is fetched again every time this runs, so
        // returning to the screen shows fresh server data; the presenter is created once.
        inflate = ActivityMeMessageBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.topTitle.text =  "编辑信息"
        inflate.toBack.setOnClickListener {
            finish()
        }
        initEnt()
        // The guard keeps one presenter across repeated onResumeView calls, so onDestroy disposes
        // that same instance.
        if (!::presenter.isInitialized) presenter = EditUserDataPresenter(this)
        presenter.getEditDetailUser(1)
    }

    private lateinit var presenter: EditUserDataPresenter
    private var bean: EditUserDataBean? = null
    /**
     * Dispatches on the type code given to the presenter call: 1 is a profile load, 10 a saved
     * edit, 100 the address list, and 50 an uploaded image.
     */
    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1) {
            bean = JSONObject.parseObject(data.toString(), EditUserDataBean::class.java)
            LG.i(bean.toString())
            if (bean != null) {
                LG.i(bean!!.userNickName)
                // A null or empty nickname shows as blank text, not the word null.
                inflate.txtUserName.text = if (bean!!.userNickName != null && bean!!.userNickName != "") bean!!.userNickName else ""
                inflate.txtUserId.text = bean!!.userId.toString()
                inflate.txtBirthday.text = if (bean!!.birthday != null && bean!!.birthday != "") bean!!.birthday else ""
                // The address line is shown only when a province name exists, and then the three
                // names are joined with single spaces, for example "A B C".
                inflate.txtAddress.text = if (bean!!.provinceName != null && bean!!.provinceName != "") "${bean!!.provinceName} ${bean!!.cityName} ${bean!!.districtName}" else ""
                inflate.txtUserDesc.text = if (bean!!.userDesc  != "")bean!!.userDesc else ""
                // The avatar is cropped to a circle and falls back to the login image if loading
                // fails.
                Glide.with(this)
                    .load(bean!!.userHeadImages)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.login_log)//设置错误图片
                    .into(inflate.imgUserImg)
                // The background image is blurred with radius 50 and falls back to the default
                // background on error.
                Glide.with(this)
                    .load(bean!!.backGroundImages)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50)))
                    .error(R.mipmap.me_default_bg)//设置错误图片
                    .into(inflate.imgUserBg)
                // The server sends sex as "1" or "2", matching what showAlertDialog saves; any
                // other value shows the prompt "设置".
                when (bean!!.sex) {
                    "1" -> inflate.txtUserSex.text = "男"
                    "2" -> inflate.txtUserSex.text = "女"
                    else -> inflate.txtUserSex.text = "设置"
                }
            }else{
                ToastUtil.show(this,"数据读取失败，请稍后再试！")
            }

        } else if (type == 10) {
            // A field was saved, so the profile is fetched again and the views show the server's
            // values.
            presenter.getEditDetailUser(1)
        } else if (type == 100) {
            // The list is cached in MyApp, so later address clicks skip the fetch (see
            // relat_address in onClick) and open the picker at once.
            MyApp.getInst().setprovinceListData(data as JsonArray)
            showCity()
        } else if (type == 50) {//图片上传成功

            // startCameraType picks the profile field that receives the uploaded image value: 1 is
            // the background, and anything else, set to 2 by the avatar click, is the head image.
            if (startCameraType == 1) {
                //删除压缩图片的缓存文件
                BitMapTools.deleteSingleFile(this)
                val stringBuffer = StringBuffer()
                stringBuffer.append("userBackGroundImages")
                presenter.setEditUserData(10, mutableMapOf(stringBuffer.toString() to data.toString()))

            } else {
                LG.i("50")
                val stringBuffer = StringBuffer()
                stringBuffer.append("userHeadImages")
                presenter.setEditUserData(10, mutableMapOf(stringBuffer.toString() to data.toString()))
            }
        }
    }


    override fun enableSliding(): Boolean {
        return false
    }
    /**
     * Opens the album for exactly one picture with no camera option. The picture is compressed and
     * uploaded with type 50.
     */
    private fun getPicFromAlbum() {
        Album.image(this)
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
                for (albumFile in result) {
                    LG.i("path : " + albumFile.path)
                }
                // 拿到 Url 之后在非 UI 线程实现图片压缩逻辑，并将压缩后的文件上传到服务器。这里我们起一个线程来做。


                //开一个线程将耗时操作移步到子线程
                Thread {
                    //将压缩完成后的图片传给这个文件
                    val file = BitMapTools.bitmapCompress(
                        BitMapTools.getImageContentUri(this@EditUserDataActivity, File(result[0].path)), this@EditUserDataActivity, "temp"
                    )
                    //判断文件是否存在
                    if (file.exists()) {
                        // Runs on the worker thread started above; only result[0] is read, which
                        // selectCount(1) keeps to a single file.
                        mPresenter.upload(50, file)
                    }
                }.start()
            })
            .onCancel(Action<String> { result -> LG.i(result) })
            .start()
    }

    /**
     * Stays 0 until an image click sets it to 1 or 2 before the album opens, so the later upload
     * result knows its target.
     */
    private var startCameraType = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled editors are ignored. Request codes 100 and 101 match the description and
        // nickname launches in onClick, and each returns its text under the "edit" extra.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    Log.i("TAG", data?.getStringExtra("edit").toString())
                    presenter.setEditUserData(10, mutableMapOf("userDesc" to data?.getStringExtra("edit").toString()))
                }
                101 -> {
                    Log.i("TAG", data?.getStringExtra("edit").toString())
                    presenter.setEditUserData(10, mutableMapOf(
                        "userNickName" to data?.getStringExtra("edit").toString()))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.despose()
        ToastUtil.cancle()
    }

    /**
     * Dispatches on the clicked view's id. Each branch either saves a value directly through the
     * presenter or opens a screen or picker whose result is saved later.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_user_img -> {
                startCameraType = 2
                getPicFromAlbum()
            }
            R.id.me_message_camera -> {
                startCameraType = 1
                getPicFromAlbum()
            }
            R.id.relat_user_name -> {
                val bundle = Intent(this, TextEditActivity::class.java)
                bundle.putExtra("title", "昵称")
                bundle.putExtra("type", 1)
                // The current text is handed over so the editor opens prefilled, and type 1 is set
                // only for the nickname.
                bundle.putExtra("edit", inflate.txtUserName.text)
                startActivityForResult(bundle,101)
            }
            R.id.relat_address -> {
                if (MyApp.getInst().provinceListData.size <= 0) {
                    // The reply comes back as type 100, where onSuccess caches the list and then
                    // calls showCity.
                    mPresenter.getAllAddress(100)
                } else {
                    showCity()
                }
            }
            R.id.relat_user_sex -> {
                showAlertDialog()
            }
            R.id.relat_user_desc -> {
                val bundle = Intent(this, TextEditActivity::class.java)
                bundle.putExtra("title", "个人简介")
                bundle.putExtra("edit",inflate.txtUserDesc.text)
                startActivityForResult(bundle,100)
            }
            R.id.relat_birthday -> {
                // 7: year, month and day columns
                val picker = TimePicker.Builder(this, 7, this).setInterceptor { pickerView, _ ->
                    pickerView.setVisibleItemCount(3)
                    // Shows three rows per column and lets each column wrap around from its last
                    // value to its first.
                    pickerView.setIsCirculation(true)
                }.setFormatter(object : TimePicker.DefaultFormatter() {
                    override fun format(
                        timePicker: TimePicker, type: Int, position: Int, num: Long
                    ): CharSequence {
                        // 1: year column, 2: month column
                        if (type == 1) return String.format("%d年", num)
                        if (type == 2) return String.format("%d月", num)
                        return super.format(timePicker, type, position, num)
                    }
                }).create()
                val dialog: PickerDialog = picker.dialog() as PickerDialog
                val title = dialog.titleView
                title.text = "请选择生日"
                // The picker opens on today's date, not the stored birthday.
                picker.setSelectedDate(Date(System.currentTimeMillis()).time)
                picker.show()
            }
        }
    }

    private fun showAlertDialog() {
        val titles = arrayOf("男生", "女生")
        // Position 0 saves "1" and any other position saves "2", matching the sex codes that
        // onSuccess displays.
        val dialog = ActionSheetDialog(this, titles, null)
        dialog.isTitleShow(false).show()
        dialog.setOnOperItemClickL { parent, view, position, id ->
            if (position == 0) {
                presenter.setEditUserData(10, mutableMapOf("sex" to "1"))

            } else {
                presenter.setEditUserData(10, mutableMapOf("sex" to "2"))
            }
            dialog.dismiss()
        }
    }

    private var mPicker: OptionPicker? = null
    /**
     * Builds a fresh three-level address picker on each call from the province list cached in
     * MyApp.
     */
    private fun showCity() {
        val decoration = DefaultCenterDecoration(this)
        decoration.setLineColor(-0x10000)
            .setLineWidth(1f)
            .setMargin(
                Util.dip2px(this, 10f),
                Util.dip2px(this, (-3).toFloat()),
                Util.dip2px(this, 10f),
                Util.dip2px(this, (-3).toFloat()))
        // 3: three linked levels (province, city, district)
        mPicker = OptionPicker.Builder(this, 3, this).dialog(PickerDialog())
            .setInterceptor { pickerView, _ ->
                pickerView.setVisibleItemCount(3)
                pickerView.setCenterDecoration(decoration)
                pickerView.setTextSize(15, 20)
            }.create()
        val padding = Util.dip2px(this, 20f)
        mPicker!!.setPadding(0, padding, 0, padding)
        val dialog: PickerDialog = mPicker!!.dialog() as PickerDialog
        val view = dialog.dialog
        val title = dialog.titleView
        title.text = "请选择城市"
        view.setCanceledOnTouchOutside(true)
        val window = view.window!!
        window.setGravity(Gravity.BOTTOM)
        mPicker!!.setData(MyApp.getInst().provinceListData)
        // Preselects the stored province, city and district ids as strings; with no profile
        // loaded, each becomes the string "null".
        mPicker!!.setSelectedWithValues(
            *arrayOf(
                bean?.provinceId.toString(),
                bean?.cityId.toString(),
                bean?.districtId.toString()))
        mPicker!!.show()
    }


    override fun onTimeSelect(timePicker: TimePicker, date: Date) {
        // Sends the birthday as yyyy-MM-dd; for example, a pick of 8 May 1990 is sent as
        // "1990-05-08".
        presenter.setEditUserData(10, mutableMapOf("birthday" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
    }

    override fun onOptionSelect(
        picker: OptionPicker,
        selectedPosition: IntArray,
        selectedOptions: Array<OptionDataSet?>?
    ) {
        // Sends the address as one nested map of the three selected ids rather than three separate
        // fields.
        presenter.setEditUserData(10, mutableMapOf("address" to mutableMapOf(
            "provinceId" to selectedOptions?.get(0)?.value,
            "cityId" to selectedOptions?.get(1)?.value,
            "districtId" to selectedOptions?.get(2)?.value)
        ))
        // Shows the chosen labels joined by spaces right away. The type-10 reload then rewrites
        // the text from the server's province, city and district names.
        inflate.txtAddress.text = String.format(
            ((selectedOptions?.get(0)?.charSequence.toString()) + " " + selectedOptions?.get(1)
                ?.charSequence.toString() + " "
                    + selectedOptions?.get(2)?.charSequence.toString()))
    }


}
