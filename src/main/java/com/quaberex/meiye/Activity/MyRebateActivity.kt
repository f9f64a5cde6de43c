/*
 * Shows the recommendation rebate screen: a header image fetched through the presenter, above two
 * tabbed pages, one RecommendRebateFragment and one RebateStatisticsFragment. onResumeView builds
 * everything once and sets the recommend fragment's type before that fragment is paged in. It then
 * calls initEnt to add the tabs and the adapter, and sends request 1 for the image address.
 * onSuccess turns whatever data arrives into a string and loads it into the header through Glide.
 */
package com.quaberex.meiye.Activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Fragment.other.RebateStatisticsFragment
import com.quaberex.meiye.Fragment.other.RecommendRebateFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.databinding.ActivityMyRebateBinding

class MyRebateActivity : SlidingActivity() {
    private lateinit var inflate: ActivityMyRebateBinding
    /**
     * Also serves as the built-once flag: only initEnt fills it, and onResumeView returns early
     * once it holds titles.
     */
    private val tabTitle = ArrayList<String>()
    /**
     * One instance each, created on first access; getItem hands back the same object every time
     * rather than a new one.
     */
    private val recommendFragment: RecommendRebateFragment by lazy { RecommendRebateFragment() }
    private val statisticsFragment: RebateStatisticsFragment by lazy { RebateStatisticsFragment() }

    override fun setContentView(): Int {
        return R.layout.activity_my_rebate
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun onResumeView() {
        // Built on the first start only: a later start (back from another screen) keeps the
        // tabs and the pages that the pager's fragment manager still holds.
        if (tabTitle.isNotEmpty()) return
        inflate = ActivityMyRebateBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "推荐返利管理"

        inflate.includeTop.toBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // This first access creates the fragment, so its type is set before the pager attaches it.
        recommendFragment.setType(0)

        initEnt()

        // Request type 1; the header image is set in onSuccess.
        mPresenter.getRequestAsString(1, NetWorkManager.URLStringKey.getRecommendImage)
    }

    /**
     * The type is not checked, so any result that reaches here is used as an image address, and a
     * null becomes the text "null". If loading fails, Glide shows ic_share_item2 instead.
     */
    override fun onSuccess(type: Int, data: Any?) {
        Glide.with(this).load("$data")
            .error(R.mipmap.ic_share_item2).into(inflate.imgTop)
    }

    private fun initEnt() {
        tabTitle.add("推荐返利")
        tabTitle.add("返利统计")
        for (i in tabTitle.indices) {
            inflate.tabRebate.addTab(inflate.tabRebate.newTab().setText(tabTitle[i]))
        }

        inflate.viewpagerRebate.offscreenPageLimit = 1
        inflate.viewpagerRebate.adapter = object :
            FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 maps to the recommend page and every other position to statistics;
                // with getCount at 2, only positions 0 and 1 occur.
                return if (position == 0) {
                    recommendFragment
                } else {
                    statisticsFragment
                }

            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitle[position]
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        inflate.tabRebate.setupWithViewPager(inflate.viewpagerRebate)

        // Always opens on the first tab, 推荐返利.
        inflate.viewpagerRebate.currentItem = 0
    }
}
