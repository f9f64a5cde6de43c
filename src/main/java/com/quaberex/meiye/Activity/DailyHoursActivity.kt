/*
 * Lets the user choose an opening time, a closing time and a set of weekdays, then submits them
 * through DailyHoursPresenter. onResumeView binds the views, fills a seven-column grid of day
 * beans in setWeek and builds one shared CustomDatePicker in initPicker. The start and end text
 * views both open that picker, and the isStart flag, set just before it is shown, decides whether
 * the picked value goes into star or end. The submit button joins the selected days with commas
 * and sends them with a "start-end" range. A success callback of type 1 shows a toast and closes
 * the screen.
 */
package com.quaberex.meiye.Activity

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.DailyHoursAdapter
import com.quaberex.meiye.Bean.WeekBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.DailyHoursPresenter
import com.quaberex.meiye.widget.DatePick.CustomDatePicker
import com.quaberex.meiye.widget.GridDividerDecoration
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailyHoursActivity : SlidingActivity() {

    /**
     * Chooses which field the shared picker's result fills: true writes the start time and false
     * writes the end time. Each click listener sets it right before calling show.
     */
    private var isStart = true

    private var but_sub: TextView? = null
    private var txt_start: TextView? = null
    private var txt_end: TextView? = null
    private var week_recycler: RecyclerView? = null
    private var adapter: DailyHoursAdapter? = null
    private var dailyHoursPresenter: DailyHoursPresenter? = null
    var list: ArrayList<WeekBean> = ArrayList()

    override fun setContentView(): Int {
        return R.layout.activity_daily_hours
    }

    override fun onResumeView() {
        top_title?.text = "营业时间"

        txt_start = findViewById(R.id.txt_start)
        txt_end = findViewById(R.id.txt_end)
        week_recycler = findViewById(R.id.week_recycler)
        but_sub = findViewById(R.id.but_sub)

        dailyHoursPresenter = DailyHoursPresenter(this)

        setWeek()
        initPicker()

        txt_start?.setOnClickListener {
            isStart = true
            timePicker?.show(time)
        }

        txt_end?.setOnClickListener {
            isStart = false
            timePicker?.show(time)
        }

        but_sub?.setOnClickListener {
            // Builds a comma list of the selected day labels in list order. For example, selecting
            // 一 and 三 gives "一,三". There is no leading comma because the first match replaces the
            // empty string.
            var week = ""
            for (bean in list) {
                if (bean.isSelect) {
                    if (week == "") {
                        week = bean.week
                    } else {
                        week += ("," + bean.week)
                    }
                }
            }

            if (week == "") {
                ToastUtil.show(this, "请选择营业周期")
                return@setOnClickListener
            }

            // Both times start empty and only the picker callback fills them, so submitting is
            // blocked until each has been picked once.
            if (star == "" || end == "") {
                ToastUtil.show(this, "请选择营业时间")
                return@setOnClickListener
            }
            // The times are sent as one string such as "09:00-18:00". Nothing here checks that the
            // start comes before the end.
            dailyHoursPresenter?.upTime(star + "-" + end, week)
        }
    }

    /**
     * Only callback type 1 is handled; every other type is ignored.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                try {
                    ToastUtil.show(this, "更改成功")
                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }

    private var timePicker //时间选择器
            : CustomDatePicker? = null
    private var time: String? = null

    private fun initPicker() {

        // The picker first shows the current device time as hours:minutes. That value is captured
        // once, when the picker is built.
        time = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())

        // The picker's range is "00:00" to "23:59". Its handler writes the picked string both to
        // the matching text view and to star or end.
        timePicker = CustomDatePicker(
                this,
                "请选择时间",
                CustomDatePicker.ResultHandler {
                    if (isStart) {
                        txt_start?.text = it
                        star = it
                    } else {
                        txt_end?.text = it
                        end = it
                    }

                },
                "00:00",
                "23:59"
        )

        timePicker!!.showSpecificTime(true)

        timePicker!!.setIsLoop(true)
    }

    /**
     * These stay empty until the picker returns a value, and the submit check relies on that.
     */
    private var star = ""
    private var end = ""

    private fun setWeek() {
        // Seven columns, so the seven day beans fill a single row.
        val layoutManager = GridLayoutManager(this, 7, RecyclerView.VERTICAL, false)
        val gridDividerDecoration = GridDividerDecoration(20)
        week_recycler?.layoutManager = layoutManager
        // The spacing decoration is added only when the RecyclerView has none yet, so calling this
        // again does not stack extra spacing.
        if (week_recycler?.itemDecorationCount == 0) week_recycler?.addItemDecoration(gridDividerDecoration)
        week_recycler?.itemAnimator = DefaultItemAnimator()
        adapter = DailyHoursAdapter(this)
        week_recycler?.adapter = adapter

        // Day labels are added from 一 through 日. That order is their order in the grid and in the
        // submitted string.
        var bean = WeekBean()
        bean.week = "一"
        list.add(bean)

        bean = WeekBean()
        bean.week = "二"
        list.add(bean)

        bean = WeekBean()
        bean.week = "三"
        list.add(bean)

        bean = WeekBean()
        bean.week = "四"
        list.add(bean)

        bean = WeekBean()
        bean.week = "五"
        list.add(bean)

        bean = WeekBean()
        bean.week = "六"
        list.add(bean)

        bean = WeekBean()
        bean.week = "日"
        list.add(bean)

        adapter?.setDataNotify(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtil.cancle()
        dailyHoursPresenter?.despose()
    }
}
