/*
 * Shows a paged list of write-off records for one month, with a time picker to change the month.
 * onResumeView builds the view, sets up the list through initEnt, and requests page 1 of the
 * current month through OffPresenter. Results come back in onSuccess: type 1 replaces the list and
 * type 2 appends a page. The activity's state is shared across these callbacks: page, total,
 * offList and the month label, which later page requests read back as their query month. The
 * scroll listener loads more pages, and onTimeSelect starts the cycle again for a new month.
 */
package com.quaberex.meiye.Activity

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.StoreWriteOffRecordAdapter
import com.quaberex.meiye.Bean.OrderOffRecordBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityWriteOffRecordBinding
import com.quaberex.meiye.mvp.presenter.OffPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.PickerView
import org.json.JSONObject

class StoreWriteOffRecordActivity : SlidingActivity(), TimePicker.OnTimeSelectListener {
    private lateinit var inflate: ActivityWriteOffRecordBinding
    private lateinit var offList: ArrayList<OrderOffRecordBean>
    private lateinit var offPresenter: OffPresenter
    /**
     * Total record count from the last response; further pages are requested only while offList
     * holds fewer records than this.
     */
    private var total: Int = 0
    /**
     * Page index sent to getOffRecord, starting at 1; the scroll listener increments it, and
     * onResumeView and onTimeSelect reset it.
     */
    private var page: Int = 1
    private lateinit var monthList: ArrayList<String>
    private lateinit var adapter: StoreWriteOffRecordAdapter
    private var monthSelect: Int = 0
    override fun onResumeView() {
        inflate = ActivityWriteOffRecordBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "核销记录"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        offPresenter = OffPresenter(this)
        monthList = ArrayList()
        offList = ArrayList()
        // initEnt must run before any request, because onSuccess writes into the adapter it
        // creates.
        initEnt()
        // onTimeSelect uses the same pattern, so the label and the query value always share one
        // format.
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        page = 1
        offPresenter.getOffRecord(2, page, dateFormat.format(Date()))
        // The scroll listener reads this label back as the month for the next page, so it must
        // match the value just requested.
        inflate.txtWriteOffMoon.text = dateFormat.format(Date())
    }

    override fun setContentView(): Int {
        return R.layout.activity_write_off_record
    }


    private fun initEnt() {

        val linearLayoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL, false)
        adapter = StoreWriteOffRecordAdapter(this)
        inflate.recyclerWriteOffRecord.layoutManager = linearLayoutManager
        inflate.recyclerWriteOffRecord.adapter = adapter
        inflate.recyclerWriteOffRecord.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                val lm = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = lm.findLastVisibleItemPosition()


                // A page is loaded only when scrolling stops with the last item visible. For
                // example, with total 25 and 20 records loaded, page goes from 1 to 2 and is
                // requested; after 25 records are loaded the size check fails and nothing more is
                // fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == lm.itemCount - 1) {

                    LG.i(adapter.haveMore().toString())
                    if (offList.size < total) {
                        page++
                        // load the next page of the month currently shown
                        offPresenter.getOffRecord(2, page, inflate.txtWriteOffMoon.text.toString())
                    }
                }
            }
        })
    }

    private val mBasIn = BounceTopEnter()

    private val mBasOut = SlideBottomExit()

    /**
     * Only relative_write_off_time is handled. The activity is passed as the listener, so the
     * chosen date arrives in onTimeSelect.
     */
    fun onClick(v: View) {

        if (v.id == R.id.relative_write_off_time) {

            val builder = TimePicker.Builder(
                this,
                3,
                this@StoreWriteOffRecordActivity
            )
            builder.setInterceptor(object : BasePicker.Interceptor {
                override fun intercept(
                    pickerView: PickerView<*>,
                    params: LinearLayout.LayoutParams
                ) {
                    pickerView.setVisibleItemCount(3)
                    pickerView.setIsCirculation(true)
                }
            })
            val pickerView = builder.create()
            val pickerDialog = pickerView.dialog() as PickerDialog
            val textView = pickerDialog.titleView
            textView.text = "请选择结束时间"
            // The picker opens at the current time.
            val time = Date(System.currentTimeMillis()).time
            pickerView.setSelectedDate(time)
            pickerView.tag = 2
            pickerView.show()
        }

    }


    override fun onSuccess(type: Int, data: Any?) {

        when (type) {

            1 -> {
                val jsonObject: JsonObject = data as JsonObject

                total = jsonObject.get("total").asInt

                // In this branch total sits at the top level, while the months and records are
                // nested under beanRecordMonths.
                val jsonObject1 = jsonObject.get("beanRecordMonths") as JsonObject
                LG.i(jsonObject1.toString())
                monthList =
                    com.alibaba.fastjson.JSONObject.parseArray(
                        jsonObject1.getAsJsonArray("months").toString(),
                        String::class.java
                    ) as ArrayList<String>
                LG.i(monthList.toString())
                // This guard keeps the label unchanged when no months come back, avoiding an index
                // error.
                if (monthList.size > 0) {

                    inflate.txtWriteOffMoon.text = monthList[0]

                }

                // This branch replaces offList outright rather than appending to it, unlike type
                // 2.
                offList = com.alibaba.fastjson.JSONObject.parseArray(
                    jsonObject1.getAsJsonArray("data").toString(),
                    OrderOffRecordBean::class.java
                ) as ArrayList<OrderOffRecordBean>

                adapter.setDataNotify(offList)

            }

            2 -> {
                // The data is turned into text and parsed again, so any value whose string form is
                // a JSON object with total and data works here.
                val jsonObject = JSONObject("$data")
                total = jsonObject.getInt("total")
                val list = jsonObject.getJSONArray("data")
                LG.i("list =" + list)
                val parseArray =
                    com.alibaba.fastjson.JSONObject.parseArray(
                        list.toString(),
                        OrderOffRecordBean::class.java
                    ) as ArrayList<OrderOffRecordBean>
                // Pages accumulate here; only onTimeSelect empties the list before a new month is
                // loaded.
                offList.addAll(parseArray)
                if (offList.size > 0) {

                    inflate.recyclerWriteOffRecord.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(offList)

                    // Once every record is loaded, the adapter is given state 101, and the scroll
                    // listener's size check stops further requests.
                    if (offList.size >= total) {

                        adapter.setState(101)

                    }

                } else {

                    // An empty result hides the list and shows txtEmpty in its place.
                    inflate.recyclerWriteOffRecord.visibility = View.GONE
                    inflate.txtEmpty.visibility = View.VISIBLE
                }


            }


            else -> {


            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released along with the activity.
        offPresenter.despose()
    }

    private val mStringItems = arrayOf("收藏", "下载", "分享", "删除", "歌手", "专辑")
    override fun startForInt(): Boolean {
        return false
    }

    /**
     * called when date select
     */
    override fun onTimeSelect(pickerView: TimePicker?, date: Date?) {

        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)

        val time = dateFormat.format(date!!)
        page = 1
        offList.clear()
        adapter.setDataNotify(offList)
        offPresenter.getOffRecord(2, page, time)
        inflate.txtWriteOffMoon.text = dateFormat.format(date)

    }

    override fun enableSliding(): Boolean {

        return false

    }
}
