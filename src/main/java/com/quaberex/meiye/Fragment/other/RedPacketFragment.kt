/*
 * Shows a paged list of red packets, requested through CommonPresenter as request type 1 with a
 * page size of 10. onViewCreated sets up the list and asks for page 1. onStart, pull-to-refresh
 * and a MessageRedPacketGet event each reload page 1, and stopping at the last row asks for the
 * next page. Replies reach onSuccess, onError or onFails, which share the page, total, loadingMore
 * and list fields with the request side.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Adapter.MyRedPacketAdapter
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.Message.MessageRedPacketGet
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedPacketFragment : Fragment(), IView {

    /**
     * Lazy creation means the adapter is built only on first use, after the listener property
     * declared further down has been set.
     */
    private val adapter by lazy { MyRedPacketAdapter(activity, listener) }
    private val presenter by lazy { CommonPresenter(this) }
    private lateinit var inflate: FragmentRecyclerViewBinding
    /**
     * The 1-based number of the last page requested.
     */
    private var page = 1
    /**
     * The server's count of all items; more pages are requested only while list.size is below it.
     */
    private var total = 0
    /**
     * Stops a second next-page request from starting while one is pending; every reply handler
     * clears it.
     */
    private var loadingMore = false
    /**
     * Set in onViewCreated, so any reply or scroll that reads it must come after that call.
     */
    private lateinit var list: ArrayList<RedPacketBean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflate = FragmentRecyclerViewBinding.inflate(inflater, container, false)

        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEnt can run before list is assigned because the scroll listener reads list only when
        // a scroll event fires.
        initEnt()

        list = ArrayList()
        inflate.txtEmpty.text = "没有可领红包！"
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["type"] = 1
        map["pageNo"] = 1
        map["pageSize"] = 10
        presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getWelfareCentre, map)

        // The check stops a second registration when the view is rebuilt; unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()

        // Each time the fragment starts, page 1 is requested again, on top of the request made in
        // onViewCreated.
        reLoadView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        presenter.despose()
    }

    fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            reLoadView()
        }
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerList.layoutManager = manager
        inflate.recyclerList.adapter = adapter

        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition = manager!!.findLastVisibleItemPosition()
                // For example, with total 25 and 10 items loaded, stopping on the last row sets
                // page to 2. Once list.size reaches 25, the size check ends paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == manager.itemCount - 1 && !loadingMore && list.size < total) {
                    loadingMore = true
                    // The page count goes up before the request, and onError or onFails lowers it
                    // again on failure.
                    page++
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["type"] = 1
                    map["pageNo"] = page
                    map["pageSize"] = 10
                    presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getWelfareCentre, map)
                }
            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1) {
            Log.i("TAG", "data = $data")
            val jsonObject = data as JsonObject
            // total is updated even when the reply has no redPackets array.
            total = jsonObject["total"].asInt

            if (jsonObject.has("redPackets")){
                val redPacketBeans = JsonUtil.fromJson<ArrayList<RedPacketBean>>(jsonObject.getAsJsonArray("redPackets").toString(), object : TypeToken<List<RedPacketBean>?>() {}.type)
                // A reply for page 1 replaces the list, so a refresh does not duplicate items;
                // later pages are appended.
                if (page <= 1)
                    list.clear()
                list.addAll(redPacketBeans)
                if (list.size > 0) {
                    inflate.recyclerList.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(list)
                    // setState(101) is called once the list holds at least total items.
                    if (list.size >= total) {
                        adapter.setState(101)
                    }
                } else {
                    inflate.recyclerList.visibility = View.GONE
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            }
        }
        // This runs for every reply type, so the refresh spinner always stops.
        inflate.refreshLayout.isRefreshing = false
        loadingMore = false

    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, msg)
        inflate.refreshLayout.isRefreshing = false
        // The page is lowered only if a next-page request failed, so the next scroll asks for the
        // same page again.
        if (loadingMore && page > 1) page--
        loadingMore = false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        inflate.refreshLayout.isRefreshing = false
        if (loadingMore && page > 1) page--
        loadingMore = false
    }

    private fun reLoadView() {
        // This resets only the page; loadingMore keeps its value.
        page = 1
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["type"] = 1
        map["pageNo"] = page
        map["pageSize"] = 10
        presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getWelfareCentre, map)
    }

    private val listener: ItemClickListener = object : ItemClickListener {
        override fun OnItemClick(view: View, i: Int) {
            val popup = RedPacketGetPopup(activity)
            // The position indexes the same list that was handed to the adapter.
            popup.setRedPacket(list[i])
            popup.showAtLocation(inflate.main, Gravity.CENTER, 0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRedPacketGet) {
        LG.i("MessageRedPacketGet")
        reLoadView()
        // The spinner is shown after the request is sent and hidden again by the reply handlers.
        inflate.refreshLayout.isRefreshing = true
    }
}
