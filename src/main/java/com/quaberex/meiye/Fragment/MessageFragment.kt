/*
 * Shows a paged message list backed by the getCommonMaterial request: pages of 10 go out through
 * CommonPresenter as type 1, and each success appends the parsed MessageListBean items to
 * messageList and pushes the whole list into MessageAdapter. page and total are the shared paging
 * state. Pull-to-refresh resets to page 1 and empties the list, reaching the bottom while idle
 * asks for the next page, and failures undo that page step. initEnt must run after the binding and
 * presenter exist, since its listeners use both.
 */
package com.quaberex.meiye.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.quaberex.meiye.Adapter.MessageAdapter
import com.quaberex.meiye.Bean.MessageListBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentMessageBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import org.json.JSONObject

/**
 * 消息页面Fragment
 */
class MessageFragment : Fragment(), IView {
    private lateinit var inflate: FragmentMessageBinding
    private lateinit var mPresenter: CommonPresenter
    private lateinit var messageList: ArrayList<MessageListBean>
    private lateinit var adapter: MessageAdapter
    /**
     * Server-reported item count; it stays 0 until the first response, so no load-more request can
     * fire before then.
     */
    private var total = 0
    /**
     * One-based page number sent as pageNo.
     */
    private var page = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflate = FragmentMessageBinding.inflate(inflater, container, false).apply {
            includeTop.topTitle.text = "消息"
            includeTop.toBack.visibility = View.INVISIBLE
        }
        messageList = ArrayList()
        mPresenter = CommonPresenter(this)
        initEnt()

        val map = mutableMapOf<String, Any>()
        map["pageNo"] = page
        map["pageSize"] = 10
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getCommonMaterial,
            map
        )
        // Shows the spinner for the first load; each type-1 outcome in onSuccess, onFails or
        // onError turns it off.
        inflate.refreshLayout.isRefreshing = true
        return inflate.root
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            page = 1
            // Emptied before the request so the page-1 response refills the list from scratch
            // instead of appending duplicates.
            messageList.clear()
            val map = mutableMapOf<String, Any>()
            map["pageNo"] = page
            map["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getCommonMaterial,
                map
            )
        }
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = MessageAdapter(activity)
        inflate.recyclerMessage.layoutManager = manager
        inflate.recyclerMessage.adapter = adapter
        inflate.recyclerMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动到底部
                val layoutManager = recyclerView.layoutManager
                // The cast holds because initEnt installs a LinearLayoutManager on this
                // RecyclerView.
                val mManager = layoutManager as LinearLayoutManager
                //当滑到底部时，找到但前屏幕最后的view设置刷新更多
                val lastCompletelyVisibleItemPosition =
                    mManager.findLastVisibleItemPosition()
                // Fires only when scrolling stops with the last item at least partly visible,
                // since findLastVisibleItemPosition does not require full visibility.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastCompletelyVisibleItemPosition == mManager.itemCount - 1) {
                    // Example with total 23: loads give 10, 20, then 23 items, so pages 2 and 3
                    // are requested; at 23 the check fails and paging stops.
                    if (messageList.size < total) {
                        page++
                        val map = mutableMapOf<String, Any>()
                        map["pageNo"] = page
                        map["pageSize"] = 10
                        mPresenter.getRequestAsJsonObject(
                            1,
                            NetWorkManager.URLJsonObjectKey.getCommonMaterial,
                            map
                        )
                    }
                }

            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type = $type")
        LG.i("data = $data")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            // Expects an object with an integer total and a list array; total is overwritten on
            // every page.
            val data = JSONObject(data.toString())
            total= data.getInt("total")
            val jsonArray = data.getJSONArray("list")
            LG.i(jsonArray.toString())
            messageList.addAll(JSON.parseArray(
                jsonArray.toString(),
                MessageListBean::class.java
            ))
            if (total >= messageList.size) {
                adapter.setState(101)
            }
            // The full accumulated list is handed over each time, not just the new page.
            adapter.setDataNotify(messageList)
        }

    }


    override fun onFails(type: Int, msg: String?) {
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        // Undoes the scroll listener's page++ so the next scroll to the bottom asks for the same
        // page again; page 1 is never decremented.
        if (type == 1 && page > 1) page--
        inflate.refreshLayout.isRefreshing = false
    }


    override fun onError(type: Int, msg: String?) {
        LG.i("onError = $msg")
        ToastUtil.show(activity, msg)
        if (type == 1 && page > 1) page--
        inflate.refreshLayout.isRefreshing = false
    }

}
