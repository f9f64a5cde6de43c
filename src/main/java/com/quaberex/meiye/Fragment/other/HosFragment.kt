/*
 * Shows hot goods cards from HosLivePresenter in a two-column grid. onCreateView inflates a single
 * view and reuses it. onViewCreated attaches the layout manager, a new adapter, the presenter and
 * the listeners. onResume and pull-to-refresh request page 1, and the scroll listener requests
 * later pages. Replies arrive as type 2 in onSuccess, which replaces or extends list by page.
 * Scroll loads are gated by adapter.haveMore() rather than by a loading flag.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.HotLiveAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.HosLivePresenter
import org.json.JSONObject

/**
 * 热卖商品: the hot goods cards in a two-column staggered grid, loaded page by page;
 * pull-to-refresh and every resume restart from page 1.
 */
class HosFragment : Fragment(), IView {

    /**
     * Kept for the fragment's lifetime, so hos_recycler and refresh, found in it once, stay valid
     * across view recreation.
     */
    private var rootView: View? = null
    /**
     * Assigned only with the first inflation; onResume, the callbacks and initEnt all depend on
     * it.
     */
    private lateinit var refresh: SwipeRefreshLayout
    private var hos_recycler: RecyclerView? = null
    private var adapter: HotLiveAdapter? = null
    private var mPresenter: HosLivePresenter? = null
    /**
     * Null until the first page-1 reply; page 1 then replaces it with the parsed list.
     */
    private var list: ArrayList<CardGoodsBean>? = null
    private var page = 1
    /**
     * Reported card count; onSuccess compares list.size with it.
     */
    private var total = 0
    //瀑布流管理器
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is kept across view recreation, so it is detached from its old parent first.
        if (rootView != null) {
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        } else {
            // Reached only on the first call; later calls return this same view.
            rootView = inflater.inflate(R.layout.fragment_article, container, false)

            hos_recycler = rootView!!.findViewById(R.id.article_recycler)
            refresh = rootView!!.findViewById(R.id.refresh_layout)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again for each new view, so the grid setup is reapplied to the reused
        // recycler.
        hos_recycler?.layoutManager = layoutManager
        // Without an item animator, cards do not animate when the data is replaced.
        hos_recycler?.itemAnimator = null
        // Each new adapter starts empty until the page-1 reply requested in onResume.
        adapter = HotLiveAdapter(context)
        hos_recycler?.adapter = adapter

        mPresenter = HosLivePresenter(this)

        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Resuming always reloads page 1, replacing any pages appended by scrolling.
        page = 1
        mPresenter?.hotCardList(page)
        // The spinner is cleared by a type-2 reply, onFails or onError.
        refresh.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.despose()
    }

    /**
     * Type 2 is the hot card page: "total" and the cards in "stulist".
     */
    override fun onSuccess(type: Int, data: Any?) {
        if (type == 2) {
            try {
                // Cleared before parsing, so a malformed reply still stops the spinner.
                refresh.isRefreshing = false
                // The payload is re-read from its toString form with org.json.
                val jsonObject = JSONObject(data.toString())
                total = jsonObject.optInt("total")
                // getJSONArray throws org.json.JSONException when "stulist" is absent; the catch
                // below leaves list unchanged.
                val jsonArray = jsonObject.getJSONArray("stulist")

                val beanList: ArrayList<CardGoodsBean> = com.alibaba.fastjson.JSONObject.parseArray(jsonArray.toString(), CardGoodsBean::class.java) as ArrayList<CardGoodsBean>
                // Page 1 replaces the list and later pages append to it.
                if (page <= 1) {
                    list = beanList
                } else {
                    list?.addAll(beanList)
                }

                // list is never null at this point in practice: page 1 assigns it, and the addAll
                // branch runs only after that.
                if (list!!.size > 0) {
                    adapter?.setDataNotify(list)
                    // Only the all-loaded state 101 is set here; for example, 20 cards of total 20
                    // sets it.
                    if (list!!.size >= total) {
                        adapter!!.setState(101)
                    }
                } else {
                    // With no cards, the adapter is notified without being given the empty list.
                    adapter?.notifyDataSetChanged()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i("onFails : $msg")
        ToastUtil.show(activity, msg)
        // Only the spinner is reset; page keeps whatever the request raised it to.
        refresh.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        refresh.isRefreshing = false
    }

    private fun initEnt() {
        // Page 1 replaces the shown cards when its reply arrives.
        refresh.setOnRefreshListener {
            page = 1
            mPresenter?.hotCardList(page)
            refresh.isRefreshing = true
        }

        // Clearing first stops a second listener from stacking on the reused recycler when
        // onViewCreated runs again.
        hos_recycler?.clearOnScrollListeners()
        hos_recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Asks the staggered layout to recompute which column each item sits in, on every
                // scroll state change.
                layoutManager.invalidateSpanAssignments()
                //条目数少于列数时不处理
                if (layoutManager.itemCount < 2) {
                    // With fewer than 2 items there is no full row, so scrolling asks for nothing.
                    return
                }
                // The largest of the two columns' last positions is the last visible item.
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPositions(IntArray(2)).maxOrNull() ?: return
                // For example, with 20 items, last positions of [18, 19] give 19, which equals
                // itemCount - 1, so page 2 is requested if haveMore() allows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == layoutManager.itemCount - 1 && adapter!!.haveMore()) {
                    //加载更多
                    page++
                    mPresenter?.hotCardList(page)
                }
            }
        })
    }
}
