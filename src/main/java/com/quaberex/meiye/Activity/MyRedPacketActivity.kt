/*
 * Shows the user's red packet list with a header holding the total and soon-to-expire amounts,
 * plus a top background image. Each time the screen resumes, it sets up views and listeners and
 * then sends two requests through mPresenter: type 1 for the packet list and type 10 for the image
 * URL. onSuccess handles both replies by that type code and stops the pull-to-refresh spinner. A
 * collapsing app bar swaps between the in-header title bar and a pinned copy.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyRedPacketListAdapter
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMyRedPacketBinding
import com.quaberex.meiye.views.AppBarStateChangeListener

class MyRedPacketActivity : SlidingActivity() {

    /**
     * Reassigned to an empty list on every resume, then refilled from each type 1 response.
     */
    private lateinit var list: ArrayList<RedPacketBean>
    private var page: Int = 0
    private var total: Int = 0
    /**
     * Both amounts keep their previous values when a response omits the key.
     */
    private var overdueAmount: Double = 0.0
    private var wholeAmount: Double = 0.0
    /**
     * Kept so the listener from an earlier resume can be detached before a new one is attached.
     */
    private var offsetListener: AppBarStateChangeListener? = null
    private val inflate: ActivityMyRedPacketBinding by lazy {
        ActivityMyRedPacketBinding.inflate(layoutInflater)
    }
    private val adapter: MyRedPacketListAdapter by lazy {
        MyRedPacketListAdapter(this)
    }

    override fun setContentView(): Int {

        return R.layout.activity_my_red_packet
    }

    override fun onResumeView() {

        // The view is inflated once through the lazy binding, so later resumes reuse the same view
        // tree.
        setContentView(inflate.root)

        inflate.includeTop.apply {
            topTitle.text = "我的红包"
            toBack.setOnClickListener {
                this@MyRedPacketActivity.finish()
            }
        }

        // The hidden top bar is a second copy of the title bar, so it needs the same title and
        // back action.
        inflate.includeHideTop.apply {
            topTitle.text = "我的红包"
            toBack.setOnClickListener {
                this@MyRedPacketActivity.finish()
            }
        }
        StatusBarCompat.setLightStatusBar(window, false)
        list = ArrayList()
        initEnt()
        reFreshData()
        // Request code 10 matches the image branch in onSuccess.
        mPresenter.getRequestAsString(
            10,
            NetWorkManager.URLStringKey.getRedPacketTopImage
        )
    }

    fun initEnt() {
        // Pull-to-refresh reissues the same type 1 request, and onSuccess clears the spinner.
        inflate.refreshLayout.setOnRefreshListener { // 下拉刷新
            reFreshData()
        }

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerRebateDetailed.layoutManager = manager

        inflate.recyclerRebateDetailed.adapter = adapter


        val listener = AppBarStateChangeListener()
        // The pinned top bar is visible only when the app bar is fully collapsed and is hidden in
        // every other state.
        listener.setOnStateChangedListener(object : AppBarStateChangeListener.OnStateChangedListener {
            override fun onExpanded() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onCollapsed() {
                inflate.relativeIncludeTop.visibility = View.VISIBLE
            }

            override fun onInternediateFromExpand() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onInternediateFromCollapsed() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onInternediate() {

            }
        })
        // This step matters because initEnt runs on every resume, and without it each resume would
        // stack another offset listener on the app bar.
        offsetListener?.let { inflate.appBar.removeOnOffsetChangedListener(it) }
        offsetListener = listener
        inflate.appBar.addOnOffsetChangedListener(listener)

    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                (data as JsonObject).let {
                    // Each field is read only if present, so a partial reply updates just what it
                    // carries.
                    if (it.has("overdueAmount")) {
                        overdueAmount = it["overdueAmount"].asDouble
                    }
                    if (it.has("wholeAmount")) {
                        wholeAmount = it["wholeAmount"].asDouble
                    }
                    if (it.has("list")) {
                        val items: ArrayList<RedPacketBean> =
                            JsonUtil.fromJson<ArrayList<RedPacketBean>>(
                                it["list"].toString(),
                                object : TypeToken<List<RedPacketBean>>() {}.type
                            )
                        list.clear()
                        adapter.setDataNotify(list)
                        list.addAll(items)

                        // The labels are refreshed only inside the "list" branch, so amounts from
                        // a reply without "list" are stored but not shown until a later reply has
                        // one.
                        inflate.txtFrozenAmount.text = "¥ ${Utils.format2(wholeAmount)}"
                        inflate.notice.text = "红包有${Utils.format2(overdueAmount)}元即将过期"

                    }
                }

            }
            10->{
                // If the URL fails to load, the bundled background image is shown instead.
                Glide.with(this)
                    .load(data.toString())
                    .error(R.mipmap.my_account_top_bg)
                    .into(inflate.imgTopBg)
            }

        }
        // This runs after both response types, so the image reply can also end a refresh that is
        // still in progress.
        inflate.refreshLayout.isRefreshing = false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Request code 1 ties this call to the list branch in onSuccess.
     */
    private fun reFreshData() {
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getUserUsePacketList
        )
    }
}
