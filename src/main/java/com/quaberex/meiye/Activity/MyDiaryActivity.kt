/*
 * Shows the user's diary entries in a two-column staggered grid, loaded ten per page through
 * CommonPresenter requests of type 1. onResumeView builds the view binding, resets list and page,
 * wires the grid, pull-to-refresh and scroll paging through initEnt, and then requests page 1.
 * Pull-to-refresh clears everything and asks for page 1 again. Scrolling to the last item while
 * idle asks for the next page as long as fewer than total entries are loaded. onSuccess appends
 * each page and switches between the grid and the empty view. onError and onFails step page back
 * and stop the refresh spinner.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyDiaryAdapter
import com.quaberex.meiye.Bean.DiaryBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyTaskBinding
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import org.json.JSONObject

/**
 * 我的日记
 */
class MyDiaryActivity : SlidingActivity() {

    private lateinit var inflate: ActivityMyTaskBinding
    private lateinit var presenter: CommonPresenter

    /**
     * Replaced by every response. Because it starts at 0, list.size < total is false, so scroll
     * paging stays off until the first reply arrives.
     */
    private var total = 0
    private var page = 1

    private lateinit var adapter: MyDiaryAdapter
    /**
     * The span count of 2 matches the IntArray(2) passed to findLastVisibleItemPositions below.
     */
    private val staggeredManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private lateinit var list: ArrayList<DiaryBean>


    /**
     * onResumeView then sets the binding root as the content, so views are reached through
     * inflate.
     */
    override fun setContentView(): Int {
        return R.layout.activity_my_task
    }

    override fun onResumeView() {
        // A new binding is inflated on each call, so the list, page and all listeners are rebuilt
        // with it.
        inflate = ActivityMyTaskBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "我的日记"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }

        presenter = CommonPresenter(this)

        // This must exist before initEnt, because the refresh listener and onSuccess both use it.
        list = ArrayList()
        page = 1

        initEnt()

        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNo"] = page
        map["pageSize"] = 10
        presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMyDiary, map)
    }

    fun initEnt() {
        inflate.recyclerList.layoutManager = staggeredManager
        (inflate.recyclerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = MyDiaryAdapter(this)
        inflate.recyclerList.adapter = adapter

        inflate.refreshLayout.setOnRefreshListener {
            // The list is cleared and page reset before the request, because onSuccess only
            // appends. State 100 is handed to the adapter along with the emptied list.
            list.clear()
            page = 1
            adapter.setDataNotify(list)
            adapter.setState(100)
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["pageNo"] = page
            map["pageSize"] = 10
            presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMyDiary, map)
        }

        //滑动监听
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastItems = IntArray(2)
                //当使用StaggeredGridLayoutManager的时候，第一个参数：有多少列，就添加多少列的数组
                staggeredManager.invalidateSpanAssignments()
                // With fewer than two items there is nothing to page, so the check stops early.
                if (staggeredManager.itemCount < 2) return
                // Takes the highest last-visible position across both columns. For example, [8, 9]
                // gives 9, and with itemCount 10 that matches itemCount - 1.
                val lastItem = getMaxElem(staggeredManager.findLastVisibleItemPositions(lastItems))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastItem == staggeredManager.itemCount - 1) {
                        if (list.size < total) {
                            // page is raised before the request is sent; onError and onFails lower
                            // it again if the request fails.
                            page += 1
                            val map: MutableMap<String, Any> = LinkedHashMap()
                            map["pageNo"] = page
                            map["pageSize"] = 10
                            presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMyDiary, map)
                        }
                    }
                }
            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1){
            val json = JSONObject(data.toString())
            total = json.getInt("total")
            val diary = com.alibaba.fastjson.JSONObject.parseArray(json.getJSONArray("list").toString(), DiaryBean::class.java) as ArrayList<DiaryBean>
            // Each page is appended. A refresh starts from an empty list only because its listener
            // cleared it first.
            list.addAll(diary)
            if (list.size > 0){
                inflate.txtEmpty.visibility = View.GONE
                inflate.recyclerList.visibility = View.VISIBLE
                adapter.setDataNotify(list)
                // For example, with total 23, the third page brings the list to 23 entries and the
                // adapter gets state 101.
                if (list.size >= total){
                    adapter.setState(101)
                }
            }else{
                inflate.txtEmpty.visibility = View.VISIBLE
                inflate.recyclerList.visibility = View.GONE
                adapter.setDataNotify(list)
            }
            // The spinner is stopped whether or not any entries came back.
            inflate.refreshLayout.isRefreshing = false
        }
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        // The page > 1 guard keeps page at 1 or above. For example, if page 3 fails it drops to 2,
        // and the next scroll to the end asks for page 3 again.
        if (type == 1 && page > 1) page -= 1
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        if (type == 1 && page > 1) page -= 1
        inflate.refreshLayout.isRefreshing = false
    }

    // 从数组元素中找到最大值
    private fun getMaxElem(arr: IntArray): Int {
        val size = arr.size
        // An empty array would return Int.MIN_VALUE, but the caller always passes two positions.
        var maxVal = Int.MIN_VALUE
        for (i in 0 until size) {
            if (arr[i] > maxVal) maxVal = arr[i]
        }
        return maxVal
    }

    /**
     * This base-class hook and enableSliding below both answer false for this screen.
     */
    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

}
