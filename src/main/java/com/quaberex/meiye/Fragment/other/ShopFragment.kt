/*
 * Shows shop products under category tabs, loading pages through ShopPresenter, which reports back
 * to onSuccess with a type code. The root view is inflated once and reused when the fragment's
 * view is recreated. onResume calls shopMeiye. A type 1 result builds the tabs, and on the first
 * load it requests page 1 with no category id. A type 2 result replaces or extends the product
 * list. The total count stored on MyApp decides when the adapter is marked finished. Selecting a
 * tab restarts at page 1 for that category. Scrolling to the bottom requests the next page while
 * the adapter reports more.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.google.android.material.tabs.TabLayout
import com.quaberex.meiye.Adapter.Fragment.MeiYeShopAdapter
import com.quaberex.meiye.Bean.ShopClassBean
import com.quaberex.meiye.Bean.ShopHomeBean
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.ShopPresenter
import com.quaberex.meiye.widget.LinearDividerDecoration

import org.json.JSONObject

class ShopFragment : Fragment(), IView {

    private var live_recycler: RecyclerView? = null
    private var adapter: MeiYeShopAdapter? = null
    private var mPresenter: ShopPresenter?=null
    private var list: ArrayList<ShopHomeBean>? = null
    private var index = 0
    private var img_give: ImageView? = null
    private var page: Int = 1//页数
    private var idType: String?=null
    private var mTabLayout: TabLayout? = null
    private var tabTitle: ArrayList<ShopClassBean>? = null
    private var tabIndex = 0

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached rootView is detached from its old parent before being returned again, because a
        // view that still has a parent cannot be added to a new container. Otherwise the layout is
        // inflated and its views are looked up once.
        if (rootView != null) {
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        } else {
            rootView = inflater.inflate(R.layout.fragment_shop, container, false)
            live_recycler = rootView?.findViewById(R.id.article_recycler)
            mTabLayout = rootView!!.findViewById(R.id.tab_layout_str)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemDecoration = LinearDividerDecoration(1, 20)
        val linearLayoutManager  = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        live_recycler?.layoutManager = linearLayoutManager
        // The recycler is reused across recreations, so the divider is added only when none exists
        // yet; otherwise one more would be stacked each time.
        if (live_recycler?.itemDecorationCount == 0) live_recycler?.addItemDecoration(itemDecoration)
        adapter = MeiYeShopAdapter(context,listener)
        live_recycler?.adapter =adapter
        // A new presenter is made each time the view is created; onDestroyView disposes the
        // previous one.
        mPresenter= ShopPresenter(this)
        // The cached views keep the listeners from the earlier view, so they are cleared before
        // initEnt adds them again. Without this, each tab change or scroll would send duplicate
        // requests.
        mTabLayout?.clearOnTabSelectedListeners()
        live_recycler?.clearOnScrollListeners()
        initEnt()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.shopMeiye()
    }

    override fun onDestroyView() {//销毁视图层
        super.onDestroyView()
        mPresenter?.despose()//销毁Presenter
    }

    private val listener = object :ItemClickListener{
        override fun OnItemClick(view: View?, position: Int) {
            index = position
            // The cast throws ClassCastException if the adapter reports a click from a view that
            // is not an ImageView.
            img_give = view as ImageView
        }
    }

    override fun onSuccess(type: Int, any: Any?) {
        val data = any?.toString()
        try {
            when (type) {
                1 -> {//分类列表
                    tabTitle = JSONArray.parseArray(data,ShopClassBean::class.java) as ArrayList<ShopClassBean>
                    if (!tabTitle!!.isEmpty()) {
                        // Tabs are added only while the layout is empty, so the category result
                        // that follows each onResume does not duplicate them.
                        if (mTabLayout!!.tabCount == 0) for (i in 0 until tabTitle!!.size) {
                            mTabLayout!!.addTab(mTabLayout!!.newTab().setText(tabTitle!![i].categoryName))
                        }
                        // Only the first load fetches products here; later resumes keep the list
                        // already shown.
                        if (list == null) {
                            idType = null
                            mPresenter?.nearbyList(idType, page)
                        }
                    }
                }
                2 -> {//经销商商品列表
                    val json = JSONObject(data.toString())
                    // The total is kept on MyApp and compared with the accumulated list size
                    // below.
                    MyApp.getInst().setCount(json.optInt("total"))
                    val info = com.alibaba.fastjson.JSONObject.parseArray(json.getJSONArray("stulist").toString(),ShopHomeBean::class.java) as ArrayList<ShopHomeBean>
                    // Page 1 replaces the list and later pages append to it. For example, with a
                    // total of 25, the list reaches 25 only after the pages holding all 25 items
                    // have arrived, and then state 101 is set.
                    if (page <= 1) {
                        list = info
                    } else {
                        list?.addAll(info)
                    }
                    if (list!!.size > 0) {
                        adapter?.setDataNotify(list)
                        if (list!!.size >= MyApp.getInst().getCount()) {//最后一页
                            adapter!!.setState(101)
                        }
                    } else {//暂无数据
                        // An empty result also sets state 101, and the adapter is refreshed
                        // without new data.
                        adapter!!.setState(101)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFails(type: Int, msg: String?) {
    }

    override fun onError(type: Int, msg: String?) {}

    private fun initEnt() {//初始化监听
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabs: TabLayout.Tab?) {
                list?.clear()
                adapter?.notifyDataSetChanged()//刷新List
                tabIndex = tabs!!.position
                // Tab position i maps to tabTitle[i]. Position 0 sends a null id, so the first
                // category entry's id is never sent.
                if (tabIndex == 0) {//全部分类
                    idType = null
                } else {
                    idType = tabTitle?.get(tabIndex)?.id.toString()
                }
                // Changing category restarts paging, and state 100 is set before the new request
                // is made.
                page = 1
                adapter!!.setState(100)
                adapter?.notifyDataSetChanged()
                mPresenter?.nearbyList(idType, page)//经销商列表获取
            }

            override fun onTabUnselected(tabs: TabLayout.Tab?) {}
            override fun onTabReselected(tabs: TabLayout.Tab?) {}
        })

        live_recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                lm.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = lm.findLastCompletelyVisibleItemPosition()//判断列表是否滑动到底
                // This fires when the last fully visible row is the adapter's last item; for
                // example, with itemCount 11 and row 10 fully visible, the next page is requested.
                if (lastVisibleItem == lm.itemCount - 1) {
                    if (adapter!!.haveMore()) {
                        page += 1
                        mPresenter?.nearbyList(idType, page)//经销商列表获取
                    }
                }
            }
        })
    }


    /**
     * Returns the largest value, such as 9 for [3, 9, 2]; an empty array returns
     * Integer.MIN_VALUE.
     */
    private fun getMaxElem(arr:IntArray):Int{
        var max = Integer.MIN_VALUE
        for (n in arr) {
            if(n>max){
                max = n
            }
        }
        return max
    }

}
