/*
 * Shows a paged two-column staggered list of nearby stores, loaded ten at a time through
 * CommonPresenter as request type 1. Swipe-to-refresh resets page to 1. Stopping a scroll on the
 * last item asks for the next page while the loaded list is shorter than the server's total.
 * Results come back through the IView callbacks: onSuccess replaces or extends the shared list and
 * switches between the list and the empty text. onFails and onError stop the refresh spinner and
 * step page back, so the failed page can be asked for again.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quaberex.meiye.Adapter.SearchAdapter
import com.quaberex.meiye.Bean.MyStoreBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentArticleBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import org.json.JSONObject

/**
 * 附近门店
 */
class LifeStoreFragment : Fragment(), IView {
    /**
     * The 1-based pageNo for the next request; it is raised before a load-more and lowered again
     * on failure.
     */
    private var page = 1
    /**
     * Taken from the response's "total" field, or 0 when it is absent; load-more fires only while
     * list.size is below it.
     */
    private var total = 0
    private lateinit var inflate: FragmentArticleBinding
    private lateinit var adapter: SearchAdapter
    private lateinit var list: ArrayList<MyStoreBean>
    private val mPresenter: CommonPresenter by lazy { CommonPresenter(this) }
    private val layoutManager by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflate = FragmentArticleBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = ArrayList()
        initEnt()
        // Only pull-to-refresh is disabled here; the first page is still requested below.
        if (arguments != null && arguments!!.getBoolean("noRefresh", false)) {
            inflate.refreshLayout.isEnabled = false
        }
        getPage()
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            page = 1
            getPage()
        }
        inflate.articleRecycler.layoutManager = layoutManager
        inflate.articleRecycler.setHasFixedSize(true)
        val mItemDivider = ChannelStaggeredDecoration(activity!!, 6, 6)
        inflate.articleRecycler.addItemDecoration(mItemDivider)
        (inflate.articleRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 设置Adapter
        adapter = SearchAdapter(context)
        inflate.articleRecycler.adapter = adapter

        // 上拉加载获取数据
        inflate.articleRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItem = IntArray(2)
                layoutManager.invalidateSpanAssignments()
                if (layoutManager.itemCount < 2) {
                    // 少于两个item时直接返回
                    return
                }
                // findLastVisibleItemPositions fills one slot per span, so the larger slot is the
                // real last visible position; for example, spans ending at 8 and 9 give 9.
                val lastVisibleItem = getMaxElem(layoutManager.findLastVisibleItemPositions(firstVisibleItem))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//已经停止滑动
                    // For example, with two pages loaded (20 items) and a total of 35, stopping at
                    // position 19 passes 20 < 35, so page becomes 3.
                    if (lastVisibleItem == layoutManager.itemCount - 1) {//到达底部
                        // 判断列表是否显示完
                        if (list!!.size < total) {
                            ++page
                            getPage()
                        }
                    }
                }
            }
        })
    }

    private fun getMaxElem(arr: IntArray): Int {//获取数组中的最大值
        // Starting from Int.MIN_VALUE lets any position, including -1 for an empty span, replace
        // it.
        var maxVal = Int.MIN_VALUE
        for (i in arr) {
            if (i > maxVal) maxVal = i
        }
        return maxVal
    }

    fun getPage() {
        val mParam = mutableMapOf<String, Any>()
        mParam["pageNo"] = page
        mParam["pageSize"] = 10
        // The reply comes back tagged 1, which the callbacks below use to pick out this request.
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getStoreNearby, mParam)
    }

    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            val jsonObject = JSONObject(data.toString())
            total = if (jsonObject.has("total")) jsonObject.getInt("total") else 0
            if (jsonObject.has("list")) {
                val dataList = com.alibaba.fastjson.JSONObject.parseArray(jsonObject.getJSONArray("list").toString(), MyStoreBean::class.java) as ArrayList<MyStoreBean>
                // A page-1 reply, from the first load or a refresh, drops old items; later pages
                // append. A reply without "list" leaves the list as it was.
                if (page <= 1) list.clear()
                list.addAll(dataList)
            }
            if (list.size > 0) {
                adapter.setStoreNotify(list)
                // setState(101) is called only once the loaded count reaches total.
                if (list.size >= total) adapter.setState(101)
                inflate.txtEmpty.visibility = View.GONE
                inflate.articleRecycler.visibility = View.VISIBLE
            } else {
                inflate.txtEmpty.visibility = View.VISIBLE
                inflate.articleRecycler.visibility = View.GONE
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onFails : $msg")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            // Undoes the increment made before load-more, so the next scroll to the bottom retries
            // the same page; page never drops below 1.
            if (page > 1) page--
        }
        ToastUtil.show(activity, msg)
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            if (page > 1) page--
        }
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onDestroyView() {
        // The lazily created manager outlives the view, and a LayoutManager can belong to only one
        // RecyclerView at a time, so it is detached before a recreated view reuses it.
        inflate.articleRecycler.layoutManager = null
        super.onDestroyView()
    }

}
