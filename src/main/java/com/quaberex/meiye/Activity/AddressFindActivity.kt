/*
 * Shows a paged, searchable list of server addresses in a two-column staggered grid and hands the
 * chosen one back to the calling screen as an activity result. onResumeView builds the screen and
 * requests the first page. onSuccess parses each reply and replaces or extends the shared list
 * depending on page. Scrolling to the end asks for the next page while fewer than total items are
 * held. The txt_share click either runs a fresh search or finishes with the selection. Adapter
 * position 0 is a separate entry, so selected is always one more than the matching list index.
 */
package com.quaberex.meiye.Activity

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.AddressFindListAdapter
import com.quaberex.meiye.Bean.NearbyAddressBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityShopFindBinding

import org.json.JSONObject

class AddressFindActivity: SlidingActivity() {

    /**
     * One-based page number sent as pageNo; a search resets it to 1 and each end-of-list scroll
     * adds one.
     */
    private var page = 1
    /**
     * Item count reported by the server; the scroll listener compares it with the list size to
     * decide whether another page exists.
     */
    private var total = 0
    private lateinit var inflate: ActivityShopFindBinding
    /**
     * Stays null until a reply is parsed; later pages are appended to it, so it holds every page
     * loaded so far.
     */
    private var list: ArrayList<NearbyAddressBean>?=null
    private lateinit var adapter: AddressFindListAdapter
    /**
     * Adapter position of the chosen row, or -1 when nothing is chosen; tapping the third address
     * gives 3 here and list[2] in addressSelect.
     */
    private var selected= -1
    /**
     * Address passed in by the caller; onSuccess matches it by its address field to mark the same
     * row again.
     */
    private var addressSelect: NearbyAddressBean? = null
    override fun setContentView(): Int {
        return  R.layout.activity_shop_find
    }

    override fun startForInt(): Boolean {
        return false
    }




    override fun onResumeView() {
        inflate = ActivityShopFindBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.toBack.setOnClickListener {
            finish()
        }
        initEnt()
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getBeautifulDiaryAddress)
        if (intent.hasExtra("NearbyAddressBean")){
            // Kept so the type 1 branch of onSuccess can find and mark the matching entry once the
            // list arrives.
            addressSelect = intent.getSerializableExtra("NearbyAddressBean") as NearbyAddressBean?
        }
    }



    private fun initEnt() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL);
        inflate.searchRecycler.setLayoutManager(staggeredGridLayoutManager);
        (inflate.searchRecycler.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = AddressFindListAdapter(this)
        adapter.setOnItemClickListener(object :AddressFindListAdapter.OnItemClickListener{
            override fun onItemClick(view: View) {
                val childAdapterPosition = inflate.searchRecycler.getChildAdapterPosition(view)
                if (childAdapterPosition == 0){
                    // Dropping the extra before finishing returns RESULT_OK with no address, which
                    // clears the caller's choice.
                    intent.removeExtra("NearbyAddressBean")
                    setResult(RESULT_OK,intent)
                    finish();
                }else if(selected == childAdapterPosition){
                    selected = -1
                    if (addressSelect != null){
                        addressSelect = null
                    }
                    inflate.txtShare.text ="搜索"
                }else{
                    selected = childAdapterPosition
                    // position 0 is the "none" entry, so list items start at position 1
                    addressSelect = list!![childAdapterPosition - 1]
                    inflate.txtShare.setText(R.string.beauty_confirm)
                }
                // Called after every branch, so the adapter always holds the current selected
                // value, including -1.
                adapter.setSelected(selected)
            }
        })
        inflate.searchRecycler.adapter = adapter
        inflate.searchRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager: StaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                val into_int = IntArray(manager.spanCount)
                manager.invalidateSpanAssignments()  //避免交错行（如瀑布行）在不同时间发生变化时发生错误  类似做页面拖动时  画面会跳
                // With fewer items than columns the last-visible check is skipped.
                if (manager.itemCount < manager.spanCount){
                    return
                }
                // One last-visible position is returned per column; the largest is the furthest
                // row shown.
                val i1 = getMaxElem(manager.findLastVisibleItemPositions(into_int))
                if (newState == RecyclerView.SCROLL_STATE_IDLE && i1 == manager.itemCount - 1) {
                    //滚动到底
                    LG.i(adapter.haveMore().toString())
                    if (list != null) {
                        // With total 45 and 20 items loaded, page becomes 2 and the next page is
                        // requested.
                        if (list!!.size < total) {
                            page++
                            val map = mutableMapOf<String,Any>()
                            // The current search text is sent again, so later pages stay within
                            // the same search.
                            if (!inflate.etShare.text.toString().isBlank()){
                                map["title"]= inflate.etShare.text.toString()
                            }
                            map["pageNo"] = page
                            // Request code 2 routes the reply to the append-only branch of
                            // onSuccess, which does not restore the caller's selection.
                            mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getBeautifulDiaryAddress,map)
                        }
                    }
                }
            }
        })

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.txt_share -> {
                // With nothing selected the button searches: paging restarts at 1, the old items
                // are cleared and the adapter gets state 100 before the request.
                if (selected == -1) {
                    page = 1
                    list?.clear()
                    adapter.setState(100)
                    adapter.notifyDataSetChanged()
                    val map = mutableMapOf<String,Any>()
                    if (!inflate.etShare.text.toString().isBlank()) {
                        map["title"] = inflate.etShare.text.toString()
                    }
                    map["pageNo"] = page
                    mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getBeautifulDiaryAddress,map)
                } else {
                    // Only a selection above 0 puts an address into the result; otherwise the
                    // intent goes back as it arrived.
                    if (selected > 0) {
                        val get: NearbyAddressBean = if (list != null) {
                            list!![selected - 1]
                        } else {
                            throw NullPointerException("null cannot be cast to non-null type com.quaberex.meiye.Bean.NearbyAddressBean")
                        }
                        LG.i("bean = $get")
                        intent.putExtra("NearbyAddressBean", get)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
    override fun onSuccess(type: Int, data: Any?) {
        if (type == 1){
            try {
                val jsonObject = JSONObject(data.toString())
                total = jsonObject.getInt("total")
                // fastjson turns the list array into NearbyAddressBean objects; a null result is
                // turned into a NullPointerException here.
                val list = (com.alibaba.fastjson.JSONObject.parseArray(jsonObject.getJSONArray("list").toString(), NearbyAddressBean::class.java)?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.quaberex.meiye.Bean.NearbyAddressBean>")) as ArrayList<NearbyAddressBean>

                // Page 1 or lower replaces the held list; later pages are appended to it.
                if (page<=1){
                    this.list = list
                }else{
                    this.list?.addAll(list)
                }
                this.list?.let {
                    if (addressSelect != null){
                        for (address in it) {
                            if (address.address == addressSelect!!.address){
                                // The +1 skips position 0, so a match at list index 4 gives
                                // selected 5.
                                selected = it.indexOf(address)+1
                                adapter.setSelected(selected)
                                LG.i("has select")
                                break
                            }
                        }
                    }
                }
                if (this.list!!.size > 0){
                    inflate.searchRecycler.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(this.list)
                    // Once the held list reaches MyApp's count the adapter is switched to state
                    // 101.
                    if (this.list!!.size >= MyApp.getInst().count){
                        adapter.setState(101)
                    }
                }else{
                    // An empty result also sets state 101 and shows the empty-text view.
                    adapter.setState(101)
                    adapter.notifyDataSetChanged()
                    inflate.txtEmpty.visibility = View.VISIBLE
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        }else if (type == 2){
            try {
                val jsonObject = JSONObject(data.toString())
                total = jsonObject.getInt("total")
                val list = (com.alibaba.fastjson.JSONObject.parseArray(jsonObject.getJSONArray("list").toString(), NearbyAddressBean::class.java)?: throw NullPointerException("null cannot be cast to non-null type java.util.ArrayList<com.quaberex.meiye.Bean.NearbyAddressBean>")) as ArrayList<NearbyAddressBean>
                if (page<=1) this.list = list else this.list?.addAll(list)

                if (this.list!!.size > 0){
                    inflate.searchRecycler.visibility = View.VISIBLE
                    inflate.txtEmpty.visibility = View.GONE
                    adapter.setDataNotify(this.list)
                    if (this.list!!.size >= MyApp.getInst().count){
                        adapter.setState(101)
                    }
                }else{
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
    }

    /**
     * Returns Int.MIN_VALUE for an empty array; columns with no visible view report
     * RecyclerView.NO_POSITION (-1), which any real position outranks.
     */
    private fun getMaxElem(arr: IntArray): Int {
        val len = arr.size
        var i = Int.MIN_VALUE
        for (j in 0 until len) {
            if (arr[j]  > i) {
                i = arr[j]
            }
        }
        return i
    }

    override fun enableSliding(): Boolean {
        return false
    }
}
