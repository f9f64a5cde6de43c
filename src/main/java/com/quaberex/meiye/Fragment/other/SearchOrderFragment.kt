/*
 * Shows order search results as a paged vertical list, filtered by an order status taken from the
 * "index" argument and by a title taken from the "title" argument or a MessageOrder event.
 * onResume and onMessageEvent turn the index into a status through getState and ask
 * SearchOrderPresenter for a page. The presenter answers through the IView callbacks, where
 * onSuccess replaces or extends the list and switches between the list and the empty text. The
 * scroll listener set up by initEnt requests the next page, sharing page, title, state and the
 * loading flag with those callbacks.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.OrderAllAdapter
import com.quaberex.meiye.Bean.OrderBean
import com.quaberex.meiye.Message.MessageOrder
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.SearchOrderPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 搜索订单
 */
class SearchOrderFragment : Fragment(),IView{

    private var rootView: View? = null
    private var all_recycler: RecyclerView? = null
    private var txt_empty: TextView? = null

    private var list : ArrayList<OrderBean>? = null

    private var page : Int = 1
    private var title = ""
    private var state : String? = null

    private var adapter : OrderAllAdapter? = null
    private var mPresenter : SearchOrderPresenter? = null

    private var onPause = false
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept across view recreations, so a reused one is first detached
        // from its old parent, since a view can have only one parent.
        if(rootView != null){
            (rootView!!.parent as? ViewGroup)?.removeView(rootView)
        }else{
            rootView = inflater.inflate(R.layout.fragment_all_order,container ,false)

            all_recycler = rootView!!.findViewById(R.id.all_recycler)
            txt_empty = rootView!!.findViewById(R.id.txt_empty)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        all_recycler?.layoutManager = manager
        all_recycler?.setHasFixedSize(true)
        all_recycler?.itemAnimator = DefaultItemAnimator()

        var decoration =  ChannelStaggeredDecoration(this.activity!! , 8, 6)
        all_recycler?.addItemDecoration(decoration)

        (all_recycler?.itemAnimator  as  SimpleItemAnimator).supportsChangeAnimations = false

        adapter = OrderAllAdapter(context)
        all_recycler?.adapter = adapter

        mPresenter = SearchOrderPresenter(this)

        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // onPause stays true from the first pause until onDestroyView, so coming back to this
        // screen keeps the shown results instead of searching again.
        if(!onPause){
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this)
            }

            // Throws if the fragment was created without arguments.
            val bundle = arguments!!
            val state = bundle.getInt("index", 0)
            title = bundle.getString("title", "")

            // Sets the state field; the local state above holds only the menu index.
            getState(state)

            mPresenter?.searchOrder(this.state, title, page)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageOrder){
        title = event.title
        // Resetting page to 1 makes onSuccess replace the list rather than append to it.
        page = 1

        // The status filter is recomputed from the same index argument, so only the title changes.
        getState(arguments!!.getInt("index", 0))
        mPresenter?.searchOrder(this.state, title, page)
    }

    override fun onSuccess(type: Int, data: Any?) {
        loading = false
        try{
            val json = JSONObject("$data")

            // The total is stored app-wide and compared with the loaded count below to tell when
            // the end is reached.
            MyApp.inst.count = json.getInt("total")

            val list: ArrayList<OrderBean> = com.alibaba.fastjson.JSONObject.parseArray(json.getJSONArray("list").toString(), OrderBean::class.java) as ArrayList<OrderBean>

            // Page 1 replaces the list and later pages append to it. Say the total is 25 and page
            // 1 returns 20: 20 is below 25, so nothing is marked. Page 2 then appends 5, the size
            // reaches 25, and the adapter state is set to 101.
            if(page <= 1){
                this.list = list
            }else{
                this.list?.addAll(list)
            }

            if(this.list!!.size >0){
                all_recycler?.visibility = View.VISIBLE
                txt_empty?.visibility = View.GONE
                adapter?.setDataNotify(this.list, null)
                if(this.list!!.size >= MyApp.inst.count){
                    adapter!!.state = 101
                }
            }else{
                // The empty text is shown instead of the list when no orders are held.
                all_recycler?.visibility = View.GONE
                txt_empty?.visibility = View.VISIBLE
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFails(type: Int, msg: String?) {
        loading = false
        // Only type 1 switches to the empty text, but every failure shows its message.
        if(type == 1){
            all_recycler?.visibility = View.GONE
            txt_empty?.visibility = View.VISIBLE
        }
        ToastUtil.show(activity, msg)
    }

    override fun onError(type: Int, msg: String?) {
        loading = false
        // Every error type shows the same fixed message, whatever msg holds.
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onPause() {
        super.onPause()
        onPause = true
        ToastUtil.cancle()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter and clears both flags, so a recreated view searches again on
        // resume. Unregistering matches the registration in onResume.
        mPresenter?.despose()
        onPause = false
        loading = false
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initEnt(){
        all_recycler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val linearLayoutManager = layoutManager as LinearLayoutManager

                val firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()  //第一个可见的位置
                val lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                // This is the index of the last item. More is requested only when that item is
                // fully visible and the adapter reports more, and only once the first page is in
                // (the first layout reports a scroll too, with the footer alone in the list).
                val totalCount = linearLayoutManager.itemCount - 1

                // list stays null until the first onSuccess, so nothing is requested before the
                // first page arrives.
                if (lastPos == totalCount && list != null) {
                    //滑动到底部，请求更多的数据
                    if (!loading && adapter!!.haveMore()) {
                        loading = true
                        page++
                        mPresenter?.searchOrder(state, title, page)
                    }
                }
            }
        })
    }

    /**
     * 获取状态
     */
    private fun getState(meun : Int){
        // Maps the menu index to a status filter: 0 gives null, which means no filter; 1 gives
        // "1", 2 gives "0" and 3 gives "2". Any other value leaves the previous state in place.
        if (meun == 0){
            state = null
        }else if(meun == 1){
            state = "1"
        }else if (meun == 2){
            state = "0"
        }else if(meun == 3){
            state = "2"
        }
    }
}
