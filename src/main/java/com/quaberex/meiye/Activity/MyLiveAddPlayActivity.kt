/*
 * Builds one live session for a store and room: on resume it fetches the store's selectable users,
 * then the screen collects a session name, start and end times from two time pickers, a cover
 * image and a share image, and a host and a field controller. The host and field controller come
 * from a shared popup. Each request carries a numeric type (1 user list, 2 submit, 1000 cover
 * upload, 2000 share upload) that onSuccess switches on to decide what to update. userSelectType
 * links a popup opening to the MessageSelect event that answers it. The images must finish
 * uploading before submission passes validation, and the user list must have loaded before either
 * popup opens.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.EditUserDataBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageSelect
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BaseBean
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMyLiveAddPlayBinding
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.quaberex.meiye.views.PopWindows.SelectPopupWindow
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker

class MyLiveAddPlayActivity:SlidingActivity(),
    TimePicker.OnTimeSelectListener {
    /**
     * Read from the launching intent in onResumeView; both fall back to 0 when the extra is
     * absent.
     */
    private var storeId = 0
    private var roomId = 0
    private lateinit var inflate: ActivityMyLiveAddPlayBinding
    /**
     * Filled by the type 1 response and shared by the host and field controller popups.
     */
    private lateinit var liveUserList: ArrayList<EditUserDataBean>
    private var userLive: EditUserDataBean? = null
    private var userField: EditUserDataBean? = null
    private lateinit var pop:SelectPopupWindow
    /**
     * Holds the value returned by the type 1000 upload; it stays null until that upload succeeds,
     * and submission is refused while it is null.
     */
    private var playImageHttp: String? = null
    private var shareImageHttp: String? = null
    /**
     * Set to 0 before the host popup opens and 1 before the field controller popup opens, so the
     * next MessageSelect knows which field to fill.
     */
    private var userSelectType = 0
    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_my_live_add_play
    }

    /**
     * Runs the whole setup each time it is called: it re-inflates the binding, creates a new popup
     * and an empty user list, then requests the list again.
     */
    override fun onResumeView() {
        inflate = ActivityMyLiveAddPlayBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "直播设置"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        storeId = intent.getIntExtra("storeId",0)
        roomId = intent.getIntExtra("roomId",0)
        // The isRegistered guard keeps repeated resumes from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        pop = SelectPopupWindow(this)
        liveUserList = ArrayList()
        val map = LinkedHashMap<String, Any>()
        map["storeId"] = storeId
        mPresenter.getRequestAsJsonArray(1,NetWorkManager.URLJsonArrayKey.getMyLiveUser,map)
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.despose()
        ToastUtil.cancle()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    fun onClick(view: View) {
        when (view.id) {
            // The number passed here travels with the upload and comes back as the onSuccess type,
            // which selects the field that stores the result.
            R.id.img_play_pic -> getPicFromAlbum(1000)
            R.id.img_share_pic -> getPicFromAlbum(2000)
            R.id.relative_start_time -> {
                // date and time down to seconds
                val picker = TimePicker.Builder(this, 31, this)
                    .setInterceptor(BasePicker.Interceptor { pickerView, _ ->
                        pickerView.setVisibleItemCount(3)
                        pickerView.setIsCirculation(true)
                    })
                    .create()
                val dialog = picker.dialog() as PickerDialog
                dialog.titleView.text = "请选择开始时间"
                // Opens the picker positioned at the current moment.
                picker.setSelectedDate(Date(System.currentTimeMillis()).time)
                // The tag tells onTimeSelect which text field to fill: 1 for the start time, 2 for
                // the end time.
                picker.tag = 1
                picker.show()
            }
            R.id.relative_end_time -> {
                // date and time down to seconds
                val picker = TimePicker.Builder(this, 31, this)
                    .setInterceptor(BasePicker.Interceptor { pickerView, _ ->
                        pickerView.setVisibleItemCount(3)
                        pickerView.setIsCirculation(true)
                    })
                    .create()
                val dialog = picker.dialog() as PickerDialog
                dialog.titleView.text = "请选择结束时间"
                picker.setSelectedDate(Date(System.currentTimeMillis()).time)
                picker.tag = 2
                picker.show()
            }
            R.id.relative_user_name -> {
                // With an empty list, for example before the type 1 response arrives, the click
                // does nothing.
                if (liveUserList.size > 0){
                    userSelectType = 0
                    pop.setList(liveUserList as ArrayList<BaseBean>)
                    pop.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
            R.id.relative_field_name -> {
                if (liveUserList.size > 0){
                    userSelectType = 1
                    pop.setList(liveUserList as ArrayList<BaseBean>)
                    pop.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
            // Fields are checked in a fixed order and only the first missing one is reported. The
            // request goes out as type 2 only when every check passes.
            R.id.txt_sand -> {
                if (inflate.etPlayName.text.isEmpty())
                {
                    ToastUtil.show(this,"场次名称不能为空！")
                    return
                }
                if (inflate.txtStartTime.text.isEmpty())
                {
                    ToastUtil.show(this,"开始时间不能为空！")
                    return
                }
                if (inflate.txtEndTime.text.isEmpty())
                {
                    ToastUtil.show(this,"结束时间不能为空！")
                    return
                }
                if (playImageHttp == null)
                {
                    ToastUtil.show(this,"封面图不能为空！")
                    return
                }
                if (shareImageHttp== null)
                {
                    ToastUtil.show(this,"分享图不能为空！")
                    return
                }
                if (userLive == null)
                {
                    ToastUtil.show(this,"主播不能为空！")
                    return
                }
                if (userField == null)
                {
                    ToastUtil.show(this,"场控不能为空！")
                    return
                }

                val map = LinkedHashMap<String, Any>()
                map["storeId"] = storeId
                map["roomId"] = roomId
                // The non-null assertions rely on the null checks above having returned early.
                map["userId"] = userLive!!.userId
                map["fieldUserId"] = userField!!.userId
                map["playName"] = inflate.etPlayName.text.toString()
                // Both times are sent as the text that onTimeSelect wrote, in yyyy-MM-dd HH:mm:ss
                // form.
                map["playStartTime"] = inflate.txtStartTime.text.toString()
                map["playEndTime"] = inflate.txtEndTime.text.toString()
                map["shareImg"] = shareImageHttp!!
                map["playImg"] = playImageHttp!!

                mPresenter.getRequestAsJsonObject(2,NetWorkManager.URLJsonObjectKey.insertLivePlay,map)
            }
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            1 -> {
                // Parses the response text as a JSON array of EditUserDataBean and appends it to
                // the list that the popups show.
                val list =
                    JSONObject.parseArray(data.toString(),EditUserDataBean::class.java) as ArrayList<EditUserDataBean>
                liveUserList.addAll(list)
                LG.i(liveUserList.toString())
            }
            2 -> {
                ToastUtil.show(this,"添加成功！")
                // Waits 2000 ms so the success toast stays visible before the screen closes.
                mHandler.postDelayed({
                    finish()
                }, 2000)
            }
            1000 -> {
                // Calls BitMapTools.deleteSingleFile and then keeps the response text as the cover
                // image value.
                BitMapTools.deleteSingleFile(this)
                playImageHttp = data.toString()
            }
            2000 -> {
                BitMapTools.deleteSingleFile(this)
                shareImageHttp = data.toString()
            }
        }
    }


    /**
     * Lets the user pick one image without the camera, compresses it on a new thread and uploads
     * it with the given type. The result reaches onSuccess under that same type.
     */
    private fun getPicFromAlbum(type: Int)
    {
        Album.image(this)
            .multipleChoice()
            .camera(false)
            .columnCount(3)
            .selectCount(1)
            .widget(Widget.newDarkBuilder(this).title("选择图片").build())
            .onResult(object : Action<ArrayList<AlbumFile>> {
                override fun onAction(result: ArrayList<AlbumFile>) {
                    LG.i("images")
                    for (albumFile in result) {
                        LG.i("path : " + albumFile.path)
                    }
                    // compress and upload off the main thread
                    Thread(Runnable {
                        // Only the first entry is read because selectCount(1) limits the pick to
                        // one image.
                        val file = BitMapTools.bitmapCompress(
                            BitMapTools.getImageContentUri(
                                this@MyLiveAddPlayActivity,
                                File(result[0].path)
                            ), this@MyLiveAddPlayActivity, "temp"
                        )
                        // If compression yields no file, nothing is uploaded and no message is
                        // shown, so the image value stays as it was.
                        if (file.exists()) {
                            mPresenter?.upload(type, file)
                            LG.i("isAndroidQ")
                        }
                    }).start()
                }
            })
            .onCancel(object : Action<String> {
                override fun onAction(result: String) {
                    LG.i(result)
                }
            })
            .start()
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {
        // The pattern gives a 19-character year-month-day, 24-hour-clock text, which is the form
        // the submit step sends.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        when(picker.tag){
            1 -> inflate.txtStartTime.text = format.format(date)
            2 -> inflate.txtEndTime.text = format.format(date)
        }
    }
    /**
     * Delivered on the main thread because it writes to views. Cases other than 0 and 1 are
     * ignored, and the event's bean is cast to EditUserDataBean before its userName is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSelect) {
        when(userSelectType){
            0 ->{
                userLive = event.bean as EditUserDataBean
                inflate.txtUserName.text = userLive?.userName
            }
            1 ->{
                userField = event.bean as EditUserDataBean
                inflate.txtFieldName.text = userField?.userName
            }
        }

    }
}
