/*
 * Shows a poster for one live stream, passed in as the "data" extra, and lets the user share it to
 * WeChat as an image or save it to a file. On each resume the views are bound, the presenter is
 * asked for an image, the LiveBean is read and written into the views, and click handlers are
 * attached. Share and save both render the rl_bitmap layout into a new bitmap at click time, so
 * they capture whatever the poster shows then, including the image onSuccess loads later.
 */
package com.quaberex.meiye.Activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivityUpdate
import com.quaberex.meiye.Bean.LiveBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.mvp.presenter.MyLivePresenter
import com.quaberex.meiye.widget.NiceImageView
import com.quaberex.meiye.wxapi.WxShareUtils

class LiveSharingActivity : SlidingActivityUpdate() {
    override fun setContentView(): Int {
        return R.layout.activity_live_sharing
    }

    private var mlistBean: LiveBean? = null
    private var rl_bitmap: RelativeLayout? = null
    private var ll_wx_shape: LinearLayout? = null
    private var ll_savehaibao: LinearLayout? = null
    private var tv_roomName: TextView? = null
    private var img_roomimg: NiceImageView? = null
    private var img_live_shaing: ImageView? = null
    private var tv_title: TextView? = null
    private var tv_live: TextView? = null
    private var tv_groupname: TextView? = null
    private var img_sharing: ImageView? = null
    private var mPresenter: MyLivePresenter? = null
    private var img_delect_retrun: ImageView? = null
    /**
     * The order matters: initView creates mPresenter and finds the views later steps use, and
     * initData must fill mlistBean before initSetView reads it with !!.
     */
    override fun onResumeView() {
        initView()
        initData()
        initSetView()
        initEvent()

    }

    private fun initSetView() {
        Glide.with(this).load(mlistBean?.shareImg).error(R.mipmap.ic_item_order).into(img_live_shaing!!)

        Glide.with(this).load(mlistBean?.roomHeadImg).error(R.mipmap.ic_item_order).into(img_roomimg!!)
        tv_roomName?.text = mlistBean?.roomName
        // playStatus is compared as a string: "1" shows starting soon with an alarm icon, "2"
        // shows live plus the viewer count, and "3" shows ended; any other value leaves tv_live as
        // the layout set it.
        if ("1" == mlistBean!!.playStatus) {
            tv_live?.text = "即将开始"
            tv_live?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.alarm), null, null, null);
        } else if ("2" == mlistBean!!.playStatus) {
            tv_live?.text = "直播中"
            tv_live?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.item_home_live), null, null, null)
            tv_groupname?.text = "${mlistBean?.groupUserNum}人观看"
        } else if ("3" == mlistBean!!.playStatus) {
            tv_live?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.item_home_live), null, null, null)
            tv_live?.text = "已结束"
        }
        tv_title?.text = mlistBean!!.playName
    }

    private fun initData() {
        // The request goes out before mlistBean is read, and its reply arrives through onSuccess.
        mPresenter?.imagesUrl()
        mlistBean = intent.getParcelableExtra("data")
    }

    private fun initEvent() {
        ll_wx_shape?.setOnClickListener {
            WxShareUtils.shareImg(this, 0, createBitmap(rl_bitmap!!))
            ToastUtil.show(this, "正在分享")
        }
        ll_savehaibao?.setOnClickListener {
            // The file returned by saveImage is dereferenced with !! to show its absolute path in
            // the toast.
            var file = Utils.saveImage(createBitmap(rl_bitmap!!))
            ToastUtil.show(this, "本地文件保存路径" + file!!.absolutePath)
        }
        img_delect_retrun?.setOnClickListener {
            finish()
        }
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap at 4 bytes per pixel,
     * so a 720 x 1280 poster takes about 3.7 MB; a width or height of 0 makes Bitmap.createBitmap
     * throw.
     */
    private fun createBitmap(view: RelativeLayout): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // 颜色填充画布
        canvas.drawColor(Color.WHITE)
        // 把 view 画在画布上
        view.draw(canvas)
        return returnedBitmap
    }

    private fun initView() {
        ll_wx_shape = findViewById(R.id.ll_wx_shape)
        ll_savehaibao = findViewById(R.id.ll_savehaibao)
        tv_roomName = findViewById(R.id.tv_roomName)
        img_roomimg = findViewById(R.id.img_roomimg)
        img_live_shaing = findViewById(R.id.img_live_shaing)
        tv_title = findViewById(R.id.tv_title)
        tv_live = findViewById(R.id.tv_live)
        tv_groupname = findViewById(R.id.tv_groupname)
        img_sharing = findViewById(R.id.img_sharing)
        rl_bitmap = findViewById(R.id.rl_bitmap)
        img_delect_retrun = findViewById(R.id.img_delect_retrun)
        mPresenter = MyLivePresenter(this)
    }

    /**
     * Only type 100 is handled: Glide loads its data into img_sharing, with ic_item_order on
     * failure; other types are ignored, and exceptions are printed.
     */
    override fun onSuccess(type: Int, data: Any?) {
        if (type == 100) {
            try {
                Glide.with(this).load(data).error(R.mipmap.ic_item_order).into(img_sharing!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initBitmap() {

    }
}
