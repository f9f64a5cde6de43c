/*
 * Builds a home screen whose collapsing header and tabbed pages are filled from server responses.
 * The fragment wires its views once the view exists and, on each resume, asks the Tencent SDK for
 * location updates. The first location callback, whether it succeeds or not, starts a single
 * loadView, which fires presenter requests that each carry a number matching a branch of
 * onSuccess. Each branch parses its payload into a field and hands it to a setter that fills the
 * banner, category strip, live rooms, channel list, craftsman tabs or goods-type tabs. A
 * main-thread handler re-posts a channel refresh every second until onDestroy removes it, stops
 * location and disposes the presenter.
 */
package com.quaberex.meiye.Fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.Activity.LiveMoreActivity
import com.quaberex.meiye.Activity.MyWelfareActivity
import com.quaberex.meiye.Activity.SearchActivity
import com.quaberex.meiye.Adapter.AdapterBuild
import com.quaberex.meiye.Adapter.CategoryAdapter
import com.quaberex.meiye.Adapter.LifeHomeChannelAdapter
import com.quaberex.meiye.Adapter.LiveRoomIndexAdapter
import com.quaberex.meiye.Bean.CategoryBean
import com.quaberex.meiye.Bean.GoodsTypeBean
import com.quaberex.meiye.Bean.HomeLiveListBean
import com.quaberex.meiye.Bean.LifeChannelBean
import com.quaberex.meiye.Bean.LifeChannelCraftsmanBean
import com.quaberex.meiye.Bean.ShopHomeBean
import com.quaberex.meiye.Bean.StoreAdverBean
import com.quaberex.meiye.Fragment.other.LifeCraftsmanRecommendFragment
import com.quaberex.meiye.Fragment.other.LifeStoreFragment
import com.quaberex.meiye.Fragment.other.LikeFragment
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.FragmentLifeBinding
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.mvp.presenter.LifePresenter
import com.quaberex.meiye.widget.ImageBannerEntry
import com.quaberex.meiye.widget.LinearDecoration
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

import java.io.Serializable

/**
 * Acts as the view for both presenters, receiving onSuccess, onFails and onError keyed by request
 * number, and as its own location listener.
 */
class LifeFragment : Fragment(), IView, TencentLocationListener {

    private val lifePresenter by lazy { LifePresenter(this) }
    private lateinit var inflate: FragmentLifeBinding

    private val commonPresenter by lazy { CommonPresenter(this) }
    private var shopTotal = 0
    private var shopPage = 1

    /**
     * Each list stays null until the response with the matching number arrives in onSuccess, so
     * every reader must tolerate null or wait for that response.
     */
    private  var bannerList: ArrayList<StoreAdverBean>? = null
    private  var lifeChannelList: ArrayList<LifeChannelBean>? = null
    private  var roomIndexList: ArrayList<HomeLiveListBean>? = null
    private var channelCraftsList: ArrayList<LifeChannelCraftsmanBean>? = null
    private var shopList: ArrayList<ShopHomeBean>? = null
    private var cateList: ArrayList<CategoryBean>? = null
    /**
     * Created in onViewCreated before any request is sent. The type 40 branch clears and refills
     * this same instance, so the goods-type pager adapter always reads the current data.
     */
    private lateinit var goodsTypeList:ArrayList<GoodsTypeBean>
    private var mRoomIdAdapter: LiveRoomIndexAdapter? = null
    private val categoryAdapter by lazy { CategoryAdapter(activity) }
    private val lifeChannelAdapter by lazy { LifeHomeChannelAdapter(activity) }

    private var mLocationManager: TencentLocationManager? = null

    /**
     * Set after the first loadView so that later location callbacks, which arrive every few
     * seconds until updates are removed, do not reload the page.
     */
    private var isLoading = false
    private lateinit var runnable: Runnable
    /**
     * Bound to the main looper so the repeating runnable can touch views directly.
     */
    val mHandler:Handler = Handler(Looper.getMainLooper())
    /**
     * Created when the fragment object is constructed. initEnt assigns this vertical manager to
     * the channel list.
     */
    val lifeChannelLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here because the fragment manager adds the
        // returned view itself.
        inflate = FragmentLifeBinding.inflate(inflater, container, false)
        return inflate.root
    }

    /**
     * 初始化控件
     */
    private fun initEnt() {


        //顶部搜索框
        inflate.topItem.relativeSearch.setOnClickListener {
            // An empty search extra opens the search screen with no preset query, and the hidden
            // search bar below does the same.
            startActivity(Intent(context, SearchActivity::class.java).putExtra("search",""))
        }

        //隐藏搜素框
        inflate.relativeHideSearchBg.setOnClickListener {
            LG.i("relativeHideSearchBg OnClick")
            startActivity(Intent(context, SearchActivity::class.java).putExtra("search",""))
        }

        //搜索标签栏顶置
        inflate.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= inflate.appBar.totalScrollRange) {
                //设置标签栏背景颜色
                inflate.tabLayoutStr.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
                // The cast requires tabLayoutStr to sit directly inside a LinearLayout, otherwise
                // it throws ClassCastException.
                val params = inflate.tabLayoutStr.layoutParams as LinearLayout.LayoutParams
                //清除tabLayout的margin值
                params.setMargins(0, 0, 0, 0)
                // The params object is assigned back so the cleared margins trigger a new layout.
                inflate.tabLayoutStr.layoutParams = params

            } else {
                inflate.tabLayoutStr.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            }
        })

        val linearLayoutManager1 = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        inflate.topItem.strRecycler.layoutManager = linearLayoutManager1
        inflate.topItem.strRecycler.adapter = categoryAdapter
        inflate.topItem.strRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Moves strLine across relativeParent in proportion to the scroll position. For
                // example, with range 1000, extent 400 and offset 300, move is 300 / 600 = 0.5,
                // and with a parent width of 100 and a line width of 30, translationX is 70 × 0.5
                // = 35.
                var offset = inflate.topItem.strRecycler.computeHorizontalScrollOffset()
                val computeHorizontalScrollRange = inflate.topItem.strRecycler.computeHorizontalScrollRange()
                // When the strip is at least as wide as its content nothing can scroll, so the
                // indicator is hidden instead of being positioned.
                if (inflate.topItem.strRecycler.width >= computeHorizontalScrollRange){
                    inflate.topItem.relativeParent.visibility = View.GONE
                }else{
                    inflate.topItem.relativeParent.visibility = View.VISIBLE
                    var move = offset * 1.0 / (computeHorizontalScrollRange - inflate.topItem.strRecycler.computeHorizontalScrollExtent())
                    var px = inflate.topItem.relativeParent.width - inflate.topItem.strLine.width
                    inflate.topItem.strLine.translationX = (px * move).toFloat()
                }
            }
        })


        // The "more live" screen opens only for a logged-in user, and anyone else is sent to the
        // login prompt.
        inflate.topItem.live.rlLiveRecommendation.setOnClickListener {
            if (MyApp.inst.isLogin()){
                startActivity(Intent(context,LiveMoreActivity::class.java))
            }else{
                MyApp.inst.showLogin()
            }
        }


        //下拉刷新修改样式
        inflate.refreshLayout.setProgressViewOffset(true,-20,100)
        inflate.refreshLayout.setOnRefreshListener {
            // The spinner is cleared right after the requests are sent, not when their responses
            // arrive.
            loadView()
            inflate.refreshLayout.isRefreshing = false
        }

        //监听appbar顶置的时候 toolbar 平铺Top的时候 不让下拉刷新
        inflate.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset = 0 appbarLayout展开的时候 verticalOffset的值也是0
            inflate.refreshLayout.isEnabled = verticalOffset >= 0

            if (verticalOffset >= 0){
                inflate.fab.hide()
                activity?.let {
                    inflate.relativeHideSearchBg.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                }
            }else{
                inflate.fab.show()
                activity?.let {
                    inflate.relativeHideSearchBg.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
                }
            }
        })

        inflate.fab.setOnClickListener {
            // Setting the behavior offset to 0 snaps the app bar back to fully expanded. This only
            // happens when the bar uses the standard AppBarLayout.Behavior.
            val params = inflate.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.setTopAndBottomOffset(0)
                inflate.fab.hide()
            }
        }

        // Glide plays the bundled image as an animated GIF in the welfare badge.
        val requestBuilderTransform = Glide.with(this).asGif().load(R.mipmap.icon_to_welfare)
        requestBuilderTransform.into( inflate.welfare)
        inflate.welfare.setOnClickListener { v: View? ->
            if (MyApp.inst.isLogin()) {
                startActivity(Intent(context, MyWelfareActivity::class.java))
            } else {
                MyApp.inst.showLogin()
            }
        }

        //设置频道列表
        val lifeChannelLayoutManager1 = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The channel list gets the field-level layout manager, its shared adapter and a spacing
        // decoration.
        inflate.topItem.recyclerLifeChannel.layoutManager = lifeChannelLayoutManager
        inflate.topItem.recyclerLifeChannel.adapter = lifeChannelAdapter
        val spaceDecoration = LinearDecoration(activity!!, 6)
        inflate.topItem.recyclerLifeChannel.addItemDecoration(spaceDecoration)


        //关闭礼包
        inflate.imgWelfareClose.setOnClickListener {
            // INVISIBLE rather than GONE keeps the space of both views in the layout after the
            // gift badge is closed.
            inflate.welfare.visibility = View.INVISIBLE
            inflate.imgWelfareClose.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goodsTypeList = ArrayList()
        // The runnable re-posts itself every 1000 ms and passes whatever lifeChannelList holds at
        // that moment, which is null until response 10 arrives. It keeps running until onDestroy
        // removes it.
        runnable = Runnable {
            run {
                AdapterBuild.refreshChannelList(activity, lifeChannelList, inflate.topItem.recyclerLifeChannel)
                mHandler.postDelayed(runnable, 1000)
            }
        }

        // The first run is delayed by one second, and the loop continues from there.
        mHandler.postDelayed(runnable, 1000)

        // Listeners and adapters are wired only after the binding exists, because onCreateView has
        // already run.
        initEnt()
    }

    override fun onResume() {
        super.onResume()
        // Location is requested again on every resume, but because of isLoading only the first
        // callback after creation loads data.
        startLocation()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mLocationManager != null) {
            // Location updates and the handler loop are stopped here, because both hold a
            // reference back to this fragment.
            mLocationManager?.removeUpdates(this)
        }
        lifePresenter.despose()

        mHandler.removeCallbacks(runnable)
    }

    /**
     * 异步请求
     */
    private fun loadView() {
        // Each number passed here comes back as the type in onSuccess. Request 4, for live rooms,
        // is not sent here. It is sent only after response 3 enables live recommendations.
        lifePresenter.classMeiye(1)


        lifePresenter.getInBanner(2)//首页轮播
        lifePresenter.getLiveRecommendation(3)

        lifePresenter.getChannelActivityList(10)

        lifePresenter.getChannelCraftList(20)
        lifePresenter.getGoodsTypeList(40)
        lifePresenter.getTopImagesUrl(100)
    }

    override fun onSuccess(type: Int, data: Any?) {
        // Both the outer and inner catches handle JSONException only, so a failed parse in one
        // branch is printed and the other branches are unaffected.
        try {
            when (type) {
                1 -> try {
                    // The payload is parsed with a Gson TypeToken for a list of CategoryBean and
                    // passed to the horizontal category strip.
                    cateList = JsonUtil.fromJson(data.toString(), object : TypeToken<List<CategoryBean>?>() {}.type) as ArrayList<CategoryBean>?
                    categoryAdapter.setDataNotify(cateList)
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //轮播
                2 -> try {
                    // This branch uses fastjson instead of the Gson helper used by the other
                    // branches.
                    bannerList = JSONArray.parseArray(data.toString(),StoreAdverBean::class.java) as ArrayList<StoreAdverBean>
                    setBanner()
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //直播推荐
                3 -> try {
                    // Here the payload is a flag and not a list; setLiveRecommendation decides
                    // from it whether request 4 follows.
                    setLiveRecommendation(data.toString())
                }catch (e: JSONException) {
                    e.printStackTrace()
                }

                //热门直播
                4 -> try {
                    roomIndexList = JsonUtil.fromJson(data.toString(), object : TypeToken<List<HomeLiveListBean>>() {}.type) as ArrayList<HomeLiveListBean>?
                    setRoomIndexList()
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //首页频道
                10 -> try {
                    // The payload must be a Gson JsonObject. Its list member is turned back into
                    // JSON text and parsed into channel beans.
                    lifeChannelList = JsonUtil.fromJson( (data as JsonObject).get("list").toString(), object : TypeToken<List<LifeChannelBean>>() {}.type) as ArrayList<LifeChannelBean>?
                    setChannelList()
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //频道 人员推荐
                20 -> try {
                    // Craftsman categories are read from the categoryList member of the JsonObject
                    // payload, and each category carries its own craft list.
                    channelCraftsList = JsonUtil.fromJson( (data as JsonObject).get("categoryList").toString(), object : TypeToken<List<LifeChannelCraftsmanBean>?>() { }.type) as ArrayList<LifeChannelCraftsmanBean>?
                    setCraftsmanList()
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //类型
                40 -> try {
                    // The list is cleared and refilled in place instead of being replaced, so the
                    // pager adapter keeps a reference to the live data.
                    goodsTypeList.clear()
                    var list: ArrayList<GoodsTypeBean> = JsonUtil.fromJson(data.toString(), object : TypeToken<List<GoodsTypeBean?>?>() {}.type) as ArrayList<GoodsTypeBean>
                    goodsTypeList.addAll(list)
                    setLayout()
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                //背景图片
                100 -> try {
                    // The payload's string form is used as an image URL and loaded into the header
                    // background.
                    var requestBuilderTransform: RequestBuilder<Drawable?> = Glide.with(this).load(data.toString())
                    requestBuilderTransform.into(inflate.topItem.imgTopBg)
                }catch (e:JSONException) {
                    e.printStackTrace()
                }

                else -> {}
            }
        }catch (e:JSONException) {
            e.printStackTrace()
        }
    }




    /**
     * 展示房间
     */
    private fun setRoomIndexList() {
        // A new adapter is created on every response 4 instead of updating the existing one.
        val roomIdLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        inflate.topItem.live.ryLive.layoutManager = roomIdLayoutManager
        inflate.topItem.live.ryLive.itemAnimator = DefaultItemAnimator()
        mRoomIdAdapter = LiveRoomIndexAdapter(context, roomIndexList)
        inflate.topItem.live.ryLive.adapter = mRoomIdAdapter
    }


    /**
     * 展示频道
     */
    private fun setChannelList() {
        LG.i("SetChannelList")
        // The shared channel adapter gets the new list, and the one-second runnable then keeps
        // refreshing it through AdapterBuild.
        lifeChannelAdapter.setDataNotify(lifeChannelList)
    }

    private fun setCraftsmanList() {
        // A null or empty category list hides the whole craftsman section, and any other result
        // shows it and builds one tab and one page per category.
        if (channelCraftsList!=null && channelCraftsList!!.size >0){
            inflate.topItem.linearLifeSraftsman.visibility = View.VISIBLE
            for (i in 0 until channelCraftsList!!.size) {
                inflate.topItem.tabLifeSraftsmanAppbar.addTab(inflate.topItem.tabLifeSraftsmanAppbar.newTab().setText(channelCraftsList!![i].categoryName))
            }

            //标签内容
            inflate.topItem.pagerLifeSraftsmanAppbar.offscreenPageLimit = 1
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
            // resumed state, and neighbouring pages stop at started.
            inflate.topItem.pagerLifeSraftsmanAppbar.adapter = object : FragmentStatePagerAdapter(childFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
                override fun getCount(): Int {
                    return channelCraftsList!!.size
                }

                override fun getItem(position: Int): Fragment {
                    // The craft list is handed over through setData and not through the bundle, so
                    // the bundle set on the fragment stays empty.
                    val fragment = LifeCraftsmanRecommendFragment()
                    val bundle = Bundle()
                    fragment.arguments = bundle
                    fragment.setData(channelCraftsList!![position].craftList)
                    return fragment
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    // setupWithViewPager reads these titles to label the tabs.
                    return channelCraftsList!![position].categoryName
                }

                override fun getItemPosition(`object`: Any): Int {
                    // POSITION_NONE makes the pager rebuild every page whenever the adapter
                    // reports a data change.
                    return FragmentStatePagerAdapter.POSITION_NONE
                }
            }

            //TabLayout和ViewPager 的绑定
            inflate.topItem.tabLifeSraftsmanAppbar.setupWithViewPager(inflate.topItem.pagerLifeSraftsmanAppbar)

        }else{
            inflate.topItem.linearLifeSraftsman.visibility = View.GONE
        }
    }

    /**
     * 是否开启 直播推荐
     */
    private fun setLiveRecommendation(data: String){
        // Only the exact string "1" turns live recommendations on and sends request 4. Any other
        // value, including null printed as text, hides both views.
        if (data == "1"){
            inflate.topItem.live.rlLiveRecommendation.visibility = View.VISIBLE
            inflate.topItem.live.ryLive.visibility = View.VISIBLE
            lifePresenter.getgetLiveRoomIndex(4)
        }else{
            inflate.topItem.live.rlLiveRecommendation.visibility = View.GONE
            inflate.topItem.live.ryLive.visibility = View.GONE
        }
    }

    override fun onFails(type: Int, msg: String?) {
        // Transport failures show a fixed message whatever the request number, while onError below
        // shows the server's own message.
        ToastUtil.show(activity, "服务器链接失败，请稍后再试！")
    }

    override fun onError(type: Int, msg: String?) {
        LG.i("onError = $msg")
        ToastUtil.show(activity, msg)
    }

    private fun setBanner(){
        var bannerEntries = ArrayList<ImageBannerEntry>()
        for (i in 0 until bannerList!!.size){
            // One banner entry is built per advert image URL, in list order, so banner positions
            // match indexes in bannerList.
            bannerEntries.add(ImageBannerEntry(bannerList!![i].adverImageUrl,12,context))
        }
        // The clicked position indexes bannerList directly, and MyApp routes by the advert's link
        // type and app URL.
        inflate.topItem.bannerImg.setOnPageClickListener { _, position ->
            //点击跳转
            val entry = bannerList!![position]
            MyApp.inst.showNextPage(activity!!,entry.linkType,entry.redictUrlApp);

        }
        inflate.topItem.bannerImg.setEntries(bannerEntries)
    }


    /**
     *  设置商品类型标签页
     */
    private fun setLayout() {
        LG.i("goodsTypeList?.size" + goodsTypeList.size)

        //添加tab
        inflate.tabLayoutStr.removeAllTabs()
        for (goodsTypeBean in goodsTypeList) {
            LG.i(goodsTypeBean.typeName)
            inflate.tabLayoutStr.addTab(inflate.tabLayoutStr.newTab().setText(goodsTypeBean.typeName))
        }

        //标签内容
        inflate.tabViewpager.offscreenPageLimit = 1
        inflate.tabViewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int {
                return goodsTypeList.size
            }

            override fun getItem(position: Int): Fragment {
                // A goods type whose type field is "5" gets the store page, and every other type
                // gets a LikeFragment with its bean passed as Serializable. Both pages receive
                // noRefresh set to true.
                return if ("5" == goodsTypeList[position].type) {
                    //门店推荐
                    val fragment = LifeStoreFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("noRefresh", true)
                    fragment.arguments = bundle
                    fragment
                } else {
                    //其他列表
                    val fragment = LikeFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("goodsType", goodsTypeList[position] as Serializable)
                    bundle.putBoolean("noRefresh", true)
                    fragment.arguments = bundle
                    fragment
                }
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return goodsTypeList[position].typeName

            }

            override fun getItemPosition(`object`: Any): Int {
                return FragmentStatePagerAdapter.POSITION_NONE
            }
        }

        // Binding the tabs to the pager makes tab selection and page swipes follow each other.
        inflate.tabLayoutStr.setupWithViewPager(inflate.tabViewpager)
    }


    private fun startLocation() {
        // Each call fetches the SDK manager and registers a new request with a 5000 ms interval,
        // GPS allowed and direction sensing off.
        mLocationManager = TencentLocationManager.getInstance(context)
        val request = TencentLocationRequest.create()
        request.interval = 5000
        request.isAllowGPS = true
        request.isAllowDirection = false
        request.isIndoorLocationMode = true
        request.requestLevel = 3
        mLocationManager?.requestLocationUpdates(request, this)
    }

    override fun onLocationChanged(location: TencentLocation?, errorCode: Int, reason: String?) {
        // On success, updates are removed at once and the coordinates and region names are stored
        // on MyApp. A null location stores nulls.
        if (errorCode == TencentLocation.ERROR_OK) {
            mLocationManager?.removeUpdates(this)
            MyApp.inst.setLat( location?.latitude)
            MyApp.inst.setLng(location?.longitude)
            MyApp.inst.setCity(location?.city)
            MyApp.inst.setProvince(location?.province)
            MyApp.inst.setDistrict(location?.district)
        }
        // The first callback starts loading even when it reports an error, so the page still loads
        // without a position fix.
        if (!isLoading) {
            loadView()
            isLoading = true
        }
    }

    /**
     * Status changes from the location SDK are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }
}
