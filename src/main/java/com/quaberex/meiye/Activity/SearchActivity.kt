/*
 * Runs a search screen that shows nearby stores first and then goods for the typed term, and keeps
 * a history of up to eight recent terms. A search starts in strSearch, which resets both lists and
 * sends a goods count request (type 1) and a first store page request (type 2); onSuccess routes
 * each reply by that type code. When a store reply shows that no stores remain, it requests the
 * first goods page (type 10). After that, further pages come from the scroll listener when
 * scrolling stops on the last item, stores before goods. History is stored in SpfUtils under
 * "search" as one colon-joined string, which getSearch reads and initStr rewrites.
 */
package com.quaberex.meiye.Activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONException
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.SearchAdapter
import com.quaberex.meiye.Adapter.SearchTitleAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.MyStoreBean
import com.quaberex.meiye.Bean.SearchTitleBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.SpfUtils
import com.quaberex.meiye.databinding.ActivitySearchBinding
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import org.json.JSONObject

class SearchActivity : SlidingActivity() {
    private val inflate by lazy{
        ActivitySearchBinding.inflate(layoutInflater)
    }
    /**
     * Goods results gathered across pages. This field is set on the first onResumeView, and that
     * also marks the screen as built.
     */
    private lateinit var list: ArrayList<CardGoodsBean>
    /**
     * Store results gathered across pages, listed ahead of the goods.
     */
    private lateinit var storeList: ArrayList<MyStoreBean>
    private lateinit var adapter: SearchAdapter
    private lateinit var titleAdapter: SearchTitleAdapter
    /**
     * Two-column staggered grid for the results; the scroll listener reads the last visible
     * position of each column.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
    var linearManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    /**
     * Server totals for goods and stores. Each is compared with its list size to decide whether
     * another page exists.
     */
    private var total = 0
    private var storeTotal = 0
    /**
     * Raw history string read from preferences, with the terms joined by colons.
     */
    private var str = ""
    /**
     * History terms in order, oldest first, matching the labels in the flow widget.
     */
    private var flowList = ArrayList<String>()
    private var searchList = ArrayList<SearchTitleBean>()
    /**
     * Page numbers of the last requested goods and store pages; strSearch resets both to 1.
     */
    private var page = 1
    private var storePage = 1
    /**
     * Term saved when a search starts, so later pages use the same term even if the field is
     * edited.
     */
    private var searchTerm = ""
    override fun onResumeView() {
        // Built once: back from a store or a channel, the results and their paging stay.
        if (::list.isInitialized) return
        setContentView(inflate.root)
        inflate.toBack.setOnClickListener { finish() }
        list = ArrayList()
        storeList = ArrayList()
        adapter = SearchAdapter(this)
        titleAdapter = SearchTitleAdapter(this)
        initEnt()
        // The launching intent must carry a "search" extra, or the non-null assertion throws. An
        // empty value opens the screen on the history instead of running a search.
        val stringExtra = intent.getStringExtra("search")!!
        if (stringExtra.isNotEmpty()) {
            inflate.etShare.setText(stringExtra)
            inflate.imgClean.visibility = View.VISIBLE
            hide()
        }
        // Loads the channel titles; the reply arrives as type 100 and fills titleAdapter.
        mPresenter.getRequestAsJsonArray(100, NetWorkManager.URLJsonArrayKey.getGoodsNearbyChannel)
    }
    override fun startForInt(): Boolean {
        return false
    }
    /**
     * Reloads the history from preferences and rebuilds the labels. The isNotEmpty check stops an
     * empty stored string from becoming one blank label, since splitting it yields a single empty
     * element.
     */
    private fun getSearch() {
        flowList.clear()
        str = SpfUtils.getInstance().getParam("search", "") as String
        if (str.isNotEmpty()) {
            for (s in str.split(":")) {
                flowList.add(s)
            }
        }
        inflate.flow.setLables(flowList)
        // Tapping a history label puts it in the field and searches at once through hide().
        inflate.flow.setOnItemClickListener { s: String ->
            inflate.etShare.setText(s)
            hide()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Routes each reply by the type code passed with its request: 1 is the goods count, 2 a store
     * page, 10 a goods page and 100 the channel titles.
     */
    override fun onSuccess(type: Int, data: Any) {
        when(type){
            // Type 1 only sets the goods count; the goods themselves arrive later as type 10.
            1 -> try {
                total = JSONObject(data.toString()).getInt("total")
                inflate.txtGoodsCount.text = "共计 " + total + "个"
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
            2 -> try {
                // Each store reply hides the history panel and records the current field text in
                // the history, so this also runs for each later store page.
                inflate.relativeList.visibility = View.GONE
                initStr()
                val obj = JSONObject(data.toString())
                storeTotal = obj.getInt("total")
                inflate.txtStoreCount.text = "共计" + storeTotal + "间"
                val items = JsonUtil.fromJson(obj.getJSONArray("list").toString(), object : TypeToken<List<MyStoreBean>>() {}.type) as ArrayList<MyStoreBean>
                LG.i("items = " + items.size)
                storeList.addAll(items)
                LG.i("list = " + list!!.size)
                if (storeList!!.size > 0) {
                    adapter.setStoreNotify(storeList)
                }
                // While stores remain, only the adapter state changes and the scroll listener
                // fetches more. Once all stores are loaded, goods page 1 is requested here with 20
                // items. With storeTotal 0, the first store reply starts the goods at once.
                if (storeTotal>storeList.size) {
                    adapter.setState(100)
                } else {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["pageNo"] = 1
                    map["pageSize"] = 20
                    map["searchContent"] = searchTerm
                    mPresenter.getRequestAsJsonObject(10, NetWorkManager.URLJsonObjectKey.querySalon, map)
                }
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
            10 -> try {
                val obj = JSONObject(data.toString())
                total = obj.getInt("total")
                inflate.txtGoodsCount.text = "共计 " + total + "个"
                // Goods are parsed with fastjson, so its JSONException is caught below alongside
                // the org.json one.
                val items = com.alibaba.fastjson.JSONObject.parseArray(obj.getJSONArray("list").toString(), CardGoodsBean::class.java) as ArrayList<CardGoodsBean>
                LG.i("items = " + items.size)
                list.addAll(items)
                LG.i("list = " + list!!.size)
                // The adapter state is 100 while the server has more goods than are loaded and 101
                // once all are in. For example, total 45 with 40 loaded gives 100.
                if (list!!.size > 0) {
                    adapter.setGoodsNotify(list)
                    if (total>list.size) {
                        adapter.setState(100)
                    } else {
                        adapter.setState(101)
                    }
                }
                // The empty message appears only here, after a goods reply, and only when neither
                // stores nor goods came back.
                if (list!!.size <= 0 && storeList!!.size <= 0) {
                    inflate.txtEmpty.visibility = View.VISIBLE
                    inflate.linearTxt.visibility = View.GONE
                    inflate.relativeRecycler.visibility = View.GONE
                } else {
                    inflate.txtEmpty.visibility = View.GONE
                    inflate.linearTxt.visibility = View.VISIBLE
                    inflate.relativeRecycler.visibility = View.VISIBLE
                }
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            100 -> try {
                // Channel titles replace the previous list rather than being appended.
                val items = JsonUtil.fromJson(data.toString(), object : TypeToken<List<SearchTitleBean>>() {}.type) as ArrayList<SearchTitleBean>
                searchList.clear()
                searchList.addAll(items)
                titleAdapter.setDataNotify(searchList)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    private fun initEnt() {
        inflate.searchRecycler.layoutManager = layoutManager
        inflate.searchRecycler.setHasFixedSize(true)
        inflate.searchRecycler.itemAnimator = DefaultItemAnimator()
        val decoration = ChannelStaggeredDecoration(
                this, 6, 6)
        inflate.searchRecycler.addItemDecoration(decoration)
        (inflate.searchRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        inflate.searchRecycler.adapter = adapter
        inflate.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastPositions = IntArray(2)
                // Spans are reassigned on every state change so the staggered grid can close gaps
                // left when items shift between columns.
                layoutManager.invalidateSpanAssignments()
                // With fewer than two items there is nothing to page from.
                if (layoutManager.itemCount < 2) {
                    return
                }
                layoutManager.findLastVisibleItemPositions(lastPositions)
                // Each column reports its own last visible position, and the larger one is the
                // bottom item; for example, [7, 8] gives 8.
                val lastPosition = getMaxElem(lastPositions)
                // The next page is fetched only when scrolling has stopped with the last item in
                // view. Stores come first at 10 per page, so storeTotal 25 takes pages 1 to 3.
                // Goods pages follow only after all stores are loaded, 20 per page, starting at
                // page 2 because page 1 came from the store handler.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == layoutManager.itemCount - 1) {
                    if (storeList.size <storeTotal) {
                        storePage++
                        val map: MutableMap<String, Any> = LinkedHashMap()
                        map["pageNo"] = storePage
                        map["pageSize"] = 10
                        map["searchContent"] = searchTerm
                        mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getStoreNearby, map)
                    } else {
                        if (list.size < total) {
                            page++
                            val map: MutableMap<String, Any> = LinkedHashMap()
                            map["pageNo"] = page
                            map["pageSize"] = 20
                            map["searchContent"] = searchTerm
                            mPresenter.getRequestAsJsonObject(10, NetWorkManager.URLJsonObjectKey.querySalon, map)
                        }
                    }

                }
            }
        })
        inflate.recyclerTitle.layoutManager = linearManager
        inflate.recyclerTitle.adapter = titleAdapter
        // The send button runs a search without hiding the keyboard.
        inflate.txtShare.setOnClickListener {
            strSearch()
        }
        inflate.etShare.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            strSearch()
            false
        }
        // Clears the stored history and the labels. flowList is emptied too, so the next initStr
        // does not write the old terms back.
        inflate.cleanStr.setOnClickListener {
            SpfUtils.getInstance().setParam("search", "")
            inflate.flow.removeAllViews()
            flowList.clear()
        }
        // Clearing the field returns to the history view and reloads its labels from preferences.
        inflate.imgClean.setOnClickListener {
            inflate.etShare.setText("")
            inflate.flow.visibility = View.VISIBLE
            inflate.relativeList.visibility = View.VISIBLE
            inflate.txtEmpty.visibility = View.GONE
            inflate.linearTxt.visibility = View.GONE
            inflate.relativeRecycler.visibility = View.GONE
            getSearch()
        }
        inflate.etShare.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    inflate.imgClean.visibility = View.VISIBLE
                } else {
                    inflate.imgClean.visibility = View.GONE
                }
                // Keeps the cursor at the end after each change, including text set from a history
                // label or the intent.
                inflate.etShare.setSelection(s.length)
            }
        })
        // On the keyboard's search action, the keyboard is hidden and a search runs; returning
        // false leaves the event unconsumed.
        inflate.etShare.setOnEditorActionListener { edit: TextView?, action: Int, event: KeyEvent? ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                hide()
            }
            false
        }
        // Shows the saved history as soon as the screen is built.
        getSearch()
    }

    /**
     * Starts a fresh search: both pages and lists are reset, and the adapter shows empty lists
     * before any reply arrives. The same map, page 1 with size 10, goes to both requests, and
     * searchTerm is saved for later pages.
     */
    private fun strSearch() {
        page = 1
        storePage = 1
        list.clear()
        storeList.clear()
        adapter.setGoodsNotify(list)
        adapter.setStoreNotify(storeList)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNo"] = 1
        map["pageSize"] = 10
        searchTerm = inflate.etShare.text.toString()
        map["searchContent"] = searchTerm
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.querySalon, map)
        mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getStoreNearby, map)
    }

    /**
     * Shows the results area and moves the current field text to the newest history slot. Any
     * equal entry is removed first, and then the oldest entry is dropped if eight remain, so the
     * list never holds more than eight. For example, with eight terms and a new one, the first is
     * dropped; if the new one repeats an existing term, only its old copy is removed.
     */
    private fun initStr() {
        inflate.linearTxt.visibility = View.VISIBLE
        inflate.relativeRecycler.visibility = View.VISIBLE
        inflate.txtEmpty.visibility = View.GONE
        var i = 0
        while (i < flowList.size) {
            if (flowList[i] == inflate.etShare.text.toString()) {
                flowList.removeAt(i)
                break
            }
            i++
        }
        if (flowList.size >= 8) {
            flowList.removeAt(0)
        }
        flowList.add(inflate.etShare.text.toString())
        // Joins the terms with colons, the form that getSearch splits; a term containing a colon
        // would come back as two terms.
        var s = ""
        for (i in flowList.indices) {
            if (i == 0) {
                s = flowList[i]
            } else {
                s = s + ":" + flowList[i]
            }
        }
        Log.e("frgt===", s)
        SpfUtils.getInstance().setParam("search", s)
    }

    /**
     * Hides the soft keyboard for the field, then starts a search.
     */
    private fun hide() {
        val manager = inflate!!.etShare.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(inflate!!.etShare.windowToken, 0)
        strSearch()
    }

    /**
     * Returns the largest element, or Int.MIN_VALUE for an empty array.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var size = Int.MIN_VALUE
        for (i in arr.indices) {
            if (arr[i] > size) {
                size = arr[i]
            }
        }
        return size
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_search
    }
}
