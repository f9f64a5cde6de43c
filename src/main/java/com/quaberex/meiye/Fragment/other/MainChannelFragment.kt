/*
 * Shows one channel's goods in a two-column staggered list, with optional header items taken from
 * the fragment arguments. Page 1 is requested as type 2 when a channel id is given or the user
 * pulls to refresh. The next page is requested as type 3 when scrolling stops on the last item.
 * Both replies come back through onSuccess, which replaces or appends to list, advances page only
 * after an append, and sends state 101 to the adapter once list holds at least total items.
 * loadingMore blocks overlapping next-page requests and is cleared after every type 3 reply.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Adapter.MainChannelAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.LifeChannelBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration

class MainChannelFragment : Fragment(), IView {

    private lateinit var inflate: FragmentRecyclerViewBinding
    private val adapter: MainChannelAdapter by lazy { MainChannelAdapter(activity) }  // 适配器
    /**
     * The presenter gets this fragment as its IView, so replies arrive in onSuccess, onError or
     * onFails with the same type number that was sent.
     */
    private val presenter: CommonPresenter by lazy { CommonPresenter(this) } //HTTP 连接器
    private var channelId: Int = 0 //频道ID
    private var topList: ArrayList<LifeChannelBean> = ArrayList() //头部数据
    private var list: ArrayList<CardGoodsBean> = ArrayList() //底部数据
    /**
     * Last page loaded successfully: reset to 1 on refresh and raised only after a type 3 success.
     */
    private var page: Int = 1
    /**
     * Item count reported by the server; load-more only fires while list.size is below it.
     */
    private var total: Int = 0
    private var layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    private var loadingMore = false

    // 返回布局
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return inflate.root
    }

    //初始化控件
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh listener, layout manager and adapter are set up before the first page is
        // requested below.
        initEnt()
        arguments?.let {
            // 传递过来的值
            if (it.containsKey("topList")) {
                // Header items go to the adapter as soon as they are read, separately from the
                // goods request.
                topList = (it.getSerializable("topList") as ArrayList<LifeChannelBean>).apply {
                    // 设置数据
                    adapter.setTopNotify(this)
                }
            }
            // 频道ID
            if (it.containsKey("channelId")) {
                // The goods request is only sent when this key exists; otherwise the list stays
                // empty and channelId stays 0.
                channelId = it.getInt("channelId", 0)
                val kvMap: MutableMap<String, Any> = mutableMapOf()
                kvMap["channelId"] = channelId
                kvMap["pageNo"] = page
                kvMap["pageSize"] = 20
                presenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getGoodsPageByChannel, kvMap)
            }
        }
    }

    fun initEnt() {
        //设置下拉刷新控件
        inflate.refreshLayout.setOnRefreshListener {
            // 直接跟新数据
            val kvMap: MutableMap<String, Any> = mutableMapOf()
            // Resetting page means later load-more requests start again from page 2.
            page = 1
            kvMap["channelId"] = channelId
            kvMap["pageNo"] = page
            kvMap["pageSize"] = 20
            presenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getGoodsPageByChannel, kvMap)
        }
        //设置列表数据
        layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        inflate.recyclerList.layoutManager = layoutManager
        inflate.recyclerList.setHasFixedSize(true)
        // 设置装饰 Decoration
        val decoration = ChannelStaggeredDecoration(activity!!, 8, 6)
        (inflate.recyclerList.itemAnimator as SimpleItemAnimator).apply {
            // Turning off change animations means items rebound after each setDataNotify do not
            // play a cross-fade.
            this.supportsChangeAnimations = false
        }
        inflate.recyclerList.addItemDecoration(decoration)

        inflate.recyclerList.adapter = adapter
        //加载更多（监听器）
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val positions = IntArray(2)
                // Makes the staggered layout recompute span placement so columns do not keep gaps
                // after items change.
                layoutManager.invalidateSpanAssignments()
                // With fewer than two items there is nothing to page through.
                if (layoutManager.itemCount < 2) return
                // 计算底部最后一个位置
                val maxPosition = getMaxElem(layoutManager.findLastVisibleItemPositions(positions))
                // 能加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    maxPosition == layoutManager.itemCount - 1
                ) {
                    // Example: total 45 and 40 items loaded after pages 1 and 2, so page 3 is
                    // requested. Once list reaches 45, nothing more is requested.
                    if (list.size < total && !loadingMore) {
                        val kvMap: MutableMap<String, Any> = mutableMapOf()
                        loadingMore = true
                        kvMap["channelId"] = channelId
                        // page itself is not advanced here, so a failed request asks for the same
                        // page next time.
                        kvMap["pageNo"] = page + 1
                        kvMap["pageSize"] = 20
                        presenter.getRequestAsJsonObject(3, NetWorkManager.URLJsonObjectKey.getGoodsPageByChannel, kvMap)
                    }
                }
            }
        })
    }

    /**
     * Picks the largest of the last visible positions, one per span. For example, [18, 19] gives
     * 19. An empty array gives Int.MIN_VALUE.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var maxVal = Int.MIN_VALUE
        for (value in arr) {
            if (value > maxVal) maxVal = value
        }
        return maxVal
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            // 首次加载或刷新
            2 -> {
                (data as JsonObject).apply {
                    // A missing total becomes 0, which makes the list.size >= total check below
                    // true.
                    total = if (this.has("total")) this.get("total").asInt else 0
                    val tempList: ArrayList<CardGoodsBean> = if (this.has("list")) {
                        JsonUtil.fromJson(this.get("list").toString(),
                            object : TypeToken<List<CardGoodsBean>>() {}.type)
                    } else arrayListOf()
                    // Clearing first makes a refresh replace all pages already shown instead of
                    // appending to them.
                    list.clear()
                    list.addAll(tempList)
                }
                // 设置普通数据
                adapter.setDataNotify(list)
                if (list.size >= total) {
                    adapter.setState(101)
                }
            }
            // 补充数据
            3 -> {
                (data as JsonObject).apply {
                    total = if (this.has("total")) this.get("total").asInt else 0
                    val tempList: ArrayList<CardGoodsBean> = if (this.has("list")) {
                        JsonUtil.fromJson(this.get("list").toString(),
                            object : TypeToken<List<CardGoodsBean>>() {}.type)
                    } else arrayListOf()
                    list.addAll(tempList)
                }
                // The page counter moves forward only once the appended data has arrived.
                page += 1
                loadingMore = false
                adapter.setDataNotify(list)
                if (list.size >= total) {
                    adapter.setState(101)
                }
            }
        }
        // Stops the pull-to-refresh spinner for both request types.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity, msg)
        // Only a failed load-more releases the guard, so scrolling to the end can retry it.
        if (type == 3) loadingMore = false
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        // Shows a fixed message instead of msg.
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        if (type == 3) loadingMore = false
        inflate.refreshLayout.isRefreshing = false
    }

}
