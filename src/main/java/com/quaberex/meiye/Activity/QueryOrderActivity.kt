/*
 * Sets up an order search screen with four tabs over a swipeable pager. Each page is a
 * SearchOrderFragment that gets its tab index and whatever is in the search box when the page is
 * made. onResumeView builds the views once, then wires the search key through initEnt. A search
 * hides the keyboard and posts a sticky MessageOrder with the current page index and text, so a
 * page can still read it if it registers for events later.
 */
package com.quaberex.meiye.Activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.SearchOrderFragment
import com.quaberex.meiye.Message.MessageOrder
import com.quaberex.meiye.R

import org.greenrobot.eventbus.EventBus

class QueryOrderActivity : SlidingActivity() {
    override fun onResumeView() {
        // Built once: a return from an order's details keeps the four tabs and their pages.
        if (tabTitle.isNotEmpty()) return
        top_title?.text = "查询订单"
        tab_order = findViewById(R.id.order_tablayout)
        view_Pager = findViewById(R.id.viewpager_order)
        et_share = findViewById<EditText>(R.id.et_share)
        // Must run after et_share is found; if it ran earlier, the safe call would attach no
        // listener.
        initEnt()
        tabTitle.add("全部")
        tabTitle.add("待付款")
        tabTitle.add("已付款")
        tabTitle.add("已取消")
        for (s in tabTitle) {
            tab_order!!.addTab(tab_order!!.newTab().setText(s))
        }
        // With the resume-only-current behaviour, the next page is built ahead of time but only
        // the page on screen is resumed.
        view_Pager!!.offscreenPageLimit = 1
        view_Pager!!.adapter = object : FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            //为每个页面创建fragment，并传入下标和搜索内容。
            override fun getItem(position: Int): Fragment {
                val fragment = SearchOrderFragment()
                val bundle = Bundle()
                bundle.putInt("index",position)
                // The text is read when the page is made. If the user types abc and then swipes to
                // a page not yet built, that page starts with abc, while pages built at start got
                // the text present then.
                bundle.putString("title",et_share?.text.toString())
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitle[position]
            }

            // POSITION_NONE makes the adapter drop and rebuild every page whenever its data set is
            // reported as changed.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        tab_order!!.setupWithViewPager(view_Pager)
    }
    private var et_share:EditText?= null

    private fun initEnt(){
        et_share?.setOnEditorActionListener { view, action, _ ->
            when (action) {
                //点击搜索：收起键盘并发送搜索内容。

                EditorInfo.IME_ACTION_SEARCH -> {
                    val manager =(et_share!!.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    manager.hideSoftInputFromWindow(et_share!!.windowToken,0)
                    //以粘性事件发送给fragment，附带当前页下标
                    EventBus.getDefault().postSticky(MessageOrder( this.view_Pager!!.currentItem,et_share?.text.toString()))
                }
                else -> {}
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * Holds the page labels and the page count; being non-empty also marks the screen as already
     * built.
     */
    private val tabTitle: MutableList<String> = ArrayList()
    private var tab_order: TabLayout? = null
    private var view_Pager: ViewPager? = null
    override fun setContentView(): Int {
        return R.layout.activity_query_order
    }
}
