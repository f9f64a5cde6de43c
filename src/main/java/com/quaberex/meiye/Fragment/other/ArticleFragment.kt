/*
 * Shows articles for one tag and search title in a two-column staggered grid, with
 * pull-to-refresh, paging as the user scrolls, and a like button on each card. Requests go out
 * through FindPresenter, which answers through the IView callbacks: type 2 carries a page of
 * articles and the total, and type 3 carries the result of a like. The fields page, list and title
 * hold the state shared by the refresh listener, the scroll listener, the search event handler and
 * those callbacks. onResume loads the first page only while onPause is still false, and
 * onDestroyView sets the flag back to false.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.NewArticleAdapter
import com.quaberex.meiye.Bean.NewArticleBean
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.Message.MessageEvent
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.FindPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import com.wx.goodview.GoodView

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ArticleFragment: Fragment(),IView {

    private var mPresenter: FindPresenter? = null
    private var list: ArrayList<NewArticleBean>? = null
    private var rootView: View? = null
    private var article_recycler: RecyclerView? = null
    private var txt_empty: TextView? = null
    private var index = 0                 //给谁点赞的索引索引
    private lateinit var  refresh: SwipeRefreshLayout
    private var page = 1
    private var onPause = false           //是否已暂停
    /**
     * Holds the view that was last tapped, so the type 3 callback can change its icon once the
     * server answers.
     */
    private var img_give: ImageView? = null

    private var title = ""                //文章的标题，搜索的条件
    /**
     * tagId and relationType are read from the fragment arguments in onResume, before each first
     * query.
     */
    private var tagId = 0
    private var relationType: String? = null

    //瀑布流
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    /**
     * The like request goes out for the article at position i. The position and the view are saved
     * so that onSuccess can find that same article and icon when the answer arrives.
     */
    private val listener = object : ItemClickListener{
        override fun OnItemClick(view: View, i: Int) {
            if(MyApp.inst.isLogin()){
                mPresenter?.giveLike(list!![i].articleId)
                index = i
                img_give = view as ImageView
            }else{
                MyApp.inst.showLogin()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The views and the presenter are created only once. On later calls the cached root is
        // taken off its old parent first, because Android throws if a view that already has a
        // parent is added again.
        if(rootView != null){
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }else{
            rootView = inflater.inflate(R.layout.fragment_article,container,false)
            article_recycler = rootView!!.findViewById(R.id.article_recycler)
            txt_empty = rootView!!.findViewById(R.id.txt_empty)
            refresh = rootView!!.findViewById(R.id.refresh_layout)
            mPresenter = FindPresenter(this)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //这里通过分割item,增加瀑布流两边的距离
        val decoration = ChannelStaggeredDecoration(activity!!,8,6)

        article_recycler?.addItemDecoration(decoration)
        article_recycler?.setLayoutManager(layoutManager)
        article_recycler?.setHasFixedSize(true)

        //这句话添加防止闪烁
        val animator = article_recycler?.getItemAnimator()
        (animator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false

        adapter = NewArticleAdapter(context,listener)
        article_recycler?.setAdapter(adapter)

        initEnt()
    }


    override fun onResume() {
        super.onResume()

        // After the first pause, resuming does not query again, so returning to this screen keeps
        // the list that is already shown.
        if(!onPause){
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);//订阅
            }
            tagId = arguments!!.getInt("tagId",0)
            relationType = arguments!!.getString("relationType")
            title = arguments!!.getString("title","")!!

            mPresenter?.queryArticle(page,tagId,title)
            refresh.isRefreshing = true
        }

    }

    override fun onPause() {
        super.onPause()
        onPause = true

        // Stops any video that is playing in a card when the fragment leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos()
    }

    private var adapter: NewArticleAdapter?=null

    /**
     * type 2 is a page of articles and type 3 is a like result. Both kinds of JSON failure only
     * print the error and stop the refresh spinner.
     */
    override fun onSuccess(type: Int, data: Any?) {
        LG.i("onSuccess")
        try {
            if(type == 2){
                LG.i(data.toString())
                val json = JSONObject(data.toString())
                MyApp.inst.count = json.getInt("total")
                // The list array is passed to fastjson as text and parsed into beans, and the
                // total is stored on MyApp for the end-of-data check.
                val temp: ArrayList<NewArticleBean> = com.alibaba.fastjson.JSONObject.parseArray(json.getJSONArray("list").toString(),NewArticleBean::class.java) as ArrayList<NewArticleBean>
                // Page 1 replaces the list and later pages are appended. For example, page 2 with
                // 10 items added to 10 existing items gives 20.
                if(page<=1){
                    list = temp
                }else{
                    list?.addAll(temp)
                }
                if(list!!.size > 0){
                    txt_empty?.visibility = View.GONE
                    article_recycler?.visibility = View.VISIBLE
                    adapter?.setDataNotify(list)
                    // Once the loaded count reaches the server total, the adapter state is set to
                    // 101. For example, with a total of 25, page 3 brings the list to 25 and sets
                    // it.
                    if(list!!.size >= MyApp.inst.count){
                        adapter!!.state = 101
                    }
                }else{
                    txt_empty?.visibility = View.VISIBLE
                    article_recycler?.visibility = View.GONE
                    adapter?.setDataNotify(list)
                }
                refresh.isRefreshing = false
            }else if(type == 3){//点赞回调
                val json = JSONObject(data.toString())
                val status = json.optString("status")
                val sum = json.optInt("sum")

                // A status of "1" means the article is now liked, and any other status means the
                // like was removed.
                if(status == "1"){//点赞
                    val goodView = GoodView(context)
                    img_give?.setImageResource(R.mipmap.ic_give_se)
                    goodView.setTextInfo("+1", ContextCompat.getColor(context!!,R.color.zt_fe8f), 12)
                    goodView.show(img_give)
                }else{//取消点赞
                    img_give?.setImageResource(R.mipmap.ic_give)
                    ToastUtil.show(context,"取消点赞")
                }
                // The server's count and status are copied into the saved position, and only that
                // item is redrawn.
                list!![index].giveNum = sum
                list!![index].giveStatus = status
                adapter?.notifyItemChanged(index)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            refresh.isRefreshing = false
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
            refresh.isRefreshing = false
        }
    }

    /**
     * onFails shows a connection toast. onError only logs. Both stop the spinner.
     */
    override fun onFails(type: Int, msg: String?) {
        ToastUtil.show(activity,"服务器链接失败，请稍后再试！")
        refresh.isRefreshing = false
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError = $msg")
        refresh.isRefreshing = false
    }

    /**
     * A search event runs on the main thread. It clears the list, resets the page to 1 and the
     * state to 100, then queries again with the new title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        title  = event.title
        page = 1
        list = null
        adapter?.setDataNotify(list)
        adapter!!.state = 100
        mPresenter?.queryArticle(page,tagId,title)
    }

    /**
     * Resetting onPause lets the next onResume after the view is rebuilt load data again, and
     * unregistering stops search events reaching a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.despose()
        onPause = false
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initEnt(){
        //刷新或重试
        refresh.setOnRefreshListener {
                // A pull-to-refresh empties the adapter and restarts from page 1 with the current
                // tag and title.
                adapter?.setDataNotify(null)
                list = null
                page = 1
                adapter!!.state = 100
                mPresenter?.queryArticle(page,tagId,title)
        }

        article_recycler?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 瀑布流判断是否滑到底部
                val lastPositions = IntArray(2)
                val lastPosition: Int

                // Span assignments are invalidated first, so items that have changed size are laid
                // out again before the last positions are read.
                layoutManager.invalidateSpanAssignments()
                val itemCount = layoutManager.itemCount
                // 条目少于两个时不加载更多
                if (itemCount < 2) {
                    return
                }

                // 因为是两列,所以此处是2.该数组保存最后条目的下标，有几列就有几个值
                layoutManager.findLastVisibleItemPositions(lastPositions)
                lastPosition = getMaxElem(lastPositions) // 得到当前最后条目下标
                // The next page loads only when scrolling has stopped, the furthest visible item
                // in either column is the last item, and the adapter reports more data. For
                // example, with 20 items and last positions [18, 19], the maximum is 19, which
                // equals 19, so the next page is requested.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && lastPosition == layoutManager.itemCount - 1 && adapter!!.haveMore()) {
                    ++page
                    mPresenter?.queryArticle(page,tagId,title)
                }
            }
        })
    }

    /**
     * Returns the largest position across the columns. For an empty array it returns
     * Integer.MIN_VALUE.
     */
    private fun getMaxElem(arr: IntArray): Int {
        val size = arr.size
        var maxVal = Integer.MIN_VALUE
        for (i in 0 until size) {
            if (arr[i] > maxVal) {
                maxVal = arr[i]
            }
        }
        return maxVal
    }
}
