/*
 * Home screen fragment that inflates its layout once and reuses it, sets up search, a collapsing
 * app bar, a three-page tab pager and a five-column category grid, then asks a HomePresenter for
 * data. Results come back through onSuccess keyed by a number: 1 is categories, 2 is banners, 3 is
 * a flag that shows or hides the live section, and 4 is the live room list. The type 4 request is
 * only sent after a type 3 flag of "1", so the room list depends on that order. Location updates
 * start on every resume, stop after the first good fix, and store coordinates and place names in
 * MyApp.inst.
 */
package com.quaberex.meiye.Fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.kelin.banner.view.BannerView
import com.quaberex.meiye.Activity.LiveMoreActivity
import com.quaberex.meiye.Activity.LoginActivity
import com.quaberex.meiye.Activity.SearchActivity
import com.quaberex.meiye.Adapter.Fragment.CategoryAdapter
import com.quaberex.meiye.Adapter.Fragment.LiveRoomIndexAdapter
import com.quaberex.meiye.Bean.BannerBean
import com.quaberex.meiye.Bean.CategoryBean
import com.quaberex.meiye.Bean.HomeLiveBean
import com.quaberex.meiye.Bean.HomeLiveListBean
import com.quaberex.meiye.Fragment.other.HosFragment
import com.quaberex.meiye.Fragment.other.LiveFragment
import com.quaberex.meiye.Fragment.other.ShopFragment
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.SettingUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.HomePresenter
import com.quaberex.meiye.widget.GridDividerDecoration
import com.quaberex.meiye.widget.ImageBannerEntry
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * Acts as the presenter's IView, receiving response callbacks, and as the TencentLocationListener
 * that receives location fixes.
 */
class HomeFragment : Fragment(), IView, TencentLocationListener {
    /**
     * Reassigned in startLocation on every resume; updates are removed after a successful fix and
     * again in onDestroy.
     */
    private var mLocationManager // 腾讯定位管理类
            : TencentLocationManager? = null
    // 滑动布局
    private var appBar: com.google.android.material.appbar.AppBarLayout? = null

    //选项卡标题
    private var tabTitle = ArrayList<String>()
    /**
     * Holds the most recent category list from a type 1 response.
     */
    private var cateList: ArrayList<CategoryBean>? = null
    private var adapter: CategoryAdapter? = null

    //搜索框
    private var txt_search: TextView? = null

    //选项卡
    private var mTabLayout: TabLayout? = null

    //选项卡切换
    private var tab_viewpager: ViewPager? = null

    //工具栏
    private var toolbar: Toolbar? = null

    // banner
    private var bannerView: BannerView? = null

    //美支类目展示
    private var str_recycler: RecyclerView? = null
    /**
     * Horizontal list of live rooms, filled only after a type 4 response.
     */
    private var ryLive: RecyclerView? = null
    /**
     * Replaced with a new adapter on each type 4 response rather than refreshed.
     */
    private var mRoomIdAdapter: LiveRoomIndexAdapter? = null

    //Love商品
    private var rloveCommodities: RelativeLayout? = null

    //直播推荐
    private var rlLiveRecommendation: RelativeLayout? = null
    /**
     * Created in onViewCreated, so it is null until the view exists; most calls use safe calls for
     * that reason.
     */
    private var mPresenter: HomePresenter? = null
    private var bannerList: ArrayList<BannerBean>? = null
    private var roomIndexList: ArrayList<HomeLiveListBean>? = null
    /**
     * Cached across view recreation so the inflated hierarchy, its listeners and adapters survive;
     * setup runs only on first inflation.
     */
    protected var contentView: View? = null
    private var homeLiveBean: HomeLiveBean? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A reused view can still be attached to its old container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        if (contentView != null) {
            // 复用已创建的视图，先从原父布局中移除
            (contentView!!.parent as? ViewGroup)?.removeView(contentView)
        } else {
            contentView = inflater.inflate(R.layout.fragment_home, container, false)
            // initView must run first because intiEnt and setLayout use the views it looks up.
            initView()
            intiEnt()
            setLayout()
        }
        return contentView
    }

    /**
     * 返回首页的时候继续定位
     */
    override fun onResume() {
        super.onResume()
        // After a fix the listener is removed, so each return to this screen starts a new round of
        // updates.
        startLocation()
    }


    /**
     * 销毁视图
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops location callbacks so the manager no longer calls into this fragment once it is
        // destroyed.
        mLocationManager?.removeUpdates(this)
        mPresenter?.despose()
    }

    /**
     * 首次加载视图
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, even when contentView is reused, so a new presenter
        // is made and all three requests are sent again.
        mPresenter = HomePresenter(this)
        mPresenter?.classMeiye()

        mPresenter?.getInBanner()
        mPresenter?.getLiveRecommendation()
    }


    private fun initView() {
        bannerView = contentView!!.findViewById(R.id.banner_img)
        mTabLayout = contentView!!.findViewById(R.id.tab_layout_str)
        tab_viewpager = contentView!!.findViewById(R.id.tab_viewpager)
        toolbar = contentView!!.findViewById(R.id.toolbar)
        appBar = contentView!!.findViewById(R.id.appBar)
        str_recycler = contentView!!.findViewById(R.id.str_recycler)
        txt_search = contentView!!.findViewById(R.id.txt_search)
        rloveCommodities = contentView!!.findViewById(R.id.rl_Love_commodities)
        rlLiveRecommendation = contentView!!.findViewById(R.id.rl_live_recommendation)
        ryLive = contentView!!.findViewById(R.id.ry_live)
    }

    //data参数为请求网络成功后返回的数据
    override fun onSuccess(type: Int, any: Any?) {
        // Types 1, 2 and 4 parse this string as a JSON array; type 3 compares it to "1".
        val data = any?.toString()
        try {
            if (type == 1) {
                // If the parse result is null or not an ArrayList, the handler returns and leaves
                // the current list and UI unchanged.
                val list = JSONArray.parseArray(data, CategoryBean::class.java) as? ArrayList<CategoryBean> ?: return
                cateList = list
                // The adapter already exists, because setLayout creates it during inflation before
                // onViewCreated sends this request.
                adapter?.setDataNotify(list)
            } else if (type == 2) {
                bannerList = JSONArray.parseArray(data, BannerBean::class.java) as? ArrayList<BannerBean> ?: return
                getBanner()
            } else if (type == 3) {
                getLiveRecommendation(data)
            } else if (type == 4) {
                roomIndexList = JSONArray.parseArray(data, HomeLiveListBean::class.java) as? ArrayList<HomeLiveListBean> ?: return
                getRoomIndexList()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Location status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    /**
     * Failures and errors are ignored, so a section whose request fails keeps whatever it last
     * showed.
     */
    override fun onFails(type: Int, msg: String?) {}

    override fun onError(type: Int, msg: String?) {}

    //查询直播房间列表
    private fun getRoomIndexList() {
        // Builds a new layout manager and adapter on every call instead of updating the existing
        // ones.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        ryLive?.layoutManager = layoutManager
        ryLive!!.itemAnimator = DefaultItemAnimator() //设置Item默认动画，加也行，不加也行
        mRoomIdAdapter = LiveRoomIndexAdapter(context, roomIndexList)
        ryLive?.adapter = mRoomIdAdapter
    }

    /**
     * 判断直播推荐是否为空是不是隐藏起来
     */
    private fun getLiveRecommendation(type: String?) {
        // Here the argument is the response text, not a request type: only exactly "1" shows the
        // section and requests rooms; null or any other value hides both views.
        if (type == "1") {
            rlLiveRecommendation!!.visibility = View.VISIBLE
            ryLive!!.visibility = View.VISIBLE
            mPresenter!!.getgetLiveRoomIndex()
        } else {
            rlLiveRecommendation!!.visibility = View.GONE
            ryLive!!.visibility = View.GONE
        }
    }

    private fun getBanner() {
        val list = ArrayList<ImageBannerEntry>()
        var i = 0
        // Banner order follows the response order, one image entry per banner.
        val bannerListSize = bannerList!!.size
        while (i < bannerListSize) {
            list.add(ImageBannerEntry(bannerList!![i].adPhotoUrl, 12, context))
            i++
        }
        // Page clicks are handled by an empty listener, so tapping a banner does nothing.
        bannerView!!.setOnPageClickListener { _, _ -> }
        bannerView?.setEntries(list)
    }

    /**
     * 设置返回选项卡
     */
    private fun setLayout() {
        /**
         * 首页选项卡
         */
        tabTitle.add("猜你喜欢")
        // Title order matters because getItem maps positions 0, 1 and 2 to LiveFragment,
        // HosFragment and ShopFragment.
        tabTitle.add("热卖商品")
        tabTitle.add("附近好店")
        var i = 0
        val tabTitleSize = tabTitle.size
        while (i < tabTitleSize) {
            mTabLayout!!.addTab(mTabLayout!!.newTab().setText(tabTitle[i]))
            i++
        }
        // Keeps one page on each side of the current page alive.
        tab_viewpager?.offscreenPageLimit = 1 // 预加载
        // With this behavior only the visible page reaches the resumed state; neighbours stop at
        // started.
        tab_viewpager!!.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitle.size
            }

            // For example position 2, titled 附近好店, gets ShopFragment; any position above 1 falls
            // through to it.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    LiveFragment()
                } else if (position == 1) {
                    HosFragment()
                } else {
                    ShopFragment()
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitle[position]
            }

            // Returning POSITION_NONE makes a data-set change recreate every page instead of
            // keeping existing ones.
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
        // Linking the pager makes the tab strip take its labels from getPageTitle and move with
        // page swipes.
        mTabLayout!!.setupWithViewPager(tab_viewpager)

    }

    /**
     * 添加监听事件
     */
    private fun intiEnt() {
        // On Android P and newer the toolbar height is forced to 35 times the density value, for
        // example 105 pixels at density 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParam = toolbar?.layoutParams
            layoutParam?.height = 35 * SettingUtil.getDensity(context)
        }

        // Opens product search with an empty "search" extra.
        txt_search?.setOnClickListener {
            //跳转商品搜索
            startActivity(Intent(context, SearchActivity::class.java).putExtra("search", ""))
        }

        // verticalOffset is 0 when fully expanded and minus totalScrollRange when fully collapsed;
        // for example, with a range of 300, an offset of -300 gives 300 ≥ 300, the collapsed
        // branch.
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                mTabLayout?.setBackgroundColor(ContextCompat.getColor(context!!, R.color.zt_ffff))
                // 完全折叠
                val linearParams = mTabLayout?.layoutParams as LinearLayout.LayoutParams
                linearParams.setMargins(0, 0, 0, 0)
                mTabLayout?.layoutParams = linearParams
            } else {
                mTabLayout?.setBackgroundResource(R.drawable.shape_item_view)
                // While not fully collapsed, the strip uses the rounded drawable with side margins
                // of 10 times density, for example 30 pixels at density 3.
                val linearParams = mTabLayout?.layoutParams as LinearLayout.LayoutParams
                linearParams.leftMargin = 10 * SettingUtil.getDensity(context)
                linearParams.rightMargin = 10 * SettingUtil.getDensity(context)
                mTabLayout?.layoutParams = linearParams
            }
        })

        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabs = mTabLayout?.getChildAt(0) as LinearLayout
                val tabTab = tabs.getChildAt(tab!!.position) as LinearLayout
                val tabTextView = tabTab.getChildAt(1) as TextView
            }

            // Removing the custom view restores the tab's default text styling.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //未选中时去掉自定义视图
                tab?.customView = null
            }

            // The selected tab shows a new TextView with TextStyles applied, so only the current
            // tab uses that style.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中时使用自定义样式的文字
                val textView = TextView(activity)
                textView.setTextAppearance(R.style.TextStyles)
                textView.text = tab!!.text
                tab.customView = textView
            }

        })
        // 5列，列表垂直滚动
        val layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
        val itemDecoration = GridDividerDecoration(20)

        str_recycler?.layoutManager = layoutManager
        str_recycler!!.addItemDecoration(itemDecoration)
        str_recycler!!.itemAnimator = DefaultItemAnimator() //设置Item默认动画，加也行，不加也行
        // The adapter starts empty and receives its data in onSuccess type 1.
        adapter = CategoryAdapter(context)
        str_recycler?.adapter = adapter

        // Opening the live list requires login; otherwise the user is sent to the login screen
        // instead.
        rlLiveRecommendation?.setOnClickListener {
            //如果当前不是登陆状态，判断是否登陆，1是可以直接进去，2需要先去登陆
            if (MyApp.inst.isLogin) {
                startActivity(Intent(context, LiveMoreActivity::class.java))
            } else {
                //不是登陆状态先去登陆
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

    }

    /**
     * 启用定位
     */
    private fun startLocation() {
        //创建定位管理对象
        mLocationManager = TencentLocationManager.getInstance(context)
        //创建定位请求对象
        val request: TencentLocationRequest = TencentLocationRequest.create()
        //设置定位周期为 5 秒
        request.setInterval(5000)
        //设置允许 gps 定位
        request.setAllowGPS(true)
        //设置是否需要返回设备方向信息
        request.setAllowDirection(false)
        //设置是否需要返回室内信息
        request.setIndoorLocationMode(true)
        //设置定位请求级别
        request.setRequestLevel(3)
        //开始定位
        mLocationManager?.requestLocationUpdates(request, this)
    }

    /**
     * 回调用户的位置信息
     * @param location
     * @param error
     * @param reason
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Logs the error code of every callback, including failures.
        Log.i("TAG", "onLocationChanged$error")
        // On any other error code updates keep running at the requested interval until a fix
        // succeeds or onDestroy removes them.
        if (error == TencentLocation.ERROR_OK) {
            // 定位成功
            mLocationManager?.removeUpdates(this) //取消定位请求
            //把定位到的位置存起来
            MyApp.inst.lat = location?.latitude
            // location is nullable, so each stored field can be null even after ERROR_OK.
            MyApp.inst.lng = location?.longitude
            MyApp.inst.city = location?.city
            MyApp.inst.province = location?.province
            MyApp.inst.district = location?.district
        }
    }


}
