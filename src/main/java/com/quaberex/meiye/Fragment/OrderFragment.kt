/*
 * Shows the order screen: a TabLayout bound to a ViewPager with four status tabs, and each page is
 * an OrderAllFragment that receives its tab position. The inflated view is cached in contentView
 * and reused across onCreateView calls. onResum rebuilds the tab titles and a fresh pager adapter.
 * It runs from onResume, from onViewCreated when the user is logged in, and when a result arrives
 * with request code 25 and result code 122. The selected tab comes from MyApp.inst.menu.
 */
package com.quaberex.meiye.Fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.quaberex.meiye.Fragment.other.OrderAllFragment
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R

import java.util.ArrayList

class OrderFragment : Fragment() {
    private var contentView: View? = null
    private var tab_order: TabLayout? = null
    private var view_Pager: ViewPager? = null
    private var index = 0
    private val tabTitle = ArrayList<String>()
    private var txt_empty: LinearLayout? = null
    private var txt_isLogin: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view may still be attached to its old container, and a View can have only one
        // parent, so it is detached before being returned again.
        if (contentView != null) {
            (contentView!!.parent as? ViewGroup)?.removeView(contentView);
        } else {
            contentView = inflater.inflate(R.layout.activity_my_order, container, false);
            tab_order = contentView!!.findViewById(R.id.order_tablayout);
            view_Pager = contentView!!.findViewById(R.id.viewpager_order);
            txt_empty = contentView!!.findViewById(R.id.txt_empty);
            txt_isLogin = contentView!!.findViewById(R.id.txt_isLogin);
            initEnt()
        }
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the user is logged out, this asks MyApp to show the login screen; onResume still
        // calls onResum in either case.
        if (!MyApp.inst.isLogin) {
            MyApp.inst.showLogin()
        } else {
            onResum()
        }
    }

    override fun onResume() {
        super.onResume()
        onResum()
    }

    private fun onResum() {
        if (txt_empty != null) {
            txt_empty!!.visibility = View.GONE
        }
        if (tab_order != null) {
            tab_order!!.visibility = View.VISIBLE
        }
        // Titles are cleared first so repeated calls keep exactly four entries instead of growing
        // the list.
        tabTitle.clear()
        tabTitle.add("全部")
        tabTitle.add("待付款")
        tabTitle.add("已付款")
        tabTitle.add("已取消")
        for (i in tabTitle.indices) {
            tab_order!!.addTab(tab_order!!.newTab().setText(tabTitle.get(i)))
        }
        view_Pager!!.offscreenPageLimit = 1
        // With this behavior, only the visible page's fragment is moved to RESUMED; neighbouring
        // pages stop at STARTED.
        view_Pager!!.adapter = object : FragmentStatePagerAdapter(childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ) {
            override fun getCount(): Int {
                return tabTitle.size;
            }


            // Each call builds a new OrderAllFragment whose "index" argument (0 to 3) matches the
            // order of tabTitle.
            override fun getItem(i: Int): Fragment {
                // i 0 全部
                // i 1 待付款
                // i 2 已付款
                // i 3 已取消

                val fragment = OrderAllFragment()
                val bundle = Bundle()
                bundle.putInt("index", i)
                fragment.arguments=bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position];
            }

            // POSITION_NONE makes the pager drop and recreate every page when the adapter's data
            // set changes.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE as Int
            }
        }

        // setupWithViewPager fills the tab strip from the adapter's page titles, so tab text
        // follows tabTitle.
        tab_order!!.setupWithViewPager(view_Pager);
        // For example, menu = 2 opens the 已付款 page; ViewPager clamps values outside 0 to 3 into
        // that range.
        view_Pager?.currentItem = MyApp.inst.menu

    }

    private fun initEnt() {
        txt_isLogin?.setOnClickListener { // 登录
            MyApp.inst.showLogin()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 25 with result code 122 rebuilds the tabs; every other result is
            // ignored.
            25 -> when (resultCode) {
                122 -> onResum()
            }
        }
    }

}
