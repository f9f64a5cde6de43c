/*
 * Shows a live room that has not started yet: the host's avatar and name, the viewer count, the
 * planned start time, a countdown to that start, and two follow buttons. onResumeView runs
 * initView, which binds the views, creates the presenter and requests room data with the "playId"
 * extra, and then initData, which wires the clicks. onSuccess takes results by type: type 2 is
 * room JSON that becomes mListBean and roomId and then fills the screen through initSetData, and
 * type 1 is a follow state. The timer field is shared by initSetData, which replaces it, and
 * onDestroy, which cancels it.
 */
package com.quaberex.meiye.Activity

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivityUpdate
import com.quaberex.meiye.Bean.LiveBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.DateUtils
import com.quaberex.meiye.mvp.presenter.MyStartPresenter
import com.quaberex.meiye.widget.NiceImageView

class StartLiveActivity : SlidingActivityUpdate() {
    private var mPresenter: MyStartPresenter? = null
    private var tv_guanzhu: TextView? = null
    private var iv_left_black: ImageView? = null
    private var iv_shop_log: NiceImageView? = null
    private var tv_shop_title: TextView? = null
    private var tv_watch: TextView? = null
    private var tv_time: TextView? = null
    private var tv_anchor_live: TextView? = null
    private var tv_out_hours: TextView? = null
    private var tv_out_minutes: TextView? = null
    private var tv_out_second: TextView? = null
    /**
     * Set only from a parsed type-2 result; until then it stays 0, and both follow buttons send
     * that 0.
     */
    private var roomId: Int = 0

    override fun setContentView(): Int {
        return R.layout.activity_start_live
    }

    override fun onResumeView() {
        initView()
        initData()

    }

    private fun initData() {
        // Both buttons make the same presenter call; their look changes only when a type-1 result
        // reaches onSuccess.
        tv_anchor_live?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mPresenter?.roomFollowWhether(roomId)
            }
        })
        tv_guanzhu?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                mPresenter?.roomFollowWhether(roomId)
            }
        })
        iv_left_black?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
    }

    private fun initView() {
        // A new presenter is made on every pass through here, and the room request below falls
        // back to 0 when the intent has no "playId" extra.
        mPresenter = MyStartPresenter(this@StartLiveActivity)
        tv_guanzhu = findViewById(R.id.tv_guanzhu)
        iv_left_black = findViewById(R.id.iv_left_black)
        iv_shop_log = findViewById(R.id.iv_shop_log)
        tv_shop_title = findViewById(R.id.tv_shop_title)
        tv_watch = findViewById(R.id.tv_watch)
        tv_guanzhu = findViewById(R.id.tv_guanzhu)
        tv_time = findViewById(R.id.tv_time)
        tv_anchor_live = findViewById(R.id.tv_anchor_live)
        tv_out_hours = findViewById(R.id.tv_out_hours)
        tv_out_minutes = findViewById(R.id.tv_out_minutes)
        tv_out_second = findViewById(R.id.tv_out_second)
        mPresenter?.getListByStoreId(intent.getIntExtra("playId", 0))
    }

    /**
     * Any type other than 1 or 2 is ignored; only JSONException is caught, so on a parse failure
     * mListBean, roomId and the screen keep their previous values.
     */
    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type==1){
                // Only the exact text "1" counts as followed; any other value, including a null
                // that prints as "null", gives the unfollowed look.
                if (data.toString()=="1"){
                    tv_guanzhu?.setBackground(resources.getDrawable(R.drawable.ed_shape))
                    tv_guanzhu?.setTextColor(resources.getColor(R.color.white))
                    tv_guanzhu?.setText("已关注")
                    tv_anchor_live!!.setBackground(resources.getDrawable(R.drawable.ed_shape))
                    tv_anchor_live!!.setTextColor(resources.getColor(R.color.zt_6666))
                    tv_anchor_live!!.setText("已关注主播")
                }else{
                    tv_guanzhu?.setBackground(resources.getDrawable(R.drawable.shope_live_more_list))
                    tv_guanzhu?.setTextColor(resources.getColor(R.color.white))
                    tv_guanzhu?.setText("关注")
                    tv_anchor_live!!.setBackground(resources.getDrawable(R.drawable.shope_live_more_list))
                    tv_anchor_live!!.setTextColor(resources.getColor(R.color.white))
                    tv_anchor_live!!.setText("关注主播")
                }
            }else if (type==2){
                mListBean = JSONObject.parseObject(data.toString(), LiveBean::class.java)
                roomId = mListBean!!.roomId
                initSetData()
            }

        }catch (e: JSONException){
            e.printStackTrace()
        }
    }

    /**
     * The last parsed room; initSetData reads it with !!, so it must run only after the assignment
     * in onSuccess.
     */
    private var mListBean: LiveBean?= null
    private var timer: CountDownTimer?=null
    private fun initSetData() {
        tv_time?.setText("本场直播预计将于" + DateUtils.getFormatedDateTime(mListBean!!.startTime) + "开始")
        // Counts down the time left until startTime, with a tick every 1000 ms.
        timer?.cancel()
        // The cancel just above keeps a second type-2 result from leaving two timers writing into
        // the same boxes. The duration is startTime minus the current time in milliseconds, so
        // startTime is read as epoch milliseconds.
        timer = object : CountDownTimer(mListBean!!.startTime - System.currentTimeMillis(), 1000){
            override fun onTick(millisUntilFinished: Long) { //将毫秒转换成时、分、秒

                // Whole days are shown in the hours box as 24 h each: 90,061,000 ms is 1 day, 1 h,
                // 1 min, 1 s, shown as 25, 1, 1.
                val timeDay: Long = millisUntilFinished / (24 * 60 * 60 * 1000)
                // Each step removes the unit just counted, so the next division sees only the
                // remainder: 3,725,000 ms gives 1 h, then 125,000 ms left gives 2 min, then 5,000
                // ms gives 5 s.
                var time = millisUntilFinished - timeDay * (24 * 60 * 60 * 1000)
                val timeHours = time / (60 * 60 * 1000)
                time = time - timeHours * (60 * 60 * 1000)
                val timeMinutes = time / (60 * 1000)
                time = time - timeMinutes * (60 * 1000)
                val timeSeconds = time / 1000
                // Values are not zero-padded, so 5 seconds shows "5", while onFinish writes "00".
                tv_out_hours?.setText(""+(timeDay * 24 + timeHours).toString()) //小时
                tv_out_minutes?.setText("" + timeMinutes.toString())
                tv_out_second?.setText(""+timeSeconds.toString())
            }

            override fun onFinish() {
                // All three boxes show "00" when the count ends.
                tv_out_hours?.setText("00") //小时
                tv_out_minutes?.setText("00")
                tv_out_second?.setText("00")
            }
        }
        timer?.start()
        // If the avatar cannot be loaded, Glide shows the ic_item_place image instead.
        Glide.with(this).load(mListBean!!.roomHeadImg).error(R.mipmap.ic_item_place).into(
            iv_shop_log!!
        )
        tv_shop_title?.setText(mListBean!!.roomName)
        tv_watch?.setText(mListBean!!.groupUserNum.toString() + "人观看")
        // isFollow is compared as text: only "0" gives the unfollowed look, and any other value,
        // null included, gives the followed one.
        if ("0"==mListBean!!.isFollow){
            tv_anchor_live!!.setBackground(resources.getDrawable(R.drawable.shope_live_more_list))
            tv_guanzhu!!.setBackground(resources.getDrawable(R.drawable.shope_live_more_list))
            tv_anchor_live!!.setTextColor(resources.getColor(R.color.white))
            tv_anchor_live!!.setText("关注主播")
            tv_guanzhu!!.setTextColor(resources.getColor(R.color.white))
            tv_guanzhu!!.setText("关注")
        }else {
            tv_anchor_live!!.setBackground(resources.getDrawable(R.drawable.ed_shape))
            tv_anchor_live!!.setTextColor(resources.getColor(R.color.zt_6666))
            tv_anchor_live!!.setText("已关注主播")
            tv_guanzhu!!.setBackground(resources.getDrawable(R.drawable.ed_shape))
            tv_guanzhu!!.setTextColor(resources.getColor(R.color.zt_6666))
            tv_guanzhu!!.setText("已关注")

        }
    }

    override fun onDestroy() {
        // Cancelling first stops further ticks from writing to views after the activity is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
