/*
 * Shows a paged list of experience articles for either a store or a goods item, using the
 * presenter that the base class provides. onResumeView inflates the binding, creates the list,
 * wires the RecyclerView through initEnt, reads the ids from the intent and then calls update(1),
 * so the list and adapter exist before any request or scroll reads them. update sends request type
 * 1, and onSuccess appends the parsed page and switches between the list and the empty text. The
 * refresh spinner also marks a request in flight: update sets it, and onSuccess, onError and
 * onFails clear it.
 */
package com.quaberex.meiye.Activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.GoodsArticleAdapter
import com.quaberex.meiye.Bean.GoodsArticleBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyTaskBinding

import org.json.JSONObject

class GoodsArticleActivity: SlidingActivity() {

    /**
     * Item count the server reports; scroll paging stops once list.size reaches it.
     */
    private var total = 0
    /**
     * Last page requested, so the next scroll load asks for page + 1.
     */
    private var page = 1
    private var goodsId = 0
    private var storeId = 0
    private lateinit var adapter: GoodsArticleAdapter
    private lateinit var inflate : ActivityMyTaskBinding
    private lateinit var list: ArrayList<GoodsArticleBean>

    override fun onResumeView() {

        inflate = ActivityMyTaskBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "消费体验"
        inflate.includeTop.toBack.setOnClickListener {
            this.finish()
        }

        // Each call to onResumeView starts a fresh list, which is created here because the scroll
        // listener and update(1) both read it.
        list = ArrayList()
        initEnt()

        // A missing extra gives 0, and a storeId of 0 makes update fall back to querying by
        // goodsId.
        goodsId = intent.getIntExtra("goodsId", 0)
        storeId = intent.getIntExtra("storeId", 0)

        update(1)

    }

    fun initEnt() {

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerList.layoutManager = manager
        //适配器
        adapter = GoodsArticleAdapter(this, false)
        inflate.recyclerList.adapter = adapter

        inflate.refreshLayout.setOnRefreshListener { update(1) }

        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //获取最后一个完全显示的ItemPosition
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Loads more only when the last item is fully visible and more than two items
                // exist. For example, with 10 loaded, total 25 and visible index 9, it calls
                // update(2); the isRefreshing check stops a second request while one is pending.
                if (totalItemCount > 2 && lastVisibleItem == totalItemCount - 1) {
                    if (list.size < total && !inflate.refreshLayout.isRefreshing) {
                        update(page + 1)
                    }
                }
            }
        })

        inflate.txtEmpty.text = "没有更多消费体验！"
    }

    override fun onSuccess(type: Int, data: Any?) {
        // Only request type 1 is handled, which is the only type update sends.
        if (type==1){
            val obj = JSONObject(data.toString())
            total = obj.getInt("total")
            val listData = com.alibaba.fastjson.JSONObject.parseArray(obj.getJSONArray("list").toString(), GoodsArticleBean::class.java) as ArrayList<GoodsArticleBean>
            // Pages add up here; only update(1) clears the list.
            list.addAll(listData)
            if (list.size>0){
                inflate.txtEmpty.visibility=View.GONE
                inflate.recyclerList.visibility=View.VISIBLE

                adapter.setDataNotify(list)
            }else{
                inflate.txtEmpty.visibility=View.VISIBLE
                inflate.recyclerList.visibility=View.GONE

                adapter.setDataNotify(list)
            }
            // Hides the spinner, which also lets the scroll listener load the next page.
            inflate.refreshLayout.isRefreshing = false
        }
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        inflate.refreshLayout.isRefreshing = false
    }

    fun update(page: Int) {
        this.page = page
        // Page 1, from a refresh or the first load, empties the list so new results replace the
        // old ones instead of being added after them.
        if (page == 1) {
            list.clear()
            adapter.setDataNotify(list)
        }
        val map=LinkedHashMap<String,Any>()
        map["pageNo"] = page
        map["pageSize"] = 10
        // A nonzero storeId takes priority, and goodsId is sent only when storeId is 0.
        if (storeId == 0){
            map["goodsId"] = goodsId
            mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getGoodsArticle, map)
        }else{
            map["storeId"] = storeId
            mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getStoreArticle, map)
        }


        // The spinner is set after the request is sent and stays on until one of the result
        // callbacks clears it.
        inflate.refreshLayout.isRefreshing = true
    }

    override fun enableSliding() = false

    override fun setContentView() = R.layout.activity_my_task

    override fun startForInt() = false
}
