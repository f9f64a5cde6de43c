/*
 * Shows a searchable, paged goods list in a two-column staggered grid and lets the user pick up to
 * five items, which are returned to the caller in the "goods" extra. onResumeView builds the view,
 * wires the grid through initEnt, requests the first page and restores any picks passed in.
 * Responses reach onSuccess tagged by request type: 1 is a fresh first page, 2 is a follow-up page
 * fetched by the scroll listener. list holds every loaded item in adapter order, while selectList
 * holds the picks and is shared by the tap handler, the button handler and the adapter.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.AddressFindListAdapter
import com.quaberex.meiye.Adapter.DiaryFindGoodsAdapter
import com.quaberex.meiye.Bean.ShopItemBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityShopFindBinding
import org.json.JSONObject

/**
 * 描述：日记找商品
 */
class DiaryFindGoodsActivity : SlidingActivity() {

    private lateinit var inflate: ActivityShopFindBinding
    /**
     * Item count reported by the latest response; the scroll listener fetches more only while
     * list.size is below it.
     */
    private var total = 0
    /**
     * Number of the last requested page; a new search resets it to 1 and each scroll load
     * increments it before requesting.
     */
    private var page = 1
    /**
     * All items loaded so far across pages, in the same order the adapter shows, so an adapter
     * position indexes straight into it.
     */
    private lateinit var list: ArrayList<ShopItemBean>
    /**
     * Picked items, capped at five and matched by cardId rather than by object identity.
     */
    private lateinit var selectList: ArrayList<ShopItemBean>
    private val adapter: DiaryFindGoodsAdapter by lazy { DiaryFindGoodsAdapter(this) }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onResumeView() {

        inflate = ActivityShopFindBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.etShare.hint = "请输入商品名"
        inflate.toBack.setOnClickListener {
            // Returns the incoming intent unchanged, so the caller gets back whatever "goods"
            // extra it passed in.
            setResult(RESULT_OK, intent)
            finish()
        }
        list = ArrayList()

        selectList = ArrayList()

        // Must run after the binding is set and both lists exist, because initEnt and its
        // listeners read them.
        initEnt()

        page = 1
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = page
        map["pageSize"] = 10
        // Tagged 1 so onSuccess treats the response as a first page; pageSize is sent only here,
        // and later requests omit it.
        mPresenter.getRequestAsJsonObject(
            1, NetWorkManager.URLJsonObjectKey.getBeautifulGoodsList, map
        )

        // Picks handed in by the caller replace the empty list, and the counter and button text
        // are set to match.
        if (intent.hasExtra("goods")) {
            selectList = intent.getSerializableExtra("goods") as ArrayList<ShopItemBean>

            if (selectList.size > 0) {
                inflate.txtShare.setText(R.string.beauty_confirm)
                inflate.txtSelectNum.visibility = View.VISIBLE
                inflate.txtSelectNum.text = "已选 ${selectList.size}/5"
            } else {
                inflate.txtShare.text = "搜索"
                inflate.txtSelectNum.visibility = View.GONE
            }

            adapter.setSelected(selectList)
        }
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_shop_find
    }

    private fun initEnt() {
        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        inflate.searchRecycler.layoutManager = layoutManager
        (inflate.searchRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setOnItemClickListener(object : AddressFindListAdapter.OnItemClickListener {
            override fun onItemClick(view: View) {
                // The adapter is fed from list, so this position is also the item's index in list.
                val itemPosition = inflate.searchRecycler.getChildAdapterPosition(view)
                val item = list[itemPosition]

                // Tapping an already selected item deselects it
                var bean = false
                for (selected in selectList) {
                    if (item.cardId == selected.cardId) {
                        // Breaking right after the removal stops the loop before it can advance
                        // over the modified list.
                        selectList.remove(selected)
                        bean = true
                        break
                    }
                }

                if (!bean) {
                    // With five picked, tapping an unpicked item only shows the toast, but tapping
                    // a picked one still removes it.
                    if (selectList.size < 5) {
                        selectList.add(list[itemPosition])
                    } else {
                        ToastUtil.show(this@DiaryFindGoodsActivity, "最多只能选择5个商品")
                    }
                }

                adapter.setSelected(selectList)
                if (selectList.size > 0) {
                    inflate.txtShare.setText(R.string.beauty_confirm)
                    inflate.txtSelectNum.visibility = View.VISIBLE
                    inflate.txtSelectNum.text = "已选 ${selectList.size}/5"
                } else {
                    inflate.txtShare.text = "搜索"
                    inflate.txtSelectNum.visibility = View.GONE
                }
            }
        })
        inflate.searchRecycler.adapter = adapter
        adapter.setSelected(selectList)
        inflate.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val arry = IntArray(2)
                val lm = recyclerView.layoutManager as StaggeredGridLayoutManager
                // Asks the staggered layout to recompute span assignments on its next layout pass.
                lm.invalidateSpanAssignments()
                if (lm.itemCount < 2)
                    return
                // Each column reports its own last visible position, so the largest is the
                // furthest item shown; for example, [8, 9] gives 9, which equals itemCount - 1
                // when ten items are loaded and triggers the next page.
                val l = lm.findLastVisibleItemPositions(arry)
                val lastVisibleItemPosition = getMaxElem(l)
                // Load the next page when scrolled to the end and more items remain
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItemPosition == lm.itemCount - 1
                ) {
                    if (list.size < total) {
                        page++
                        val map = mutableMapOf<String, Any>()
                        // The current search text is sent again so that follow-up pages come from
                        // the same query.
                        if (!inflate.etShare.text.toString().isBlank()) {
                            map["cardName"] = inflate.etShare.text.toString()
                        }
                        map["pageNo"] = page
                        mPresenter.getRequestAsJsonObject(
                            2, NetWorkManager.URLJsonObjectKey.getBeautifulGoodsList, map
                        )
                    }
                }
            }
        })
    }

    fun onClick(view: View) {
        if (view.id == R.id.txt_share) {
            // With nothing picked, the button runs a new search: page 1, an emptied list and a
            // type 1 request; with picks, it returns them.
            if (selectList.size <= 0) {
                page = 1
                list.clear()
                adapter.setState(100)
                adapter.notifyDataSetChanged()
                val map = mutableMapOf<String, Any>()
                if (!inflate.etShare.text.toString().isBlank()) {
                    map["cardName"] = inflate.etShare.text.toString()
                }
                map["pageNo"] = page
                mPresenter.getRequestAsJsonObject(
                    1, NetWorkManager.URLJsonObjectKey.getBeautifulGoodsList, map
                )
            } else {
                // The picks go back in the same "goods" extra that onResumeView reads, so
                // reopening the screen restores them.
                intent.putExtra("goods", selectList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        LG.i("type = $type")
        when (type) {
            1 -> {
                try {
                    val jObj = JSONObject(data.toString())
                    // total is overwritten by every response, so the paging limit always follows
                    // the latest query.
                    total = jObj.getInt("total")
                    val datas = com.alibaba.fastjson.JSONObject.parseArray(
                        jObj.getJSONArray("list").toString(), ShopItemBean::class.java
                    ) as ArrayList<ShopItemBean>
                    list.addAll(datas)
                    if (list.size > 0) {
                        inflate.searchRecycler.visibility = View.VISIBLE
                        inflate.txtEmpty.visibility = View.GONE
                        adapter.setDataNotify(list)
                        // Type 1 compares the loaded count with MyApp.inst.count before setting
                        // state 101, while type 2 compares it with total.
                        if (list.size >= MyApp.inst.count) {
                            adapter.setState(101)
                        }
                    } else {
                        // An empty first page hides nothing; it shows the empty-text view and
                        // redraws the adapter in state 101.
                        adapter.setState(101)
                        adapter.notifyDataSetChanged()
                        inflate.txtEmpty.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    val jObj = JSONObject(data.toString())
                    total = jObj.getInt("total")
                    val datas = com.alibaba.fastjson.JSONObject.parseArray(
                        jObj.getJSONArray("list").toString(), ShopItemBean::class.java
                    ) as ArrayList<ShopItemBean>
                    list.addAll(datas)
                    LG.i("list = ${list.size}")
                    adapter.setDataNotify(list)
                    // Once every item is loaded, the adapter is set to state 101; the scroll
                    // listener stops too, since list.size < total no longer holds.
                    if (list.size >= total) {
                        adapter.setState(101)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the largest entry, or Int.MIN_VALUE for an empty array; the two-column grid always
     * passes two entries.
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
}
