/*
 * Shows a vertically paged, full-screen feed of one article's videos, loaded from the network ten
 * items at a time. onResumeView binds the layout, wires the pager and the scroll listener through
 * initEnt, and sends request type 10 for the first page. onSuccess keeps only items whose
 * articleType is "2" and whose first commonFile has fileType "2", then hands the shared list to
 * MyAdapter. Type 10 replaces the list and type 20, sent when the user settles on the last item,
 * appends to it. The pager's callbacks start and stop playback on the child views currently
 * attached to the RecyclerView.
 */
package com.quaberex.meiye.Activity

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.VideoItemTagAdapter
import com.quaberex.meiye.Bean.TaskDetailBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityVideoDetailBinding
import com.quaberex.meiye.databinding.ItemVideoDetailBinding
import com.quaberex.meiye.widget.OnViewPagerListener
import com.quaberex.meiye.widget.ViewPagerLayoutManager

class VideoDetailActivity:SlidingActivity() {

    private val inflate by lazy { ActivityVideoDetailBinding.inflate(layoutInflater) }
    private val mLayoutManager by lazy { ViewPagerLayoutManager(this, OrientationHelper.VERTICAL) }
    private val adapter:MyAdapter by lazy { MyAdapter(this) }
    /**
     * After setListNotify the adapter holds this same ArrayList, so the additions made in
     * onSuccess change the adapter's data directly, and notifyDataSetChanged then redraws it.
     */
    private lateinit var list:ArrayList<TaskDetailBean>
    /**
     * total is the item count from the latest response, and page is how many pages of 10 have been
     * requested; initEnt compares the two to decide whether another page is needed.
     */
    private var total = 0
    private var page = 1
    private var articleId = 0
    /**
     * Kept in a field so that a later initEnt call can remove the previous instance before adding
     * a new one, which avoids stacking duplicate listeners.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun setContentView(): Int {
        return R.layout.activity_video_detail
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    /**
     * Each run starts a new empty list and resets page to 1, then asks for page 1 again; the
     * adapter keeps showing the old list until the type 10 reply arrives.
     */
    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.toBack.setOnClickListener {
            finish()
        }
        list = ArrayList()
        page = 1
        initEnt()

        // Without articleId, no request is sent: a toast is shown and the screen closes after 2000
        // ms.
        if (intent.hasExtra("articleId")){
            articleId = intent.getIntExtra("articleId",0)
            // Request code 10 marks a first-page load, which onSuccess uses to clear the list
            // before filling it.
            mPresenter.getRequestAsJsonObject(10, NetWorkManager.URLJsonObjectKey.getArticleInfoVideos,
                mutableMapOf<String,Any>().apply{
                    put("articleId", articleId)
                    put("pageNo", 1)
                    put("pageSize", 10)
                })
        }else{
            ToastUtil.show(this,"参数错误")
            mHandler.postDelayed({
                finish()
            },2000)
        }

    }

    fun initEnt(){
        inflate.recycler.layoutManager = mLayoutManager
        inflate.recycler.adapter = adapter
        // 监听是否划到底部
        // Only this screen's listener is removed; clearing all would drop the pager's snap listener.
        scrollListener?.let { inflate.recycler.removeOnScrollListener(it) }
        // Worked example with total 25: the first idle stop at the end gives 1*10 < 25, so page 2
        // is requested. The next gives 2*10 < 25, so page 3 is requested. Then 3*10 < 25 is false
        // and loading stops.
        scrollListener = object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast relies on ViewPagerLayoutManager being a LinearLayoutManager; any other
                // layout manager would throw here.
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                // 最后一个可见的位置+1=总数量
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisiblePosition + 1 == linearLayoutManager.itemCount){
                    // The next page is requested only while the pages requested so far cover
                    // fewer items than the last reported total.
                    if (page * 10 < total){
                        // 未加载全时进行加载
                        page ++
                        mPresenter.getRequestAsJsonObject(20, NetWorkManager.URLJsonObjectKey.getArticleInfoVideos,
                            mutableMapOf<String,Any>().apply{
                                put("articleId", articleId)
                                put("pageNo", page)
                                put("pageSize", 10)
                            })
                    }
                }
            }
        }
        inflate.recycler.addOnScrollListener(scrollListener!!)

        // playVideo and releaseVideo receive 0 or 1, which are indexes among the currently
        // attached child views and not adapter positions. A forward release stops the first
        // attached child, and a backward release stops the second.
        mLayoutManager.setOnViewPagerListener(object :OnViewPagerListener{
            override fun onInitComplete() {
                playVideo(0)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {
                releaseVideo(if (isNext) 0 else 1)
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                playVideo(0)
            }

        })
    }

    /**
     * Both branches parse the reply the same way and differ only in whether list is cleared first.
     * Filtering can make list shorter than the pages loaded: a page of 10 with 3 non-video items
     * adds 7 rows, while page*10 still counts all 10.
     */
    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            10 -> {
                val obj1 = data as JsonObject
                if (obj1.has("total"))
                    // total changes only when the reply has the key, so a missing key keeps the
                    // previous value. While total is 0, no further page is ever requested.
                    total = obj1["total"].asInt
                LG.i("total = $total")
                if (obj1.has("list")){
                    val l = JsonUtil.fromJson(obj1["list"].toString(),
                        object : TypeToken<List<TaskDetailBean>>() {}.type) as ArrayList<TaskDetailBean>
                    list.clear()
                    for (i in l){
                        // An item is kept only if all three nested checks pass: it is article type
                        // "2", it has at least one commonFile, and that first file has type "2".
                        if (i.articleType == "2"){
                            if (i.commonFile != null && i.commonFile.size > 0){
                                if (i.commonFile[0].fileType == "2"){
                                    list.add(i)
                                }
                            }
                        }
                    }
                    LG.i("list = ${list.size}")
                    adapter.setListNotify(list)
                }
            }
            // Request code 20 marks a next-page load from the scroll listener; its items are
            // appended after those already shown.
            20 -> {
                val obj1 = data as JsonObject
                if (obj1.has("total"))
                    total = obj1["total"].asInt
                LG.i("total = $total")
                if (obj1.has("list")){
                    val l = JsonUtil.fromJson(obj1["list"].toString(),
                        object : TypeToken<List<TaskDetailBean>>() {}.type) as ArrayList<TaskDetailBean>
                    for (i in l){
                        if (i.articleType == "2"){
                            if (i.commonFile != null && i.commonFile.size > 0){
                                if (i.commonFile[0].fileType == "2"){
                                    list.add(i)
                                }
                            }
                        }
                    }
                    LG.i("list = ${list.size}")
                    adapter.setListNotify(list)
                }
            }
        }
    }


    /**
     * Renders each TaskDetailBean as one full-page item that holds a cover image, a VideoView, the
     * author, the title, tags and location.
     */
    class MyAdapter(val mContext: Context):RecyclerView.Adapter<MyAdapter.ViewHolder>(){

        var list:ArrayList<TaskDetailBean>? = null

        /**
         * Stores the caller's list by reference instead of copying it, then redraws every row.
         */
        fun setListNotify(data:ArrayList<TaskDetailBean>){
            list = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate = ItemVideoDetailBinding.inflate(LayoutInflater.from(mContext),parent,false)
            return ViewHolder(inflate)
        }

        /**
         * Binding does nothing for a position outside the list. The cover comes from
         * videoCoverStaticImage, then listImage, then the first file's URL, whichever is non-null
         * first.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (list != null){
                if (list!!.size > 0){// 还有数据
                    if (position < list!!.size) {
                        val i = list!![position]

                        if (i.videoCoverStaticImage != null){
                            Glide.with(mContext).load(i.videoCoverStaticImage).into(holder.inflate.imgThumb)
                        }else if (i.listImage != null){
                            Glide.with(mContext).load(i.listImage).into(holder.inflate.imgThumb)
                        }else if (i.commonFile != null && i.commonFile.size > 0){
                            Glide.with(mContext).load(i.commonFile[0].fileUrl).into(holder.inflate.imgThumb)
                        }
                        // The thumbnail is made fully opaque on every bind so that it hides the
                        // VideoView until playVideo fades it out.
                        holder.inflate.imgThumb.animate().alpha(1.0f).start()
                        if (i.commonFile != null && i.commonFile.size > 0)
                            // This only sets the video source; playback begins only when playVideo
                            // calls start on this holder.
                            holder.inflate.videoView.setVideoPath(i.commonFile[0].fileUrl)
                        if (i.userInfo != null){
                            Glide.with(mContext).load(i.userInfo.userHeadImages).apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.inflate.imgPic)
                            if (i.userInfo.userNickName != null)
                                holder.inflate.txtName.text = "@"+i.userInfo.userNickName
                        }
                        holder.inflate.txtContent.text = i.articleTitle
                        if (i.tagList != null && i.tagList.size > 0){
                            // A new tag adapter is created on each bind, and the tag view is
                            // hidden when the item has no tags.
                            val tagAdapter = VideoItemTagAdapter(mContext)
                            holder.inflate.tagFeel.visibility = View.VISIBLE
                            holder.inflate.tagFeel.adapter = tagAdapter
                            tagAdapter.setDataNotify(i.tagList)
                        }else{
                            holder.inflate.tagFeel.visibility = View.GONE
                        }
                        if (i.createLocation.isNullOrBlank()){
                            holder.inflate.txtAddress.visibility = View.GONE
                        }else{
                            holder.inflate.txtAddress.visibility = View.VISIBLE
                            holder.inflate.txtAddress.text = i.createLocation
                        }

                    }
                }
            }
        }

        /**
         * Returns the list size, or 0 when the list is null or empty.
         */
        override fun getItemCount(): Int {
            var itemCount = 0
            if (list != null){
                if (list!!.size > 0){// 还有数据
                    itemCount += list!!.size
                }
            }
            return itemCount
        }

        inner class ViewHolder(val inflate:ItemVideoDetailBinding) : RecyclerView.ViewHolder(inflate.root)


    }

    /**
     * Starts playback in the attached child at the given index. On the VideoView's first info
     * event, the listener turns on looping on the MediaPlayer and fades the thumbnail out over 200
     * ms. Returning false leaves the info event unhandled by this listener.
     */
    private fun playVideo(position:Int){
        val viewHolder = inflate.recycler.getChildAt(position)
        val holder = inflate.recycler.getChildViewHolder(viewHolder)
        if (holder != null){
            val h =  holder as MyAdapter.ViewHolder
            var player:MediaPlayer? = null
            h.inflate.videoView.start()
            h.inflate.videoView.setOnInfoListener { mediaPlayer, what, extra ->
                player = mediaPlayer
                player!!.isLooping = true
                h.inflate.imgThumb.animate().alpha(0f).setDuration(200).start()
                false
            }
            h.inflate.videoView.setOnPreparedListener { }
            // Each tap checks the VideoView's own isPlaying state. If the video is playing, it
            // pauses and shows the play icon; otherwise it resumes and hides the icon.
            h.inflate.imgPlay.setOnClickListener(object : View.OnClickListener {
                var isPlaying = true

                override fun onClick(v: View) {
                    if (h.inflate.videoView.isPlaying){
                        isPlaying = false
                        h.inflate.imgPlay.animate().alpha(1f).start()
                        h.inflate.videoView.pause()
                    }else{
                        isPlaying = true
                        h.inflate.imgPlay.animate().alpha(0f).start()
                        h.inflate.videoView.start()
                    }
                }
            })
        }
    }

    /**
     * Stops playback in the attached child at the given index, makes the thumbnail opaque again
     * and hides the play icon. If that page is shown again, it displays its cover until playVideo
     * restarts the video.
     */
    private fun releaseVideo(index: Int) {
        val viewHolder = inflate.recycler.getChildAt(index)
        val holder = inflate.recycler.getChildViewHolder(viewHolder)

        if (holder != null){
            val h = holder as MyAdapter.ViewHolder
            h.inflate.videoView.stopPlayback()
            h.inflate.imgThumb.animate().alpha(1f).start()
            h.inflate.imgPlay.animate().alpha(0f).start()
        }
    }

}
