/*
 * Lets the user search for stores, shows the results in a two-column staggered grid and returns
 * the chosen store to the caller. The "type" extra picks the data source: types 0 and 1 ask
 * CraftPresenter.getSeekStore, and type 2 sends a paged request keyed by goodsSkuId through
 * mPresenter. Both answers arrive in onSuccess under codes 1 and 2, which replace or extend the
 * shared list depending on page. An idle scroll to the last item fetches the next page while the
 * list is shorter than total. The loading flag blocks overlapping page requests, and pageFailed
 * rolls page back after an error. Tapping items toggles a single selection, and txt_share either
 * starts a new search or returns the selected store.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.ShopFindListAdapter
import com.quaberex.meiye.Bean.SeekStoreBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityShopFindBinding
import com.quaberex.meiye.mvp.presenter.CraftPresenter
import java.io.Serializable
import org.json.JSONObject

/**
 * 商家搜索
 */
class ShopFindActivity : SlidingActivity() {
    /**
     * Current page, counted from 1; it is raised before a next-page request and lowered again by
     * pageFailed.
     */
    private var page = 1
    /**
     * Taken from the "total" field of the latest answer; more pages are asked for only while the
     * list holds fewer items than this.
     */
    private var total: Int = 0
    /**
     * True only while a next-page request from the scroll listener is pending; onSuccess and
     * pageFailed clear it.
     */
    private var loading = false
    /**
     * Null until the first answer arrives; page 1 replaces it and later pages append to it, and
     * selected is an index into it.
     */
    private var list: ArrayList<SeekStoreBean>? = null
    private lateinit var adapter: ShopFindListAdapter
    private lateinit var inflate: ActivityShopFindBinding
    private lateinit var craftPresenter: CraftPresenter
    /**
     * Read from the intent; 0, 1 and 2 decide both the tap rules and which request path is used.
     */
    private var type = 0
    /**
     * A value of -1 means nothing is selected, which also makes txt_share run a search instead of
     * returning a result.
     */
    private var selected = -1
    private var goodsSkuId = 0

    override fun setContentView(): Int {
        return R.layout.activity_shop_find
    }

    override fun onResumeView() {
        // The binding and presenter are created again on every resume, so the grid starts empty
        // each time.
        inflate = ActivityShopFindBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        type = intent.getIntExtra("type", 0)
        inflate.toBack.setOnClickListener { finish() }
        craftPresenter = CraftPresenter(this)
        initEnt()
        // The list is built anew, so it starts again at page 1.
        page = 1
        loading = false
        if (type < 2) {
            craftPresenter.getSeekStore(1, page, inflate.etShare.text.toString())
        } else {
            goodsSkuId = intent.getIntExtra("goodsSkuId", 0)
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["goodsSkuId"] = goodsSkuId
            map["pageNo"] = page
            map["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getStoreInfoListByName, map)
        }
    }

    private fun initEnt() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        inflate.searchRecycler.layoutManager = manager
        (inflate.searchRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ShopFindListAdapter(this, type)
        adapter.setOnItemClickListener(object : ShopFindListAdapter.OnItemClickListener {
            override fun onItemClick(view: View) {
                // The adapter position of the tapped view, used directly as an index into list and
                // stored in selected.
                val i =
                    inflate.searchRecycler.getChildAdapterPosition(view)
                // Types 0 and 2 toggle any item, while type 1 toggles only stores whose storeClaim
                // is "1". For example, tapping item 3 twice sets selected to 3, then back to -1,
                // and the button label returns to "搜索".
                if (type == 0) {
                    if (selected == i) {
                        selected = -1
                        inflate.txtShare.text = "搜索"
                    } else {
                        selected = i
                        inflate.txtShare.setText(R.string.beauty_confirm)
                    }
                    adapter.selected = selected
                } else if (type == 1) {
                    val bean = list!![i]
                    if ("1" == bean.storeClaim) {
                        if (selected == i) {
                            selected = -1
                            inflate.txtShare.text = "搜索"
                        } else {
                            selected =
                                i
                            inflate.txtShare.setText(R.string.beauty_confirm)
                        }
                        adapter.selected = selected
                    }
                } else if (type == 2) {
                    if (selected == i) {
                        selected = -1
                        inflate.txtShare.text = "搜索"
                    } else {
                        selected = i
                        inflate.txtShare.setText(R.string.beauty_confirm)
                    }
                    adapter.selected = selected
                }
            }
        })
        inflate.searchRecycler.adapter = adapter
        inflate.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Sized to the two spans, because findLastVisibleItemPositions fills in one
                // position per span.
                val into = IntArray(2)
                val manager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                manager!!.invalidateSpanAssignments()
                // With fewer than two items there is nothing to page through.
                if (manager.itemCount < 2) return
                val i = getMaxElem(manager.findLastVisibleItemPositions(into))
                // For example, if itemCount is 20 and the last visible positions are [18, 19], the
                // maximum 19 equals itemCount - 1, so an idle scroll that is not already loading
                // goes on to the paging check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && i == manager.itemCount - 1 && !loading) {
                    LG.i(adapter.haveMore().toString())
                    if (list != null) {
                        // With total 25, a 10-item list asks for page 2 and a 20-item list asks
                        // for page 3; at 25 items nothing more is requested.
                        if (list!!.size < total) {
                            loading = true
                            ++page
                            if (type < 2) {
                                craftPresenter.getSeekStore(
                                    1,
                                    page,
                                    inflate.etShare.text.toString()
                                )
                            } else {
                                val map: MutableMap<String, Any> = LinkedHashMap()
                                map["goodsSkuId"] = goodsSkuId
                                map["storeName"] = inflate.etShare.text.toString()
                                map["pageNo"] = page
                                map["pageSize"] = 10
                                mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getStoreInfoListByName, map)
                            }

                        }
                    }
                }
            }
        })

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        craftPresenter.despose()
    }

    override fun enableSliding(): Boolean {
        return false //取消侧滑
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * A new search when nothing is selected; otherwise the selected store is returned.
     */
    fun onClick(view: View) {
        if (view.id == R.id.txt_share) {
            //搜索
            if (selected == -1) {
                // Resetting page, loading and the list first means the answer for page 1 replaces
                // the data rather than appending to it.
                page = 1
                loading = false
                if (list != null) list!!.clear()
                adapter.setState(100)
                adapter.notifyDataSetChanged()
                if (type < 2) {
                    craftPresenter.getSeekStore(1, page, inflate.etShare.text.toString())
                } else {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["goodsSkuId"] = goodsSkuId
                    map["storeName"] = inflate.etShare.text.toString()
                    map["pageNo"] = page
                    map["pageSize"] = 10
                    mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getStoreInfoListByName, map)
                }
            } else {
                // selected must be a valid index into a non-null list here.
                val bean = list!![selected]
                LG.i("bean = $bean")
                if (type < 2) {
                    // The result extras are put on the activity's own launching intent, which is
                    // then handed back with setResult.
                    intent.putExtra("storeId", bean.getStoreId())
                    intent.putExtra("storeAddress", bean.getStoreAddress())
                    intent.putExtra("storeName", bean.getStoreName())
                    intent.putExtra(
                        "storeCity",
                        bean.provinceName + " " + bean.cityName + " " + bean.districtName
                    )
                    // Category names are joined with commas, e.g. [A, B, C] becomes "A,B,C"; an
                    // empty category list gives "".
                    var category = ""
                    if (bean.category.size > 0) category = category + bean.category[0].categoryName
                    if (bean.category.size > 1) for (i in 1 until bean.category.size) category =
                        category + "," + bean.category[i].categoryName
                    intent.putExtra("category", category)
                    setResult(RESULT_OK, intent)
                } else {
                    //数据带回前一个页面
                    intent.putExtra("SeekStoreBean", bean as Serializable)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
        }
    }

    override fun onSuccess(type: Int, `object`: Any) {
        // Only codes 1 and 2 carry store pages; loading is cleared before parsing, so a bad answer
        // still lets a later scroll load again.
        if (type != 1 && type != 2) return
        loading = false
        try {
            if (type == 1) {
                val `object` = JSONObject(`object`.toString())
                total = `object`.getInt("total")
                // Code 1 reads its stores from the "list" array, while code 2 below reads them
                // from "data".
                val list = com.alibaba.fastjson.JSONObject.parseArray(`object`.getJSONArray("list").toString(), SeekStoreBean::class.java) as ArrayList<SeekStoreBean>
                // The first page replaces the list, and any later page is appended to the stores
                // already shown.
                if (page <= 1) {
                    this.list = list
                } else this.list?.addAll(list)
                // A non-empty list shows the grid and hides the empty notice before the adapter
                // gets the data.
                if (this.list!!.size > 0) {
                    inflate.searchRecycler.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(this.list)
                    // State 101 is set once the list reaches the answer's total, and also when the
                    // result is empty.
                    if (this.list!!.size >= total) {
                        adapter.setState(101)
                    }
                } else {
                    adapter.setState(101)
                    adapter.notifyDataSetChanged()
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            } else {
                val `object` = JSONObject(`object`.toString())
                total = `object`.getInt("total")
                val list = com.alibaba.fastjson.JSONObject.parseArray(`object`.getJSONArray("data").toString(), SeekStoreBean::class.java) as ArrayList<SeekStoreBean>
                if (page <= 1) {
                    this.list = list
                } else this.list?.addAll(list)
                if (this.list!!.size > 0) {
                    inflate.searchRecycler.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(this.list)
                    if (this.list!!.size >= total) {
                        adapter.setState(101)
                    }
                } else {
                    //显示空
                    adapter.setState(101)
                    adapter.notifyDataSetChanged()
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Errors and failures both go through pageFailed, so either kind rolls back a pending next
     * page.
     */
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        pageFailed(type)
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        pageFailed(type)
    }

    /**
     * A failed page is asked for again at the next scroll.
     */
    private fun pageFailed(type: Int) {
        // Only a scroll-started page request sets loading, so a failed first-page or search
        // request leaves page unchanged. For example, if page 3 fails, page drops to 2 and the
        // next idle scroll to the end asks for page 3 again.
        if ((type == 1 || type == 2) && loading) {
            loading = false
            if (page > 1) page -= 1
        }
    }

    /**
     * Returns the largest per-span position, e.g. [7, 8] gives 8; an empty array yields
     * Int.MIN_VALUE.
     */
    private fun getMaxElem(arr: IntArray): Int {
        val len = arr.size
        var max = Int.MIN_VALUE
        for (i in 0 until len) {
            if (arr[i] > max) max = arr[i]
        }
        return max
    }
}
