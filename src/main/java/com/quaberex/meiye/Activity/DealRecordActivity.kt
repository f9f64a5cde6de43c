/*
 * Shows a paged list of trade records for one salon together with a balance, filtered by one of
 * four time tabs. Each tab click sets timeStatus to null, "1", "2" or "3", recolors the tabs and
 * calls setStatus, which replaces the presenter and requests page 1. When scrolling stops with the
 * last item fully visible, the next page is requested. onSuccess then either replaces or appends
 * the parsed records, depending on page, and tells the adapter whether more remain. The shared
 * page and loading fields tie these steps together: loading blocks overlapping page requests, and
 * the error callbacks roll page back after a failed request.
 */
package com.quaberex.meiye.Activity

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.DealRecordAdapter
import com.quaberex.meiye.Bean.DealRecordBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.presenter.DealRecordPresenter
import com.quaberex.meiye.widget.LinearDividerDecoration
import org.json.JSONObject

class DealRecordActivity : SlidingActivity() {

    private var dealRecordPresenter: DealRecordPresenter? = null
    private var deal_recycler: RecyclerView? = null
    private var txt_status1: TextView? = null //全部
    private var txt_status2: TextView? = null
    private var txt_status3: TextView? = null
    private var txt_status4: TextView? = null
    private var txt_integral: TextView? = null
    private var adapter: DealRecordAdapter? = null
    /**
     * Holds the 1-based number of the most recently requested page. It is reset to 1 on each
     * filter change.
     */
    private var page = 1//列表页数
    /**
     * True while a request is outstanding; onSuccess, onError and onFails each clear it.
     */
    private var loading = false
    private var list: ArrayList<DealRecordBean>? = null
    private var salonId = 0//门店ID

    /**
     * Null means no time filter; otherwise it holds "1", "2" or "3", which is passed unchanged to
     * tradeRecord.
     */
    private var timeStatus: String? = null //时间筛选

    override fun setContentView(): Int {
        return R.layout.activity_deal_record
    }

    override fun onResumeView() {

        top_title?.text = "交易明细"
        initView()
        initEnt()
        // salonId is read before setStatus sends the first request. If the extra is absent, the
        // value is 0.
        salonId = intent.getIntExtra("salonId", 0)
        setStatus()
    }

    private fun initView() {
        deal_recycler = findViewById(R.id.deal_recycler)
        txt_status1 = findViewById(R.id.txt_status1)
        txt_status2 = findViewById(R.id.txt_status2)
        txt_status3 = findViewById(R.id.txt_status3)
        txt_status4 = findViewById(R.id.txt_status4)
        txt_integral = findViewById(R.id.txt_integral)

        val linearDividerDecoration = LinearDividerDecoration(LinearLayout.VERTICAL, 20)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        deal_recycler?.layoutManager = layoutManager
        if (deal_recycler?.itemDecorationCount == 0) deal_recycler?.addItemDecoration(linearDividerDecoration)
        adapter = DealRecordAdapter(this)
        deal_recycler?.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        dealRecordPresenter?.despose()
    }

    private fun setStatus() {
        // Each filter change disposes the previous presenter, builds a fresh one and restarts
        // paging from page 1.
        dealRecordPresenter?.despose()
        dealRecordPresenter = DealRecordPresenter(this)
        page = 1
        loading = true
        // Passes a literal 1 rather than page; the two are equal at this point.
        dealRecordPresenter?.tradeRecord(1, salonId, timeStatus)
    }

    override fun onSuccess(type: Int, data: Any?) {
        loading = false
        try {

            // Expects a JSON object with total, userBalance and tradeList. total is stored in
            // MyApp.inst.count and used below to decide whether more pages remain.
            val jsonObject = JSONObject(data.toString())
            MyApp.inst.count = jsonObject.getInt("total")

            // optString returns an empty string when userBalance is absent, so the label then
            // shows only "¥".
            txt_integral?.text = "¥" + jsonObject.optString("userBalance")

            val tempList = com.alibaba.fastjson.JSONObject.parseArray(
                jsonObject.getJSONArray("tradeList").toString(),
                DealRecordBean::class.java
            )
            // The parsed list is used as an ArrayList so that later pages can be appended to it.
            val tempList2 = tempList as ArrayList<DealRecordBean>

            // Page 1 replaces the list with the fresh records; later pages are appended to it.
            if (page <= 1) {
                list?.clear()

                list = tempList2

            } else {
                list?.addAll(tempList2)
            }
            adapter?.setDataNotify(list)
            // State 101 is set when at least total records are loaded or the list is empty, and
            // 100 otherwise. For example, with total 25, loading 20 records gives 100; when the
            // next page brings the count to 25, the state becomes 101.
            if (list!!.size > 0 && list!!.size >= MyApp.inst.count) {
                adapter!!.setState(101)
            } else if (list!!.size <= 0) {
                adapter!!.setState(101)
            } else {
                adapter!!.setState(100)
            }

        } catch (e: JSONException) {
            // Parse errors from either fastjson or org.json are logged and swallowed. loading was
            // already cleared above, so later scroll requests are not blocked.
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        // A failed next-page request undoes its increment, so the same page is requested on the
        // next scroll. Page 1 is never lowered.
        if (loading && page > 1) page--
        loading = false
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        if (loading && page > 1) page--
        loading = false
    }

    private fun initEnt() {
        txt_status1?.setOnClickListener {
            // Tapping the tab that is already active returns early, so the same filter is not
            // requested twice.
            if (timeStatus == null) return@setOnClickListener
            // The active tab gets color zt_f101 and the other three get zt_0000.
            txt_status1?.setTextColor(ContextCompat.getColor(this, R.color.zt_f101))
            txt_status2?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status3?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status4?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            timeStatus = null
            setStatus()
        }

        txt_status2?.setOnClickListener {

            if (timeStatus == "1") return@setOnClickListener
            timeStatus = "1"

            txt_status1?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status2?.setTextColor(ContextCompat.getColor(this, R.color.zt_f101))
            txt_status3?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status4?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            setStatus()
        }

        txt_status3?.setOnClickListener {

            if (timeStatus == "2") return@setOnClickListener
            timeStatus = "2"

            txt_status1?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status2?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status3?.setTextColor(ContextCompat.getColor(this, R.color.zt_f101))
            txt_status4?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status4?.setBackgroundResource(0)
            setStatus()
        }

        txt_status4?.setOnClickListener {

            if (timeStatus == "3") return@setOnClickListener
            timeStatus = "3"
            txt_status1?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status2?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status3?.setTextColor(ContextCompat.getColor(this, R.color.zt_0000))
            txt_status4?.setTextColor(ContextCompat.getColor(this, R.color.zt_f101))
            setStatus()
        }

        deal_recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast relies on the LinearLayoutManager set in initView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
                // 滑到底部且还有更多数据时加载下一页
                if (lastItem == layoutManager.itemCount - 1) {
                    if (!loading && adapter!!.haveMore()) {
                        // The page is incremented before the request. This check runs only on a
                        // scroll-state change while the last item is fully visible, and no new
                        // page is requested while one is still loading.
                        page++
                        loading = true
                        dealRecordPresenter?.tradeRecord(page, salonId, timeStatus)
                    }
                }

            }
        })
    }
}
