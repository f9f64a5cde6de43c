package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.ServiceMessageAdapter
import com.quaberex.meiye.Bean.ServiceMessageBean
import com.quaberex.meiye.HttpTools.NetWorkManager.URLJsonObjectKey
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.FragmentMessageBinding
import org.json.JSONObject

class ServiceMessageActivity : SlidingActivity() {

    private lateinit var adapter: ServiceMessageAdapter

    private val inflate by lazy {
        FragmentMessageBinding.inflate(layoutInflater)
    }

    private var page = 1

    private var total: Int = 0
    private lateinit var messageList: ArrayList<ServiceMessageBean>

    override fun setContentView(): Int {
        return R.layout.fragment_message
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        messageList = ArrayList()
        // The screen is built again each time it comes back: the list starts again at page 1.
        page = 1

        inflate.includeTop.toBack.setOnClickListener { finish() }
        inflate.includeTop.topRight.text = "全部已读"
        inflate.includeTop.topRight.visibility = View.VISIBLE
        // The response comes back in onSuccess as type 100.
        inflate.includeTop.topRight.setOnClickListener {
            //全部已读
            mPresenter.getRequestAsJsonObject(100, URLJsonObjectKey.setReadNewsList)
        }
        inflate.includeTop.topTitle.text = "服务消息"

        initEnt()

        val map = mutableMapOf<String, Any>()
        map["pageNo"] = page
        map["pageSize"] = 10

        mPresenter.getRequestAsJsonObject(1, URLJsonObjectKey.getSystemNewsList, map)
        // The spinner is turned off when a type 1 response arrives.
        inflate.refreshLayout.isRefreshing = true

    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            page = 1
            // Cleared before the request so the page 1 response does not append after stale items;
            // the adapter is told, so a scroll before the answer finds no rows that are gone.
            messageList.clear()
            adapter.notifyDataSetChanged()
            val map = mutableMapOf<String, Any>()
            map["pageNo"] = page
            map["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(1, URLJsonObjectKey.getSystemNewsList, map)
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = ServiceMessageAdapter(this)
        inflate.recyclerMessage.layoutManager = layoutManager
        inflate.recyclerMessage.adapter = adapter

        // One paging listener, however often the screen is built.
        inflate.recyclerMessage.clearOnScrollListeners()
        inflate.recyclerMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val lastChildLayoutPosition = manager.findLastVisibleItemPosition()
                // Checked only when scrolling stops, so one fling sends one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动到底部自动加载下一页
                    if (lastChildLayoutPosition == manager.itemCount - 1) {
                        // Paging stops once every message the server counts has been loaded. With
                        // total 25 and pageSize 10, pages 1 to 3 load; after page 3 the list holds
                        // 25 and nothing more is requested.
                        if (messageList.size < total) {
                            page = messageList.size / 10 + 1
                            val map = mutableMapOf<String, Any>()
                            map["pageNo"] = page
                            map["pageSize"] = 10
                            // Later pages carry their page number in the type, so an answer to an older request can be told apart.
                            mPresenter.getRequestAsJsonObject(1000 + page, URLJsonObjectKey.getSystemNewsList, map)
                        }
                    }
                }
            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type = $type")
        LG.i("data = $data")
        // A later page is kept only if the list ends just before it.
        if (type > 1000 && messageList.size != (type - 1001) * 10) return
        when (if (type > 1000) 1 else type) {
            // After marking all as read, the list is reloaded from page 1 so the read state shows.
            100 -> {
                //全部已读
                page = 1
                messageList.clear()
                adapter.notifyDataSetChanged()
                val map = mutableMapOf<String, Any>()
                map["pageNo"] = page
                map["pageSize"] = 10
                mPresenter.getRequestAsJsonObject(1, URLJsonObjectKey.getSystemNewsList, map)
            }
            1 -> {
                //消息列表
                inflate.refreshLayout.isRefreshing = false
                val jsonObject = JSONObject(data.toString())
                // total is the server's count across all pages, not the size of this page.
                total = jsonObject.getInt("total")
                val jsonArray = jsonObject.getJSONArray("list")
                LG.i(jsonArray.toString())
                val list =
                    com.alibaba.fastjson.JSONObject.parseArray(
                        jsonArray.toString(),
                        ServiceMessageBean::class.java
                    ) as ArrayList<ServiceMessageBean>
                // Each page is appended, so every path that restarts at page 1 clears the list
                // first.
                messageList.addAll(list)
                // Every notice the server counts is loaded: the footer shows the end of the list.
                if (messageList.size >= total) {
                    adapter.setState(101)
                }

                adapter.setDataNotify(messageList)
            }
        }
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }
}
