/*
 * Shows the details of one red packet, chosen by the "id" intent extra, and drives its
 * share-to-expand flow. onResumeView sends request type 1, and onSuccess parses that reply into
 * the shared bean and list before initData picks the fixed or expandable layout. For expandable
 * packets, the button sends request type 10 and its reply opens a WeChat share. A later
 * MessageWXShare event can send request type 20, whose reply goes to updateExpand, which then
 * reloads the records with type 2. isLoading blocks repeat taps until onSuccess clears it.
 */
package com.quaberex.meiye.Activity

import android.graphics.BitmapFactory
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.RedPacketRecordAdapter
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.Bean.RedPacketRecordBean
import com.quaberex.meiye.HttpTools.NetWorkManager.URLJsonObjectKey
import com.quaberex.meiye.Message.MessageWXShare
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityRedPacketDetailsBinding
import com.quaberex.meiye.views.AppBarStateChangeListener
import com.quaberex.meiye.wxapi.WxShareUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedPacketDetailsActivity : SlidingActivity() {

    private var recordId = 0
    /**
     * Set only by the type 1 reply, and both initData and onMessageEvent read it, so they depend
     * on that reply having arrived first.
     */
    private lateinit var bean: RedPacketBean

    private val inflate by lazy {
        ActivityRedPacketDetailsBinding.inflate(layoutInflater)
    }

    private val adapter by lazy{
        RedPacketRecordAdapter(this)
    }

    /**
     * The same instance is cleared and refilled on each reply, so the adapter is always handed one
     * list object.
     */
    private var list = ArrayList<RedPacketRecordBean>()
    private var offsetListener: AppBarStateChangeListener? = null
    override fun enableSliding(): Boolean = false

    override fun startForInt(): Boolean = false

    /**
     * Builds the screen and fires the detail request each time it runs; the isRegistered check
     * stops a second call from registering this subscriber twice, which EventBus rejects.
     */
    override fun onResumeView() {
//        调用默认的设定方式
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "红包详情"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        inflate.includeHideTop.topTitle.text = "红包详情"
        inflate.includeHideTop.toBack.setOnClickListener { finish() }
        initEnt()

        // Falls back to 0 when the extra is absent, and that 0 is still sent as recordId.
        recordId = intent.getIntExtra("id",0)
        var map = hashMapOf<String,Any>()
        map["recordId"] = recordId
        // Type code 1 routes the reply to the first branch of onSuccess, which parses the packet
        // and then calls initData.
        mPresenter.getRequestAsJsonObject(1, URLJsonObjectKey.getRedPacketDetail, map as Map<String, Any>?)


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setContentView(): Int = R.layout.activity_red_packet_details


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun initEnt() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerList.layoutManager = linearLayoutManager
        inflate.recyclerList.adapter = adapter

        val listener = AppBarStateChangeListener()
        listener.setOnStateChangedListener(object : AppBarStateChangeListener.OnStateChangedListener{
            // The pinned top bar is shown only when the app bar is fully collapsed; onInternediate
            // leaves it unchanged, and every other state hides it.
            override fun onExpanded() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onCollapsed() {
               inflate.relativeIncludeTop.visibility = View.VISIBLE
            }

            override fun onInternediate() {

            }

            override fun onInternediateFromExpand() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

            override fun onInternediateFromCollapsed() {
                inflate.relativeIncludeTop.visibility = View.GONE
            }

        })
        // Removes any listener added by an earlier call, so repeated calls do not stack offset
        // listeners on the app bar.
        offsetListener?.let { inflate.appBar.removeOnOffsetChangedListener(it) }
        offsetListener = listener
        inflate.appBar.addOnOffsetChangedListener(listener)
    }

    private fun initData() {
        // Sums packetAmount over the current records; for example, records of 1.5 and 2.25 give
        // 3.75, which format2 then formats.
        var price = 0.0
        for (bean in list) {
            price += bean.packetAmount
        }
        inflate.txtGetPrice.text = Utils.format2(price)
        // A packetType of "10" gets the plain layout, with the expansion area hidden and a button
        // that just closes the screen.
        if (bean.packetType == "10") {
            inflate.txtPriceTitle.text = "已领取"
            inflate.txtSand.text = "立刻使用"
            inflate.linearExpand.visibility = View.GONE
            inflate.relativeExpandTop.visibility = View.GONE
            inflate.txtSand.setOnClickListener { finish()}
            inflate.txtListTitle.text = "红包记录"
        } else {
            inflate.txtPriceTitle.text = "已领取"

            if (bean.expandType == "10") {
                inflate.txtSand.text = "分享到群聊膨胀红包"
                inflate.txtListTitle.text = "红包记录"
            } else {
                inflate.txtSand.text = "分享给好友帮忙"
                inflate.txtListTitle.text = "红包互助榜"
            }

            inflate.linearExpand.visibility = View.VISIBLE
            inflate.txtSand.setOnClickListener { finish() }
            inflate.relativeExpandTop.visibility = View.GONE

            inflate.txtMaxPrice.text = "最多膨胀至${Utils.format2(bean.packetMax)}元"

            inflate.horizontalProgress.setTitle("已膨胀" + Utils.format2(price) + "元")
            // The percentage is the claimed sum over packetMax; for example, 3.75 of 15 gives 25.
            inflate.horizontalProgress.setProgressWithAnimation((price / bean.packetMax * 100).toFloat())
            inflate.horizontalProgress.startProgressAnimation()
            inflate.txtSand.setOnClickListener {
                // Ignores taps while a request is still pending, and onSuccess resets the flag.
                if(isLoading)return@setOnClickListener
                var map = hashMapOf<String,Any>()
                map["recordId"] = bean.recordId
                mPresenter.getRequestAsJsonObject(10, URLJsonObjectKey.getShareRedPacket, map as Map<String, Any>?)
                isLoading = true
            }
        }
    }

    /**
     * Fed by the type 20 reply; it refreshes the amounts and progress and then reloads the records
     * with type 2, which updates only the list and not these labels.
     */
    private fun updateExpand( packetAmount: Double, packetMax: Double, redPacketAmount:Double) {

        inflate.txtGetPrice.text = Utils.format2(packetAmount)
        inflate.txtMaxPrice.text = "最多膨胀至"+Utils.format2(packetMax)+"元"
        inflate.txtPriceTitle.text = "本次膨胀了"

        inflate.horizontalProgress.setTitle("已膨胀" + Utils.format2(redPacketAmount) + "元")
        // Progress here uses redPacketAmount and not packetAmount; for example, 6 of a 20 maximum
        // gives 30.
        inflate.horizontalProgress.setProgressWithAnimation((redPacketAmount / packetMax * 100).toFloat())
        inflate.horizontalProgress.startProgressAnimation()

        var map = hashMapOf<String,Any>()
        map["recordId"] = recordId
        mPresenter.getRequestAsJsonObject(2, URLJsonObjectKey.getRedPacketDetail, map as Map<String, Any>?)

    }

    /**
     * Dispatches on the request code that was passed to getRequestAsJsonObject, and each branch
     * reads that request's reply fields.
     */
    override fun onSuccess(type: Int, data: Any?) {
        super.onSuccess(type, data)
        when (type) {
            1 -> {
                val jsonObject = data as JsonObject
                // The packet is parsed from the whole reply, while its records come from the
                // nested "list" key; if that key is missing, the old list stays and initData sums
                // it.
                bean = JsonUtil.fromJson(data.toString(), RedPacketBean::class.java)
                if(jsonObject.has("list")){
                    val list = JsonUtil.fromJson(jsonObject["list"].toString(), object :
                        TypeToken<ArrayList<RedPacketRecordBean>>() {}.type) as ArrayList<RedPacketRecordBean>
                    this.list.clear()
                    this.list.addAll(list)
                    adapter.setDataNotify(this.list)
                }
                initData()
            }
            2->{
                val jsonObject = data as JsonObject
                if(jsonObject.has("list")){
                    val list = JsonUtil.fromJson(jsonObject["list"].toString(), object :
                        TypeToken<ArrayList<RedPacketRecordBean>>() {}.type) as ArrayList<RedPacketRecordBean>
                    this.list.clear()
                    this.list.addAll(list)
                    adapter.setDataNotify(this.list)
                }
            }
            10 -> {
                val jsonObject = data as JsonObject
                // Builds the share from three string fields of the reply, and .asString throws if
                // any of them is absent.
                WxShareUtils.shareWebUrl(this, jsonObject["packetWapUrl"].asString,
                    jsonObject["packetName"].asString, jsonObject["wechatShareContent"].asString,
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_red_packet), 0
                )
            }
            20->{
                val jsonObject = data as JsonObject
                updateExpand(jsonObject["packetAmount"].asDouble,jsonObject["packetMax"].asDouble,jsonObject["redPacketAmount"].asDouble)
            }
        }
        // Runs after every handled code, so any successful reply allows the next tap.
        isLoading = false
    }

    /**
     * 微信分享结果回调：分享成功后，膨胀型红包请求膨胀，并显示膨胀提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageWXShare) {
       LG.i("onMessageEvent isShared "+event.isShared)
        // The expansion request is sent only for expandType "10", but relativeExpandTop is shown
        // after any successful share.
        if(event.isShared){
            if (bean.expandType == "10"){
                var map = hashMapOf<String,Any>()
                map["recordId"] = bean.recordId
                mPresenter.getRequestAsJsonObject(20, URLJsonObjectKey.getShareExpand, map as Map<String, Any>?)
                isLoading = true
            }


            inflate.relativeExpandTop.visibility = View.VISIBLE
        }
    }

}
