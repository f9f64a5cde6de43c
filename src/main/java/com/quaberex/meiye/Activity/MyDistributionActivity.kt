/*
 * Shows the distribution screen: a top image fetched through the presenter, above three tabs that
 * each show one fragment. Each fragment is created lazily and then reused. On the first start the
 * binding's root becomes the content view, the title and back button are wired, the product
 * fragment gets its type and the image request goes out. initEnt then fills the tab titles and
 * connects the tab layout to the pager. The image address comes back through onSuccess, which
 * loads it with Glide.
 */
package com.quaberex.meiye.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.DistributionInvitationUsersFragment
import com.quaberex.meiye.Fragment.other.DistributionStatisticsFragment
import com.quaberex.meiye.Fragment.other.RecommendRebateFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyRebateBinding

class MyDistributionActivity() : SlidingActivity() {

    /**
     * Also serves as the built-once check in onResumeView, and its size is the pager's page count,
     * three after initEnt.
     */
    private val tabTitle = ArrayList<String>()

    /**
     * Each lazy fragment is created on first use by getItem and returned again for its position
     * afterwards.
     */
    private val recommendFragment: RecommendRebateFragment by lazy {
        RecommendRebateFragment()
    }
    private val statisticsFragment: DistributionStatisticsFragment by lazy {
        DistributionStatisticsFragment()
    }
    private val usersFragment: DistributionInvitationUsersFragment by lazy {
        DistributionInvitationUsersFragment()
    }
    /**
     * Inflated on first use. Since onResumeView sets this root as the content view, the binding's
     * views are the ones on screen.
     */
    private val inflate by lazy {
        ActivityMyRebateBinding.inflate(layoutInflater)
    }

    override fun setContentView(): Int = R.layout.activity_my_rebate

    override fun onResumeView() {
        // Built on the first start only: a later start (back from another screen) keeps the
        // tabs and the pages that the pager's fragment manager still holds.
        if (tabTitle.isNotEmpty()) return
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "分销管理"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        recommendFragment.setType(1)
        // onSuccess ignores the type argument and treats whatever arrives as the image address.
        mPresenter.getRequestAsString(1, NetWorkManager.URLStringKey.getDistributionImage)
        initEnt()
    }

    /**
     * 初始化tablayout
     */
    private fun initEnt() {
        tabTitle.add("分销商品")
        tabTitle.add("分销统计")
        tabTitle.add("我的好友")

        for(i in tabTitle.indices)
            inflate.tabRebate.addTab(inflate.tabRebate.newTab().setText(tabTitle[i]))

        // With a limit of 1, the pages beside the current one are kept.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, so the neighbours
        // stay started but not resumed.
        inflate.viewpagerRebate.offscreenPageLimit = 1
        inflate.viewpagerRebate.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            // Positions 0 and 1 get their own fragments, and anything else gets the friends
            // fragment; getCount keeps positions within 0 to 2.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> recommendFragment
                    1 -> statisticsFragment
                    else -> usersFragment
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position]
            }

            // POSITION_NONE makes the pager drop and rebuild its pages on every
            // notifyDataSetChanged instead of keeping them in place.
            override fun getItemPosition(`object`: Any): Int {
                return FragmentStatePagerAdapter.POSITION_NONE
            }
        }
        // setupWithViewPager rebuilds the tabs from getPageTitle, so the titles stay the same
        // three strings added above.
        inflate.tabRebate.setupWithViewPager(inflate.viewpagerRebate)
        inflate.viewpagerRebate.currentItem = 0
    }

    override fun onSuccess(type: Int, data: Any?) {
        // The string template turns a null answer into the text "null". A load that fails shows
        // ic_share_item2 instead.
        Glide.with(this).load("$data").error(R.mipmap.ic_share_item2).into(inflate.imgTop)
    }

    override fun enableSliding(): Boolean = false
    override fun startForInt() = false
}
