/*
 * Shows the user's bean balance screen: a collapsing header, a horizontal row of third-party
 * platforms, and one tab per month, each backed by a BeanListFragment. onResumeView binds the
 * layout, creates UserCouponListPresenter, wires the exchange button and app bar through initEnt,
 * and requests the header image. onSuccess loads type 10 data into the header with Glide. For type
 * 1 it parses months, account and platforms, then builds the tabs with initTab. The beanAccount
 * stored there is later passed to ExchangeCouponsActivity, and the presenter is released in
 * onDestroy.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyBeanThirdPlatformsAdapter
import com.quaberex.meiye.Bean.BeanAccountBean
import com.quaberex.meiye.Bean.PlatformBean
import com.quaberex.meiye.Fragment.other.BeanListFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMyBeanBinding
import com.quaberex.meiye.mvp.presenter.UserCouponListPresenter
import com.quaberex.meiye.views.AppBarStateChangeListener
import java.io.Serializable
import java.math.BigDecimal

class MyBeanActivity : SlidingActivity() {

    /**
     * Created on first access in onResumeView, where the same binding supplies both the content
     * view and every view reference, so no view may be touched before that call.
     */
    private val inflate: ActivityMyBeanBinding by lazy {
        ActivityMyBeanBinding.inflate(layoutInflater)
    }
    private var platformAdapter: MyBeanThirdPlatformsAdapter? = null
    private var months: ArrayList<String>? = null
    private var tabTitle: ArrayList<String> = ArrayList()
    private var thirdPlatforms: ArrayList<PlatformBean>? = null
    /**
     * Stays null until a type 1 response carries beanAccount, and the exchange button passes
     * whatever it holds when tapped.
     */
    private var beanAccount: BeanAccountBean? = null
    private var userCouponListPresenter: UserCouponListPresenter? = null
    /**
     * Kept so initEnt can unregister the previous listener before adding a new one, which leaves
     * only one listener on the app bar.
     */
    private var offsetListener: AppBarStateChangeListener? = null
    override fun setContentView(): Int {
        return R.layout.activity_my_bean
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "我的青春豆"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        inflate.includeHideTop.topTitle.text = "我的青春豆"
        inflate.includeHideTop.toBack.setOnClickListener {
            finish()
        }
        userCouponListPresenter = UserCouponListPresenter(this)
        StatusBarCompat.setLightStatusBar(window, false)
        initEnt()
        // onSuccess treats type 10 data as the header image URL.
        mPresenter.getRequestAsString(10, NetWorkManager.URLStringKey.getGreenBean)
    }

    override fun onResume() {
        super.onResume()
        LG.i("onResume")
        // Repeats getUserBeanList(1) on every resume, for example after coming back from
        // ExchangeCouponsActivity.
        userCouponListPresenter?.getUserBeanList(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        userCouponListPresenter?.despose()
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    private fun initEnt() {
        inflate.txtBeanTouse.setOnClickListener {
            val intent = Intent(this, ExchangeCouponsActivity::class.java)
            // The Serializable? cast lets a null account be sent if the tap comes before the
            // account has loaded.
            intent.putExtra("BeanAccountBean", beanAccount as Serializable?)
            startActivity(intent)
        }
        platformAdapter = MyBeanThirdPlatformsAdapter(this)
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        inflate.recyclerThirdPlatform.layoutManager = manager
        inflate.recyclerThirdPlatform.adapter = platformAdapter
        val listener = AppBarStateChangeListener()
        // The mirror top bar (relativeIncludeTop) is visible only when the app bar is fully
        // collapsed. Expanded and both transition states hide it, and onInternediate leaves it as
        // it is.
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
        offsetListener?.let { inflate.appBar.removeOnOffsetChangedListener(it) }
        offsetListener = listener
        inflate.appBar.addOnOffsetChangedListener(listener)
    }

    private fun initTab() {
        tabTitle.clear()
        // months must be non-null here; onSuccess calls this only after parsing it and checking
        // that it has at least one entry.
        for (month in months!!) {
            val mon = month
            tabTitle.add(mon)
        }
        val len = tabTitle.size
        for (i in 0 until len) {
            inflate.tabBean.addTab(inflate.tabBean.newTab().setText(tabTitle[i]))
        }
        inflate.viewpagerBean.offscreenPageLimit = 1
        // Pages are built on demand from tabTitle. POSITION_NONE makes the adapter drop and
        // recreate every page whenever it is told of a change, and only the visible page reaches
        // the resumed state.
        inflate.viewpagerBean.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                val fragment = BeanListFragment()
                val bundle = Bundle()
                // The tab title doubles as the month key the fragment loads, so the page at
                // position 2 gets months[2].
                bundle.putString("month", tabTitle[position])
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return tabTitle.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position]
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
        inflate.tabBean.setupWithViewPager(inflate.viewpagerBean)
    }

    override fun onSuccess(type: Int, data: Any?) {
        try {
            if (type == 1) {
                LG.i(data.toString())
                val object1 = data as JsonObject
                // Expects data.beanRecordMonths.months to be a string array; an empty array leaves
                // the pager without tabs.
                val object2 = (object1["beanRecordMonths"] as JsonObject)
                LG.i(object2.toString())
                months = JSONObject.parseArray(object2.getAsJsonArray("months").toString(), String::class.java) as ArrayList<String>
                LG.i(months.toString())
                if (months!!.size > 0)
                    initTab()
                // If the beanAccount key is missing, the balance shows 0 and any earlier
                // beanAccount value is kept.
                if (object1["beanAccount"] != null) {
                    LG.i("beanAccount" + object1["beanAccount"]!!.toString())
                    beanAccount = JSONObject.parseObject(object1["beanAccount"]!!.toString(), BeanAccountBean::class.java)
                    LG.i("beanAccount$beanAccount")
                    if (beanAccount != null) {
                        val accountAvailableAmount = beanAccount!!.accountAvailableAmount
                        inflate.txtBeanNum.text = Utils.format0(BigDecimal(accountAvailableAmount))
                    }
                } else {
                    inflate.txtBeanNum.text = "0"
                }
                // If parsing returns null, the adapter is given an empty list instead of null.
                thirdPlatforms = (JSONObject.parseArray(object1["thirdPlatform"].toString(), PlatformBean::class.java)) as ArrayList<PlatformBean>? ?: ArrayList()
                platformAdapter?.setDataNotify(thirdPlatforms)
            } else if (type == 10) {
                Glide.with(this)
                        .load(data.toString())
                        .error(R.mipmap.my_account_top_bg)
                        .into(inflate.imgTopBg)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
