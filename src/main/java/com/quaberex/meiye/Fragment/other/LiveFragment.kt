/*
 * Shows a two-column staggered grid of CardGoodsBean cards loaded page by page through
 * HosLivePresenter, which reports back through the IView callbacks. Each resume and each
 * pull-to-refresh resets page to 1 and requests it. Scrolling to the last item while the adapter's
 * haveMore() is true requests the next page. onSuccess parses the JSON reply, replaces or extends
 * list depending on page, and hands the list to the adapter. It stores the server total in
 * MyApp.inst.count and calls setState(101) once the list reaches that total; the presenter lives
 * from onViewCreated until onDestroyView disposes it.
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
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.HosLivePresenter
import org.json.JSONObject

class LiveFragment : Fragment(), IView {

    /**
     * Kept across view recreation, so the inflated layout and the views found in it are reused
     * instead of being inflated again.
     */
    private var rootView: View? = null
    private lateinit var refresh: SwipeRefreshLayout
    private var live_recycler: RecyclerView? = null
    private var adapter: HotLiveAdapter? = null
    private var mPresenter: HosLivePresenter? = null
    private var list: ArrayList<CardGoodsBean>? = null
    /**
     * Page number last requested; 1 means the next reply replaces the list, and anything higher
     * means the reply is appended.
     */
    private var page = 1
    //瀑布流管理器
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inflate the layout for this fragment
        if (rootView != null) {
            // A reused view may still be attached to its previous container, and Android refuses
            // to add a view that already has a parent, so it is detached first.
            val parent = rootView!!.parent as? ViewGroup
            parent?.removeView(rootView)
        } else {
            rootView = inflater.inflate(R.layout.fragment_article, container, false)

            live_recycler = rootView!!.findViewById(R.id.article_recycler)
            refresh = rootView!!.findViewById(R.id.refresh_layout)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置瀑布流管理器
        live_recycler?.layoutManager = layoutManager
        live_recycler?.itemAnimator = null
        adapter = HotLiveAdapter(context)
        live_recycler?.adapter = adapter

        mPresenter = HosLivePresenter(this)

        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from the first page and shows the spinner until
        // onSuccess, onFails or onError clears it.
        page = 1
        mPresenter?.pickWeek(page)
        refresh.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.despose()
    }


    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1) {
            try {
                refresh.isRefreshing = false
                val jsonObject = JSONObject(data.toString())
                // Shared total, overwritten by each reply and compared below with the list size to
                // detect the last page.
                MyApp.inst.count = jsonObject.getInt("total")
                val jsonArray = jsonObject.getJSONArray("stulist")

                val beanList: ArrayList<CardGoodsBean> = com.alibaba.fastjson.JSONObject.parseArray(jsonArray.toString(), CardGoodsBean::class.java) as ArrayList<CardGoodsBean>
                // Example: total 25 with pages of 10. Page 1 sets 10 items, page 2 appends to
                // reach 20, and page 3 appends 5 to reach 25, so setState(101) is called.
                if (page <= 1) {
                    list = beanList
                } else {
                    list?.addAll(beanList)
                }

                if (list!!.size > 0) {
                    adapter?.setDataNotify(list)
                    if (list!!.size >= MyApp.inst.count) {
                        adapter!!.setState(101)
                    }
                } else {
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
        refresh.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError : $msg")
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
        refresh.isRefreshing = false
    }

    private fun initEnt() {
        refresh.setOnRefreshListener {
            page = 1
            mPresenter?.pickWeek(page)
            refresh.isRefreshing = true
        }

        live_recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val positions = IntArray(2)
                // Clears the stored span-to-item mapping and requests a relayout each time the
                // scroll state changes.
                layoutManager.invalidateSpanAssignments()
                //条目数少于列数时不处理
                if (layoutManager.itemCount < 2) {
                    return
                }
                // Fills one entry per span; the largest entry is the last visible adapter
                // position, e.g. [7, 8] gives 8.
                val lastPositions = layoutManager.findLastVisibleItemPositions(positions)
                val lastVisibleItemPosition: Int = getMaxElem(lastPositions)
                // newState 0 is SCROLL_STATE_IDLE, so the next page is requested only after
                // scrolling stops with the final item (index itemCount - 1) visible and the
                // adapter reporting more.
                if (newState == 0 && lastVisibleItemPosition == layoutManager.itemCount - 1 && adapter!!.haveMore()) {
                    //加载更多
                    page++
                    mPresenter!!.pickWeek(page)
                }
            }
        })
    }

    /**
     * Returns the largest value in arr. An empty array gives Int.MIN_VALUE, which can never equal
     * itemCount - 1 here and so never triggers loading.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var maxVal: Int = Int.MIN_VALUE
        for (value in arr) {
            if (value > maxVal) {
                maxVal = value
            }
        }
        return maxVal
    }


}
