/*
 * Loads bean records page by page through UserCouponListPresenter and shows them in a
 * RecyclerView, or shows an empty text when there are none. onViewCreated reads the argument,
 * wires the refresh and scroll listeners, and asks for page 1. The presenter answers through
 * onSuccess, onFails and onError. Those callbacks and the scroll listener share page, total and
 * loading: page names the page last asked for, total comes from each reply, and loading blocks a
 * second scroll load while one is pending.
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
import com.quaberex.meiye.Adapter.BeanListAdapter
import com.quaberex.meiye.Bean.BeanRecordBean
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.UserCouponListPresenter

/**
 * 美豆明细: one month tab of MyBeanActivity. The "month" argument is sent as the record month
 * (createTime). Records load 10 per page while scrolling; pulling down reloads page 1.
 */
class BeanListFragment : Fragment(), IView {

    /**
     * Set in onCreateView and read by every callback, so those must not run before the view
     * exists.
     */
    private lateinit var inflate: FragmentRecyclerViewBinding
    /**
     * Lazy, so it is first built in initEnt, after the fragment is attached to its activity.
     */
    private val adapter: BeanListAdapter by lazy { BeanListAdapter(activity) }
    private var presenter: UserCouponListPresenter? = null
    /**
     * Every page loaded so far, in order. The adapter receives this same list object on each
     * update.
     */
    private val list = ArrayList<BeanRecordBean>()
    private var month: String? = null
    private var page = 1
    /**
     * Record count from the latest reply. The scroll listener loads more only while list.size is
     * below it.
     */
    private var total = 0
    /**
     * Raised by a scroll load and cleared by whichever callback answers it.
     */
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves month null, and it is passed on unchanged.
        month = arguments?.getString("month")
        presenter = UserCouponListPresenter(this)
        inflate.txtEmpty.text = "暂无美豆记录"
        initEnt()
        page = 1
        // onSuccess handles only type 1, the same value passed first here.
        presenter?.getUseBeanList(1, month, page)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.despose()
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            // Page 1 replaces the list when it arrives.
            page = 1
            presenter?.getUseBeanList(1, month, page)
        }
        inflate.recyclerList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        inflate.recyclerList.adapter = adapter
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The next page is asked for when scrolling stops on the footer and the server
                // reports more records than are loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() == manager.itemCount - 1
                    && list.size < total && !loading) {
                    // Set before the request, so a second idle event during the call cannot ask
                    // for the same page again.
                    loading = true
                    // For example, with total 25, page 2 brings the list to 20 and page 3 to 25;
                    // then 25 < 25 fails and scrolling asks for no more.
                    page++
                    presenter?.getUseBeanList(1, month, page)
                }
            }
        })
    }

    /**
     * Type 1 is the record page, a JsonObject with "total" and "list".
     */
    override fun onSuccess(type: Int, data: Any?) {
        // Replies of any other type are skipped, but they still clear loading and the spinner
        // below.
        if (type == 1) {
            try {
                val jsonObject = data as JsonObject
                // A missing total becomes 0, and then list.size < total never holds, so no further
                // pages are asked for.
                total = jsonObject.get("total")?.asInt ?: 0
                val array = jsonObject.getAsJsonArray("list")
                // A missing "list" is parsed as an empty array, which gives an empty page.
                val newList = com.alibaba.fastjson.JSONObject.parseArray(array?.toString() ?: "[]", BeanRecordBean::class.java) as ArrayList<BeanRecordBean>
                // Clearing only when page 1 arrives keeps the old records on screen while a
                // refresh is in flight.
                if (page <= 1) list.clear()
                list.addAll(newList)
                if (list.size > 0) {
                    inflate.recyclerList.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(list)
                    // With 20 of 25 loaded the state is 100; with 25 of 25 it becomes 101.
                    adapter.setState(if (list.size >= total) 101 else 100)
                } else {
                    // Only an empty page 1 can leave the list empty, so this is the no-records
                    // case.
                    inflate.recyclerList.visibility = View.GONE
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs after any reply, parsed or not, so scroll loading and the refresh spinner never
        // stay stuck.
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onFails : $msg")
        ToastUtil.show(activity, msg)
        // Gives back the page++ of a failed scroll load, so the next scroll asks for the same
        // page; for example, a failed page 3 returns page to 2.
        if (loading && page > 1) page--
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        // Same rollback as onFails, with a fixed message instead of the server's.
        if (loading && page > 1) page--
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }
}
