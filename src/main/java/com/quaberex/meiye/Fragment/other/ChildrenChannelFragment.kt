/*
 * Shows one child channel's header and a two-column staggered grid of its goods, loaded page by
 * page through a presenter whose callbacks are routed by request type number. The child bean from
 * the arguments triggers request 1 for the header. Its success triggers request 2 for the first
 * page of 20, which replaces the list. Scrolling to the last item while idle triggers request 3
 * for the next page, which is appended. page, total, loading and list are shared between the
 * scroll listener and the callbacks, and they keep paging in order and stop overlapping loads.
 */
package com.quaberex.meiye.Fragment.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Adapter.ChildrenChannelAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.ChannelChildBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration

/**
 * 分频道
 */
class ChildrenChannelFragment : Fragment(),IView {
    /**
     * Created on first use with this fragment as the view, so every request answers through
     * onSuccess, onError or onFails below.
     */
    private val presenter:CommonPresenter by lazy { CommonPresenter(this) }
    private lateinit var inflate: FragmentRecyclerViewBinding
    /**
     * Comes from the "childType" argument, or is a default bean when that key is missing; the
     * refresh listener reads its childId.
     */
    private lateinit var bean: ChannelChildBean
    private lateinit var childTopBean: ChannelChildBean
    private val adapter: ChildrenChannelAdapter by lazy { ChildrenChannelAdapter(activity) }
    /**
     * The last page requested; it is reset to 1 when the header loads, raised before each
     * next-page request and lowered again if that request fails.
     */
    private var page = 1
    private var total = 0
    /**
     * True while a next-page request is outstanding, so repeated idle scroll events at the bottom
     * do not send it twice.
     */
    private var loading = false
    /**
     * Holds every good loaded so far; the same instance is handed to the adapter on each update.
     */
    private lateinit var list: ArrayList<CardGoodsBean>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate = FragmentRecyclerViewBinding.inflate(inflater,container,false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scroll listener set up here reads list only when it fires, so list can still be
        // created after this call.
        initEnt()
        list = ArrayList<CardGoodsBean>()
        arguments?.let {
            LG.i("childType ${it.containsKey("childType")}")
            // With a child id the header request starts the loading chain; without one, only the
            // empty text is shown and nothing is requested.
            if(it.containsKey("childType")){
                LG.i("childType ${it.getSerializable("childType")}")
                bean = it.getSerializable("childType") as ChannelChildBean
                val args: MutableMap<String, Any?> = LinkedHashMap()
                args["childId"] = bean.childId
                presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getChildChannel,args)
            } else {
                LG.i("no childType")
                bean = ChannelChildBean()
                inflate.txtEmpty.visibility = View.VISIBLE
                inflate.recyclerList.visibility = View.GONE
                inflate.txtEmpty.text = "没有更多商品~"
            }
            if(it.containsKey("bannerBg")){
                adapter.setBannerBg(it.getString("bannerBg",""))
            }

        }
    }

    /**
     * A field, not a view property, so it outlives the view; onDestroyView detaches it so that a
     * recreated RecyclerView can take it.
     */
    private val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
    @SuppressLint("NotifyDataSetChanged")
    fun initEnt(){
        inflate.refreshLayout.setOnRefreshListener {
            // Refresh only re-requests when the child id is not -1; otherwise it shows the empty
            // text and stops the spinner itself, because no success callback will follow.
            if(bean.childId !=- 1){
                val args: MutableMap<String, Any?> = LinkedHashMap()
                args["childId"] = bean.childId
                presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getChildChannel,args)
            } else {
                inflate.txtEmpty.visibility = View.VISIBLE
                inflate.recyclerList.visibility = View.GONE
                inflate.txtEmpty.text = "没有更多商品~"
                inflate.refreshLayout.isRefreshing = false
            }
        }
        inflate.recyclerList.layoutManager = layoutManager
        inflate.recyclerList.setHasFixedSize(true)
        inflate.recyclerList.itemAnimator = DefaultItemAnimator()
        val decoration = ChannelStaggeredDecoration(activity!!,8,6)
        inflate.recyclerList.addItemDecoration(decoration)

        (inflate.recyclerList.itemAnimator as SimpleItemAnimator).run {
            supportsChangeAnimations = false
        }
        inflate.recyclerList.adapter = adapter
        inflate.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Two slots, one per span, for findLastVisibleItemPositions to fill.
                val positions = IntArray(2)
                layoutManager.invalidateSpanAssignments()
                // With fewer than two items there is nothing to page through.
                if (layoutManager.itemCount < 2){
                    return
                }
                val maxElem = getMaxElem(
                    layoutManager.findLastVisibleItemPositions(positions)
                )
                // Example: itemCount 21 and last visible positions [19, 20] give max 20, which
                // equals 21 - 1, so a next page is requested if more goods remain.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && maxElem == layoutManager.itemCount - 1) {
                    if(list.size < total && !loading){
                        val args: MutableMap<String, Any?> = LinkedHashMap()
                        // loading and page are set before the request is sent; if the request
                        // fails, the error callbacks undo both.
                        loading = true
                        page++
                        args["childId"] = bean.childId
                        args["pageNo"] = page
                        args["pageSize"] = 20
                        presenter.getRequestAsJsonObject(3, NetWorkManager.URLJsonObjectKey.getGoodsPageByChannel,args)
                    }
                }
            }
        })
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onSuccess(type: Int, data: Any?) {
        // 1 is the channel header, 2 the first page, which replaces the list, and 3 a later page,
        // which is appended.
        when(type){
            1 -> {
                childTopBean = JsonUtil.fromJson(data.toString(),ChannelChildBean::class.java)
                adapter.setTopNotify(childTopBean)
                val args: MutableMap<String, Any?> = LinkedHashMap()
                // Resetting page here means each refresh restarts paging from the first page.
                page = 1
                args["childId"] = bean.childId
                args["pageNo"] = page
                args["pageSize"] = 20
                presenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getGoodsPageByChannel,args)
            }
            2 -> {
                data as JsonObject
                // A missing total counts as 0, so the check below at once marks the list as
                // complete.
                total = if(data.has("total")) data["total"].asInt else 0
                val items:ArrayList<CardGoodsBean> = if(data.has("list")) JsonUtil.fromJson(data["list"].toString(),object: TypeToken<List<CardGoodsBean>>(){}.type) as ArrayList<CardGoodsBean>
                else ArrayList()
                list.clear()
                list.addAll(items)
                adapter.setDataNotify(list)
                // Once every good is loaded, the adapter gets state 101.
                if(list.size >= total){
                    adapter.setState(101)
                }
            }
            3 -> {
                // Cleared first so that the next bottom scroll can request again.
                loading = false
                data as JsonObject
                total = if(data.has("total")) data["total"].asInt else 0
                val items:ArrayList<CardGoodsBean> = if(data.has("list")) JsonUtil.fromJson(data["list"].toString(),object: TypeToken<List<CardGoodsBean>>(){}.type) as ArrayList<CardGoodsBean>
                else ArrayList()
                list.addAll(items)
                adapter.setDataNotify(list)
                if(list.size >= total){
                    adapter.setState(101)
                }
            }
        }
        // Ends the pull-to-refresh spinner after any request type.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        ToastUtil.show(activity,msg)
        // Only a next-page request rolls back, so the next scroll to the bottom retries the same
        // page.
        if(type == 3){
            loading = false
            page--
        }
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        // Unlike onError, this shows a fixed message instead of the one passed in.
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
        if(type == 3){
            loading = false
            page--
        }
        inflate.refreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        inflate.recyclerList.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Returns the largest value, e.g. [19, 20] gives 20; an empty array gives Int.MIN_VALUE.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var size = Int.MIN_VALUE
        for (value in arr) {
            if (value > size) {
                size = value
            }
        }
        return size
    }
}
