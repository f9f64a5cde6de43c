/*
 * Shows a two-column staggered list of goods that loads page by page, ten items per page, from one
 * of two endpoints chosen by the `type` argument. `onViewCreated` creates the list, wires the
 * views and asks for page 1. The presenter reports back through `onSuccess`, `onError` or
 * `onFails` with request code 1. `onSuccess` appends the new page, refreshes `total` and switches
 * between the list and the empty text. Pull-to-refresh starts again from page 1, and scrolling to
 * the last item loads the next page while fewer than `total` items are held.
 */
package com.quaberex.meiye.Fragment.other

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
import com.quaberex.meiye.Adapter.HotLiveAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentRecyclerViewBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration

/**
 * 带分销的商品推荐列表页
 */
class RecommendRebateFragment : Fragment(),IView{
    /**
     * Built lazily with the hosting activity; the refresh listener and `onSuccess` both hand it
     * the same `list` through `setDataNotify`.
     */
    private val adapter:HotLiveAdapter by lazy { HotLiveAdapter(activity) }
    private val presenter: CommonPresenter by lazy { CommonPresenter(this) }
    /**
     * One-based page number sent as pageNo; it goes up before a load-more and back down on error
     * or failure, so a retry asks for the same page again.
     */
    private var page=1
    /**
     * Item count reported by the server. It starts at 0, so no load-more can start before the
     * first response arrives.
     */
    private var total=0
    // Kept in the arguments, so a fragment that the pager re-creates keeps its list.
    private val type get() = arguments?.getInt("type") ?: 0
    /**
     * Holds every page loaded so far; the same instance is passed to the adapter on each update.
     */
    private lateinit var list:ArrayList<CardGoodsBean>
    private lateinit var inflate: FragmentRecyclerViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflate= FragmentRecyclerViewBinding.inflate(inflater,container,false)
        return inflate.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here so each new view starts with an empty list before the first request.
        list= ArrayList()
        initEnt()
        reFrashList()
    }

    fun initEnt(){
        // Resets the page and clears the shown items before asking for page 1, so fresh results
        // are not appended to earlier pages.
        inflate!!.refreshLayout.setOnRefreshListener {
            page=1
            list!!.clear()
            adapter!!.setDataNotify(list)
            reFrashList()
        }
        val slm=StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        inflate!!.recyclerList.layoutManager=slm
        inflate!!.recyclerList.setHasFixedSize(true)
        inflate!!.recyclerList.itemAnimator = DefaultItemAnimator();
        val itemDecoration = ChannelStaggeredDecoration(activity!!,8,6)
        inflate!!.recyclerList.addItemDecoration(itemDecoration)
        (inflate!!.recyclerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        inflate!!.recyclerList.adapter=adapter
        inflate!!.recyclerList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Sized 2 to match the two spans of the layout manager.
                val lastPositions=IntArray(2)
                slm.invalidateSpanAssignments()
                if (slm.itemCount<2){
                    return;
                }
                // Gives one last visible position per span, and the largest is the bottom-most.
                // Example: spans report 8 and 9 with itemCount 10, so lastPosition 9 equals
                // itemCount-1 and the next page is considered.
                val positions=slm.findLastVisibleItemPositions(lastPositions)
                val lastPosition=getMaxElem(positions)
                if (newState==RecyclerView.SCROLL_STATE_IDLE
                    && lastPosition==slm.itemCount-1){
                        // Example: with total 25 and 20 items held, page becomes 3 and is
                        // requested.
                        if (list!!.size < total ) {
                            page++;
                            reFrashList()
                        }
                    }
                }
        })

    }

    public fun setType(type:Int){
        // Replaces any existing arguments with a new Bundle; call this before the fragment is
        // added.
        arguments = Bundle().apply { putInt("type", type) }
    }

    private fun  reFrashList(){
        val map=LinkedHashMap<String,Any>()
        map["pageNo"]=page
        map["pageSize"]=10
        // Type 0 uses recommendPrice and any other value uses getDistributionGoods; both send
        // request code 1, which `onSuccess` checks.
        if (type==0){
            presenter.getRequestAsJsonObject(1,NetWorkManager.URLJsonObjectKey.recommendPrice,map)
        }else{
            presenter.getRequestAsJsonObject(1,NetWorkManager.URLJsonObjectKey.getDistributionGoods,map)
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        // This `type` is the request code and shadows the property of the same name.
        if (type==1){
            val jsonObject=data as JsonObject
            val obj=jsonObject.get("list").asJsonArray
            total=jsonObject.get("total").asInt
            LG.i(obj.toString())
            val items=JsonUtil.fromJson<List<CardGoodsBean>>(obj.toString(),
                    object : TypeToken<List<CardGoodsBean>>(){}.type)
            val mlist=items as ArrayList<CardGoodsBean>
            LG.i("items.size = ${mlist!!.size}")
            list!!.addAll(mlist)
            if (list!!.size>0){
                inflate!!.txtEmpty.visibility= View.GONE
                inflate!!.recyclerList.visibility=View.VISIBLE
                adapter!!.setDataNotify(list)
                // Once the held items reach the reported total, the adapter is set to state 101.
                if (list!!.size >=total){
                    adapter!!.setState(101)
                }
            }else{
                inflate!!.txtEmpty.visibility= View.VISIBLE
                inflate!!.recyclerList.visibility=View.GONE
                adapter!!.setDataNotify(list)
            }
            LG.i("list.size = ${list!!.size}")
            // Stops the refresh indicator whether the list is empty or not.
            inflate!!.refreshLayout.isRefreshing=false
        }
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(msg)
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
        // Page 1 is never rolled back below 1.
        if (page>1) page--
        inflate!!.refreshLayout.isRefreshing=false
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(msg)
        ToastUtil.show(activity,msg)
        if (page>1) page--
        inflate!!.refreshLayout.isRefreshing=false
    }

    /**
     * Returns the largest element, or Int.MIN_VALUE for an empty array.
     */
    private fun getMaxElem(arr: IntArray):Int {
       var size=arr.size;
        var maxVal=Int.MIN_VALUE;
        for (i in 0 until size) {
            if (arr[i] > maxVal) maxVal = arr[i];
        }
        return maxVal;
    }

}
