/*
 * Shows the details of one card product. The id from the launching Intent drives two presenter
 * requests, and their replies come back through onSuccess keyed by type. Type 1 carries the
 * product record and its image list, which are parsed into bean and listImg and then drawn by
 * initData. Type 2 fills the recommendation grid, and type 100 carries a customer-service url.
 * initEnt runs before the requests because it creates the adapters those replies fill, and every
 * click handler checks isLoaded so bean is only read after type 1 has arrived. A Timer pages the
 * salon pager through myHandler, and a CountDownTimer drives the flash-sale countdown; onDestroy
 * cancels both.
 */
package com.quaberex.meiye.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.GoodsArticleAdapter
import com.quaberex.meiye.Adapter.HotLiveAdapter
import com.quaberex.meiye.Adapter.ItemMeikaDetailsGoodsOffSalonAdapter
import com.quaberex.meiye.Adapter.MeikaTaskAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.Bean.ImgBean
import com.quaberex.meiye.Bean.MeiKaOrdBean
import com.quaberex.meiye.Bean.SeekStoreBean
import com.quaberex.meiye.Bean.GoodsArticleBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BaseBean
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.TextColorSizeHelper
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMeikaDetailsBinding
import com.quaberex.meiye.mvp.presenter.MeikaPresenter
import com.quaberex.meiye.views.PopWindows.MeikaCouponPopupWindow
import com.quaberex.meiye.views.PopWindows.SharePopuWindow
import com.quaberex.meiye.views.PopWindows.ShowInfoPopupWindow
import com.quaberex.meiye.widget.BannerCenterEntry
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.jaaksi.pickerview.util.Util

class MeikaDetailsActivity : SlidingActivity() {
    /**
     * Created on the first tap of the parameter row and reused for every later tap.
     */
    private val pop: ShowInfoPopupWindow by lazy {
        ShowInfoPopupWindow(this@MeikaDetailsActivity)
    }
    /**
     * Set from bean.cardId in initData and passed to the article list screen as goodsId.
     */
    private var carId: Int? = 0
    /**
     * Direction flag for the salon pager auto-scroll: true while the index counts down, false
     * while it counts up.
     */
    var isMax: Boolean = false
    private var popup: MeikaCouponPopupWindow? = null
    /**
     * Drives getTheViewPagerRoll. It is replaced each time that method runs and released in
     * onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Page index that the auto-scroll task changes and myHandler applies to the salon pager.
     */
    var countNow: Int = 0
    private lateinit var meikaPresenter: MeikaPresenter
    private var id = 0
    /**
     * One inflated page per group of up to three salons, rebuilt each time initData runs.
     */
    private lateinit var views: ArrayList<View>
    private lateinit var adapter: HotLiveAdapter
    private lateinit var articleAdapter: GoodsArticleAdapter
    /**
     * Recommendation list parsed from the type 2 reply and handed to adapter.
     */
    private var browseList: ArrayList<CardGoodsBean>? = null
    private lateinit var taskAdapter: MeikaTaskAdapter
    private var webSettings: WebSettings? = null
    /**
     * Product record from the type 1 reply. It is lateinit, so every reader either runs after
     * initData or first checks isLoaded.
     */
    private lateinit var bean: MeiKaOrdBean
    /**
     * Banner images from the type 1 reply, never empty once parsed: it falls back to the card
     * picture.
     */
    private var listImg: ArrayList<ImgBean>? = null
    /**
     * Flash-sale countdown. It is cancelled before a new one starts, so at most one is stored
     * here.
     */
    private var killTimer: CountDownTimer? = null
    /**
     * Lazy, so setContentView in onResumeView and every later view lookup share the same binding
     * instance.
     */
    val inflate: ActivityMeikaDetailsBinding by lazy {
        ActivityMeikaDetailsBinding.inflate(layoutInflater)
    }

    // Message 1 moves the salon pager to the current page
    var myHandler: Handler = Handler(Looper.getMainLooper()) {
        if (it.what == 1) {
            inflate.viewPagerMeikaDetailsStore.currentItem = countNow
        }
        false
    }

    override fun onResumeView() {
        // The binding's root becomes the content, so the layout id returned by setContentView() is
        // not inflated here.
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "商品详情"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        meikaPresenter = MeikaPresenter(this)
        // Must come before the requests: it creates adapter, taskAdapter and articleAdapter, which
        // onSuccess and initData fill without checking.
        initEnt()
        // A missing extra gives id 0, which is still sent to both requests.
        id = intent.getIntExtra("id", 0)

        LG.i("id:$id")

        // onSuccess handles these replies under types 1 and 2, the same numbers passed as the
        // first argument.
        meikaPresenter.detailedCard(1, id)
        meikaPresenter.salonLike(2, id)
    }

    override fun setContentView(): Int {
        return R.layout.activity_meika_details
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter so no late reply reaches onSuccess and its views after destroy.
        meikaPresenter.despose()
        ToastUtil.cancle()
        // Stops the auto-scroll task so it no longer posts page changes to a destroyed activity.
        // purge drops the cancelled task from the timer queue.
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        // Stops the countdown so onTick no longer writes to the released views.
        killTimer?.cancel()
        killTimer = null
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccess(type: Int, data: Any?) {
        // Dispatches on the same type numbers passed to meikaPresenter and mPresenter requests.
        LG.i("type = $type")
        when (type) {
            1 -> {
                // The reply object holds two parts: a "records" object that becomes bean, and a
                // "listImg" array read from the same object below.
                var dataObj = data as JsonObject
                dataObj = dataObj.getAsJsonObject("records")

                // Reads from the unmodified data again because dataObj now points at the inner
                // records object.
                val listImgJson = data as JsonObject
                val lj = listImgJson.getAsJsonArray("listImg")

                listImg = JSONObject.parseArray(lj.toString(), ImgBean::class.java) as ArrayList<ImgBean>

                bean = JSONObject.parseObject(dataObj.toString(), MeiKaOrdBean::class.java)

                // With no images, a single ImgBean is built from cardPicture so the banner and the
                // share picture always have one entry.
                if (listImg!!.isEmpty()) {
                    listImg = arrayListOf()
                    val temp = ImgBean()
                    temp.picturePicturelink = bean.cardPicture
                    listImg!!.add(temp)
                }

                initData()

                // Set only after initData has drawn everything, so the click handlers in initEnt
                // see a fully populated bean.
                isLoaded = true

                // A product whose skuStatus is "2" is still drawn, and the screen closes two
                // seconds after the toast.
                if (bean.skuStatus == "2") {
                    ToastUtil.show(this, "商品已下架")
                    mHandler.postDelayed({ finish() }, 2000)
                }
            }
            2 -> {
                LG.i("data = $data")
                val dataObj = data as JsonObject
                // Without a "stulist" key the recommendation grid keeps whatever it already shows.
                if (dataObj.has("stulist")) {
                    val dataJsonArray = dataObj.getAsJsonArray("stulist")
                    LG.i("dataObj = $dataJsonArray")
                    browseList = JSONArray.parseArray(dataJsonArray.toString(), CardGoodsBean::class.java) as ArrayList<CardGoodsBean>
                    LG.i("browseList:$browseList")
                    adapter.setDataNotify(browseList!!)
                    adapter.setState(101)
                }
            }
            100 -> {
                val dataObj = data as JsonObject
                // A reply without "url" is ignored silently, so tapping customer service does
                // nothing.
                if (dataObj.has("url")) {
                    val intent = Intent(this@MeikaDetailsActivity, MyNotActivity::class.java)
                    intent.putExtra("title", "客服服务")
                    intent.putExtra("url", dataObj["url"].asString)
                    startActivity(intent)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // A logged-in user sees the red-packet note, while a guest sees the red-packet block. The
        // packet status checks below may then hide the note as well.
        if (MyApp.inst.isLogin) {
            inflate.relativeHaveRedPacket.visibility = View.GONE
            inflate.txtRedPacketNote.visibility = View.VISIBLE
        } else {
            inflate.relativeHaveRedPacket.visibility = View.VISIBLE
            inflate.txtRedPacketNote.visibility = View.GONE
        }

        if (bean.goodsPacketStatus == "1") {
            // Only a positive packetAmount is shown, formatted to two decimals. Zero or below
            // hides the note.
            if (bean.packetAmount > 0) {
                // 红包可拆
                inflate.txtRedPacketNote.text = "红包可抵" + Utils.format2(bean.packetAmount.toDouble()) + "元"
            } else {
                // 商品无红包可拆
                inflate.txtRedPacketNote.visibility = View.GONE
            }
        } else {// 商品没有红包可拆
            inflate.txtRedPacketNote.visibility = View.GONE
        }

        // When deductionStatus is "1", both the regular price row and the time-limited row show
        // the price after deduction. The span list makes the "¥" sign 12dp and the amount 15dp.
        if (bean.deductionStatus == "1") {
            val prices = ArrayList<TextColorSizeHelper.SpanInfo>()
            prices.add(TextColorSizeHelper.SpanInfo("¥", Util.dip2px(this, 12f), 0, false))
            prices.add(TextColorSizeHelper.SpanInfo(Utils.format2(bean.deductionPrice), Util.dip2px(this, 15f), 0, false))
            inflate.txtTimeFinalPrice.text = Utils.format2(bean.deductionPrice.toDouble())
            inflate.finalPrice.text =
                    TextColorSizeHelper.getTextSpan(this, "抵后 ¥" + Utils.format2(bean.deductionPrice.toDouble()), prices)
            inflate.txtTimeFinalPrice.visibility = View.VISIBLE
            inflate.finalPrice.visibility = View.VISIBLE
        } else {
            inflate.txtTimeFinalPrice.visibility = View.GONE
            inflate.finalPrice.visibility = View.GONE
        }

        inflate.txtTitle.text = bean.cardName
        // Prices go through BigDecimal before formatting, so the string fields must hold a valid
        // number or the constructor throws.
        inflate.newPrice.text = String.format(Utils.format2(BigDecimal(bean.cardCurrentprice)))
        inflate.oldPrice.text = String.format("¥" + Utils.format2(BigDecimal(bean.cardOriginalprice)))
        inflate.oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        inflate.soldCont.text = String.format("已售 " + bean.cardSales)

        // The time-limited row gets the same regular prices here. A campaign entry below may later
        // replace txtTimePrice.
        inflate.txtTimePrice.text = String.format(Utils.format2(BigDecimal(bean.cardCurrentprice)))
        inflate.txtTimeOldPrice.text = String.format("¥" + Utils.format2(BigDecimal(bean.cardOriginalprice)))
        inflate.txtTimeOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        inflate.txtTimeSoldCont.text = String.format("已售 " + bean.cardSales)

        // Without storeInfo or its name the shop label keeps its layout text.
        if (bean.storeInfo != null && bean.storeInfo.storeName != null) {
            inflate.txtShop.text = bean.storeInfo.storeName
        }

        inflate.txtGuarantee.text = bean.goodsSafeguard
        carId = bean.cardId

        val entries = ArrayList<BannerCenterEntry>()
        // Builds one banner entry per image. listImg has at least one item after onSuccess, so the
        // banner is never empty.
        for (i in listImg!!.indices) {
            entries.add(BannerCenterEntry(this@MeikaDetailsActivity, 0, listImg!![i].picturePicturelink))
        }
        // The page indicator only makes sense with two or more images.
        if (listImg!!.size > 1) {
            inflate.relativeIndicator.visibility = View.VISIBLE
        } else {
            inflate.relativeIndicator.visibility = View.GONE
        }
        inflate.bannerImg.setEntries(entries, false)

        // The rich-text description is wrapped by getHtmlData. A null base url means relative
        // links in it do not resolve against any host.
        inflate.webView.loadDataWithBaseURL(null, getHtmlData(bean.cardDetailed), "text/html", "utf-8", null)
        // An empty client keeps link taps inside this WebView instead of handing them to an
        // external browser.
        inflate.webView.webViewClient = object : WebViewClient() {}
        // Starts from the regular price view with the buy button enabled. The stock, status and
        // campaign checks below may change this.
        inflate.relativeTimeLimit.visibility = View.GONE
        inflate.relativePrice.visibility = View.VISIBLE
        inflate.txtPay.isClickable = true
        inflate.txtPay.isFocusable = true

        if (bean.campaginInfo != null) {
            if (bean.campaginInfo.size > 0) {
                LG.i("bean.campaginInfo = " + bean.campaginInfo.size)
                LG.i("bean.campaginInfo = " + bean.campaginInfo[0])
                inflate.recyclerMeikaTask.visibility = View.VISIBLE
                taskAdapter.setDataNotify(bean.campaginInfo)
            } else {
                inflate.recyclerMeikaTask.visibility = View.GONE
            }
        } else {
            inflate.recyclerMeikaTask.visibility = View.GONE
        }

        // Stock above zero leaves the button active unless skuStatus is "2". Stock of zero or
        // below always shows sold out with the grey background.
        if (bean.cardSum > 0) {
            if (bean.skuStatus == "2") {
                inflate.txtPay.isClickable = false
                inflate.txtPay.text = "商品已下架"
                inflate.txtPay.setBackgroundResource(R.drawable.shape_login_f5)
            }
        } else {
            inflate.txtPay.isClickable = false
            inflate.txtPay.text = "商品已售罄"
            inflate.txtPay.setBackgroundResource(R.drawable.shape_login_f5)
        }
        if (bean.campagin != null) {
            if (bean.campagin.size > 0) {
                // Only the first flash-sale entry counts, because both of its branches break out
                // of the loop. A new-user entry does not break, so a later entry can still
                // overwrite its price.
                for (i in bean.campagin) {
                    LG.i("bean.campagin = $i")
                    if ("限时秒杀" == i.campaginTypeName) {
                        inflate.relativeTimeLimit.visibility = View.VISIBLE
                        inflate.relativePrice.visibility = View.GONE
                        inflate.imgNewGoodsBg.visibility = View.GONE
                        inflate.txtTimePrice.text = String.format(Utils.format2(BigDecimal(i.goodsSkuCampaginPrice)))
                        inflate.imgLimit.setImageResource(R.mipmap.icon_goods_limit)
                        if (killTimer != null) {
                            killTimer!!.cancel()
                            killTimer = null
                        }
                        // killTime is multiplied by 1000 to get milliseconds, so it is counted in
                        // seconds. Zero or below skips the countdown and keeps the regular price
                        // view.
                        if (i.killTime > 0) {
                            killTimer = object : CountDownTimer(1000 * i.killTime, 1000) {
                                @SuppressLint("SetTextI18n")
                                override fun onTick(millisUntilFinished: Long) {
                                    // Splits the remaining time into days, hours, minutes and
                                    // seconds by subtracting the larger units. For example,
                                    // 90061000 ms gives 1 day, hour 25-24=1, minute 1501-1440-60=1
                                    // and second 90061-86400-3600-60=1.
                                    val day = millisUntilFinished / 1000 / 60 / 60 / 24
                                    val hour = (millisUntilFinished / 1000 / 60 / 60 - day * 24)
                                    val min = ((millisUntilFinished / 1000 / 60 - day * 24 * 60) - hour * 60)
                                    val s =
                                            (millisUntilFinished / 1000 - day * 24 * 60 * 60) - hour * 60 * 60 - min * 60

                                    val title = java.util.ArrayList<TextColorSizeHelper.SpanInfo>()
                                    // Only the leading "days" part gets the span colour. The span
                                    // list tells getTextSpan to colour that part of the full
                                    // string.
                                    title.add(TextColorSizeHelper.SpanInfo("距结束 " + day + "天", 0, Color.parseColor("#FC0B56"), false))
                                    inflate.txtKillTime.text = TextColorSizeHelper.getTextSpan(
                                            this@MeikaDetailsActivity,
                                            "距结束 $day" + "天 " + hour + ":" + min + ":" + s,
                                            title
                                    )
                                }

                                // When the sale ends, the screen goes back to the regular price
                                // view without reloading the product.
                                override fun onFinish() {
                                    inflate.relativeTimeLimit.visibility = View.GONE
                                    inflate.relativePrice.visibility = View.VISIBLE
                                }
                            }
                            killTimer!!.start()
                            break
                        } else {
                            inflate.relativeTimeLimit.visibility = View.GONE
                            inflate.relativePrice.visibility = View.VISIBLE
                            break
                        }
                    } else if ("新人专享" == i.campaginTypeName) {
                        inflate.txtTimePrice.text = String.format(Utils.format2(BigDecimal(i.goodsSkuCampaginPrice)))
                        inflate.relativeTimeLimit.visibility = View.VISIBLE
                        inflate.relativePrice.visibility = View.GONE
                        inflate.imgNewGoodsBg.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (bean.beanInfo != null) {
            if (bean.beanInfo.skuGiveBean > 0.0) {
                LG.i("bean : show")
                inflate.relatMeikaDetailsBean.visibility = View.VISIBLE
                // The bean count is formatted with no decimals, and the value it is worth with two
                // decimals.
                inflate.txtMeikaDetailsBeanNum.text = String.format("送" + Utils.format0(bean.beanInfo.skuGiveBean.toDouble()) + "个青春豆")
                inflate.txtMeikaDetailsBeanNote.text = bean.platfroms
                inflate.txtMeikaDetailsBeanPrice.text =
                        String.format(Utils.format2(bean.beanInfo.skuGivePrice.toDouble()) + "元")
            } else {
                LG.i("bean : gone")
                inflate.relatMeikaDetailsBean.visibility = View.GONE
            }
            if (bean.beanInfo.skuUsePrice > 0) {
                inflate.txtSkuUsePrice.visibility = View.VISIBLE
                inflate.txtSkuUsePrice.text = String.format("青春豆可低用" + Utils.format2(bean.beanInfo.skuUsePrice.toDouble()) + '元')
            } else {
                inflate.txtSkuUsePrice.visibility = View.GONE
            }
        }

        if (bean.goodsOffSalonList != null && bean.goodsOffSalonList.size > 0) {
            inflate.txtMeikaDetailsStoreTitle.visibility = View.VISIBLE
            inflate.viewPagerMeikaDetailsStore.visibility = View.VISIBLE
            // One page per three salons, rounded up. For example, 7 salons give count 7, 4, 1 and
            // then -2, so three pages are inflated.
            var count = bean.goodsOffSalonList.size
            LG.i("goodsOffSalonList size = " + bean.goodsOffSalonList.size)
            views = arrayListOf()
            while (count > 0) {
                views.add(
                    layoutInflater.inflate(
                        R.layout.item_meika_details_goods_off_salon,
                        null
                    )
                )
                count -= 3
            }
            LG.i("views size = " + views.size)

            val adapter1 = object : PagerAdapter() {
                override fun getCount(): Int {
                    return views.size
                }

                override fun isViewFromObject(view: View, any: Any): Boolean {
                    return view == any
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(views[position])
                }

                // Page n shows salons 3n, 3n+1 and 3n+2, skipping indices past the end. With 7
                // salons, page 2 holds only index 6. Each call builds a new adapter for the page's
                // list.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    container.addView(views[position])
                    val manager = LinearLayoutManager(this@MeikaDetailsActivity, RecyclerView.VERTICAL, false)
                    val recyclerView = views[position].findViewById<RecyclerView>(R.id.recycler_salon)
                    recyclerView.layoutManager = manager
                    val itemAdapter = ItemMeikaDetailsGoodsOffSalonAdapter(this@MeikaDetailsActivity)
                    recyclerView.adapter = itemAdapter
                    val list = arrayListOf<SeekStoreBean>()
                    list.add(bean.goodsOffSalonList[position * 3])
                    if (position * 3 + 1 < bean.goodsOffSalonList.size) {
                        list.add(bean.goodsOffSalonList[position * 3 + 1])
                    }
                    if (position * 3 + 2 < bean.goodsOffSalonList.size) {
                        list.add(bean.goodsOffSalonList[position * 3 + 2])
                    }
                    itemAdapter.setDataNotify(list)
                    return views[position]
                }
            }
            inflate.viewPagerMeikaDetailsStore.adapter = adapter1
            adapter1.notifyDataSetChanged()
            // 滚动
            getTheViewPagerRoll()
        } else {
            inflate.txtMeikaDetailsStoreTitle.visibility = View.GONE
            inflate.viewPagerMeikaDetailsStore.visibility = View.GONE
        }

        // Only the first article is shown as a preview, with the total in the header.
        // relativeArticleMore opens the full list.
        if (bean.goodsArticleList != null && bean.goodsArticleList.total > 0) {
            inflate.includeArticle.linearArticle.visibility = View.VISIBLE
            inflate.includeArticle.txtArticleTotle.text =
                    String.format("用户体验报告 共" + bean.goodsArticleList.total + "条")
            val list = ArrayList<GoodsArticleBean>()
            list.add(bean.goodsArticleList.list[0])
            articleAdapter.setDataNotify(list)
        } else {
            inflate.includeArticle.linearArticle.visibility = View.GONE
        }

        // couponInfoList is read without a null check, so the reply must always include it.
        if (bean.couponInfoList.size > 0) {
            LG.i("show activity")
            inflate.relativeCoupon.visibility = View.VISIBLE
            inflate.tagCoupon.adapter = object : TagAdapter<CouponBean>(bean.couponInfoList) {
                @SuppressLint("SetTextI18n")
                override fun getView(parent: FlowLayout, position: Int, t: CouponBean): View {
                    val tv = LayoutInflater.from(this@MeikaDetailsActivity).inflate(
                        R.layout.item_meika_coupon,
                        inflate.tagCoupon, false
                    )
                    val textFlag = tv.findViewById<TextView>(R.id.txt_name)
                    // Each tag reads as spend threshold and discount, both without decimals.
                    textFlag.text = "满 " + Utils.format0(t.fullPrice.toDouble()) + "减" + Utils.format0(t.couponPrice.toDouble())
                    return tv
                }

                override fun onSelected(position: Int, view: View?) {
                    super.onSelected(position, view)
                    LG.i("position = $position")
                }
                // Caps the visible tags at three. Tapping relativeCoupon opens the popup with the
                // full list.
                override fun getCount(): Int {
                    return if (super.getCount() < 3) {
                        return super.getCount()
                    } else {
                        3
                    }
                }
            }
        } else {
            inflate.relativeCoupon.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEnt() {
        // Order of checks: loaded, in stock, not delisted, then logged in. Guests are sent to
        // login instead of checkout.
        inflate.txtPay.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            if (bean.cardSum > 0) {
                if (bean.skuStatus == "2") {
                    ToastUtil.show(this@MeikaDetailsActivity, "该产品已下架！")
                    return@setOnClickListener
                }
                if (MyApp.inst.isLogin) {
                    val intent = Intent(this@MeikaDetailsActivity, SubmitMallActivity::class.java)
                    // The checkout screen receives the card id under the key "carId".
                    intent.putExtra("carId", bean.cardId)
                    startActivity(intent)
                } else {
                    MyApp.inst.showLogin()
                }
            } else {
                ToastUtil.show(this@MeikaDetailsActivity, "商品已售完")
            }
        }
        inflate.txtShop.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            if (bean.storeInfo != null) {
                val intent = Intent(this@MeikaDetailsActivity, StoreDetailsActivity::class.java)
                intent.putExtra("id", bean.storeInfo.storeId)
                startActivity(intent)
            }
        }
        inflate.txtShare.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            val window = SharePopuWindow(this@MeikaDetailsActivity)
            // Shares the first banner image by overwriting bean.cardPicture before the popup reads
            // the goods.
            if (listImg != null && listImg!!.size > 0) {
                bean.cardPicture = listImg!![0].picturePicturelink
            }
            window.setGoods(bean)
            window.showAtLocation(inflate.relativeMain, Gravity.CENTER, 0, 0)
        }
        inflate.includeArticle.relativeArticleMore.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            val intent = Intent(this@MeikaDetailsActivity, GoodsArticleActivity::class.java)
            intent.putExtra("goodsId", carId)
            startActivity(intent)
        }
        inflate.relativeParameter.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            // goodsParametersList is cast to a list of BaseBean for the shared info popup.
            pop.setData("产品参数", bean.goodsParametersList as ArrayList<BaseBean>)
            pop.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }

        inflate.relativeCoupon.setOnClickListener {
            if (!isLoaded) return@setOnClickListener
            popup =
                    MeikaCouponPopupWindow(this@MeikaDetailsActivity, bean.couponInfoList)
            popup?.showAtLocation(
                    inflate.relativeMain,
                    Gravity.BOTTOM, 0, 0
            )
        }

        // The reply arrives in onSuccess as type 100 and opens the url in MyNotActivity.
        inflate.txtCs.setOnClickListener { mPresenter.getRequestAsJsonObject(100, NetWorkManager.URLJsonObjectKey.getCustomersAddress) }

        // The recommendation grid uses two staggered columns.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        inflate.browseRecycler.layoutManager = manager
        inflate.browseRecycler.setHasFixedSize(true)
        inflate.browseRecycler.itemAnimator = DefaultItemAnimator()
        // Adds the spacing decoration only once, so running initEnt again does not stack the gaps.
        if (inflate.browseRecycler.itemDecorationCount == 0) {
            inflate.browseRecycler.addItemDecoration(
                ChannelStaggeredDecoration(this@MeikaDetailsActivity, 8, 6)
            )
        }
        val animator = inflate.browseRecycler.itemAnimator as SimpleItemAnimator
        // Turns off the change cross-fade, so setDataNotify refreshes items without flashing them.
        animator.supportsChangeAnimations = false
        adapter =
            HotLiveAdapter(this@MeikaDetailsActivity)
        inflate.browseRecycler.adapter = adapter

        taskAdapter = MeikaTaskAdapter(this@MeikaDetailsActivity, false)
        val manager2 = LinearLayoutManager(this@MeikaDetailsActivity, RecyclerView.VERTICAL, false)
        inflate.recyclerMeikaTask.layoutManager = manager2
        inflate.recyclerMeikaTask.adapter = taskAdapter

        articleAdapter = GoodsArticleAdapter(this@MeikaDetailsActivity, false)
        val manager3 = LinearLayoutManager(this@MeikaDetailsActivity, RecyclerView.VERTICAL, false)
        inflate.includeArticle.recyclerArticle.layoutManager = manager3
        inflate.includeArticle.recyclerArticle.adapter = articleAdapter

        // Settings for the description WebView: JavaScript on, no zoom, cached content first, and
        // the page fitted to the screen width through wide viewport and overview mode.
        webSettings = inflate.webView.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings?.allowFileAccess = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        // mixedContentMode only exists from API 21. On newer versions, http resources inside an
        // https page are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings?.mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * The viewport meta fixes the scale at 1.0 and the style shrinks images to the screen width,
     * so server HTML with wide images fits without zoom.
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0\"" +
                "><style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + bodyHTML + "</body></html>"
    }

    private fun getTheViewPagerRoll() {
        // Read once, when the task is created. If the adapter is missing, allCount stays null and
        // the index only reverses at 0.
        val allCount = inflate.viewPagerMeikaDetailsStore.adapter?.count
        // Cancels any earlier timer so repeated initData calls do not run two scroll tasks at
        // once.
        timer?.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                if (allCount != null) {
                    // The index bounces between the ends. With 3 pages, countNow runs 0, 1, 2,
                    // then turns at 2 and goes 1, 0, then turns at 0 and goes up again.
                    if (countNow == allCount - 1) {
                        isMax = true
                    }
                }
                if (countNow == 0) {
                    isMax = false
                }
                if (isMax) {
                    myHandler.sendEmptyMessage(1)
                    countNow--
                } else {
                    myHandler.sendEmptyMessage(1)
                    countNow++
                }
            }
        }
        // The first step comes after 1 second, then one step every 5 seconds until onDestroy
        // cancels the timer.
        timer?.schedule(task, 1000, 5000)
    }
}
