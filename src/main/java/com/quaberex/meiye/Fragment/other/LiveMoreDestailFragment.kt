/*
 * Shows a vertical list of LiveMoreBean rooms chosen by the "index" argument: 0 loads the paged
 * roomGoodsList starting at page 1, and any other value loads myFollowPlayList. LiveMorePresenter
 * reports through the IView callbacks. Reply types 1 and 2 carry a JSON page that replaces or
 * extends list, and type 3 reloads whichever list index selects. A tap on an item passes its
 * follow value to roomFollowWhether. onResume shows the login prompt when the user is not logged
 * in; otherwise it rebuilds the adapter and presenter and reloads, so each return to the screen
 * starts from the first page.
 */
package com.quaberex.meiye.Fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.Adapter.LiveMoreDestailAdapter
import com.quaberex.meiye.Bean.LiveMoreBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.LiveMorePresenter
import org.json.JSONObject

class LiveMoreDestailFragment : Fragment(), IView {

    /**
     * Cached across view recreation, so the views looked up once in onCreateView stay in use.
     */
    private var rootView: View? = null
    private var live_recycler: RecyclerView? = null
    private var adapter: LiveMoreDestailAdapter? = null
    private var mPresenter: LiveMorePresenter? = null
    private var list: ArrayList<LiveMoreBean>? = null
    private var page = 1
    /**
     * Empty-state container. It is made visible when a reply leaves list empty, and hidden when a
     * first page arrives or when a logged-in user resumes the screen.
     */
    private var txt_empty: LinearLayout? = null
    /**
     * Copied from the "index" argument in initView; 0 selects the paged list and any other value
     * selects the followed list.
     */
    private var index: Int? = 0
    private var postion: Int? = 0
    private var txt_isLogin: LinearLayout? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Inflate the layout for this fragment
        if (rootView != null) {
            // Detaches the reused view from any previous parent before it is returned again.
            val parent = rootView!!.parent as? ViewGroup
            parent?.removeView(rootView)
        } else {
            rootView = inflater.inflate(R.layout.fragment_livemore_destail, container, false)

            live_recycler = rootView!!.findViewById(R.id.article_recycler)
            txt_empty = rootView!!.findViewById(R.id.txt_empty)
            txt_isLogin = rootView!!.findViewById(R.id.txt_isLogin)
        }
        return rootView
    }

    private fun initEnt() {
        // Tapping the login prompt opens login through the application object.
        txt_isLogin?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MyApp.inst.showLogin()
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEnt()
        initAdapter()
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        live_recycler?.layoutManager = manager
        live_recycler!!.itemAnimator = DefaultItemAnimator()
        live_recycler?.itemAnimator = null
        adapter = LiveMoreDestailAdapter(context)
        // Stable ids let RecyclerView keep item identity across setDataNotify calls; this requires
        // the adapter to return a distinct id for each item.
        adapter!!.setHasStableIds(true)
        live_recycler?.adapter = adapter
        // The clicked position is stored, and the item's follow value is sent to the presenter.
        adapter!!.setItemClick(object : LiveMoreDestailAdapter.ItemClicksListener {
            override fun OnItemsClick(view: View?, position: Int, follow: Int) {
                postion = position
                mPresenter!!.roomFollowWhether(follow)
            }

        })
    }

    private fun initView() {
        // onResume calls initView again and each call creates a new presenter, so any presenter
        // from an earlier call is disposed first.
        mPresenter?.despose()
        mPresenter = LiveMorePresenter(this)
        // Requires arguments to be set; a missing "index" key falls back to 0.
        index = arguments!!.getInt("index",0)
        if (index == 0) {
            page = 1
            mPresenter?.roomGoodsList(page)
        } else {
            page = 1
            mPresenter?.myFollowPlayList()
        }

    }

    override fun onResume() {
        super.onResume()
        // When not logged in, only the login prompt is shown and no request is made here.
        if (!MyApp.inst.isLogin) {
            MyApp.inst.showLogin()
        } else {
            txt_empty?.visibility = View.GONE
            live_recycler?.visibility = View.VISIBLE
            // A fresh adapter is built before initView, so the coming reply is delivered to an
            // adapter already attached to the recycler.
            initAdapter()
            initView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.despose()
    }


    override fun onSuccess(type: Int, data: Any?) {
        try {
            // Types other than 1, 2 and 3 fall through with no effect.
            when (type) {

                1 -> {
                    //刷新
                    val jsonObject = JSONObject(data.toString())
                    // Shared total, overwritten by each reply and compared below with the list
                    // size.
                    MyApp.inst.count = jsonObject.getInt("total")
                    val jsonArray = jsonObject.getJSONArray("list")

                    val beanList: ArrayList<LiveMoreBean> = com.alibaba.fastjson.JSONObject.parseArray(jsonArray.toString(), LiveMoreBean::class.java) as ArrayList<LiveMoreBean>
                    // Page 1 replaces the list and restores the list views. For example, total 3
                    // with 3 items reaches the total at once, so setState(101) is called.
                    if (page <= 1) {
                        txt_empty?.visibility = View.GONE
                        live_recycler?.visibility = View.VISIBLE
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
                        // An empty result swaps the recycler for the empty placeholder and hides
                        // the login prompt.
                        txt_empty?.visibility = View.VISIBLE
                        txt_isLogin?.visibility = View.GONE
                        live_recycler?.visibility = View.GONE
                        adapter?.notifyDataSetChanged()
                    }
                }


                // Handled exactly like type 1, with the same "total" and "list" keys and the same
                // replace-or-append choice based on page.
                2 -> {
                    //刷新
                    val jsonObject = JSONObject(data.toString())
                    MyApp.inst.count = jsonObject.getInt("total")
                    val jsonArray = jsonObject.getJSONArray("list")

                    val beanList: ArrayList<LiveMoreBean> = com.alibaba.fastjson.JSONObject.parseArray(jsonArray.toString(), LiveMoreBean::class.java) as ArrayList<LiveMoreBean>
                    if (page <= 1) {
                        txt_empty?.visibility = View.GONE
                        live_recycler?.visibility = View.VISIBLE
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
                        txt_empty?.visibility = View.VISIBLE
                        txt_isLogin?.visibility = View.GONE
                        live_recycler?.visibility = View.GONE
                        adapter?.notifyDataSetChanged()
                    }
                }


                3 -> {
                    // Reloads whichever list index selected; page is reset for the paged list so
                    // the reply replaces the list instead of being appended.
                    if (index != 0) {
                        mPresenter?.myFollowPlayList()
                    } else {
                        page = 1
                        mPresenter?.roomGoodsList(page)
                    }
                }

            }
        } catch (e: JSONException) {
            // Both parsers above can throw, so each exception type is caught and only printed.
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFails(type: Int, msg: String?) {
        // Failures only show the given message as a toast; nothing on screen is reset.
        ToastUtil.show(activity, msg)
    }

    override fun onError(type: Int, msg: String?) {
        // The server message is not shown; a fixed connection-failure text is displayed instead.
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

}
