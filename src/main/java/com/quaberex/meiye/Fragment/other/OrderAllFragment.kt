/*
 * Shows orders filtered by pay status from OrderAllPresenter and, once every order is loaded,
 * recommended goods below them. onViewCreated maps "index" to payStatus and sets up the recycler
 * and presenter. onResume requests page 1, and the scroll listener requests later pages. onSuccess
 * handles type 1 as orders and type 2 as recommendations, and both lists always go to the adapter
 * together. page, total and loading are shared by the callbacks and the scroll listener, and
 * homeList is fetched at most once per fragment instance.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.OrderAllAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.OrderBean
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentAllOrderBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.OrderAllPresenter
import com.quaberex.meiye.widget.LinearDividerDecoration
import org.json.JSONObject

/**
 * 订单列表：one tab of the order screens. The "index" argument picks the orders: 0 all, 1 待付款
 * (payStatus "1"), 2 已付款 ("0"), 3 已完成/已取消 ("2"). Orders load 10 per page while scrolling;
 * once all are loaded, recommended goods are shown under them.
 */
class OrderAllFragment : Fragment(), IView {

    /**
     * View binding created in onCreateView; every callback writes through it.
     */
    private lateinit var inflate: FragmentAllOrderBinding
    private var adapter: OrderAllAdapter? = null
    private var mPresenter: OrderAllPresenter? = null

    /**
     * Null until the first order reply; the scroll listener does nothing while it is null.
     */
    private var list: ArrayList<OrderBean>? = null
    /**
     * Null until the recommendations arrive; while it is null, reaching the last order page
     * requests them.
     */
    private var homeList: ArrayList<CardGoodsBean>? = null
    /**
     * Null for index 0 or any unknown index, which sends no status filter.
     */
    private var payStatus: String? = null
    private var page = 1
    /**
     * Reported order count; a missing value becomes 0.
     */
    private var total = 0
    /**
     * True while any order request, page 1 or later, is pending.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentAllOrderBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, index 2 sends "0", and a missing argument falls to 0 and sends null.
        payStatus = when (arguments?.getInt("index", 0) ?: 0) {
            1 -> "1"
            2 -> "0"
            3 -> "2"
            else -> null
        }
        inflate.allRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Draws dividers between order items; the 20 is passed as given.
        inflate.allRecycler.addItemDecoration(LinearDividerDecoration(LinearLayoutManager.VERTICAL, 20))
        (inflate.allRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Created once per view; onSuccess fills it with orders and recommendations.
        adapter = OrderAllAdapter(context)
        inflate.allRecycler.adapter = adapter
        mPresenter = OrderAllPresenter(this)
        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1, so a tab shows order changes made elsewhere, such as a
        // payment or a confirmed receipt.
        page = 1
        // Set during the page-1 reload so a scroll cannot request page 2 at the same time.
        loading = true
        mPresenter?.getAllOrder(payStatus, page)
    }

    override fun onPause() {
        super.onPause()
        // Cancels any toast still showing when the tab leaves the screen.
        ToastUtil.cancle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter release its requests when the view goes away.
        mPresenter?.despose()
    }

    override fun onSuccess(type: Int, data: Any?) {
        try {
            // Types other than 1 and 2 are ignored.
            when (type) {
                1 -> {
                    // Cleared before parsing, so a reply that fails to parse still lets scrolling
                    // load again.
                    loading = false
                    val json = JSONObject("$data")
                    total = json.optInt("total")
                    // A missing "list" parses as "[]", giving an empty page.
                    val newList = com.alibaba.fastjson.JSONObject.parseArray(json.optJSONArray("list")?.toString() ?: "[]", OrderBean::class.java) as ArrayList<OrderBean>
                    // Page 1 replaces the list and later pages append to it.
                    if (page <= 1 || list == null) {
                        // A null list also takes the new page, so a later page arriving first
                        // still starts the list.
                        list = newList
                    } else {
                        list!!.addAll(newList)
                    }
                    if (list!!.size > 0) {
                        inflate.allRecycler.visibility = View.VISIBLE
                        inflate.txtEmpty.visibility = View.GONE
                        // Both lists are passed each time, so a reload keeps the recommendations
                        // already fetched.
                        adapter?.setDataNotify(list, homeList)
                        // For example, with total 23, pages give 10, 20, then 23 orders; at 23 the
                        // state becomes 101.
                        if (list!!.size >= total) {
                            adapter?.setState(101)
                            // The recommendations are asked for once, after the last order page.
                            if (homeList == null) mPresenter?.recommendGoods()
                        } else {
                            // 100 while more orders remain to be loaded.
                            adapter?.setState(100)
                        }
                    } else {
                        // No orders at all: the recycler is hidden, so any recommendations are not
                        // shown.
                        inflate.allRecycler.visibility = View.GONE
                        inflate.txtEmpty.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    // Recommendation reply, its cards under "stulist".
                    val json = JSONObject("$data")
                    // A missing "stulist" still yields a non-null empty list, so the request is
                    // not repeated.
                    homeList = com.alibaba.fastjson.JSONObject.parseArray(json.optJSONArray("stulist")?.toString() ?: "[]", CardGoodsBean::class.java) as ArrayList<CardGoodsBean>
                    // Re-sends the current orders with the new cards so the adapter draws both.
                    adapter?.setDataNotify(list, homeList)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i("onFails : $msg")
        // A failed order request (type 1, or 408 for an expired login) leaves the empty view
        // when nothing was loaded yet.
        if (type != 2) {
            // Frees scrolling after any failed order request.
            loading = false
            // Gives back a failed next page, so the next scroll retries it; page 1 stays at 1.
            if (page > 1) page--
            if (list.isNullOrEmpty()) {
                inflate.allRecycler.visibility = View.GONE
                inflate.txtEmpty.visibility = View.VISIBLE
            }
        }
        // The server's message is shown for every failure type.
        ToastUtil.show(activity, msg)
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError : $msg")
        // Recommendation failures (type 2) leave the paging state untouched.
        if (type != 2) {
            loading = false
            if (page > 1) page--
        }
        // Every error shows the same fixed connection message.
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    private fun initEnt() {
        inflate.allRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // With no orders loaded yet, scrolling does nothing.
                val size = list?.size ?: return
                // The footer sits right after the orders; reaching it asks for the next page
                // while the server reports more orders.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() >= size
                    && size < total && !loading) {
                    // For example, with 10 of 23 orders loaded, scrolling to position 10 or beyond
                    // requests page 2.
                    page++
                    loading = true
                    // The reply arrives as type 1 and appends, because page is now above 1.
                    mPresenter?.getAllOrder(payStatus, page)
                }
            }
        })
    }
}
