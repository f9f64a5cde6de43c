/*
 * Shows paginated rebate statistics: summary amounts in text views plus a list filled through a
 * RecyclerView adapter, optionally filtered by a picked month. Every load goes through the
 * presenter, and the result comes back through onSuccess, onError or onFails with the request type
 * passed along. Type 1 (first open, pull-to-refresh, month pick) resets page to 1 and replaces
 * rebateBean. Type 2 (scrolling to the last row) fetches the next page and appends it to
 * rebateBean's list. The fields page, selectMonth and rebateBean are shared by all these paths, so
 * every request must keep them in step.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quaberex.meiye.Adapter.RebateStatisticsAdapter
import com.quaberex.meiye.Bean.RecommendStatisticsBean
import com.quaberex.meiye.HttpTools.NetWorkManager.URLJsonObjectKey
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.FragmentRebateStatisticsBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.views.Dialogs.PickerDialog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.TimePicker

class RebateStatisticsFragment : Fragment(),IView,TimePicker.OnTimeSelectListener{
    private lateinit var inflate:FragmentRebateStatisticsBinding
    /**
     * Holds the latest type-1 response, whose list grows as type-2 pages are appended. Its list
     * size and total decide whether more pages exist.
     */
    private lateinit var rebateBean:RecommendStatisticsBean

    private val presenter:CommonPresenter by lazy { CommonPresenter(this) }
    /**
     * Null until a month is picked, so requests carry no "month" key until then. After a pick,
     * refresh and load-more keep sending it.
     */
    private var selectMonth:String? = null
    private val adapter:RebateStatisticsAdapter by lazy { RebateStatisticsAdapter(activity) }
    /**
     * The page last requested. It is reset to 1 for type-1 loads, raised before each type-2 load
     * and lowered again if that load fails.
     */
    private var page = 1




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentRebateStatisticsBinding.inflate(inflater,container,false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the lateinit field a value before any response arrives, so the scroll listener can
        // read it without an uninitialized-property exception.
        rebateBean = RecommendStatisticsBean()

        initEnt()

        val param = mutableMapOf<String, Any>()
        param["pageNo"] = page
        param["pageSize"] = 10
        // The first load sends no month, because selectMonth is still null here. It uses type 1,
        // so its response replaces rebateBean.
        presenter.getRequestAsJsonObject(1, URLJsonObjectKey.recommendStatistics,param)
        adapter.setDataNotify(null)
    }

    fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                page = 1
                val param = mutableMapOf<String, Any>()
                selectMonth?.let {
                    param["month"] = "$it"
                }
                param["pageNo"] = page
                param["pageSize"] = 10
                presenter.getRequestAsJsonObject(1, URLJsonObjectKey.recommendStatistics,param)
            }

        })


        val linearLayoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        inflate.recyclerRebateDetailed.layoutManager = linearLayoutManager
        inflate.recyclerRebateDetailed.adapter = adapter

        inflate.recyclerRebateDetailed.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition: Int = linearManager.findLastVisibleItemPosition()
                // Loads more only when scrolling has stopped and the last adapter position is
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == linearManager.itemCount - 1){

                    // Example: with 10 rows loaded and a total of 25, page becomes 2. After page 3
                    // the list size reaches 25 and no further request is made.
                    if (rebateBean.recommendList.size < rebateBean.total){
                        page++
                        val param = mutableMapOf<String, Any>()
                        selectMonth?.let {
                            param["month"] = "$it"
                        }
                        param["pageNo"] = page
                        param["pageSize"] = 10
                        // Type 2 tells onSuccess to append rather than replace, and tells the
                        // error handlers to undo the page increment.
                        presenter.getRequestAsJsonObject(2, URLJsonObjectKey.recommendStatistics,param)
                    }
                }
            }
        })


        inflate.relativeStoreTime.setOnClickListener {
            showTime()
        }

    }

    /**
     * Renders the summary fields from rebateBean. After a type-2 load these still come from the
     * last type-1 response, because only the list is merged.
     */
    fun initView() {
        inflate.txtAllPrice.text = String.format("${Utils.format2(rebateBean.allSumAmount)}元")
        inflate.txtRebatePrice.text = String.format("${Utils.format2(rebateBean.allRebate)}元")

        inflate.txtRebateAll.text =  String.format("合计  ¥${Utils.format2(rebateBean.monthSumAmount)}")
        inflate.txtRebateGet.text =  String.format("已返利  ¥${Utils.format2(rebateBean.monthRebate)}")
        inflate.txtRebateTime.text = rebateBean.month

    }

    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            1->{
                rebateBean = JsonUtil.fromJson(data.toString(), RecommendStatisticsBean::class.java)
                initView()
                adapter.setDataNotify(rebateBean.recommendList)

                // The adapter gets state 100 while loaded rows are fewer than total, and 101 once
                // they reach it. This is the same test the scroll listener uses.
                if (rebateBean.recommendList.size < rebateBean.total){
                    adapter.setState(100)
                }else{
                    adapter.setState(101)
                }

            }

            2->{
                val thisRebateStatistics = JsonUtil.fromJson(data.toString(), RecommendStatisticsBean::class.java)
                // Only the new page's rows are kept from this response; its summary and total
                // fields are dropped.
                rebateBean.recommendList.addAll(thisRebateStatistics.recommendList)
                initView()
                adapter.setDataNotify(rebateBean.recommendList)

                if (rebateBean.recommendList.size < rebateBean.total){
                    adapter.setState(100)
                }else{
                    adapter.setState(101)
                }
            }
        }


        // Stops the refresh spinner for both load types, including loads not started by a pull.
        inflate.refreshLayout.isRefreshing = false

    }

    override fun onError(type: Int, msg: String?) {
        LG.i(msg)
        // Rolling back keeps page equal to the last page actually loaded, so the next scroll to
        // the bottom asks for the same page again.
        if (type == 2) page--
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(msg)
        if (type == 2) page--
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity,msg)
    }

    private fun showTime() {
        // 3 = year and month columns
        val build = TimePicker.Builder(activity, 3, this )
            .setInterceptor(BasePicker.Interceptor { pickerView, _ ->
                pickerView.visibleItemCount = 3// 3条数据
                pickerView.isCirculation = true// 循环滚动
            }).create()
        val alterDialog = build.dialog() as PickerDialog
        alterDialog.titleView.text = "请选择时间"
        // Opens the picker on the current time.
        build.selectedDate = Date(System.currentTimeMillis()).time
        build.show()
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {

        // Formats the pick as a four-digit year, a dash and a two-digit month. The value is kept,
        // so later refreshes and page loads stay filtered by this month.
        selectMonth = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date)

        page = 1
        val param = mutableMapOf<String, Any>()
        selectMonth?.let {
            param["month"] = "$it"
        }
        param["pageNo"] = page
        param["pageSize"] = 10
        presenter.getRequestAsJsonObject(1, URLJsonObjectKey.recommendStatistics,param)

    }
}
