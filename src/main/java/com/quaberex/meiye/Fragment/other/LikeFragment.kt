/*
 * Shows a paged two-column staggered grid of goods cards for the goods type passed in the fragment
 * arguments. onViewCreated builds the list, the refresh listener and the scroll listener, reads
 * the arguments, then asks for page 1. getPage sends every request through CommonPresenter with
 * request type 1, and the presenter answers through the IView callbacks onSuccess, onFails or
 * onError. onSuccess merges each page into the shared list and hands it to HotLiveAdapter, while
 * the failure callbacks step the page counter back so the same page is fetched again.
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
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.HotLiveAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.GoodsTypeBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentArticleBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import org.json.JSONObject

class LikeFragment : Fragment(), IView {

    /**
     * Holds every page loaded so far, and is cleared only when a response arrives while page is 1.
     */
    private lateinit var list: ArrayList<CardGoodsBean>

    private lateinit var inflate: FragmentArticleBinding
    private lateinit var adapter: HotLiveAdapter

    private lateinit var bean: GoodsTypeBean

    /**
     * Item count reported by the server, compared with the list size to tell when everything is
     * loaded.
     */
    private var total: Int = 0
    /**
     * One-based page number, raised before a scroll-triggered load and lowered again if that load
     * fails.
     */
    private var page = 1
    private var isStore = false

    private val mPresenter: CommonPresenter by lazy { CommonPresenter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        inflate = FragmentArticleBinding.inflate(inflater, container, false)
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = ArrayList()
        inflate.apply {
            bean = GoodsTypeBean()
            // initEnt must run before the arguments are read, because it creates the adapter that
            // setShore is called on below.
            initEnt()
            // A GoodsTypeBean under "goodsType" is required, since the non-null cast throws if it
            // is absent; it replaces the placeholder set above.
            bean = arguments?.getSerializable("goodsType") as GoodsTypeBean
            if(arguments != null&&arguments?.getBoolean("noRefresh",false) == true){
                refreshLayout.isEnabled = false
            }
            // The non-null assertion requires arguments to be set for this fragment.
            isStore = arguments!!.getBoolean("isStore",false)
            adapter.setShore(isStore)
        }
        page = 1
        getPage()
    }

    /**
     * With type "3" goodsTypeId comes from campaginTypeId, and with "4" it comes from categoryId;
     * any other type sends only goodsType. For example, page 2 of type "4" sends goodsType=4,
     * goodsTypeId=categoryId, pageNo=2 and pageSize=10.
     */
    fun getPage() {
        val map = mutableMapOf<String, Any>()
        LG.i("bean.type = ${bean.type}")
        map["goodsType"] = bean.type
        if (bean.type == "3") {
            map["goodsTypeId"] = bean.campaginTypeId
        }
        if (bean.type == "4") {
            map["goodsTypeId"] = bean.categoryId
        }
        map["pageNo"] = page
        map["pageSize"] = 10
        if(arguments!=null&&arguments?.getBoolean("isStore",false) == true){
            // storeId is sent as a string and becomes "0" when the argument is missing; store
            // requests use a separate endpoint.
            map["storeId"] = arguments?.getInt("storeId",0).toString()
            mPresenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getMeiyeGoodsInfoList,
                map
            )
        }else{
            mPresenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getGoodsInfoList,
                map
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.despose()
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                try {
                    // The spinner is stopped before parsing, so it stops even if the body cannot
                    // be parsed.
                    inflate.refreshLayout.isRefreshing = false
                    val json = JSONObject(data.toString())
                    // A missing total counts as 0, which makes any non-empty list count as fully
                    // loaded.
                    total = if (json.has("total")) {
                        json.getInt("total")
                    } else {
                        0
                    }
                    if (json.has("list")) {
                        val list1 = com.alibaba.fastjson.JSONObject.parseArray(
                            json.getJSONArray("list").toString(), CardGoodsBean::class.java
                        ) as ArrayList<CardGoodsBean>
                        // A first-page response replaces the content, and later pages are
                        // appended.
                        if (page <= 1) list.clear()
                        list.addAll(list1)
                    }
                    if (list.size > 0) {
                        adapter.setDataNotify(list)
                        // Sets adapter state 101 once every item is loaded; with a total of 23 and
                        // 10 per page, this happens after page 3 brings the size to 23.
                        if (list.size >= total) adapter.setState(101)
                        inflate.txtEmpty.visibility = View.GONE
                        inflate.articleRecycler.visibility = View.VISIBLE
                    } else {
                        inflate.txtEmpty.visibility = View.VISIBLE
                        inflate.articleRecycler.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i(" $type onFails : $msg")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            // Stepping back means the next scroll to the end asks for the failed page again; page
            // 1 is never lowered.
            if (page > 1) page--
        }
        ToastUtil.show(activity, msg)
    }

    override fun onError(type: Int, msg: String?) {
        LG.i(" $type onError : $msg")
        if (type == 1) {
            inflate.refreshLayout.isRefreshing = false
            if (page > 1) page--
        }
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    private lateinit var layoutManager: StaggeredGridLayoutManager

    private fun initEnt() {
        inflate.refreshLayout.setOnRefreshListener {
            page = 1
            getPage()
        }
        layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        inflate.articleRecycler.layoutManager = layoutManager
        inflate.articleRecycler.setHasFixedSize(true)
        val decoration = ChannelStaggeredDecoration(activity!!, 8, 6)
        inflate.articleRecycler.addItemDecoration(decoration)
        val itemAnimator = inflate.articleRecycler.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        adapter = HotLiveAdapter(context)
        inflate.articleRecycler.adapter = adapter
        inflate.articleRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView, newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // One slot for each of the two spans.
                val lastVisiblePositions = IntArray(2)
                layoutManager.invalidateSpanAssignments()
                // With fewer than two items, no further page is ever requested.
                if (layoutManager.itemCount < 2) return
                val into = layoutManager.findLastVisibleItemPositions(lastVisiblePositions)
                val i = getMaxElem(into)
                // The next page loads only when scrolling has stopped and the furthest
                // last-visible position across both spans is the final item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && i == layoutManager.itemCount - 1
                ) {
                    //最后一个位置
                    if (adapter.haveMore()) {
                        // The page is raised before the request, and onFails or onError undo the
                        // raise if the request fails.
                        page++
                        getPage()
                    }
                }
            }
        })

    }

    /**
     * Returns Int.MIN_VALUE for an empty array; for positions [7, 8] it returns 8.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var maxVal = Int.MIN_VALUE
        for (i in arr) {
            if (i > maxVal) maxVal = i
        }
        return maxVal
    }
}
