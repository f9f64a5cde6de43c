/*
 * Shows a paged list of coupons fetched through CommonPresenter, with pull-to-refresh and
 * load-more on scroll. Every request uses request type 1, the getWelfareCentre key and a page size
 * of 10, so all responses land in the same branch of onSuccess. The scroll listener and the
 * callbacks share page, total, list and loadingMore: the listener advances page and sets
 * loadingMore, and onSuccess, onError and onFails clear it. onSuccess replaces list on page 1 and
 * appends on later pages, then switches between the RecyclerView and the empty text. initEnt needs
 * the binding, so it must run after onCreateView.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Adapter.MyCouponAdapter
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter

class MyCouponFragment : Fragment(), IView {

    /**
     * Lazy, so activity is read on first access, which happens in initEnt once the view exists.
     */
    private val adapter: MyCouponAdapter by lazy { MyCouponAdapter(activity) }
    private val presenter: CommonPresenter by lazy { CommonPresenter(this@MyCouponFragment) }
    /**
     * Holds coupons from all pages loaded so far; onSuccess and the scroll listener both read it.
     */
    private lateinit var list: ArrayList<CouponBean>
    private lateinit var inflate: FragmentRecyclerViewBinding
    /**
     * Current page number; set to 1 on refresh and incremented for each load-more request.
     */
    private var page = 1
    /**
     * Total count reported by the server. It starts at 0, so no load-more can start before the
     * first response.
     */
    private var total: Int = 0
    /**
     * Blocks a second load-more while one is still pending.
     */
    private var loadingMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners registered here read list only when events fire, and by then the next
        // lines have assigned it.
        initEnt()
        list = arrayListOf()
        list = arrayListOf()
        inflate.txtEmpty.text = "没有可领优惠券！"
        // The first load asks for page 1, which matches page's starting value.
        val hashMap = java.util.LinkedHashMap<String, Any>()
        hashMap["type"] = 2
        hashMap["pageNo"] = 1
        hashMap["pageSize"] = 10
        presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getWelfareCentre, hashMap)

    }

    fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resetting page makes onSuccess clear list instead of appending to it.
                page = 1
                val hashMap = java.util.LinkedHashMap<String, Any>()
                hashMap["type"] = 2
                hashMap["pageNo"] = page
                hashMap["pageSize"] = 10
                presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getWelfareCentre, hashMap)
            }
        })

        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        inflate.recyclerList.layoutManager = manager
        inflate.recyclerList.adapter = adapter
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滑动时候的判断
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 获取最后一个可见的ItemPosition
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // This local shadows the field: it is the adapter's item count, so the field is
                // reached through this@MyCouponFragment below.
                val total = linearLayoutManager.itemCount
                // 停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == total - 1) {
                    // 加载更多
                    if (!loadingMore && list.size < this@MyCouponFragment.total) {
                        loadingMore = true
                        page++

                        val hashMap = java.util.LinkedHashMap<String, Any>()
                        hashMap["type"] = 2
                        hashMap["pageNo"] = page
                        hashMap["pageSize"] = 10
                        presenter.getRequestAsJsonObject(
                            1,
                            NetWorkManager.URLJsonObjectKey.getWelfareCentre,
                            hashMap
                        )
                    }
                }

            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                Log.i("TAG", "data = $data")
                val jsonObject = data as JsonObject
                // total is read before the coupons check, so a response without coupons still
                // updates it but leaves list and the views unchanged.
                total = jsonObject.get("total").asInt
                if (jsonObject.has("coupons")) {
                    var newList =
                        JsonUtil.fromJson<List<CouponBean>>(
                            jsonObject.getAsJsonArray("coupons").toString(),
                            object : TypeToken<List<CouponBean>>() {}.type
                        ) as ArrayList<CouponBean>
                    // Page 1 replaces the list; later pages are appended.
                    if (page <= 1) {
                        list.clear()
                    }
                    list.addAll(newList)

                    if (list.size > 0) {
                        inflate.recyclerList.visibility = View.VISIBLE
                        inflate.txtEmpty.visibility = View.GONE
                        adapter.setDataNotify(list)
                        // Once every item the server reported is loaded, the adapter is given
                        // state 101.
                        if (list.size >= total) adapter.setState(101)
                    } else {
                        inflate.recyclerList.visibility = View.GONE
                        inflate.txtEmpty.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Runs after any response and ends both the refresh spinner and the pending load-more.
        inflate.refreshLayout.isRefreshing = false
        loadingMore = false
    }

    override fun onError(type: Int, msg: String) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, msg)
        inflate.refreshLayout.isRefreshing = false
        // Undoes the page increment of a failed load-more, so the next scroll asks for the same
        // page again; a failed refresh leaves page at 1.
        if (loadingMore && page > 1) page--
        loadingMore = false
    }

    override fun onFails(type: Int, msg: String) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        inflate.refreshLayout.isRefreshing = false
        // Same rollback as onError; only the toast text differs.
        if (loadingMore && page > 1) page--
        loadingMore = false
    }
}
