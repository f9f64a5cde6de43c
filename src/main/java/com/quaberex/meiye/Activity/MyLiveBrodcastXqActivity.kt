/*
 * Shows the detail page of one live broadcast, taken from the parcelable "listbean" intent extra.
 * onResumeView runs initView, initData and initEvent in that order, because binding the data needs
 * the bean and the views that initView loads. initData fills in the images, names and time range,
 * then asks the presenter for play details; onSuccess reads the JSON reply to fill in the host and
 * field-control lines. Depending on playStatus, the time boxes either count down to the start with
 * a CountDownTimer or count the elapsed time up with an Rx interval. Both tickers are stopped at
 * the start of initData and in onDestroy.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivityUpdate
import com.quaberex.meiye.Adapter.MyLiveBroadCastAdapter
import com.quaberex.meiye.Bean.LiveBroadCastBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.DateUtils
import com.quaberex.meiye.mvp.presenter.MyLiveBrodcastXqPresenter
import com.quaberex.meiye.widget.NiceImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONObject

class MyLiveBrodcastXqActivity : SlidingActivityUpdate() {
    private var img_back: ImageView? = null
    private var tv_title: TextView? = null
    private var playImg: NiceImageView? = null
    private var playName: TextView? = null
    private var tv_broadcast_tiem: TextView? = null
    private var tv_live_time: TextView? = null
    private var tv_live_progress: TextView? = null
    private var tv_live_On_air: TextView? = null
    private var tv_out_hours: TextView? = null
    private var tv_out_minutes: TextView? = null
    private var tv_out_second: TextView? = null
    private var tv_anchor: TextView? = null
    private var tv_changkong: TextView? = null
    private var tv_enter_live: TextView? = null
    /**
     * Every later step reads this with !!, so it must be set before initData and the click
     * handlers run.
     */
    private var listBean: LiveBroadCastBean? = null
    private var image_anchor: ImageView? = null
    private var ll_time: LinearLayout? = null
    /**
     * playStatus decides whether timer or disposable is started, and at most one of them runs at a
     * time.
     */
    private var timer: CountDownTimer? = null
    private var disposable: Disposable? = null
    private var mPresenter: MyLiveBrodcastXqPresenter? = null
    /**
     * Elapsed counter for the live case, seeded from listBean.time and raised by one on each
     * interval tick before it is displayed.
     */
    private var time = 0
    override fun onResumeView() {
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        img_back?.setOnClickListener {
            finish()
        }
        tv_enter_live?.setOnClickListener {
            val intent = Intent(this@MyLiveBrodcastXqActivity, MyLiveActivity::class.java)
            // Passes the broadcast's playId on to MyLiveActivity under the "playId" key.
            intent.putExtra("playId", listBean!!.playId)
            startActivity(intent)
        }
    }

    private fun initData() {
        // Stops a ticker left over from an earlier call, so two updaters never write the same time
        // boxes.
        timer?.cancel()
        disposable?.dispose()
        mPresenter = MyLiveBrodcastXqPresenter(this)
        // Requests details for this play id; onSuccess below reads playUserName and fieldUserName
        // from the reply.
        mPresenter!!.getPlayDetails(listBean!!.playId)
        // The bean's playImg URL loads into image_anchor, and roomHeadImg loads into the view
        // named playImg; either one falls back to R.mipmap.ic_find on error.
        Glide.with(this)
            .load(listBean!!.playImg)
            .error(R.mipmap.ic_find)
            .into(image_anchor!!)
        Glide.with(this)
            .load(listBean!!.roomHeadImg)
            .error(R.mipmap.ic_find)
            .into(playImg!!)
        tv_title?.text = listBean!!.playName
        playName?.text = listBean!!.roomName
        tv_live_time?.text =
            DateUtils.getFormatedDateTime(listBean!!.startTime) + "~" + DateUtils.getFormatedDateTime(
                listBean!!.endTime
            )
        // playStatus is compared as a string: "1" counts down to the start, "2" counts elapsed
        // time up, and "3" hides the time row and the enter button; any other value leaves these
        // views as the layout set them.
        if ("1" == listBean!!.playStatus) {
            ll_time?.visibility = View.VISIBLE
            tv_enter_live?.visibility = View.VISIBLE
            tv_live_progress?.text = "即将进行"
            tv_live_On_air?.text = "距开始:  "
            // abs makes the duration positive whatever sign listBean.time carries, and
            // CountDownTimer reads it as milliseconds, so time = -90000 gives a 90 s countdown.
            val countDown = abs(listBean!!.time).toLong()

            // Ticks every 1000 ms until countDown has elapsed, then onFinish sets all three boxes
            // to 00.
            timer = object : CountDownTimer(countDown, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Unit sizes in milliseconds; the products are computed as Int and widened to
                    // Long, and 86,400,000 fits in an Int.
                    val countDownDays: Long = 1000 * 3600 *  24
                    val countDownHours: Long = 1000 * 3600
                    val countDownMinutes: Long = 1000 * 60
                    val countDownSeconds: Long = 1000
                    // Example: 3,723,000 ms gives day 0, hours 1, minute 2, second 3. The hours box
                    // shows whole days as 24 h each, so 26 h left shows 26.
                    val day = millisUntilFinished / countDownDays
                    val hours = (millisUntilFinished - day * countDownDays) / countDownHours
                    val minute =
                        (millisUntilFinished - day * countDownDays - hours * countDownHours) / countDownMinutes
                    val second =
                        (millisUntilFinished - day * countDownDays - hours * countDownHours - minute * countDownMinutes) / countDownSeconds
                    // Values are written without zero padding, so 5 minutes shows as "5", while
                    // onFinish writes "00".
                    tv_out_hours?.text = "" + (day * 24 + hours).toString()
                    tv_out_minutes?.text = "" + minute.toString()
                    tv_out_second?.text = "" + second.toString()
                }

                override fun onFinish() {
                    tv_out_hours?.text = "00"
                    tv_out_minutes?.text = "00"
                    tv_out_second?.text = "00"
                }
            }
            timer!!.start()
        } else if ("2" == listBean!!.playStatus) {
            ll_time?.visibility = View.VISIBLE
            tv_enter_live?.visibility = View.VISIBLE
            tv_live_progress?.text = "直播进行中"
            tv_live_On_air?.text = "已开播:  "
            // Seeds the count-up from listBean.time; the interval's initial delay is 0, so the
            // first display already shows time + 1.
            time = listBean!!.time
            // Counts the elapsed live time up once per second
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With time = 59, the first tick makes it 60, and secondToTime receives 60L to
                    // split across the three boxes.
                    time++
                    MyLiveBroadCastAdapter.secondToTime(
                        tv_out_hours,
                        tv_out_minutes,
                        tv_out_second,
                        time.toLong()
                    )
                }
        } else if ("3" == listBean!!.playStatus) {
            // For a finished broadcast only the labels change; no timer or subscription is
            // started.
            tv_live_progress?.text = "直播时长"
            tv_live_On_air?.text = "已结束:  "
            ll_time?.visibility = View.GONE
            tv_enter_live?.visibility = View.GONE
        }
    }

    private fun initView() {
        // A missing "listbean" extra leaves listBean null, and initData then fails on its first
        // !!.
        listBean = intent.getParcelableExtra("listbean")
        image_anchor = findViewById(R.id.image_anchor)
        img_back = findViewById(R.id.img_back)
        tv_title = findViewById(R.id.tv_title)
        playImg = findViewById(R.id.playImg)
        playName = findViewById(R.id.playName)
        tv_broadcast_tiem = findViewById(R.id.tv_broadcast_tiem)
        tv_live_time = findViewById(R.id.tv_live_time)
        tv_live_progress = findViewById(R.id.tv_live_progress)
        tv_live_On_air = findViewById(R.id.tv_live_On_air)

        tv_out_hours = findViewById(R.id.tv_out_hours)
        tv_out_minutes = findViewById(R.id.tv_out_minutes)
        tv_out_second = findViewById(R.id.tv_out_second)
        tv_anchor = findViewById(R.id.tv_anchor)
        tv_changkong = findViewById(R.id.tv_changkong)
        tv_enter_live = findViewById(R.id.tv_enter_live)
        ll_time = findViewById(R.id.ll_time)

    }


    /**
     * Parses data.toString() as JSON and ignores type; a parse failure is caught and printed,
     * which leaves the host and field-control lines unchanged.
     */
    override fun onSuccess(type: Int, data: Any?) {
        try {
            val jsonObject = JSONObject(data.toString())
            val playUserName = jsonObject.optString("playUserName")
            tv_anchor?.text = "本场主播：$playUserName"
            // The field-control line is made visible even when fieldUserName is empty (optString
            // gives "" for a missing key), and in that case it keeps its previous text.
            tv_changkong?.visibility = View.VISIBLE
            val fieldUserName = jsonObject.optString("fieldUserName")
            if (!TextUtils.isEmpty(fieldUserName)) {
                tv_changkong?.text = "本场场控：$fieldUserName"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setContentView(): Int {
        return R.layout.activity_my_live_brodcast_xq
    }

    /**
     * Stops whichever ticker is running, so no callback writes to this activity's views after it
     * is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        disposable?.dispose()
        super.onDestroy()
    }
}
