/*
 * Shows a paged list of live broadcasts, optionally headed by a store's live room, and opens the
 * add-room and add-broadcast screens. onResume picks a path by storeId: with a store it requests
 * the room list (type 10), and that success then requests the broadcast list (type 1); without a
 * store it requests the broadcast list directly. Type-1 results replace or extend the shared list
 * depending on page, and the scroll listener asks for the next page until list.size reaches total.
 * onResume dereferences inflate, so onResumeView must have run first.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyLiveBroadCastAdapter
import com.quaberex.meiye.Bean.HomeLiveListBean
import com.quaberex.meiye.Bean.LiveBroadCastBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyLiveBroadcastBinding
import org.json.JSONObject

/**
 * 我的直播间
 */

class MyLiveBroadcastActivity : SlidingActivity() {

    /**
     * Page of the last broadcast request; it is reset to 1 before each first-page request so that
     * onSuccess replaces the list instead of appending to it.
     */
    private var page = 1
    /**
     * Server-reported count for the broadcast list; paging stops once list.size reaches it.
     */
    private var total = 0
    private var storeId = 0 //店铺ID
    private lateinit var inflate: ActivityMyLiveBroadcastBinding
    private lateinit var adapter: MyLiveBroadCastAdapter
    /**
     * Starts as an empty bean, so onClick can read roomId even before any room has been loaded.
     */
    private lateinit var liveRoom: HomeLiveListBean
    /**
     * Holds every page loaded so far, in request order.
     */
    private lateinit var list: ArrayList<LiveBroadCastBean>
    override fun setContentView(): Int {
        return R.layout.activity_my_live_broadcast
    }

    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Rebuilds the binding, empties the list and resets liveRoom, so earlier results are dropped
     * whenever this runs.
     */
    override fun onResumeView() {
        inflate = ActivityMyLiveBroadcastBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "我的直播"
        inflate.includeTop.toBack.setOnClickListener { finish() }

        // A missing extra yields 0, which onResume treats as having no store.
        storeId = intent.getIntExtra("storeId", 0)

        liveRoom = HomeLiveListBean()
        list = arrayListOf()
        initEnt()

    }

    /**
     * 获取数据
     */
    override fun onResume() {
        super.onResume()

        val hash = mutableMapOf<String, Any>()

        // With a store, the header must show its room first; the type-10 response then starts the
        // broadcast list.
        if (storeId != 0) {
            inflate.txtEmpty.visibility = View.GONE
            inflate.relativeStoreRoom.visibility = View.VISIBLE
            inflate.ryMyconcerns.visibility = View.VISIBLE
            hash["storeId"] = storeId
            hash["pageNo"] = 1
            hash["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(
                10,
                NetWorkManager.URLJsonObjectKey.getMyRoomList,
                hash
            )
        } else {
            inflate.txtEmpty.visibility = View.GONE
            inflate.ryMyconcerns.visibility = View.VISIBLE
            inflate.relativeStoreRoom.visibility = View.GONE

            // Resetting page here makes the type-1 response clear the old list before it adds the
            // new items.
            page = 1
            hash["pageNo"] = 1
            hash["pageSize"] = 10
            mPresenter.getRequestAsJsonObject(
                1,
                NetWorkManager.URLJsonObjectKey.getListByStoreId,
                hash
            )
        }
    }

    private fun initEnt() {
        inflate.ryMyconcerns.layoutManager = LinearLayoutManager(this)
        adapter = MyLiveBroadCastAdapter(this)
        inflate.ryMyconcerns.adapter = adapter

        inflate.ryMyconcerns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //判断滑动的是否到底部 和是否有更多的数据
                val lm: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                //获取最后一个可见view的位置
                val lastVisibleItemPosition: Int = lm.findLastVisibleItemPosition()
                // Loads more only when scrolling has stopped with the last row visible, for
                // example with 10 rows, when position 9 is the last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItemPosition == (lm.itemCount - 1)
                ) {
                    Log.i("TAG", adapter.haveMore().toString() + "")
                    // Example: total 25 and 20 loaded after pages 1 and 2, so page becomes 3 and
                    // pageNo 3 is requested.
                    if (list.size < total) {
                        page = page.plus(1)

                        val hash = mutableMapOf<String, Any>()
                        hash["pageNo"] = page
                        hash["pageSize"] = 10
                        // storeId is added only when it is non-zero, matching the request that
                        // loaded the first page.
                        if (storeId != 0) hash["storeId"] = storeId
                        mPresenter.getRequestAsJsonObject(
                            1,
                            NetWorkManager.URLJsonObjectKey.getListByStoreId,
                            hash
                        )
                    }
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's pending work when the screen goes away.
        mPresenter.despose()
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Dispatches on the request code passed to getRequestAsJsonObject: 1 for broadcasts and 10 for
     * rooms.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                // Type 1 is re-parsed from its text form, while type 10 is cast directly to a Gson
                // JsonObject.
                val json = JSONObject(data.toString())
                total = json.getInt("total")
                val items = JSON.parseArray(
                    json.getJSONArray("list").toString(),
                    LiveBroadCastBean::class.java
                ) as ArrayList<LiveBroadCastBean>

                // Page 1 replaces the list, and later pages append to it.
                if (page <= 1) {
                    list.clear()
                    list.addAll(items)
                } else {
                    list.addAll(items)
                }

                if (list.isNotEmpty()){
                    adapter.setDataNotify(list)
                    // Once everything is loaded, the adapter is given state 101.
                    if (list.size >= total){
                            adapter.setState(101)
                    }
                }else{
                    // An empty result only refreshes the adapter; it is not handed the empty list.
                    adapter.notifyDataSetChanged()
                }

            }
            10 -> {
                val jsonObject = data as JsonObject
                val jsonarrayTwp =
                    JSON.parseArray(
                        jsonObject.getAsJsonArray("list").toString(),
                        HomeLiveListBean::class.java
                    ) as ArrayList<HomeLiveListBean>

                // With no rooms, only the empty text stays visible.
                if (jsonarrayTwp.size <= 0) {
                    inflate.relativeStoreRoom.visibility = View.GONE
                    inflate.txtEmpty.visibility = View.VISIBLE
                    inflate.ryMyconcerns.visibility = View.GONE
                } else {
                    inflate.txtEmpty.visibility = View.GONE
                    inflate.ryMyconcerns.visibility = View.VISIBLE
                    // Only the first room is used for the header and for onClick.
                    liveRoom = jsonarrayTwp[0]
                    inflate.txtStoreName.text = liveRoom.roomName
                    Glide.with(this).load(liveRoom.roomHeadImg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_item_order)
                        .into(inflate.txtStoreImg)


                    // Starts the store's broadcast list from page 1 now that the room is known.
                    page = 1
                    val hash = mutableMapOf<String, Any>()
                    hash["pageNo"] = page
                    hash["pageSize"] = 10
                    hash["storeId"] = storeId
                    mPresenter.getRequestAsJsonObject(
                        1,
                        NetWorkManager.URLJsonObjectKey.getListByStoreId,
                        hash
                    )
                }

            }
        }
    }

    /**
     * Routes clicks from two views, passing storeId and, for the broadcast screen, the loaded
     * room's roomId, which comes from the empty bean if no room was returned.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.txt_store_insert_room -> {
                val intent = Intent(this, MyLiveAddPlayActivity::class.java)
                intent.putExtra("storeId", storeId)
                intent.putExtra("roomId", liveRoom.roomId)
                startActivity(intent)
            }
            R.id.txt_room_add -> {
                val intent = Intent(this, MyLiveAddRoomActivity::class.java)
                intent.putExtra("storeId", storeId)
                startActivity(intent)
            }
        }
    }
}
