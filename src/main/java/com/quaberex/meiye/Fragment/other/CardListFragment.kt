/*
 * Fetches one coupon status's coupons page by page through UserCouponListPresenter and shows them
 * with CardListAdapter, or shows the empty text. onViewCreated turns the "index" argument into
 * couponStatus, wires the refresh and scroll listeners, and requests page 1. The presenter replies
 * through the IView callbacks. Those callbacks share page, total and loading with the scroll
 * listener, which reads them to decide on the next request.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.google.gson.JsonObject
import com.quaberex.meiye.Adapter.CardListAdapter
import com.quaberex.meiye.Bean.MyCardBean
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.UserCouponListPresenter

/**
 * 我的优惠券: one status tab of MyCardActivity. The "index" argument is the coupon status sent to
 * the server (1 未使用, 2 已使用, 3 已过期). Coupons load 10 per page while scrolling; pulling down
 * reloads page 1.
 */
class CardListFragment : Fragment(), IView {

    /**
     * Created in onCreateView; onSuccess, onFails and onError all write to its views.
     */
    private lateinit var inflate: FragmentRecyclerViewBinding
    private val adapter: CardListAdapter by lazy { CardListAdapter(activity) }
    private var presenter: UserCouponListPresenter? = null
    /**
     * Accumulated coupons across pages. The same object is handed to the adapter on each update.
     */
    private val list = ArrayList<MyCardBean>()
    /**
     * Sent with every request; it holds "1" until onViewCreated reads the argument.
     */
    private var couponStatus = "1"
    private var page = 1
    /**
     * Reported coupon count. A missing value becomes 0, which stops scroll loads.
     */
    private var total = 0
    /**
     * True only while a scroll-triggered page is pending.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives 1. The Int becomes the string the presenter takes, so
        // index 3 sends "3".
        couponStatus = (arguments?.getInt("index", 1) ?: 1).toString()
        presenter = UserCouponListPresenter(this)
        inflate.txtEmpty.text = "暂无优惠券"
        initEnt()
        page = 1
        // Arguments run type, page, status, which differs from getUseBeanList's type, month, page.
        presenter?.getMyCouponList(1, page, couponStatus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.despose()
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            // Page 1 replaces the list when it arrives.
            page = 1
            presenter?.getMyCouponList(1, page, couponStatus)
        }
        inflate.recyclerList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        inflate.recyclerList.adapter = adapter
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The next page is asked for when scrolling stops on the footer and the server
                // reports more coupons than are loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() == manager.itemCount - 1
                    && list.size < total && !loading) {
                    // Raised first, so idle events that arrive before the reply cannot repeat the
                    // request.
                    loading = true
                    // With 10 of total 14 loaded, page becomes 2 and its reply adds the last 4.
                    page++
                    presenter?.getMyCouponList(1, page, couponStatus)
                }
            }
        })
    }

    /**
     * Type 1 is the coupon page, a JsonObject with "total" and "list".
     */
    override fun onSuccess(type: Int, data: Any?) {
        // Only type 1 is parsed; the resets at the end run for every type.
        if (type == 1) {
            try {
                val jsonObject = data as JsonObject
                // Null-safe: an absent "total" gives 0.
                total = jsonObject.get("total")?.asInt ?: 0
                val array = jsonObject.getAsJsonArray("list")
                // An absent "list" is parsed as "[]".
                val newList = com.alibaba.fastjson.JSONObject.parseArray(array?.toString() ?: "[]", MyCardBean::class.java) as ArrayList<MyCardBean>
                // Page 1, from the first load or a refresh, replaces the coupons; any later page
                // appends.
                if (page <= 1) list.clear()
                list.addAll(newList)
                if (list.size > 0) {
                    inflate.recyclerList.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(list)
                    // 101 once the list reaches total and 100 while more remain; 10 of 14 gives
                    // 100, and 14 of 14 gives 101.
                    adapter.setState(if (list.size >= total) 101 else 100)
                } else {
                    inflate.recyclerList.visibility = View.GONE
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Cleared whether or not parsing succeeded, so scrolling can load again.
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onFails : $msg")
        ToastUtil.show(activity, msg)
        // Only a failed scroll load is rolled back; a failed page 1 keeps page at 1.
        if (loading && page > 1) page--
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        // Same rollback as onFails, with a fixed connection message.
        if (loading && page > 1) page--
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }
}
