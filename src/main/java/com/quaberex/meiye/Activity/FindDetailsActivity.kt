/*
 * Shows one article's details, chosen by the "id" extra. onResumeView binds the views, builds the
 * lists through initEnt and sends the article, linked-card and article-list queries to
 * FindDetailsPresenter, whose results come back through onSuccess keyed by an integer type. Type 1
 * fills the header, the video or image grid and the HTML body; type 3 shows either the nail-artist
 * card or the salon card; type 4 fills the staggered list of articles below. Likes on the article
 * and on list items share one result type, so mTag and index record which button sent the last
 * request. initEnt must run before any result lands, because the adapters it creates are what the
 * results feed.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.Fragment.ArticleAdapter
import com.quaberex.meiye.Adapter.FindDetailsAdapter
import com.quaberex.meiye.Bean.ArticleBean
import com.quaberex.meiye.Bean.FindDetailsBean
import com.quaberex.meiye.Bean.ImageInfo
import com.quaberex.meiye.Bean.ItemModel
import com.quaberex.meiye.Bean.ShopOrBossBean
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.presenter.FindDetailsPresenter
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import com.quaberex.meiye.widget.GridDividerDecoration
import com.quaberex.meiye.widget.NiceImageView
import com.quaberex.meiye.wxapi.WxShareUtils
import com.wx.goodview.GoodView

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.io.Serializable

import org.json.JSONObject

/**
 * 头条详情
 */
class FindDetailsActivity : SlidingActivity() {

    //头条详情适配器
    private var adapter: FindDetailsAdapter? = null

    //浏览历史适配器
    private var adapter_two: ArticleAdapter? = null

    //头条详情
    private var find_recycler: RecyclerView? = null

    //浏览历史
    private var browse_recycler: RecyclerView? = null

    //浏览历史集合
    private var list: ArrayList<ArticleBean>? = null

    //头条对象
    private var bean: FindDetailsBean? = null

    //美容院或美甲师对象
    private var beanShop: ShopOrBossBean? = null

    //头条id
    private var id: Int = 0

    //视频
    private var jcPlayer_view: JCVideoPlayerStandard? = null

    //点赞数
    private var txt_give_number: TextView? = null

    //分享数
    private var txt_share: TextView? = null

    //点赞状态
    private var img_give: ImageView? = null

    //点赞状态
    private var img_give_: ImageView? = null

    //头像
    private var img_article: NiceImageView? = null

    //昵称
    private var name_article: TextView? = null

    //时间
    private var txt_timer: TextView? = null

    //标题
    private var txt_title: TextView? = null

    //正文
    private var web_view: WebView? = null

    //ll系列显示
    private var liner_sol1: LinearLayout? = null

    /**
     * Second of the linear pair; initShop toggles liner_sol1 and relat_sol1 against liner_sol2 and
     * relat_sol2 so only one card shows.
     */
    private var liner_sol2: LinearLayout? = null

    //rl系列显示
    private var relat_sol1: RelativeLayout? = null

    /**
     * Clickable nail-artist card; its click opens MeikaDetailsActivity with beanShop's cardId.
     */
    private var relat_sol2: RelativeLayout? = null

    //美甲师跳转
    private var img_pro: NiceImageView? = null

    private var txt_pro_name: TextView? = null

    private var txt_pro_price: TextView? = null

    /**
     * Original price, drawn struck through by initShop.
     */
    private var txt_old_price: TextView? = null

    //美容院跳转
    private var img_shop: NiceImageView? = null

    private var txt_shop_name: TextView? = null

    private var txt_shop_address: TextView? = null

    /**
     * Bound to R.id.salon_type; hidden when the salon type is empty.
     */
    private var txt_shop_tag: TextView? = null

    /**
     * Shows the distance string from ShopOrBossBean as received, with no formatting here.
     */
    private var txt_distance: TextView? = null

    //图文转换
    private var view_conversion: LinearLayout? = null

    /**
     * Taken from web_view in initEnt; every WebView option is set on it before any content loads.
     */
    private var webSettings: WebSettings? = null

    /**
     * Being non-null also marks setup as done for the early return in onResumeView; released
     * through despose in onDestroy.
     */
    private var findDetailsPresenter: FindDetailsPresenter? = null

    //标志 位
    private var mTag: Int = 1

    //点击消息
    private var index: Int = 0

    /**
     * Layout id the base activity inflates; views are looked up only afterwards, in onResumeView.
     */
    override fun setContentView(): Int {
        return R.layout.activity_find_details
    }

    override fun onResumeView() {
        // Built once: back from a picture or a linked page (a new start), the lists keep their spacing.
        if (findDetailsPresenter != null) return
        top_title?.text = "发现详情"
        find_recycler = findViewById(R.id.find_recycler)
        web_view = findViewById(R.id.web_view)
        jcPlayer_view = findViewById(R.id.jcPlayer_view)
        txt_give_number = findViewById(R.id.txt_give_number)
        img_give = findViewById(R.id.img_give)
        txt_share = findViewById(R.id.txt_share)
        img_article = findViewById(R.id.img_article)
        name_article = findViewById(R.id.name_article)
        txt_timer = findViewById(R.id.txt_timer)
        txt_title = findViewById(R.id.txt_title)
        liner_sol1 = findViewById(R.id.liner_sol1)
        liner_sol2 = findViewById(R.id.liner_sol2)
        relat_sol1 = findViewById(R.id.relat_sol1)
        relat_sol2 = findViewById(R.id.relat_sol2)

        img_pro = findViewById(R.id.img_pro)
        img_shop = findViewById(R.id.img_shop)
        txt_shop_name = findViewById(R.id.txt_shop_name)
        txt_shop_address = findViewById(R.id.txt_shop_address)
        txt_shop_tag = findViewById(R.id.salon_type)
        txt_distance = findViewById(R.id.txt_distance)
        txt_pro_name = findViewById(R.id.txt_pro_name)
        txt_pro_price = findViewById(R.id.txt_pro_price)
        txt_old_price = findViewById(R.id.txt_old_price)
        browse_recycler = findViewById(R.id.browse_recycler)
        view_conversion = findViewById(R.id.view_conversion)
        findDetailsPresenter = FindDetailsPresenter(this)
        // A missing extra yields 0, and that 0 is still sent to all three queries below.
        id = intent.getIntExtra("id", 0)
        initEnt()
        // Three requests go out back to back; onSuccess handles each result by its type, whatever
        // order they return in.
        findDetailsPresenter?.queryArticle(id)
        findDetailsPresenter?.shopOrBoss(id)
        findDetailsPresenter?.articleLike(id)
    }

    /**
     * Catches only the two JSON exception kinds: a missing "stulist" key or malformed JSON is
     * logged and that result is dropped, leaving the views as they were.
     */
    override fun onSuccess(type: Int, data: Any?) {
        try {
            when (type) {
                1 -> {
                    val objData = JSONObject(data.toString())
                    val objectBean = objData.getJSONObject("stulist")
                    bean = JSON.parseObject(objectBean.toString(), FindDetailsBean::class.java)
                    intiData()
                }
                // Like toggle result: status "1" means now liked, any other status means unliked,
                // and sum is the new count. With mTag 1 it updates the header icon and count; with
                // mTag 2 it writes giveNumber and giveStatus into list[index] and redraws only
                // that card. Example: status "1", sum 15, mTag 1 shows the +1 pop-up and sets the
                // count text to 15.
                2 -> {
                    val objData = JSONObject(data.toString())
                    val object_status = objData.optString("status")
                    val mSum = objData.optInt("sum")

                    if ("1" == object_status) {
                        if (mTag == 1) {
                            // GoodView floats "+1" above the like icon in the theme colour at size
                            // 12.
                            val goodView = GoodView(this)
                            img_give?.setImageResource(R.mipmap.ic_give_se)
                            goodView.setTextInfo("+1", ContextCompat.getColor(this, R.color.zt_fe8f), 12)
                            goodView.show(img_give)
                        } else {
                            list!![index].giveNumber = mSum
                            list!![index].giveStatus = object_status.toInt()
                            adapter_two?.notifyItemChanged(index)
                        }
                    } else {
                        if (mTag == 1) {
                            img_give?.setImageResource(R.mipmap.ic_give)
                            ToastUtil.show(this, "取消点赞")
                        } else {
                            img_give_?.setImageResource(R.mipmap.ic_give)
                            ToastUtil.show(this, "取消点赞")
                        }
                    }
                    if (mTag == 1) {
                        txt_give_number?.text = mSum.toString()
                    } else {
                        list!![index].giveNumber = mSum
                        list!![index].giveStatus = object_status.toInt()
                        adapter_two?.notifyItemChanged(index)
                    }
                }
                3 -> {
                    val objDataShop = JSONObject(data.toString())
                    val objectPro = objDataShop.getJSONObject("stulist")
                    beanShop = JSON.parseObject(objectPro.toString(), ShopOrBossBean::class.java)
                    initShop()
                }
                4 -> {//文章浏览
                    val objData = JSONObject(data.toString())
                    val object_list = objData.getJSONArray("stulist")
                    // The list is replaced, not appended; later like results index into this same
                    // list before notifying the adapter.
                    list = JSON.parseArray(object_list.toString(), ArticleBean::class.java) as ArrayList<ArticleBean>
                    adapter_two?.setDataNotify(list)
                    adapter_two!!.setState(101)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stops every video player when the screen leaves the foreground, so playback does not
     * continue behind another activity.
     */
    override fun onPause() {
        super.onPause()
        JCVideoPlayerStandard.releaseAllVideos()
    }

    override fun onBackPressed() {
        // backPress returns true when the player consumed the press, for example by leaving full
        // screen; only otherwise does the activity close.
        if (JCVideoPlayerStandard.backPress()) {
            return  //表示退出全屏直接返回
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        findDetailsPresenter?.despose()
    }

    /**
     * 点击消息
     */
    private val listener = object : ItemClickListener {
        // Like tap on a list card: position picks the article id, and index and mTag are set so
        // the type-2 result updates that card rather than the header. Logged-out users go to
        // LoginActivity and no request is sent.
        override fun OnItemClick(view: View, position: Int) {
            if (MyApp.getInst().isLogin) {
                findDetailsPresenter?.giveLike(list!![position].id)
                index = position
                mTag = 2
            } else {
                startActivity(Intent(this@FindDetailsActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Configures the WebView and both RecyclerViews and attaches every click listener; called once
     * from onResumeView.
     */
    private fun initEnt() {
        webSettings = web_view?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // only otherwise fetches.
        webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings?.allowFileAccess = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http content such as images; the
            // setting exists from API 21, hence the check.
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Wide viewport plus overview mode, together with the viewport meta tag added in
        // getHtmlData, fit the article to the screen width.
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        // Three equal columns: seven images, for example, lay out as rows of 3, 3 and 1, with 20
        // passed to GridDividerDecoration as spacing.
        val manager = GridLayoutManager(this@FindDetailsActivity, 3, LinearLayoutManager.VERTICAL, false)
        val decoration = GridDividerDecoration(20)
        find_recycler?.layoutManager = manager
        find_recycler?.addItemDecoration(decoration)
        find_recycler?.itemAnimator = DefaultItemAnimator()
        adapter = FindDetailsAdapter(this@FindDetailsActivity, object : FindDetailsAdapter.ItemClick {
            override fun onImageClick(position: Int, datas: ArrayList<ImageInfo>) {
                // Opens the preview at the tapped position with the whole image list wrapped in
                // ItemModel; the zero transition removes the activity animation.
                startActivity(Intent(this@FindDetailsActivity, PreviewActivity::class.java)
                        .putExtra("index", position)
                        .putExtra("data", ItemModel(datas) as Serializable))
                overridePendingTransition(0, 0)
            }
        })
        find_recycler?.adapter = adapter

        // Main article like: mTag 1 routes the result to the header icon and count.
        img_give?.setOnClickListener {
            if (MyApp.getInst().isLogin) {
                mTag = 1
                findDetailsPresenter?.giveLike(id)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        //分享
        txt_share?.setOnClickListener {
            // The share counter request goes out only for logged-in users, but
            // WxShareUtils.shareWeb below runs either way, with the article's salonName as title
            // and view_conversion rendered to a bitmap.
            if (MyApp.getInst().isLogin) {
                findDetailsPresenter?.share(id)
            }
            WxShareUtils.shareWeb(this@FindDetailsActivity, bean?.salonName, id, 1, loadBitmapFromView(view_conversion!!))
        }

        //美甲详情
        relat_sol2?.setOnClickListener {
            startActivity(Intent(this, MeikaDetailsActivity::class.java).putExtra("id", beanShop?.cardId))
        }

        //美容院详情
        relat_sol1?.setOnClickListener {
            // Uses salonId from the article bean, not from beanShop.
            startActivity(Intent(this, StoreDetailsActivity::class.java).putExtra("id", bean!!.salonId))
        }

        // Two staggered columns, so cards of different heights pack without row gaps.
        val manager_two = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        browse_recycler?.layoutManager = manager_two
        val decoration_two = ChannelStaggeredDecoration(this@FindDetailsActivity, 8, 6)
        browse_recycler?.addItemDecoration(decoration_two)
        (browse_recycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter_two = ArticleAdapter(this@FindDetailsActivity, listener)
        browse_recycler?.adapter = adapter_two  //设置适配器

    }

    /**
     * Fills the header from bean: a video article shows the player and hides the image grid, and
     * any other isVideo value shows the grid with bean.images. A null bean prints "null" in the
     * like and share counts, since toString on a null value gives that text.
     */
    private fun intiData() {
        if ("1" == bean?.isVideo) {
            jcPlayer_view?.visibility = View.VISIBLE
            find_recycler?.visibility = View.GONE
            jcPlayer_view?.setUp(bean!!.articleVideo, 1, "")
            Glide.with(this).load(bean?.articleVideoImage).into(jcPlayer_view!!.thumbImageView)
        } else {
            jcPlayer_view?.visibility = View.GONE
            find_recycler?.visibility = View.VISIBLE
            adapter?.setDataNotify(bean?.images)
        }
        // Only the liked state is set here; for other values the icon keeps its layout default.
        if (bean?.giveStatus == 1) {//点赞状标：1已经赞
            img_give?.setImageResource(R.mipmap.ic_give_se)
        }
        txt_give_number?.text = bean?.giveNumber.toString()

        txt_share?.text = bean?.shareNumber.toString()

        name_article?.text = bean?.salonName

        Glide.with(this).load(bean?.salonPicture).into(img_article!!)

        txt_timer?.text = bean?.createTime

        txt_title?.text = bean?.articleTitle

        if (bean?.articleDetail != null) {
            // The body is wrapped by getHtmlData and loaded with no base URL, so relative links in
            // it have nothing to resolve against.
            web_view?.loadDataWithBaseURL(null, getHtmlData(bean!!.articleDetail), "text/html", "utf-8", null)
            // A WebViewClient whose method defers to the default keeps tapped links opening inside
            // this WebView instead of another app.
            web_view?.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

    }

    //1美甲师，2美容院
    private fun initShop() {
        // State 1 shows the nail-artist card, state 2 the salon card; any other state or a null
        // beanShop changes nothing, leaving the layout's visibility.
        if (beanShop?.state == 1) { //NailArt
            liner_sol1?.visibility = View.GONE
            relat_sol1?.visibility = View.GONE
            liner_sol2?.visibility = View.VISIBLE
            relat_sol2?.visibility = View.VISIBLE
            Glide.with(this).load(beanShop!!.cardCarPhoto).error(R.mipmap.ic_pro).into(img_pro!!)
            txt_pro_name?.text = beanShop!!.cardName
            // Example: original price 120 and current price 88 with unit U show "¥120" struck
            // through and "¥88/U".
            txt_old_price?.text = "¥" + beanShop!!.cardOriginalprice
            // Assigning flags replaces any the paint had, so only anti-alias and strike-through
            // remain.
            txt_old_price?.paint?.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            txt_pro_price?.text = "¥" + beanShop!!.cardCurrentprice + "/" + beanShop!!.cardUnit
        } else if (beanShop?.state == 2) { //Shop
            liner_sol1?.visibility = View.VISIBLE
            relat_sol1?.visibility = View.VISIBLE
            liner_sol2?.visibility = View.GONE
            relat_sol2?.visibility = View.GONE

            //美容院
            Glide.with(this).load(beanShop!!.salonPicture).error(R.mipmap.ic_item_order).into(img_shop!!)
            txt_shop_name?.text = beanShop!!.salonName
            txt_shop_address?.text = beanShop!!.salonAddress
            txt_distance?.text = beanShop!!.distance
            // An empty type hides the tag; any other value, null included, is written as the text.
            if (beanShop!!.salonType == "") {
                txt_shop_tag?.visibility = View.GONE
            } else {
                txt_shop_tag?.text = beanShop!!.salonType
            }
        }
    }

    /**
     * Wraps the article body in a page whose viewport pins width and scale to the device and whose
     * style caps image width at the screen; the body "<p>a</p>" becomes the head followed by
     * "<body><p>a</p></body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0\"><style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "$head<body>$bodyHTML</body></html>"
    }

    private fun loadBitmapFromView(v: View): Bitmap {
        val w = v.width
        val h = v.height
        // Renders at the view's current size, so the view must already be laid out with nonzero
        // width and height, which Bitmap.createBitmap requires. ARGB_8888 takes 4 bytes per pixel,
        // so a 1080 by 400 view needs about 1.7 MB.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)

        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */

        v.layout(0, 0, w, h)
        // The layout call just above moves the view to the origin at its own size, so draw paints
        // it into the bitmap's top-left corner.
        v.draw(c)

        return bmp
    }
}
