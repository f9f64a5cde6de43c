/*
 * Shows one salon's page: its details, a banner strip, a coupon list and a paged product list that
 * can switch between a two-column grid and a vertical list. onResumeView binds the views and wires
 * the listeners, reads the salon id from the intent, then asks the presenter for details, coupons
 * and product page 1. Answers come back through onSuccess, keyed by a type code. The fields page
 * and loading carry the product paging state between the scroll listeners, onSuccess and
 * pageFailed. The fields index and couponId carry a tapped coupon from the click listener to the
 * claim request and its type 5 answer.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.kelin.banner.BannerEntry
import com.kelin.banner.transformer.GalleryTransformer
import com.kelin.banner.view.BannerView
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.CouponAdapter
import com.quaberex.meiye.Adapter.MyShopAdapter
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.Bean.ShopBannerBean
import com.quaberex.meiye.Bean.ShopDeailsBean
import com.quaberex.meiye.Bean.ShopMeikaBean
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.Setting
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.MyShopPresenter
import com.quaberex.meiye.widget.ImageBannerEntry
import com.quaberex.meiye.widget.LinearDividerDecoration
import com.quaberex.meiye.wxapi.WxShareUtils

import org.json.JSONObject

class MyShopActivity : SlidingActivity(){

    private var pro_recycler : RecyclerView?=null
    private var coupon_recycler : RecyclerView?=null
    private var adapter: MyShopAdapter?=null
    private var coupon: CouponAdapter?=null
    private var list: ArrayList<ShopMeikaBean>?=null
    private var couList: ArrayList<CouponBean>?=null
    /**
     * True means the two-column grid and false means the vertical list. The scroll listener reads
     * it to pick which end-of-list check applies.
     */
    private var isChange = true
    private var img_grid:ImageView?=null
    private var img_liner:ImageView?=null
    /**
     * This is the 1-based product page last requested. It goes up before each next-page request
     * and back down when that request fails.
     */
    private var page = 1
    /**
     * True while a next-page request is in flight. It stops repeated scroll callbacks from asking
     * for further pages at the same time.
     */
    private var loading = false
    private var myShopPresenter:MyShopPresenter?=null
    private var shop_address: TextView?=null
    private var shop_name: TextView?=null
    private var shop_timer: TextView?=null
    private var shop_distance: TextView?=null
    private var liner_band:LinearLayout?=null
    private var img_down:ImageView?=null
    private var img_up:ImageView?=null
    private var img_call:ImageView?=null
    private var img_share:ImageView?=null
    private var web_view: WebView?=null
    private var webSettings: WebSettings? = null
    private var bean: ShopDeailsBean?=null
    private var relative_view: RelativeLayout?=null
    private var liner_banner: RelativeLayout?=null
    private var relat_view: RelativeLayout?=null
    private var bannerView: BannerView? = null
    /**
     * The parsed banners, kept so a banner click can look up its entry by page position.
     */
    private var mBannerList = ArrayList<ShopBannerBean>()
    private var couponId:Int = 0
    private var salonId:Int = 0
    /**
     * Position of the last tapped coupon row. The type 5 answer uses it to update that row.
     */
    private var index:Int = 0
    /**
     * Created once in the field initializer, with the activity as context. It is reused on every
     * switch back to grid, and onScrollStateChanged queries it directly.
     */
    private val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL,false)
    override fun setContentView(): Int {
         return R.layout.activity_my_shop
    }

    override fun onResumeView() {
        top_title?.text = "店铺"
        pro_recycler = findViewById(R.id.pro_recycler)
        bannerView= findViewById(R.id.banner_img)
        img_grid = findViewById(R.id.img_grid)
        img_liner= findViewById(R.id.img_liner)
        shop_name =findViewById(R.id.shop_name)
        shop_address= findViewById(R.id.shop_address)
        shop_timer=findViewById(R.id.shop_timer)
        shop_distance=findViewById(R.id.shop_distance)
        liner_band=findViewById(R.id.liner_band)
        img_down=findViewById(R.id.img_down)
        img_up=findViewById(R.id.img_up)
        web_view=findViewById(R.id.web_view)
        img_call=findViewById(R.id.img_call)
        coupon_recycler= findViewById(R.id.coupon_recycler)
        img_share=findViewById(R.id.img_share)
        relative_view=findViewById(R.id.relative_view)
        liner_banner=findViewById(R.id.liner_banner)
        relat_view=findViewById(R.id.relat_view)
        myShopPresenter= MyShopPresenter(this)
        changeLayout()
        initWeb()
        initEnt()

        // If the intent has no "id" extra, the previous salonId stays, which is 0 on the first
        // resume.
        salonId = intent.getIntExtra("id",salonId)
        myShopPresenter?.myDetails(salonId)
        myShopPresenter?.beautyCoupon(salonId)
        // Paging is reset on every resume, so the type 3 answer for page 1 replaces the list
        // instead of appending to it.
        page = 1
        loading = false
        myShopPresenter?.myBeauty(salonId,page)
    }

    override fun onSuccess(type: Int, data: Any?) {

        try {
            when(type){
                1->{
                    // The payload's "stulist" object goes through org.json to a string, and
                    // fastjson then maps it onto ShopDeailsBean.
                    bean = com.alibaba.fastjson.JSONObject.parseObject(JSONObject(data.toString()).getJSONObject("stulist").toString(), ShopDeailsBean::class.java)
                    getBean()
                }
                2->{
                    getImgBanner(data.toString())
                }
                3->{
                    loading = false
                    val obj = JSONObject(data.toString())
                    MyApp.inst.count = obj.optInt("total")
                    val arr = com.alibaba.fastjson.JSONObject.parseArray(obj.getJSONArray("stulist").toString(), ShopMeikaBean::class.java) as ArrayList<ShopMeikaBean>
                    // Page 1 replaces the list and later pages append. For example, with total 25,
                    // once the list holds 25 or more items after an answer, setState(101) is
                    // called.
                    if(page<=1){
                        this.list = arr
                    }else{
                        this.list?.addAll(arr)
                    }
                    adapter?.setDataNotify(list)
                    if (list!!.size >= MyApp.inst.count) {
                        adapter!!.setState(101)
                    }
                }
                4->{
                    val arr = JSONArray.parseArray(JSONObject(data.toString()).getJSONArray("stulist").toString(), CouponBean::class.java) as ArrayList<CouponBean>
                    couList = arr
                    val linearDividerDecoration = LinearDividerDecoration(1, 40)
                    val layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
                    coupon_recycler?.layoutManager = layoutManager
                    // The type 4 answer can arrive again on each resume. Adding the divider only
                    // when none exists keeps dividers from stacking.
                    if (coupon_recycler?.itemDecorationCount == 0) coupon_recycler?.addItemDecoration(linearDividerDecoration)
                    val itemAnimator = coupon_recycler?.itemAnimator as SimpleItemAnimator?
                    itemAnimator!!.supportsChangeAnimations = false
                    // The adapter is built once and then refilled by setDataNotify on later
                    // answers.
                    if(coupon ==null){
                        coupon = CouponAdapter(this,listener)
                    }
                    coupon_recycler?.adapter = coupon
                    coupon?.setDataNotify(couList)
                }
                5->{
                    // Only the tapped row changes, found through the index the click listener
                    // stored.
                    couList!![index].couponStatus = "2"
                    coupon?.notifyItemChanged(index)
                }
            }
        } catch (e : JSONException) {
            e.printStackTrace();
        } catch (e : org.json.JSONException) {
            e.printStackTrace();
        }
    }
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        pageFailed(type)
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        pageFailed(type)
    }

    /**
     * A failed page is asked for again at the next scroll.
     */
    private fun pageFailed(type: Int) {
        // After onResumeView, loading is false. A failed page 1 request therefore leaves page
        // unchanged.
        if (type == 3 && loading) {
            loading = false
            page--
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        myShopPresenter?.despose()
        ToastUtil.cancle()
    }
    /**
     * The position and id are stored before the login check. A later getCoupon, including the one
     * from onActivityResult, sends the stored couponId.
     */
    private val listener  = object:ItemClickListener{
        override fun OnItemClick(view: View?, position: Int) {
             index = position
             couponId = couList!![position].id
             if(MyApp.inst.isLogin){
                 getCoupon()
             }else{
                 MyApp.inst.showLogin()
             }
        }
    }

    private fun getCoupon(){
        myShopPresenter?.getCoupon(couponId)
    }
    private fun getBean(){

        top_title?.text = bean?.salonName
        shop_name?.text = bean?.salonName
        shop_address?.text = bean?.salonAddress
        // Kotlin string templates print a null field as "null". With businessDay null and
        // businessTime "9:00", the text is "周null9:00".
        shop_timer?.text = "周${bean?.businessDay}${bean?.businessTime}"
        shop_distance?.text = bean?.distance
        val markString = bean?.businessBrand
        // A non-empty brand HTML shows the expand arrow and loads into the web view wrapped by
        // getHtmlData. Otherwise both the band and the arrow are hidden.
        if(markString!=null && markString.isNotEmpty()){
            img_down?.visibility = View.VISIBLE
            web_view?.loadDataWithBaseURL(null, getHtmlData(markString), "text/html", "utf-8", null)
        }else{
            liner_band?.visibility = View.GONE
            img_down?.visibility = View.GONE
        }
        // The value is read as a hex colour code without its '#', so "ff8800" becomes "#ff8800".
        // parseColor throws IllegalArgumentException for other text, and onSuccess does not catch
        // that.
        val str = bean!!.salonDetailedphotos
        if(str.isNotEmpty()){
            relat_view?.setBackgroundColor(Color.parseColor("#$str"))
        }

    }
    private fun getImgBanner(data: String) {
        val bannerWidth = 15
        // The gallery transformer is only passed on API 21 and up. Older versions call the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerView!!.setShowLeftAndRightPage(bannerWidth, true, GalleryTransformer())
        } else {
            bannerView!!.setShowLeftAndRightPage(bannerWidth)
        }
        val list: MutableList<BannerEntry<String?>> = ArrayList()
         // Unlike the other answers, this payload is itself the JSON array, with no "stulist"
         // wrapper.
         mBannerList = com.alibaba.fastjson.JSONObject.parseArray(data,ShopBannerBean::class.java) as ArrayList<ShopBannerBean>
            if(mBannerList.size >0){
                var i =0
                while (i < mBannerList.size) {
                    val  banner= mBannerList[i]
                    list.add(ImageBannerEntry(banner.bannerImage, 16, this))
                    i++
                }
                bannerView?.setEntries(list)
                liner_banner?.visibility = View.VISIBLE
            }
            else{
                // With no banners, the whole banner container is hidden.
                liner_banner?.visibility = View.GONE
            }

    }
    /**
     * Both branches give the RecyclerView the same adapter. The grid reuses the field manager,
     * while the list gets a new LinearLayoutManager on each switch.
     */
    private fun changeLayout(){
        if(adapter ==null){
            adapter = MyShopAdapter(this,true)
        }
        if (isChange) {
            pro_recycler?.layoutManager = gridLayoutManager
            pro_recycler?.adapter = adapter
        } else {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            pro_recycler?.layoutManager = linearLayoutManager
            pro_recycler?.adapter = adapter
        }


    }
    private fun initEnt(){
        // Each toggle swaps the two icons, sets isChange and re-applies the layout. It then tells
        // the adapter the mode, so items are bound for the matching shape.
        img_liner?.setOnClickListener {
            img_liner?.setImageResource(R.mipmap.ic_item_liner)
            img_grid?.setImageResource(R.mipmap.ic_item_grail_n)
            isChange = false
            changeLayout()
            adapter?.setChange(isChange)
        }
        img_grid?.setOnClickListener {
            img_liner?.setImageResource(R.mipmap.ic_item_liner_n)
            img_grid?.setImageResource(R.mipmap.ic_item_grail)
            isChange = true
            changeLayout()
            adapter?.setChange(isChange)
        }
        // img_up collapses the brand band and img_down expands it. Each hides itself and shows the
        // other arrow.
        img_up?.setOnClickListener {
            img_down?.visibility = View.VISIBLE
            liner_band?.visibility = View.GONE
        }
         img_down?.setOnClickListener {
             img_down?.visibility = View.GONE
             liner_band?.visibility = View.VISIBLE
         }
        img_call?.setOnClickListener{
            Setting.setIntUri(this,bean?.salonPhone)
        }
        img_share?.setOnClickListener {
            // The first child of the banner view is captured as the share image when it has
            // children. Otherwise relative_view is captured.
            val ct=(bannerView!! as ViewGroup).childCount
            if(ct> 0){
                val bg = (bannerView!! as ViewGroup).get(0)
                WxShareUtils.shareWeb(this, bean?.salonName,salonId,3, loadBitmapFromView(bg))
            }else{
                WxShareUtils.shareWeb(this, bean?.salonName,salonId,3, loadBitmapFromView(relative_view!!))
            }
        }
        // Listeners are cleared before adding, because onResumeView runs on every resume. Stacked
        // listeners would each send a page request.
        pro_recycler!!.clearOnScrollListeners()
        pro_recycler!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // List mode checks on every scroll delta and needs the last item fully visible.
                // With 20 items, seeing index 19 completely requests the next page.
                if (!isChange) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager!!.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                        if (!loading && adapter!!.haveMore()) {
                            loading = true
                            page++
                            myShopPresenter?.myBeauty(salonId, page)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Grid mode checks only when scrolling stops, and accepts the last item even
                // partly visible.
                if (isChange && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.itemCount -1) {
                        Log.i("frgt=====","加载更多")
                        if (!loading && adapter!!.haveMore()) {
                            loading = true
                            page++
                            myShopPresenter?.myBeauty(salonId, page)
                        }
                    }
                }
            }
        })
        // index is the banner's page position in mBannerList. A positive bannerUrl is passed as
        // the "id" extra to MeikaDetailsActivity.
        bannerView!!.setOnPageClickListener { entry, index ->
            val  banner= mBannerList[index]
            if(banner.bannerUrl>0){
                val intent = Intent(this,MeikaDetailsActivity::class.java)
                intent.putExtra("id",banner.bannerUrl)
                startActivity(intent)
            }
        }
    }
    /**
     * These settings serve the brand HTML loaded in getBean. LOAD_CACHE_ELSE_NETWORK uses cached
     * resources even when they have expired.
     */
    private fun initWeb(){
        webSettings = web_view?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings?.allowFileAccess = true
        webSettings?.javaScriptCanOpenWindowsAutomatically= true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and up, HTTP sub-resources are blocked in HTTPS content.
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // A wide viewport with overview mode scales the page to fit the view's width.
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
    }
    private fun getHtmlData(bodyHTML: String): String {
        // Fixes the viewport at device width with zoom locked, and caps images at the container
        // width so wide images don't scroll sideways.
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0\"><style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            13->{
                // Request 13 answered with result 122 retries the claim for the coupon stored by
                // the last tap.
                if(resultCode==122){
                    getCoupon()
                }
            }
        }
    }

private fun loadBitmapFromView(v: View): Bitmap {
    val w = v.getWidth()
    val h = v.getHeight()
    // The view must already have a size. A width or height of 0 makes createBitmap throw
    // IllegalArgumentException.
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    c.drawColor(Color.WHITE)
    /** 如果不设置canvas画布为白色，则生成透明  */
    v.layout(0, 0, w, h)
    v.draw(c)
    return bmp
}
}
