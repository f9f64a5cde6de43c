/*
 * Shows one store's detail page. On every resume it reads the store id from the intent and sends
 * two requests: request 1 returns the store details and request 2 returns the goods types.
 * onSuccess parses the details into bean and fills the header sections through initView. It turns
 * the goods types into tabs and a pager through setLayout. Click handlers are wired once in
 * initEnt and check isLoaded, because bean exists only after the first details response.
 * TabClickListener toggles the activity tags and flips isTabShow, which initView resets to
 * collapsed. The embedded map view receives the activity's lifecycle calls.
 */
package com.quaberex.meiye.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.GoodsArticleAdapter
import com.quaberex.meiye.Adapter.LifeHomeChannelAdapter
import com.quaberex.meiye.Adapter.StoreCouponAdapter
import com.quaberex.meiye.Adapter.StoreCraftAdapter
import com.quaberex.meiye.Bean.GoodsArticleBean
import com.quaberex.meiye.Bean.GoodsTypeBean
import com.quaberex.meiye.Bean.MyStoreBean
import com.quaberex.meiye.Bean.StoreActivityBean
import com.quaberex.meiye.Fragment.other.LikeFragment
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityShopDetailsBinding
import com.quaberex.meiye.views.views.CompleteImageView
import com.quaberex.meiye.views.views.ImageDownloader
import com.quaberex.meiye.widget.ImageBannerEntry
import com.quaberex.meiye.wxapi.WxShareUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.io.File

/**
 * 商店明細Activity
 */
class StoreDetailsActivity : SlidingActivity(), ImageDownloader {

    /**
     * The view binding is created on first access. It is internal so that TabClickListener and the
     * tag adapters can reach the tag layout and arrow icon through it.
     */
    internal val inflate by lazy { ActivityShopDetailsBinding.inflate(layoutInflater) }

    /**
     * Holds the goods types from response 2. It stays null until that response arrives, and
     * setLayout reads it with non-null assertions.
     */
    private var goodsTypeList: ArrayList<GoodsTypeBean>? = null

    private var articleBean: GoodsArticleBean? = null
    /**
     * Holds the article count from the details response. It keeps its last value when a response
     * has no articleInfoList. initView shows the article block only when the count is above zero.
     */
    private var articleTotal: Int = 0

    private var storeId: Int = 6
    /**
     * Assigned only by response 1 in onSuccess. Reading it before then throws, which is why every
     * data-dependent click handler checks isLoaded first.
     */
    internal lateinit var bean: MyStoreBean

    /**
     * The adapters are created once and reused across reloads; initView only replaces their data.
     */
    private val articleAdapter by lazy { GoodsArticleAdapter(this, false) }
    private val couponAdapter by lazy { StoreCouponAdapter(this) }
    private val craftAdapter by lazy { StoreCraftAdapter(this) }
    private val lifeChannelAdapter by lazy { LifeHomeChannelAdapter(this) }

    /**
     * Kept so that initView can remove the previous marker before it places a new one.
     */
    private var storeMarker: Marker? = null

    /**
     * True while the expanded adapter is shown. TabClickListener flips it, and initView resets it
     * to false.
     */
    internal var isTabShow = false

    override fun setContentView(): Int {
        return R.layout.activity_shop_details
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Sets the bound layout and wires the click handlers. Filling the views with store data
     * happens later, in initView.
     */
    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "店铺首页"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        initEnt()
    }

    /**
     * The store id is re-read and both requests are re-sent on every resume, so coming back to the
     * page refreshes all sections. The map view is resumed before the superclass runs.
     */
    override fun onResume() {
        inflate.map.onResume()
        super.onResume()
        storeId = intent.getIntExtra("id", 6)
        downLoadData()
    }

    /**
     * The request codes match downLoadData: 1 carries the store details object and 2 carries the
     * goods-type array. Each is handled on its own, so the tabs can be built before or after the
     * header.
     */
    override fun onSuccess(type: Int, data: Any) {
        when (type) {
            1 -> {
                var data = data as JsonObject
                this.bean = JsonUtil.fromJson<MyStoreBean>(data.toString(), MyStoreBean::class.java)
                // articleInfoList is optional. With a total of 4 and a list object, articleTotal
                // becomes 4 and the list is parsed as a single article bean. A missing total gives
                // 0, and a missing list gives an empty bean.
                if (data.has("articleInfoList")) {
                    var articleObject = data.get("articleInfoList") as JsonObject
                    this.articleTotal = if (articleObject.has("total")) articleObject.get("total").asInt else 0

                    this.articleBean = if (articleObject.has("list")) {
                        JsonUtil.fromJson<GoodsArticleBean>(articleObject.get("list").toString(), GoodsArticleBean::class.java)
                    } else {
                        GoodsArticleBean()
                    }
                }
                // isLoaded is set before initView runs, which unlocks the click handlers that read
                // bean.
                isLoaded = true
                initView()
            }
            2 -> {
                // The TypeToken supplies the element type, which a plain class literal would lose
                // to erasure.
                this.goodsTypeList = JsonUtil.fromJson<ArrayList<GoodsTypeBean>>(data.toString(), GoodsTypeListToken().type)
                this.setLayout()
            }
        }
    }

    /**
     * 設置點擊事件
     */
    fun initEnt() {
        // 品牌
        inflate.topItem.relativeMake.setOnClickListener {
            val txtMake = inflate.topItem.txtMake
            // A maxLines above 2 means the brand text is expanded, at 100 lines. A click then
            // collapses it to two lines, otherwise it expands it again, and the arrow icon
            // follows.
            if (txtMake.maxLines > 2) {
                txtMake.maxLines = 2
                inflate.topItem.imgMakeShow.setImageResource(R.mipmap.card_note_down)
            } else {
                txtMake.maxLines = 100
                inflate.topItem.imgMakeShow.setImageResource(R.mipmap.card_note_up)
            }
        }


        // A single listener instance toggles the activity tags by reading and writing isTabShow on
        // this activity.
        inflate.topItem.relativeTab.setOnClickListener(TabClickListener(this))

        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.topItem.includeArticle.recyclerArticle.layoutManager = manager
        inflate.topItem.includeArticle.recyclerArticle.adapter = articleAdapter

        inflate.topItem.includeArticle.relativeArticleMore.setOnClickListener {
            // Opens the article list for this store. The click is ignored until the details
            // response has arrived.
            if (!isLoaded) return@setOnClickListener

            var intent = Intent(this, GoodsArticleActivity::class.java)
            intent.putExtra("storeId", storeId)
            startActivity(intent)
        }

        // 設置分享

        inflate.includeTop.topRight.visibility = View.VISIBLE
        inflate.includeTop.topRight.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            var main = inflate.main

            val bannerImg = inflate.topItem.bannerImg

            // The share thumbnail is a snapshot of the first brand banner page when one exists,
            // otherwise of the whole main layout.
            if (bannerImg.childCount > 0) {
                WxShareUtils.shareWeb(this, bean.storeName, storeId, 3, Utils.loadBitmapFromView(bannerImg[0]))
            } else {
                WxShareUtils.shareWeb(this, bean.storeName, storeId, 3, Utils.loadBitmapFromView(main))
            }
        }

        val storeCouponLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        inflate.topItem.recyclerCoupon.layoutManager = storeCouponLayoutManager
        inflate.topItem.recyclerCoupon.adapter = couponAdapter

        val craftLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        inflate.topItem.recyclerCraft.layoutManager = craftLayoutManager
        inflate.topItem.recyclerCraft.adapter = craftAdapter

        // 设置撥號
        inflate.topItem.imgStorePhone.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            // An empty phone number does nothing. ACTION_DIAL only opens the dialer with the
            // number filled in; it does not place the call.
            if (bean.storePhone.isNotEmpty()) {
                val intent1 = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:" + bean.storePhone) // 这里必须添加tel:
                intent1.data = data
                startActivity(intent1)
            }
        }

        // 设置导航
        inflate.topItem.imgStoreCar.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            // Hands the store's name and coordinates to the navigation dialog.
            Utils.initCarDialog(this, bean.storeName, bean.storeLatitude, bean.storeLongitude)
        }

        val lifeManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.topItem.recyclerCampagin.layoutManager = lifeManager
        inflate.topItem.recyclerCampagin.adapter = lifeChannelAdapter

    }

    private fun downLoadData() {
        // Both requests send the same single parameter, storeId.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["storeId"] = storeId
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getStoreDetails, map)
        mPresenter.getRequestAsJsonArray(2, NetWorkManager.URLJsonArrayKey.getMeiyeGoodsTypeList, map)
    }

    /**
     * 初始化店铺信息
     */
    fun initView() {
        // The background color is applied only when Utils.isColorStr accepts it, because
        // Color.parseColor throws on an unparsable string. A colored header gets a white title,
        // back icon and share icon; otherwise the title is black and the default icons are used.
        val drawable: Drawable?
        if (Utils.isColorStr(bean.storeBackGroudColor)) {
            inflate.includeTop.relatView.setBackgroundColor(Color.parseColor(bean.storeBackGroudColor))
            inflate.topItem.relativeBanner.setBackgroundColor(Color.parseColor(bean.storeBackGroudColor))
            inflate.includeTop.topTitle.setTextColor(Color.WHITE)
            inflate.includeTop.imgToBack.setBackgroundResource(R.mipmap.to_back_white)
            drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_store_share_write, null)
        } else {
            inflate.includeTop.topTitle.setTextColor(Color.BLACK)
            drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_store_share, null)
            inflate.includeTop.imgToBack.setBackgroundResource(R.mipmap.to_back)
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the share icon would not show.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        inflate.includeTop.topRight.setCompoundDrawables(drawable, null, null, null)


        // 店鋪名称
        if (bean.storeName != null) {
            inflate.topItem.txtStoreName.text = bean.storeName
        }
        // 人均消費
        if (bean.personPrice > 0) {
            // The text is left unchanged when personPrice is zero or below.
            inflate.topItem.txtStoreSpend.text = "人均 ¥" + Utils.format2(bean.personPrice)
        }
        // 設置頭像
        Glide.with(this).load(bean.storeHeadImage).apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.ic_find).into(inflate.topItem.imgStorePic)
        // 店鋪評價
        inflate.topItem.txtStoreEvaluate.text = bean.storeStarLevel.toString()
        // All five stars are reset to empty first, because a reload may lower the rating. Star n
        // turns half when the level is above n-1 and full when it is above n-0.5. For a level of
        // 3.2, stars 1 to 3 are full, star 4 is half and star 5 stays empty.
        inflate.topItem.imgStar1.setImageResource(R.mipmap.icon_store_star_null)
        inflate.topItem.imgStar2.setImageResource(R.mipmap.icon_store_star_null)
        inflate.topItem.imgStar3.setImageResource(R.mipmap.icon_store_star_null)
        inflate.topItem.imgStar4.setImageResource(R.mipmap.icon_store_star_null)
        inflate.topItem.imgStar5.setImageResource(R.mipmap.icon_store_star_null)
        if (bean.storeStarLevel > 0) {
            if (bean.storeStarLevel > 0.5) {
                inflate.topItem.imgStar1.setImageResource(R.mipmap.icon_store_star_full)
            } else {
                inflate.topItem.imgStar1.setImageResource(R.mipmap.icon_store_star_half)
            }
        }
        if (bean.storeStarLevel > 1) {
            if (bean.storeStarLevel > 1.5) {
                inflate.topItem.imgStar2.setImageResource(R.mipmap.icon_store_star_full)
            } else {
                inflate.topItem.imgStar2.setImageResource(R.mipmap.icon_store_star_half)
            }
        }
        if (bean.storeStarLevel > 2) {
            if (bean.storeStarLevel > 2.5) {
                inflate.topItem.imgStar3.setImageResource(R.mipmap.icon_store_star_full)
            } else {
                inflate.topItem.imgStar3.setImageResource(R.mipmap.icon_store_star_half)
            }
        }
        if (bean.storeStarLevel > 3) {
            if (bean.storeStarLevel > 3.5) {
                inflate.topItem.imgStar4.setImageResource(R.mipmap.icon_store_star_full)
            } else {
                inflate.topItem.imgStar4.setImageResource(R.mipmap.icon_store_star_half)
            }
        }
        if (bean.storeStarLevel > 4) {
            if (bean.storeStarLevel > 4.5) {
                inflate.topItem.imgStar5.setImageResource(R.mipmap.icon_store_star_full)
            } else {
                inflate.topItem.imgStar5.setImageResource(R.mipmap.icon_store_star_half)
            }
        }


        //拼接营业时间
        var businessTime: String = ""
        // Day and time are joined with no separator, and null parts are skipped.
        if (bean.businessDay != null) {
            businessTime += bean.businessDay
        }
        if (bean.businessTime != null) {
            businessTime += bean.businessTime
        }
        inflate.topItem.txtStoreTime.text = businessTime


        //拼接地址
        var address: String = ""
        // Province, city, district and street address are joined in that order with no separators,
        // and null parts are skipped.
        if (bean.provinceName != null) {
            address += bean.provinceName
        }
        if (bean.cityName != null) {
            address += bean.cityName
        }
        if (bean.districtName != null) {
            address += bean.districtName
        }
        if (bean.storeAddress != null) {
            address += bean.storeAddress
        }
        inflate.topItem.txtStoreAddress.text = address


        val distance = bean.distance
        // The distance text keeps its previous content when the distance is missing.
        if (distance.distance != null) {
            inflate.topItem.txtStoreDistance.text = "距离您" + distance.distance
        }

        // With no brand text the whole brand row is hidden, together with its expand toggle.
        if (bean.businessBrand != null && bean.businessBrand.isNotEmpty()) {
            inflate.topItem.txtMake.text = bean.businessBrand
        } else {
            inflate.topItem.relativeMake.visibility = View.GONE
        }

        LG.i("show adver")
        // The advertising banner is shown only for a non-empty list. A page click looks up the
        // entry at the same index, and MyApp.inst.showNextPage routes it by its linkType and
        // redictUrlApp.
        if (bean.storeAdverList != null) {
            if (bean.storeAdverList.size > 0) {
                LG.i("show adver")
                var listBean = ArrayList<ImageBannerEntry>()
                for (i in 0 until bean.storeAdverList.size) {
                    val string = bean.storeAdverList[i].adverImageUrl
                    listBean.add(ImageBannerEntry(string, 0, this))
                }
                inflate.topItem.bannerAdver.setOnPageClickListener { _, index ->
                    val item = bean.storeAdverList[index]
                    MyApp.inst.showNextPage(this, item.linkType, item.redictUrlApp)
                }
                inflate.topItem.bannerAdver.setEntries(listBean)
                inflate.topItem.linearAdver.visibility = View.VISIBLE
            } else {
                inflate.topItem.linearAdver.visibility = View.GONE
            }
        } else {
            inflate.topItem.linearAdver.visibility = View.GONE
        }

        LG.i("show brand")
        // Clicking a brand image page opens CompleteImageView over every brand image URL, starting
        // at the clicked index. This activity, which implements ImageDownloader, is passed as both
        // constructor arguments.
        if (bean.storeBrandList != null) {
            if (bean.storeBrandList.size > 0) {
                var listBean = ArrayList<ImageBannerEntry>()
                for (i in 0 until bean.storeBrandList.size) {
                    val string = bean.storeBrandList[i].adverImageUrl
                    listBean.add(ImageBannerEntry(string, 12, this))
                }
                inflate.topItem.bannerImg.setOnPageClickListener { _, index ->
                    var view = CompleteImageView(this, this)
                    var list = ArrayList<String>()
                    for (i in 0 until bean.storeBrandList.size) {
                        val bean = bean.storeBrandList[i]
                        list.add(bean.adverImageUrl)
                    }
                    view.setUrls(list, index)
                    view.create()
                }
                inflate.topItem.bannerImg.setEntries(listBean, false)
                inflate.topItem.relativeBanner.visibility = View.VISIBLE
                // The page indicator is shown only with two or more images.
                if (bean.storeBrandList.size > 1) {
                    inflate.topItem.relativeIndicator.visibility = View.VISIBLE
                } else {
                    inflate.topItem.relativeIndicator.visibility = View.GONE
                }
            } else {
                inflate.topItem.relativeBanner.visibility = View.GONE
            }
        } else {
            inflate.topItem.relativeBanner.visibility = View.GONE
        }

        LG.i("show article")
        // Only the single article parsed from the response is listed, wrapped in a one-element
        // list, while the header shows the full total.
        if (articleTotal > 0) {
            inflate.topItem.includeArticle.linearArticle.visibility = View.VISIBLE
            inflate.topItem.includeArticle.txtArticleTotle.text = String.format("消费体验 共" + articleTotal + "条")
            var list = ArrayList<GoodsArticleBean>()
            list.add(articleBean!!)
            articleAdapter.setDataNotify(list)
        } else {
            inflate.topItem.includeArticle.linearArticle.visibility = View.GONE
        }

        LG.i("show activity")
        if (bean.storeActivityList != null) {
            if (bean.storeActivityList.size > 0) {
                // The row shows the total number of activities, even though the initial adapter
                // lists at most three.
                inflate.topItem.txtTabNum.text = "共 " + bean.storeActivityList.size + " 条"
                inflate.topItem.relativeTab.visibility = View.VISIBLE
                // The capped adapter below is the collapsed state, also when the page comes back.
                isTabShow = false
                inflate.topItem.imgTabShow.setImageResource(R.mipmap.card_note_down)
                inflate.topItem.tagTab.adapter = object : TagAdapter<StoreActivityBean>(bean.storeActivityList) {


                    override fun getView(parent: FlowLayout, position: Int, t: StoreActivityBean?): View {
                        var view = LayoutInflater.from(this@StoreDetailsActivity).inflate(R.layout.item_store_activity, inflate.topItem.tagTab, false)

                        var txtFlag = view.findViewById<TextView>(R.id.txt_flag)
                        txtFlag.text = t!!.activityFlag
                        var txtName = view.findViewById<TextView>(R.id.txt_name)
                        txtName.text = t!!.activityName
                        return view
                    }

                    override fun onSelected(position: Int, view: View?) {
                        super.onSelected(position, view)
                        LG.i("position = $position")
                    }

                    override fun getCount(): Int {
                        // With 5 activities this returns 3, and with 2 it returns 2.
                        return if (super.getCount() <= 3) super.getCount() else 3
                    }

                }
            } else {
                inflate.topItem.relativeTab.visibility = View.GONE
            }
        } else {
            inflate.topItem.relativeTab.visibility = View.GONE
        }

        LG.i("show coupon")
        // The coupon, craft and campaign sections each stay hidden when their list is null or
        // empty. Otherwise the list is handed to that section's adapter.
        if (bean.couponInfoList != null) {
            if (bean.couponInfoList.size > 0) {
                inflate.topItem.relativeCoupon.visibility = View.VISIBLE
                couponAdapter.setDataNotify(bean.couponInfoList)
            } else {
                inflate.topItem.relativeCoupon.visibility = View.GONE
            }
        } else {
            inflate.topItem.relativeCoupon.visibility = View.GONE
        }

        LG.i("show craft")
        if (bean.userCraftList != null) {
            if (bean.userCraftList.size > 0) {
                inflate.topItem.relativeCraft.visibility = View.VISIBLE
                craftAdapter.setDataNotify(bean.userCraftList)
            } else {
                inflate.topItem.relativeCraft.visibility = View.GONE
            }
        } else {
            inflate.topItem.relativeCraft.visibility = View.GONE
        }

        LG.i("show Campagin")
        if (bean.list != null){
            if (bean.list.size > 0) {
                inflate.topItem.recyclerCampagin.visibility = View.VISIBLE
                lifeChannelAdapter.setDataNotify(bean.list)
            }else{
                inflate.topItem.relativeCampagin.visibility = View.GONE
            }
        }else{
            inflate.topItem.relativeCampagin.visibility = View.GONE
        }

        LG.i("show map")
        // A goodsFlag of "0" shows the map section in place of the goods app bar. Any other value,
        // including null, shows the app bar with the goods-type tabs.
        if (bean.goodsFlag =="0") {
            inflate.linerMap.visibility = View.VISIBLE
            inflate.linerAppbar.visibility = View.GONE

            LG.i("bean.storeLatitude = " + bean.storeLatitude)
            LG.i("bean.storeLongitude = " + bean.storeLongitude)

            val latLng = LatLng(bean.storeLatitude, bean.storeLongitude)
            inflate.map.map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            val latLng2 = LatLng(bean.storeLatitude, bean.storeLongitude)
            // Removing the previous marker keeps repeated reloads from stacking markers at the
            // store position.
            storeMarker?.remove()
            storeMarker = inflate.map.map.addMarker(MarkerOptions(latLng2))
        }else{
            inflate.linerMap.visibility = View.GONE
            inflate.linerAppbar.visibility = View.VISIBLE

        }

    }

    /**
     * 設置商店AppBar
     */
    private fun setLayout() {
        LG.i("goodsTypeList?.size" + goodsTypeList?.size)
        // The tabs are cleared first, because this runs on every goods-type response.
        inflate.tabLayoutStr.removeAllTabs()
        for (bean in goodsTypeList!!) {
            LG.i(bean.typeName)
            inflate.tabLayoutStr.addTab(inflate.tabLayoutStr.newTab().setText(bean.typeName))
        }

        inflate.tabViewpager.offscreenPageLimit = 1
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        // offscreenPageLimit 1 keeps one neighbouring page created on each side.
        inflate.tabViewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return goodsTypeList!!.size
            }

            override fun getItem(position: Int): Fragment {
                // Each page is a new LikeFragment that receives its goods type, the store-mode
                // flag and the store id.
                var likeFragment = LikeFragment()

                var bundle = Bundle()
                bundle.putSerializable("goodsType", goodsTypeList!![position])
                bundle.putBoolean("isStore", true)
                bundle.putInt("storeId", storeId)
                likeFragment.arguments = bundle
                return likeFragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return goodsTypeList!![position].typeName
            }

            override fun getItemPosition(`object`: Any): Int {
                // POSITION_NONE makes the pager discard and recreate its pages when the data
                // changes, so a new goods-type list does not reuse stale fragments.
                return POSITION_NONE
            }
        }

        // Links tab clicks with page swipes. The tab titles are then taken from getPageTitle.
        inflate.tabLayoutStr.setupWithViewPager(inflate.tabViewpager)
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onStart() {
        // The map view receives each lifecycle call before the superclass handles it.
        inflate.map.onStart()
        super.onStart()
    }

    override fun onPause() {
        inflate.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        inflate.map.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        inflate.map.onDestroy()
        super.onDestroy()
    }


    override fun downLoad(url: String?, context: Context?): File? {
        // Blocks until Glide has the image as a local file, so callers must run it off the main
        // thread. Any failure, including a null context, is printed, and null is returned.
        try {
            val future: FutureTarget<File> = Glide.with(context!!)
                    .asFile()
                    .load(url)
                    .submit()
            return future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
