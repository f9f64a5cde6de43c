/*
 * Shows the end-of-broadcast summary for a live room: duration, cover, title, viewer count, new
 * fans and follow state. Each onResumeView call binds the views, makes a new presenter and
 * requests both room details and end statistics using the "playId" intent extra. Results return
 * through onSuccess, keyed by a type code: 2 fills the room info and stores roomId, 3 fills the
 * counts, and 1 restyles the follow buttons. The follow-anchor click sends roomId, which stays 0
 * until a type-2 result has arrived.
 */
package com.quaberex.meiye.Activity

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivityUpdate
import com.quaberex.meiye.Bean.LiveBean
import com.quaberex.meiye.Bean.LiveEndedBean
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.presenter.MyStartPresenter
import com.quaberex.meiye.widget.NiceImageView

class LiveEndedActivity : SlidingActivityUpdate() {
    private var mPresenter: MyStartPresenter?=null
    private var tv_guanzhu: TextView?=null  //关注按钮
    private var iv_left_black: ImageView ?= null //返回按钮
    private var iv_shop_log: NiceImageView ?= null  //用户头像，直播间封面
    private var tv_shop_title: TextView ?= null  //直播间名称
    private var tv_watch: TextView ?= null  //观看人数
    private var tv_time: TextView ?= null  //直播时长
    private var sales_num: TextView ?= null  //订单数
    private var look_num: TextView ?= null  //观看人数
    private var new_fans: TextView ?= null  //新增粉丝
    private var tv_anchor_live: TextView?=null   //关注主播
    private var timer: CountDownTimer?=null
    /**
     * Set only from the type-2 response, so a follow click made before that response sends 0.
     */
    private var roomId=0  //直播间id
    private var mListBean: LiveBean?=null  //直播间内容
    private var mEndedBean: LiveEndedBean?=null  //直播间统计
    /**
     * Each call re-binds the views, makes a new presenter and re-sends both requests, so the data
     * is refreshed every time the screen comes back.
     */
    override fun onResumeView() {
        initView()
        initData()
    }
    private fun initData() {
        tv_anchor_live?.setOnClickListener( //关注主播
            { mPresenter?.roomFollowWhether(roomId)})
        // The secondary follow button is hidden, but onSuccess and initSetData still restyle it.
        tv_guanzhu?.visibility= View.GONE  //隐藏关注按钮
        iv_left_black?.setOnClickListener { finish() } //返回结束页面
    }
    private fun initView() {
        mPresenter= this.let { MyStartPresenter(it) }
        tv_guanzhu=findViewById(R.id.tv_guanzhu)
        iv_left_black=findViewById(R.id.iv_left_black)
        iv_shop_log=findViewById(R.id.iv_shop_log)
        tv_shop_title=findViewById(R.id.tv_shop_title)
        tv_watch=findViewById(R.id.tv_watch)
        tv_guanzhu=findViewById(R.id.tv_guanzhu)
        tv_time=findViewById(R.id.tv_time)
        tv_anchor_live=findViewById(R.id.tv_anchor_live)
        sales_num=findViewById(R.id.sales_num)
        look_num=findViewById(R.id.look_num)
        new_fans=findViewById(R.id.new_fans)
        // Both requests use the same "playId" extra, which falls back to 0 when it is absent.
        mPresenter?.getListByStoreId( intent.getIntExtra("playId", 0) ) //获取直播间信息
        mPresenter?.endStatiscs( intent.getIntExtra("playId", 0))//获取直播间统计
    }
    /**
     * Type codes are 1 for the follow result, 2 for room details and 3 for end statistics; any
     * other type is ignored. Only JSONException is caught here.
     */
    override fun onSuccess(type: Int, data: Any) {
        try {
            if (type == 1 ) {  //关注主播类型
                // Only the exact string "1" counts as followed; any other value shows the
                // unfollowed styling.
                if( "1" == data.toString() ) {  //判断是否已经关注
                    tv_guanzhu?.background=ResourcesCompat.getDrawable(resources,R.drawable.ed_shape,null)
                    tv_guanzhu?.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
                    tv_guanzhu?.text="已关注"
                    tv_anchor_live!!.background= ResourcesCompat.getDrawable(resources, R.drawable.ed_shape,null)
                    tv_anchor_live!!.setTextColor(ResourcesCompat.getColor(resources, R.color.zt_6666,null))
                    tv_anchor_live!!.text="已关注主播"
                } else {
                    tv_guanzhu?.background=ResourcesCompat.getDrawable(resources,R.drawable.shope_live_more_list,null)
                    tv_guanzhu?.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
                    tv_guanzhu?.text="关注"
                    tv_anchor_live!!.background= ResourcesCompat.getDrawable(resources, R.drawable.shope_live_more_list,null)
                    tv_anchor_live!!.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
                    tv_anchor_live!!.text="关注主播"
                }
            } else if (type == 2 ) {  //直播间消息
                mListBean =JSONObject.parseObject(data.toString(), LiveBean::class.java)
                // Stored so that the click listener set in initData sends the real room id.
                roomId = mListBean!!.roomId
                initSetData()
            } else if (type == 3 ) {  //直播间统计信息
                Log.i("Tag", "${data.toString()}")
                mEndedBean =JSONObject.parseObject(data.toString(), LiveEndedBean::class.java)
                new_fans!!.text = mEndedBean!!.followUserNum.toString()
                look_num!!.text = mEndedBean!!.groupUserNum.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    private fun initSetData() {
        // The difference is treated as milliseconds. For example, 3,725,000 gives 3,725 s, so
        // time1 = 1 hour, time2 = 62 − 60 = 2 minutes and time3 = 3725 − 3600 − 120 = 5 seconds.
        val startTime= mListBean!!.endTime-mListBean!!.startTime
        val time1= startTime/1000/60/60 //时长
        val time2= startTime/1000/60-time1*60//时长
        val time3= (startTime/1000)-time1*60*60-time2*60//时长
        tv_time?.text="直播时长"+time1+"小时"+time2+"分"+time3+"秒"
        // If the cover image fails to load, the placeholder mipmap is shown instead.
        Glide.with(this)
                .load(mListBean!!.roomHeadImg)
                .error(R.mipmap.ic_item_place)
                .into(iv_shop_log!!)
        tv_shop_title?.text=mListBean!!.roomName
        tv_watch?.text="${mListBean!!.groupUserNum}人观看"
        // Only an exact "0" shows the unfollowed state; any other value gets the followed styling.
        if( mListBean!!.isFollow == "0" ) {  //判断是否已经关注
            tv_anchor_live!!.background=ResourcesCompat.getDrawable(resources,R.drawable.shope_live_more_list,null)
            tv_guanzhu!!.background=ResourcesCompat.getDrawable(resources, R.drawable.shope_live_more_list,null)
            tv_anchor_live!!.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
            tv_anchor_live!!.text="关注主播"
            tv_guanzhu!!.setTextColor(ResourcesCompat.getColor(resources, R.color.white,null))
            tv_guanzhu!!.text="关注"
        } else {
            tv_anchor_live!!.background=ResourcesCompat.getDrawable(resources,R.drawable.ed_shape,null)
            tv_anchor_live!!.setTextColor(ResourcesCompat.getColor(resources, R.color.zt_6666,null))
            tv_anchor_live!!.text="已关注主播"
            tv_guanzhu!!.background=ResourcesCompat.getDrawable(resources, R.drawable.ed_shape,null)
            tv_guanzhu!!.setTextColor(ResourcesCompat.getColor(resources, R.color.zt_6666,null))
            tv_guanzhu!!.text="已关注"
        }
    }
    override fun setContentView(): Int = R.layout.activity_live_ended
}
