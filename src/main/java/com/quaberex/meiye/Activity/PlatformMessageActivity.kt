/*
 * Lists platform messages ten per page, refreshed by a pull and extended by scrolling to the
 * bottom. Each resume rebuilds the view and asks for page 1 under request type 1. onSuccess
 * appends each returned page to messageList, records the server's total and hands the list to the
 * adapter. The loading flag and the refresh spinner keep two requests from running at once, and
 * pageFailed undoes a failed page step.
 */
package com.quaberex.meiye.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MessageAdapter
import com.quaberex.meiye.Bean.MessageListBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.FragmentMessageBinding
import org.json.JSONObject

class PlatformMessageActivity : SlidingActivity() {

    private val inflate: FragmentMessageBinding by lazy {
        FragmentMessageBinding.inflate(layoutInflater)
    }
    /**
     * Number of the page last asked for; the scroll listener advances it, and a refresh or a
     * resume sets it back to 1.
     */
    private var page = 1
    /**
     * True only while a next-page request from the scroll listener is pending.
     */
    private var loading = false


    override fun setContentView(): Int {
        return R.layout.fragment_message
    }
    /**
     * Message count reported by the server; paging stops once messageList holds that many.
     */
    private var total = 0
    private lateinit var adapter: MessageAdapter
    private lateinit var messageList: ArrayList<MessageListBean>
    override fun onResumeView() {
        setContentView(inflate.root)
        messageList = ArrayList()
        // The screen is built again each time it comes back: the list starts again at page 1.
        page = 1
        loading = false
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        inflate.includeTop.topTitle.text = "平台消息"
        initEnt()
        val args = LinkedHashMap<String, Any>()
        args["pageNo"] = page
        args["pageSize"] = 10
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getCommonMaterial,
            args
        )
        // The spinner marks the first page as in flight, which blocks the scroll listener until
        // onSuccess or pageFailed stops it.
        inflate.refreshLayout.isRefreshing = true
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            // A pull while a next page loads is dropped and its spinner stopped, so the two
            // replies cannot mix in the list.
            if (loading) {
                inflate.refreshLayout.isRefreshing = false
                return@setOnRefreshListener
            }
            // Reset the page and empty the list before requesting, because onSuccess appends and
            // would otherwise duplicate page 1; the adapter is told that the list is empty.
            page=1
            messageList.clear()
            adapter.notifyDataSetChanged()
            val args = LinkedHashMap<String, Any>()
            args["pageNo"] = page
            args["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getCommonMaterial,
                args
            )
        }
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MessageAdapter(this)
        inflate.recyclerMessage.layoutManager = manager
        inflate.recyclerMessage.adapter = adapter
        // One paging listener, however often the screen is built.
        inflate.recyclerMessage.clearOnScrollListeners()
        inflate.recyclerMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
                // Acts only when scrolling has stopped with the last adapter item on screen, e.g.
                // position 9 when the adapter holds 10 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastCompletelyVisibleItemPosition == layoutManager.itemCount - 1) {
                    // load the next page while more items remain
                    if (!loading && !inflate.refreshLayout.isRefreshing && messageList.size < total) {
                        loading = true
                        // With 10 per page, after pages 1 and 2 (20 of a total of 25) this asks
                        // for page 3.
                        page += 1
                        val args = LinkedHashMap<String, Any>()
                        args["pageNo"] = page
                        args["pageSize"] = 10
                        mPresenter.getRequestAsJsonObject(
                            1,
                            NetWorkManager.URLJsonObjectKey.getCommonMaterial,
                            args
                        )
                    }
                }
            }
        })
    }


    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        if (type == 1) pageFailed()
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        if (type == 1) pageFailed()
    }

    /**
     * A failed page is asked for again at the next scroll; the spinner stops, so a refresh can start.
     */
    private fun pageFailed() {
        // Only a next-page failure steps the page back: from page 3 to 2, so the next scroll asks
        // for 3 again; a failed page 1 stays at 1.
        if (loading && page > 1) page -= 1
        loading = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type = $type")
        LG.i("data = $data")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            loading = false
            val jsonObject = JSONObject("$data")
            // getInt throws a JSONException if the reply has no total, so the keys total and list
            // are required.
            total = jsonObject.getInt("total")
            val jsonArray = jsonObject.getJSONArray("list")
            LG.i(jsonArray.toString())
            // The list array is turned into MessageListBean objects and added after the messages
            // already shown.
            val list = com.alibaba.fastjson.JSONObject.parseArray(
                jsonArray.toString(),
                MessageListBean::class.java
            ) as ArrayList<MessageListBean>
            messageList.addAll(list)
            // Every message the server counts is loaded: the footer shows the end of the list.
            if (messageList.size >= total)
                adapter.setState(101)
            // The whole accumulated list is passed each time, not only the new page.
            adapter.setDataNotify(messageList)
        }
    }

}
