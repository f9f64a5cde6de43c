/*
 * Creates a live room from a room name, an uploaded head image URL and a store id. Each
 * onResumeView rebuilds the view binding, registers with EventBus and requests the user's stores
 * as type 1. onSuccess fills storeList from that response and selects the first store by default.
 * Picking an image shows it at once, then compresses and uploads it in the background as type 50,
 * and the returned URL enables submission. The store popup's MessageSelect events change the
 * selected store, and a type 5 success closes the screen after two seconds.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.StoreInfoBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageSelect
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BaseBean
import com.quaberex.meiye.Tools.BitMapTools
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityMyLiveAddRoomBinding
import com.quaberex.meiye.views.PopWindows.SelectPopupWindow
import com.bumptech.glide.Glide
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 添加直播间*/
class MyLiveAddRoomActivity : SlidingActivity() {
    /**
     * Replaced on every onResumeView call, so the screen's views are freshly inflated each time it
     * resumes.
     */
    private lateinit var inflate : ActivityMyLiveAddRoomBinding
    /**
     * Store id from the intent extra "storeId", or 0 when the extra is absent.
     */
    private var storeId = 0
    private var storeSelected : StoreInfoBean? = null
    /**
     * URL from the type 50 upload; while null, the send button refuses to submit.
     */
    private var storeImageHttp : String?= null
    /**
     * Starts empty on each resume, so the store popup stays closed until the type 1 response fills
     * it.
     */
    private lateinit var storeList : ArrayList<StoreInfoBean>
    private lateinit var pop: SelectPopupWindow

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_my_live_add_room
    }

    override fun onResumeView() {
        inflate = ActivityMyLiveAddRoomBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.includeTop.topTitle.text = "添加直播间"
        inflate.includeTop.toBack.setOnClickListener { finish() }

        storeId = intent.getIntExtra("storeId",0)
        storeList = ArrayList()

        // onResumeView can run many times, and EventBus rejects registering the same subscriber
        // twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        pop = SelectPopupWindow(this)
        mPresenter.getRequestAsJsonArray(1, NetWorkManager.URLJsonArrayKey.getMyStore)
    }

    override fun startForInt(): Boolean {
        return false
    }

    fun onClick(view: View){
        when(view.id){
            R.id.img_live_room_pic ->{
                getPicFromAlbum()
            }
            R.id.img_live_room_sand ->{
                if (inflate.etLiveRoomName.text.length == 0){
                    ToastUtil.show(this,"直播间名不能为空！")
                    return
                }
                // This also stays null while an upload is still in flight, not only when no image
                // was picked.
                if (storeImageHttp == null){
                    ToastUtil.show(this,"请上传直播间头像！")
                    return
                }
                val map = mutableMapOf<String, Any>()
                map["roomName"] = inflate.etLiveRoomName.text.toString()
                // With no store picked, the room goes to the store the screen was opened for.
                map["storeId"] = (storeSelected?.storeId ?: storeId).toString()
                map["roomHeadImg"] = storeImageHttp.toString()
                // Request type 5 is answered in onSuccess, which shows the toast and schedules
                // finish.
                mPresenter.getRequestAsJsonObject(5, NetWorkManager.URLJsonObjectKey.insertLiveRoom,map)
            }
            R.id.relat_store_shop_claim ->{
                if (storeList.size > 0) {
                    // The list is passed to the popup as BaseBean items.
                    pop.setList(storeList as ArrayList<BaseBean>)
                    pop.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending presenter work is disposed and the subscriber removed, so no late callback or
        // event reaches a destroyed screen.
        mPresenter.despose()
        ToastUtil.cancle()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * The type matches the code passed with each request: 1 is the store list, 50 the upload URL,
     * and 5 the inserted room.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            1 ->{
                // Replaces the list wholesale; an empty array leaves the store name and selection
                // unchanged.
                storeList = JSONObject.parseArray(data.toString(), StoreInfoBean::class.java) as ArrayList<StoreInfoBean>
                if (storeList.size > 0){
                    inflate.txtStoreName.text = storeList[0].storeName.toString()
                    storeSelected = storeList[0]
                }
            }
            50 ->{
                storeImageHttp = data.toString()
            }
            5 ->{
                ToastUtil.show(this,"添加成功！")
                // The 2000 ms delay keeps the success toast visible before the screen closes.
                mHandler.postDelayed({
                    finish()
                },2000)
            }
        }
    }

    /**
     * selectCount(1) limits the pick to one file, which is why only result[0] is used below.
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
                .onResult { result: ArrayList<AlbumFile?> ->
                    LG.i("images")
                    for (album in result) {
                        LG.i("path : " + album!!.path)
                    }

                    // Glide must load into the view on the main thread
                    runOnUiThread {

                        // A new pick discards the previous image's URL until its own upload succeeds.
                        storeImageHttp = null

                        Glide.with(this).load(result[0]!!.path).error(R.mipmap.company_pic_up).into(inflate.imgLiveRoomPic)

                        // Compression runs off the UI thread, and the upload starts only if the
                        // compressed file exists; otherwise storeImageHttp stays null.
                        Thread {
                            val file = BitMapTools
                                    .bitmapCompress(BitMapTools.getImageContentUri(this, File(result[0]!!.path)),this)
                            if (file.exists())
                                mPresenter.upload(50, file)
                        }.start()

                    }
                }
                .onCancel { result: String -> LG.i(result) }
                .start()
    }


    /**
     * MAIN thread mode lets the handler set the TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSelect) {
        storeSelected = event.bean as StoreInfoBean
        inflate.txtStoreName.text = storeSelected?.storeName
    }

}
