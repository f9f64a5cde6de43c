/*
 * Hosts a two-tab welfare screen, with red packets and coupons in a ViewPager tied to a TabLayout,
 * a top banner, and a title-bar button that opens WelfareCommandActivity. onResumeView builds the
 * views and pages only while tabTitle is empty, then requests the banner address as request type
 * 1. onSuccess loads that string into the top image.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.MyCouponFragment
import com.quaberex.meiye.Fragment.other.RedPacketFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyRebateBinding

class MyWelfareActivity : SlidingActivity() {

    override fun setContentView(): Int {
        return R.layout.activity_my_rebate
    }

    override fun startForInt(): Boolean = false

    override fun enableSliding(): Boolean = false

    private lateinit var inflate: ActivityMyRebateBinding

    override fun onResumeView() {
        // Built on the first start only: a later start (back from another screen) keeps the
        // tabs and the pages that the pager's fragment manager still holds.
        if (tabTitle.isNotEmpty()) return
        inflate = ActivityMyRebateBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "福利中心"
        inflate.includeTop.topRight.text = "福袋口令"
        inflate.includeTop.topRight.setTextColor(Color.parseColor("#333333"))
        inflate.includeTop.toBack.setOnClickListener { finish() }
        inflate.includeTop.topRight.setOnClickListener {
            startActivity(
                Intent(
                    this, WelfareCommandActivity::class.java
                )
            )
        }
        initEnt()
        mPresenter.getRequestAsString(1, NetWorkManager.URLStringKey.getWelfareCentreTopImage)
    }

    /**
     * Filled by initEnt; once it is non-empty, onResumeView skips building the screen again.
     */
    private val tabTitle = ArrayList<String>()
    /**
     * Lazy single instances, so getItem hands the pager the same fragment each time a page is
     * asked for.
     */
    private val redPacketFragment: RedPacketFragment by lazy { RedPacketFragment() }
    private val couponFragment: MyCouponFragment by lazy { MyCouponFragment() }


    private fun initEnt() {
        tabTitle.add("红包")
        tabTitle.add("优惠券")
        for (i in 0 until tabTitle.size) {
            inflate.tabRebate.addTab(inflate.tabRebate.newTab().setText(tabTitle[i]))
        }
        // With only two pages, this keeps both alive while either one is shown.
        inflate.viewpagerRebate.offscreenPageLimit = 1
        // Only the visible page is moved to the resumed state; the other stays started.
        inflate.viewpagerRebate.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 is the red packet page; any other position gets the coupon page.
                if (position == 0) {
                    return redPacketFragment
                }
                return couponFragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position]
            }

            override fun getItemPosition(obj: Any): Int {
                // Reports every page as changed, so the pager rebuilds its pages whenever the
                // adapter is notified.
                return POSITION_NONE
            }
        }
        // 将ViewPager设置到TabLayout。
        inflate.tabRebate.setupWithViewPager(inflate.viewpagerRebate)
        inflate.viewpagerRebate.currentItem = 0
    }

    override fun onSuccess(type: Int, data: Any?) {
        // Any successful result is taken as the banner image address; the fallback drawable is
        // shown if loading fails.
        Glide.with(this)
            .load("$data")
            .error(R.mipmap.ic_share_item2)
            .into(inflate.imgTop)
    }

}
