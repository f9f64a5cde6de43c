/*
 * Shows the user's orders as four tabbed pages, each an OrderAllFragment that is told which list
 * to show by its page position. onResumeView inflates the layout, wires the back button and reads
 * the starting tab from the intent, then hands off to initEnt. initEnt fills the titles, installs
 * the pager adapter, links the tabs to the pager and finally selects the starting page.
 */
package com.quaberex.meiye.Activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.OrderAllFragment
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyOrderBinding

class MyOrderActivity : SlidingActivity()  {
    
    /**
     * Replaced on every onResumeView; initEnt reads it, so it must be set before initEnt runs.
     */
    private lateinit var inflate :ActivityMyOrderBinding
    private val tabTitle=ArrayList<String>()
    private var index=0

    override fun setContentView(): Int {
        return R.layout.activity_my_order
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun onResumeView() {
        inflate=ActivityMyOrderBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text="我的订单"

        inflate.includeTop.toBack.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        // With no "index" extra this is 1, so the screen opens on the second tab, 待付款.
        index =intent.getIntExtra("index",1)

        initEnt()
    }

    private fun initEnt() {
        inflate.txtEmpty.visibility=View.GONE
        inflate.orderTabLayout.visibility=View.VISIBLE

        // The screen is built again on each start, so the titles of the last build go first.
        tabTitle.clear()
        tabTitle.add("全部")
        tabTitle.add("待付款")
        tabTitle.add("已付款")
        tabTitle.add("已完成")

        for (i in tabTitle.indices) {
            inflate.orderTabLayout.addTab(inflate.orderTabLayout.newTab().setText(tabTitle[i]))
        }
        inflate.viewpagerOrder.offscreenPageLimit = 1
        inflate.viewpagerOrder.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getItem(position: Int): Fragment {
                // A new fragment is made on each call, and the page number goes into its arguments
                // under "index": position 2 gives a fragment holding 2, for 已付款.
                val fragment = OrderAllFragment()
                val bundle = Bundle()
                bundle.putInt("index", position)
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitle[position]
            }

            override fun getItemPosition(`object`: Any): Int {
                // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter
                // reports a change.
                return POSITION_NONE
            }
        }
        // setupWithViewPager refills the tabs from getPageTitle, so the tab text comes from
        // tabTitle through the adapter.
        inflate.orderTabLayout.setupWithViewPager(inflate.viewpagerOrder)

        // Set after the adapter is attached so that the requested page exists; ViewPager clamps a
        // value outside 0..3 to the nearest page.
        inflate.viewpagerOrder.currentItem = index

    }

}
