/*
 * Shows a salon's management dashboard. On each resume it binds the text views, attaches click
 * handlers that open the sub-screens, reads salonId from the launching intent, stores it on MyApp
 * and asks ShopCorePresenter for the salon details. The presenter answers through onSuccess, which
 * takes the "stulist" object out of the response, maps it to ShopCoreBean with fastjson and fills
 * the views in initData. The presenter is disposed in onDestroy.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.ShopCoreBean
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.presenter.ShopCorePresenter
import org.json.JSONObject

class ShopCoreActivity : SlidingActivity() {
    private var shopCorePresenter: ShopCorePresenter? = null
    /**
     * Stays null until a response parses, and initData only runs after it is set.
     */
    private var bean: ShopCoreBean? = null

    private var shop_logo: TextView? = null
    private var txt_hours: TextView? = null
    private var shop_name: TextView? = null
    private var txt_name: TextView? = null
    private var txt_phone: TextView? = null
    private var moth_price: TextView? = null
    private var moth_cunt: TextView? = null
    private var txt_balance: TextView? = null
    private var txt_shelves: TextView? = null
    private var txt_query: TextView? = null

    private var txt_deal: TextView? = null  //交易记录
    private var txt_introduce: TextView?=null //美容美发介绍
    private var txt_pro: TextView?=null //项目管理
    private var txt_advert: TextView?=null //店铺广告
    /**
     * Stays 0 when the launching intent carries no "salonId" extra.
     */
    private var salonId: Int = 0 //店铺Id
    private var txt_issue:TextView?=null

    override fun setContentView(): Int {
      return R.layout.activity_shop_core
    }

    override fun onResumeView() {
        top_title?.text = "店铺管理"
        initView()
        // initEnt has to follow initView, because before that every view field is null and the
        // safe calls would attach no listeners.
        initEnt()
        salonId = intent.getIntExtra("salonId", 0)
        // Stored on the app singleton before the request goes out; among the screens opened here,
        // only the deal-record screen also gets it through its intent.
        MyApp.getInst().setSalonId(salonId)
        shopCorePresenter = ShopCorePresenter(this)
        shopCorePresenter?.salonDetails(salonId)
    }
    private fun initView() {
        txt_deal = findViewById(R.id.txt_deal)
        txt_introduce = findViewById(R.id.txt_introduce)
        txt_pro = findViewById(R.id.txt_pro)
        txt_advert = findViewById(R.id.txt_advert)
        txt_issue = findViewById(R.id.txt_issue)
        shop_logo = findViewById(R.id.shop_logo)
        txt_hours = findViewById(R.id.txt_hours)
        shop_name = findViewById(R.id.shop_name)
        txt_name = findViewById(R.id.txt_name)
        txt_phone = findViewById(R.id.txt_phone)
        moth_price = findViewById(R.id.moth_price)
        moth_cunt = findViewById(R.id.moth_cunt)
        txt_balance = findViewById(R.id.txt_balance)
        txt_shelves = findViewById(R.id.txt_shelves)
        txt_query = findViewById(R.id.txt_query)
    }

    override fun onDestroy() {
        super.onDestroy()
        shopCorePresenter?.despose()
    }
    override fun onSuccess(type: Int, data: Any?) {
        try {
            // The payload is stringified and parsed with org.json to pull out "stulist", then
            // re-serialised and bound by fastjson, e.g. {"stulist":{"salonName":"A"}} yields a
            // bean with salonName "A". A missing "stulist" key throws org.json.JSONException,
            // which is caught below, so initData is skipped and the views keep their old text.
            bean = com.alibaba.fastjson.JSONObject.parseObject(JSONObject(data.toString()).getJSONObject("stulist").toString(),ShopCoreBean::class.java)
            initData()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }

    }
    private fun initData() {
        shop_name?.text = bean?.salonName
        // String concatenation turns a null field into the text "null", e.g. "联系人：null".
        txt_name?.text = "联系人：" + bean?.userName
        txt_phone?.text = "手机号：" + bean?.salonPhone
        // A null price renders through toString as "¥null".
        moth_price?.text = "¥" + bean?.beautyOrderPrice.toString()
        moth_cunt?.text = bean?.beautyOrderSum.toString()

        txt_balance?.text="¥"+bean?.userBalance
        txt_shelves?.text = bean?.beautyCardSum.toString()
    }

    private fun initEnt() {
        txt_deal?.setOnClickListener {
            // The deal-record screen is the only target here that receives the salon id as an
            // extra.
            startActivity(Intent(this, DealRecordActivity::class.java).putExtra("salonId",salonId))
        }
        txt_introduce?.setOnClickListener {
            startActivity(Intent(this, IntroduceActivity::class.java))
        }
        txt_pro?.setOnClickListener {
            startActivity(Intent(this, ProductMgActivity::class.java))
        }
        txt_advert?.setOnClickListener {
            startActivity(Intent(this, ShopAdvertActivity::class.java))
        }
        txt_issue?.setOnClickListener {
            startActivity(Intent(this, ArticleEditorActivity::class.java))
        }
        shop_logo?.setOnClickListener {
            startActivity(Intent(this, ShopLogoActivity::class.java))
        }
        txt_hours?.setOnClickListener {
            startActivity(Intent(this, DailyHoursActivity::class.java))
        }
        txt_query?.setOnClickListener {
            startActivity(Intent(this, QueryOrderActivity::class.java))
        }
    }
}
