/*
 * Shows a live-stream list screen with two tabs over a ViewPager, "热门" and "关注". Each page is a
 * LiveMoreDestailFragment that receives only an "index" argument of 0 or 1. setLayout fills the
 * titles, attaches a state pager adapter and then links the TabLayout to the pager. Because
 * setupWithViewPager rebuilds the tabs from the adapter's page titles, tabTitle is the single
 * source for what the tabs show.
 */
package com.quaberex.meiye.Activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.LiveMoreDestailFragment
import com.quaberex.meiye.R

class LiveMoreActivity : SlidingActivity() {
    private var mTabLayout: TabLayout?=null
    private var tab_viewpager: ViewPager?=null
    private var tabTitle = arrayListOf<String>()
    override fun onResumeView() {
        initView()
        setLayout()
    }
    private fun initView() {
        top_title?.text="直播"
        mTabLayout= findViewById<TabLayout>(R.id.tab_layout_str)
        tab_viewpager = findViewById(R.id.tab_viewpager)
    }
    /**
     * Runs on each start, so the titles are set afresh: two titles, two pages.
     */
    private fun setLayout() {
        tabTitle.clear()
        tabTitle.add("热门")
        tabTitle.add("关注")
        for (i in 0 until tabTitle.size) {
            mTabLayout!!.addTab(mTabLayout!!.newTab().setText(tabTitle[i]))
        }
        // With only two pages, a limit of 1 keeps both fragments created.
        tab_viewpager?.offscreenPageLimit = 1

        // With this behavior, only the visible page's fragment reaches the resumed state; the
        // other is held at started.
        tab_viewpager!!.adapter = object : FragmentStatePagerAdapter(supportFragmentManager ,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int {
                return tabTitle.size
            }

            // Position 0 maps to index 0 and position 1 maps to index 1. Any other position falls
            // back to index 0.
            override fun getItem(position: Int): Fragment {
                if(position == 0){
                    var liveMoreDestailFragment = LiveMoreDestailFragment()
                    var bundle = Bundle()
                    bundle.putInt("index",0)
                    liveMoreDestailFragment.arguments  = bundle
                    return liveMoreDestailFragment
                }else if(position == 1){
                    var liveMoreDestailFragment = LiveMoreDestailFragment()
                    var bundle = Bundle()
                    bundle.putInt("index",1)
                    liveMoreDestailFragment.arguments  = bundle
                    return liveMoreDestailFragment;
                }else{
                    var liveMoreDestailFragment = LiveMoreDestailFragment()
                    var bundle = Bundle()
                    bundle.putInt("index",0)
                    liveMoreDestailFragment.arguments  = bundle
                    return liveMoreDestailFragment;
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position];
            }
            // Returning POSITION_NONE makes notifyDataSetChanged discard and recreate every page
            // instead of keeping the existing fragments.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }

        mTabLayout!!.setupWithViewPager(tab_viewpager)
    }
    /**
     * No response types are handled on this screen.
     */
    override fun onSuccess(type: Int, data: Any) {

    }
    override fun setContentView(): Int = R.layout.activity_live_more
}
