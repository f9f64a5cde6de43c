/*
 * Shows a craftsman's ratings and a paged list of their comments. Two presenter requests are told
 * apart by type in onSuccess: type 1 fills the header from a parsed craftsman bean, and type 2
 * adds a page of comments along with the total count. Scrolling to the last item while idle asks
 * for the next page of 10 until the list holds total entries. No request is made when the intent
 * carries no non-zero "id".
 */
package com.quaberex.meiye.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.CraftsmanDetailReviewAdapter
import com.quaberex.meiye.Bean.CommentsInfoBean
import com.quaberex.meiye.Bean.CraftBean
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityCraftCommentBinding
import com.quaberex.meiye.mvp.presenter.CraftPresenter

import org.json.JSONObject

class CraftCommentActivity : SlidingActivity() {
    private lateinit var inflate: ActivityCraftCommentBinding
    private lateinit var craftsBean: CraftBean
    private lateinit var adapter: CraftsmanDetailReviewAdapter
    private var craftsId = 0
    private lateinit var craftPresenter: CraftPresenter
    /**
     * Page number of the last comments request; it starts at 1 to match the first request in
     * onResumeView.
     */
    private var page = 1
    /**
     * Comment count reported by the server; it stays 0 until the first type-2 reply, which keeps
     * paging off until then.
     */
    private var total = 0
    private lateinit var list: ArrayList<CommentsInfoBean>

    override fun onResumeView() {
        inflate = ActivityCraftCommentBinding.inflate(layoutInflater)
        // The views below come from this binding, whose root becomes the content view.
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "服务评论"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }

        craftsId = intent.getIntExtra("id", 0)
        craftPresenter =  CraftPresenter(this)
        list = ArrayList<CommentsInfoBean>()
        if (craftsId != 0) {
            craftPresenter.getCraftHomePage(1, craftsId)
            //工匠评论
            craftPresenter.getQueryCommentsInfo(2, craftsId, 1, 10)
        }

        initEnt()
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_craft_comment
    }

    private fun initEnt() {
        val manager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerCraftComment.layoutManager = manager
        adapter = CraftsmanDetailReviewAdapter(this)
        inflate.recyclerCraftComment.adapter = adapter
        //监听滑动事件
        inflate.recyclerCraftComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //RecyclerView.SCROLL_STATE_IDLE：当前状态是停止滑动
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                val manager = layoutManager as LinearLayoutManager
                // 停止滑动且已到最后一条时加载下一页
                val position = manager.findLastVisibleItemPosition()
                // Fires only once scrolling stops with the last row on screen; for example, with
                // 10 loaded rows that is position 9 of itemCount 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position == manager.itemCount - 1) {
                    // With a total of 25: after page 1 the list holds 10, so page 2 is asked for;
                    // after page 3 it holds 25 and paging stops.
                    if (list.size < total) {
                        page += 1
                        // This uses craftsId from the intent, so it does not wait on the type-1 reply.
                        craftPresenter.getQueryCommentsInfo(2, craftsId, page, 10)
                    }
                }
            }
        })
    }

    private fun updateView() {
        // Called only after craftsBean is set in the type-1 branch; a null userInfo leaves the
        // name text null.
        inflate.txtUserName.text = craftsBean.userInfo?.userName
        //头部评论
        inflate.txtCommentAvg.text = Utils.format1(craftsBean.attitude)
        //评论下的态度简述
        inflate.txtUserAttitude.text = Utils.format1(craftsBean.attitude)
        inflate.txtUserFigure.text = Utils.format1(craftsBean.figure)
        inflate.txtUserTechnology.text = Utils.format1(craftsBean.technology)
    }

    override fun onSuccess(type: Int, obj: Any?) {
        LG.i("type :$type data :$obj")
        when (type) {
            1 -> {//工匠主页
                craftsBean = com.alibaba.fastjson.JSONObject.parseObject(obj.toString(), CraftBean::class.java)
                updateView()
            }
            2 -> {//评论
                val json = JSONObject(obj.toString())
                // getInt throws if total is absent; the count label is rewritten on every page.
                total = json.getInt("total")
                inflate.txtCommentNum.text = "共 $total 条评论"
                // Appends rather than replaces, so earlier pages stay above the new one and the
                // adapter gets the whole list.
                list.addAll(com.alibaba.fastjson.JSONObject.parseArray(json.getJSONArray("list").toString(), CommentsInfoBean::class.java) as ArrayList<CommentsInfoBean>)
                adapter.setDataNotify(list)
            }
        }
    }


}
