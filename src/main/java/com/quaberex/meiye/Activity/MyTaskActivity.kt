/*
 * Shows a paged list of the user's tasks, with pull-to-refresh and more rows loaded as the user
 * scrolls. update sets the page, clears the list for page 1 and sends request type 1 with a page
 * size of 10. onSuccess appends the parsed items, stores the server's total and switches between
 * the empty text and the list. The refresh layout's isRefreshing flag also marks a request in
 * flight: update sets it, each result callback clears it, and the scroll listener won't fetch
 * while it is set.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyTaskAdapter
import com.quaberex.meiye.Bean.CampaginInfoBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityMyTaskBinding
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import org.json.JSONObject

class MyTaskActivity : SlidingActivity() {

    private lateinit var inflate: ActivityMyTaskBinding
    private lateinit var presenter: CommonPresenter

    private lateinit var adapter: MyTaskAdapter
    private lateinit var list: ArrayList<CampaginInfoBean>
    /**
     * Item count from the last response; loading more stops once list holds this many.
     */
    private var total = 0
    /**
     * Last page requested; the next scroll load asks for page + 1.
     */
    private var page = 1

    override fun setContentView(): Int {
        return R.layout.activity_my_task
    }

    override fun startForInt(): Boolean = false

    override fun onResumeView() {
        inflate = ActivityMyTaskBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "我的任务"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        presenter = CommonPresenter(this)
        list = ArrayList()
        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Restarts at page 1 on every resume, so coming back to the screen drops earlier pages and
        // fetches fresh data.
        update(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.despose()
    }

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener { update(1) }

        adapter = MyTaskAdapter(this)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerList.layoutManager = manager
        inflate.recyclerList.adapter = adapter
        // The adapter and this activity share one list instance, which update and onSuccess change
        // in place.
        adapter.dataNotify = list
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val findLastCompletelyVisibleItemPosition =
                    manager.findLastCompletelyVisibleItemPosition()
                // Loads more only when the last item is fully visible, the server has more rows,
                // no request is pending and the adapter still reports more. Example: with a total
                // of 23, 10 rows loaded and the 10th row fully shown, page 2 is requested.
                if (manager.itemCount > 2 && //根据业务设置一页显示多少个时才触发
                    findLastCompletelyVisibleItemPosition == manager.itemCount - 1 &&//滑动到底部不动了
                    list.size < total &&//还能在请求到更多的数据
                    !inflate.refreshLayout.isRefreshing &&
                    adapter.haveMore()//可以继续加载
                ) {
                    update(page + 1)
                }
            }
        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type : $type data : $data")
        if (type == 1) {
            // The response is parsed from its string form; a missing total or list key makes
            // getInt or getJSONArray throw.
            val jsonObject = data.let { JSONObject("$it") }
            val newTotal = jsonObject.getInt("total")
            total = newTotal
            val jsonArray = jsonObject.getJSONArray("list")
            val parseArray =
                com.alibaba.fastjson.JSONObject.parseArray(
                    jsonArray.toString(),
                    CampaginInfoBean::class.java
                ) as ArrayList<CampaginInfoBean>
            // Appended rather than replaced, since update already cleared the list for page 1.
            list.addAll(parseArray)
            if (list.size > 0) {
                inflate.txtEmpty.visibility = View.GONE
                inflate.recyclerList.visibility = View.VISIBLE
                adapter.dataNotify = list
                // State 101 is set once everything is loaded, e.g. a total of 23 reached after
                // page 3 (10 + 10 + 3); update sets state 100 again before each request.
                if (list.size >= total) {
                    adapter.state = 101
                }
            } else {
                inflate.txtEmpty.visibility = View.VISIBLE
                inflate.recyclerList.visibility = View.GONE
                adapter.dataNotify = list
            }
            inflate.refreshLayout.isRefreshing = false
        }
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        // Clearing the flag lets a pull or the next scroll try again.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        inflate.refreshLayout.isRefreshing = false
    }

    fun update(page: Int) {
        this.page = page
        if (page == 1) {
            list.clear()
            adapter.dataNotify = list
        }
        adapter.state = 100
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = page
        map["pageSize"] = 10
        presenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getTaskList,
            map
        )
        inflate.refreshLayout.isRefreshing = true
    }

    override fun enableSliding(): Boolean = false
}
