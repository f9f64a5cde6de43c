/*
 * Shows the user's orders in four tabs, each page an OrderAllFragment told its tab position
 * through an "index" argument. onResumeView finds the tab bar and pager, rebuilds the title list,
 * and adds one tab per title. It then gives the pager a state-saving adapter whose page count and
 * titles come from that same list, and links the tab bar to the pager last.
 */
package com.quaberex.meiye.Activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.OrderAllFragment
import com.quaberex.meiye.R

/**
 * 订单列表
 */
class OrderListActivity : SlidingActivity() {
    private var tab_order: TabLayout? = null
    private var view_Pager: ViewPager? = null
    private val tabTitle = ArrayList<String>()
    override fun setContentView(): Int {
        return R.layout.activity_order_list
    }

    override fun onResumeView() {
        top_title?.text = "订单列表"
        tab_order = findViewById(R.id.order_tablayout)
        view_Pager = findViewById(R.id.viewpager_order)
        // Clearing first keeps the list at four titles when onResumeView runs again.
        tabTitle.clear()
        tabTitle.add("全部")
        tabTitle.add("待付款")
        tabTitle.add("已付款")
        tabTitle.add("已取消")

        for (i in tabTitle.indices) {
            tab_order!!.addTab(
                    tab_order!!.newTab().setText(tabTitle[i])
            )
        }

        view_Pager!!.offscreenPageLimit = 1
        view_Pager!!.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getItem(position: Int): Fragment {
                val orderAllFragment = OrderAllFragment()
                val bundle = Bundle()
                // The position follows title order, so index 1 is the 待付款 page; this key is the
                // only thing that tells the four fragments apart.
                bundle.putInt("index", position)
                orderAllFragment.arguments = bundle
                return orderAllFragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitle[position]
            }

            // POSITION_NONE makes the pager treat every page as stale on notifyDataSetChanged, so
            // pages are rebuilt rather than reused.
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
        // This runs after the adapter is set because the tab bar takes its tabs and titles from
        // the pager's adapter.
        tab_order!!.setupWithViewPager(view_Pager)


    }
}
