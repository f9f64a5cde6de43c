/*
 * Shows the user's coupons: a collapsing header with a top bar that appears on collapse, a coupon
 * count, and three status tabs, each backed by a CardListFragment. onResumeView binds the layout,
 * requests the header image (type 10) and a one-item page of couponStatus 1 coupons (type 1), then
 * wires the app bar listener and builds the tabs. onSuccess loads type 10 data into the header
 * with Glide and writes the total from the type 1 response into txtBeanNum. The starting tab comes
 * from MyApp.inst.menu.
 */
package com.quaberex.meiye.Activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.CardListFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyCardBinding
import com.quaberex.meiye.views.AppBarStateChangeListener
import org.json.JSONObject

class MyCardActivity : SlidingActivity() {

    private val inflate: ActivityMyCardBinding by lazy {
        ActivityMyCardBinding.inflate(layoutInflater)
    }
    private val tabTitle = ArrayList<String>()
    private var index: Int = 0
    /**
     * Holds the total from the latest type 1 response; it is only displayed, not reused elsewhere.
     */
    private var total: Int = 0
    private var offsetListener: AppBarStateChangeListener? = null

    override fun setContentView(): Int {
        return R.layout.activity_my_card
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "我的优惠券"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        inflate.includeHideTop.topTitle.text = "我的优惠券"
        inflate.includeHideTop.toBack.setOnClickListener {
            finish()
        }
        mPresenter.getRequestAsString(10, NetWorkManager.URLStringKey.getCouponTopImage)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["couponStatus"] = 1
        map["pageNo"] = 1
        // Only total is read from the reply, so a single record per page is enough to get the
        // count.
        map["pageSize"] = 1
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMyCouponList, map)
        initEnt()
        initTab()
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    private fun initEnt() {
        val listener = AppBarStateChangeListener()
        // The mirror top bar is shown only when the app bar is fully collapsed. The other states
        // hide it, and onInternediate changes nothing.
        listener.setOnStateChangedListener(object : AppBarStateChangeListener.OnStateChangedListener {
            override fun onExpanded() {
                //没有折叠的
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onCollapsed() {
                //已经折叠的
                inflate.relativeIncludeTop.visibility = View.VISIBLE
            }

            override fun onInternediate() {}
            override fun onInternediateFromExpand() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onInternediateFromCollapsed() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }
        })
        // Removes the listener left by an earlier call, so repeated setup does not stack listeners
        // on the app bar.
        offsetListener?.let { inflate.appBar.removeOnOffsetChangedListener(it) }
        offsetListener = listener
        inflate.appBar.addOnOffsetChangedListener(listener)
    }

    private fun initTab() {
        // Tab order fixes the "index" argument (position + 1): 未使用 → 1, 已使用 → 2, 已过期 → 3.
        // Cleared first because this runs again on each start.
        tabTitle.clear()
        tabTitle.add("未使用")
        tabTitle.add("已使用")
        tabTitle.add("已过期")
        val len = tabTitle.size
        for (i in 0..< len) {
            inflate.orderTablayout.addTab(inflate.orderTablayout.newTab().setText(tabTitle[i]))
        }
        inflate.viewpagerOrder.offscreenPageLimit = 1
        // Pages are created lazily as fresh fragments, and returning POSITION_NONE forces every
        // page to be rebuilt on any change notification.
        inflate.viewpagerOrder.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val fragment = CardListFragment()
                val bundle = Bundle()
                bundle.putInt("index", position + 1)
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return tabTitle!!.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position]
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        inflate.orderTablayout.setupWithViewPager(inflate.viewpagerOrder)
        // Used as a zero-based page position, so 0 opens 未使用 and 2 opens 已过期. It is set after the
        // adapter is attached because the pager has no pages before then.
        inflate.viewpagerOrder.currentItem = MyApp.inst.menu
    }

    override fun onSuccess(type: Int, data: Any?) {
        super.onSuccess(type, data)
        if (type == 1) {
            Log.i("TAG", "data = $data")
            // Parsed with org.json from the string form of data. The number shown is the total
            // field, not the size of the returned page.
            total = JSONObject(data.toString()).getInt("total")
            inflate.txtBeanNum.text = total.toString()

        } else if (type == 10) {
            // The header falls back to my_account_top_bg if the image fails to load.
            Glide.with(this)
                    .load(data.toString())
                    .error(R.mipmap.my_account_top_bg)
                    .into(inflate.imgTopBg)
        }
    }
}
