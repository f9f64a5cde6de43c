/*
 * Shows a paged list of distribution statistics under overall and monthly totals, and lets the
 * user filter by month. The first request, pull-to-refresh and choosing a month all send request
 * type 1, which resets paging to page 1. Scrolling to the bottom sends type 2 for the next page.
 * The presenter reports back through onSuccess, onError or onFails with that type. Type 1 replaces
 * rebateBean, while type 2 only appends rows to it. The fields page, selectMonth and rebateBean
 * are shared by all these paths, and a failed type 2 call rolls page back.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.Adapter.DistributionStatisticsAdapter
import com.quaberex.meiye.Bean.RecommendStatisticsBean
import com.quaberex.meiye.HttpTools.NetWorkManager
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
import org.jaaksi.pickerview.picker.TimePicker

class DistributionStatisticsFragment : Fragment(), IView, TimePicker.OnTimeSelectListener {

    private lateinit var inflate: FragmentRebateStatisticsBinding
    private lateinit var rebateBean: RecommendStatisticsBean
    /**
     * Created on first use with this fragment as the view, so every response comes back through
     * the IView callbacks below, tagged with the type number passed in each request.
     */
    private val presenter by lazy { CommonPresenter(this) }
    private val adapter by lazy { DistributionStatisticsAdapter(activity) }
    /**
     * Stays null until a month is picked. After that, refresh and load-more requests send it as
     * "month"; the first request in onViewCreated never does.
     */
    private var selectMonth: String? = null
    /**
     * The page number starts at 1. Refresh and month selection reset it to 1, load-more increments
     * it before sending, and a failed type 2 response decrements it again.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = FragmentRebateStatisticsBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty bean is set before initEnt, so the scroll listener can read rebateBean.list and
        // total before any response without touching an uninitialized lateinit.
        rebateBean = RecommendStatisticsBean()
        initEnt()
        val params = LinkedHashMap<String, Any>().apply {
            this["pageNo"] = page
            this["pageSize"] = 10
        }
        presenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getDistributionStatistics,
            params
        )
        adapter.setDataNotify(null)
    }

    fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            page = 1
            val params = LinkedHashMap<String, Any>().apply {
                if (selectMonth != null) {
                    this["month"] = selectMonth.toString()
                }
                this["pageNo"] = page
                this["pageSize"] = 10
            }
            presenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getDistributionStatistics,
                params
            )
        }
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerRebateDetailed.layoutManager = manager
        inflate.recyclerRebateDetailed.adapter = adapter
        inflate.recyclerRebateDetailed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Loads only once scrolling has stopped and the final adapter position is visible.
                // For example, with 10 items and last visible position 9, 9 equals itemCount - 1,
                // so it triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    //到底部执行加载事件
                    if (rebateBean.list.size < rebateBean.total) {
                        // More rows are fetched only while the loaded count is below total. For
                        // example, 10 rows of 25 moves page from 1 to 2.
                        page += 1
                        val params = LinkedHashMap<String, Any>().apply {
                            if (selectMonth != null) {
                                this["month"] = selectMonth.toString()
                            }
                            this["pageNo"] = page
                            this["pageSize"] = 10
                        }
                        // Type 2 tells onSuccess to append this page rather than replace the bean.
                        presenter.getRequestAsJsonObject(
                            2,
                            NetWorkManager.URLJsonObjectKey.getDistributionStatistics,
                            params
                        )
                    }
                }
            }
        })
        inflate.relativeStoreTime.setOnClickListener {
            showTime()
        }
    }

    fun initView() {
        // The two top lines show overall sums and the two lower lines show monthly sums, all read
        // from the current rebateBean.
        inflate.txtAllPrice.text = String.format("${
            Utils.format2(
                rebateBean.allSumAmount
            )
        }元")
        inflate.txtRebatePrice.text = String.format(
            "${
                Utils.format2(
                    rebateBean.allRebate
                )
            }元"
        )
        inflate.txtRebateAll.text =
            String.format(
                "合计  ¥${
                    Utils.format2(
                        rebateBean.monthSumAmount
                    )
                }"
            )
        inflate.txtRebateGet.text =
            String.format(
                "已返利  ¥${
                    Utils.format2(
                        rebateBean.monthRebate
                    )
                }"
            )
        inflate.txtRebateTime.text = rebateBean.month
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                // Type 1 swaps in a fresh bean, so totals, month and list all reflect the new
                // query.
                rebateBean = JsonUtil.fromJson(
                    data.toString(),
                    RecommendStatisticsBean::class.java
                ) as RecommendStatisticsBean
                initView()
                adapter.setDataNotify(rebateBean.list)
                // 100: more pages to load, 101: everything loaded
                if (rebateBean.list.size < rebateBean.total) {
                    adapter.setState(100)
                } else {
                    adapter.setState(101)
                }
            }
            2 -> {
                val bean = JsonUtil.fromJson(
                    data.toString(),
                    RecommendStatisticsBean::class.java
                )
                // Only the list grows, and totals come from the earlier type 1 bean. For example,
                // 20 rows after appending against a total of 25 gives state 100, while 30 rows
                // gives 101.
                rebateBean.list.addAll((bean as RecommendStatisticsBean).list)
                initView()
                adapter.setDataNotify(rebateBean.list)
                if (rebateBean.list.size < rebateBean.total) {
                    adapter.setState(100)
                } else {
                    adapter.setState(101)
                }
            }
        }
        // The refresh spinner is cleared after either request type, including load-more, which
        // never starts it.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(msg)
        // Undoes the increment made before a load-more, so the next scroll to the bottom asks for
        // the same page again. For example, a failed page 3 sets page back to 2, and the retry
        // requests 3.
        if (type == 2) page -= 1
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(msg)
        // Same rollback as onError, but the toast shows the message passed in instead of a fixed
        // text.
        if (type == 2) page -= 1
        inflate.refreshLayout.isRefreshing = false
        ToastUtil.show(activity, msg)
    }


    private fun showTime() {

        // 3: year and month columns
        TimePicker.Builder(activity, 3, this)
            .setInterceptor { view, params ->
                view.setVisibleItemCount(3)
                // Each wheel shows three rows and wraps around at its ends.
                view.setIsCirculation(true)
            }
            .create().apply {
                (dialog() as PickerDialog).titleView.text = "请选择时间"
                // The picker opens on the current time.
                setSelectedDate(Date(System.currentTimeMillis()).time)
            }.show()
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {
        // Formats the choice as a four-digit year, a dash and a two-digit month; the day part of
        // the date is dropped.
        selectMonth = SimpleDateFormat(
            "yyyy-MM",
            Locale.CHINA
        ).format(date)
        // A new month restarts paging and uses type 1, so the list and totals are replaced rather
        // than appended.
        page = 1
        val params = LinkedHashMap<String, Any>().apply {
            if (selectMonth != null) {
                this["month"] = selectMonth.toString()
            }
            this["pageNo"] = page
            this["pageSize"] = 10
        }
        presenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getDistributionStatistics,
            params
        )
    }
}
