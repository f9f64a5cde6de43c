/*
 * Shows the result of a finished payment: the order number, amount, pay time and type, an optional
 * coupon and red packet to claim, and a two-column list of goods. Requests carry a numeric tag and
 * are answered in onSuccess. Tag 1 loads the order for the intent's orderNo and cardId, tag 2
 * loads the goods for the card, and tag 10 claims the coupon. bean exists only after reply 1,
 * which then sends request 2. An EventBus subscription, held from resume to destroy, marks the red
 * packet as received.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSONArray
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.AdapterBuild
import com.quaberex.meiye.Adapter.HotLiveAdapter
import com.quaberex.meiye.Bean.CardGoodsBean
import com.quaberex.meiye.Bean.OrderBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageRedPacketGet
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityPayEndBinding
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup
import com.quaberex.meiye.widget.ChannelStaggeredDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayEndActivity : SlidingActivity() {
    private lateinit var adapter: HotLiveAdapter
    /**
     * The binding is inflated once on first use, and onResumeView installs its root as the content
     * view.
     */
    private val inflate: ActivityPayEndBinding by lazy { ActivityPayEndBinding.inflate(layoutInflater) }
    private var orderNo: String = ""
    private var cardId: Int = 0
    private var browseList: ArrayList<CardGoodsBean>? = null

    override fun setContentView(): Int {
        return R.layout.activity_pay_end
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "支付结果"
        inflate.includeTop.toBack.setOnClickListener { finish() }

        // getStringExtra gives null when the extra is absent, and toString then yields the text
        // "null".
        orderNo = intent.getStringExtra("orderNo").toString()
        cardId = intent.getIntExtra("cardId", 0)

        var map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["cardId"] = cardId
        // Tag 1: the reply is parsed into bean in onSuccess, which then calls initData.
        mPresenter.getRequestAsJsonObject(
            1, NetWorkManager.URLJsonObjectKey.getAfterPaymentOrder, map
        )

        // This check is needed because onResumeView may run more than once, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initEnt()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Wires the buttons and the goods list. Of these handlers, only the order button checks
     * isLoaded before reading bean.
     */
    fun initEnt() {
        inflate.txtOrder.setOnClickListener {
            if (!isLoaded) {
                return@setOnClickListener
            }
            val intent = Intent(this, OrderDetailsActivity::class.java)
            // Opens the details by orderId, then finishes this screen so Back does not return to
            // it.
            intent.putExtra("id", bean.orderId)
            startActivity(intent)
            finish()
        }
        inflate.includeCoupon.txtLing.setOnClickListener {
            var map = HashMap<String, Any>()
            // Tag 10: on success, the coupon is marked claimed locally and its row is redrawn.
            map["couponId"] = bean.coupon.id
            mPresenter.getRequestAsJsonObject(
                10, NetWorkManager.URLJsonObjectKey.getCoupon, map
            )
        }
        inflate.includeRedPacket.txtGet.setOnClickListener {
            val redPacketGetPopup = RedPacketGetPopup(this)
            redPacketGetPopup.setRedPacket(bean.redPacket)
            redPacketGetPopup.showAtLocation(inflate.main, Gravity.CENTER, 0, 0)
        }
        // An empty listener still makes the row clickable, so taps on it are consumed here.
        inflate.linearRedPacket.setOnClickListener { }

        val statusLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); // 设置列表样式Vertical,Horizontal
        inflate.recyclerList.run {
            layoutManager = statusLayoutManager
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            val itemDecoration =
                ChannelStaggeredDecoration(this@PayEndActivity, 8, 6)
            // The decoration is added only when none exists, so a later resume does not stack the
            // spacing twice.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }
            (inflate.recyclerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false // 修改局部刷新动画
            this@PayEndActivity.adapter = HotLiveAdapter(this@PayEndActivity)
            inflate.recyclerList.adapter = this@PayEndActivity.adapter
        }


    }

    /**
     * Runs after reply 1. Each row shows only if its object is present with a positive id; for
     * example, a coupon id of 0 hides the coupon row.
     */
    fun initData() {
        if (bean.coupon != null && bean.coupon.id > 0) {
            inflate.linearCoupon.visibility = View.VISIBLE
            AdapterBuild.setItemCoupon(this, inflate.includeCoupon, bean.coupon)
        } else {
            inflate.linearCoupon.visibility = View.GONE
        }
        if (bean.redPacket != null && bean.redPacket.packetId > 0) {
            inflate.linearRedPacket.visibility = View.VISIBLE
            AdapterBuild.setItemMyRedPacket(this, inflate.includeRedPacket, bean.redPacket)
        } else {
            inflate.linearRedPacket.visibility = View.GONE
        }
        inflate.txtOrderNo.text = bean.orderNo
        inflate.txtPrice.text = Utils.format2(bean.orderPrice)
        inflate.txtPriceTime.text = bean.payTime
        inflate.txtPriceType.text = bean.payType

        var map = mutableMapOf<String, Any>()
        map["cardId"] = cardId
        // Tag 2 asks for the goods tied to this card, and the reply fills the adapter.
        mPresenter.getRequestAsJsonObject(
            2, NetWorkManager.URLJsonObjectKey.salonLike, map
        )
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * bean is set only by reply 1. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bean: OrderBean
    override fun onSuccess(type: Int, data: Any) {
        super.onSuccess(type, data)
        when (type) {
            1 -> {
                bean = JsonUtil.fromJson(
                    data.toString(),
                    OrderBean::class.java
                ) as OrderBean
                // This flag unlocks the order button.
                isLoaded = true
                initData()
            }
            2 -> {
                val jsonObject = data as JsonObject
                // If the reply has no stulist, the list is left unchanged.
                if (jsonObject.has("stulist")) {
                    browseList = JSONArray.parseArray(
                        jsonObject.getAsJsonArray("stulist").toString(),
                        CardGoodsBean::class.java
                    ) as ArrayList<CardGoodsBean>
                    adapter.setDataNotify(browseList)
                    adapter.setState(101)
                }
            }
            10 -> {
                // Sets userCoupon to "1" and redraws the coupon row with that value.
                bean.coupon.userCoupon = "1"
                AdapterBuild.setItemCoupon(this, inflate.includeCoupon, bean.coupon)
                ToastUtil.show(this, "领取成功！")
            }
        }
    }

    /**
     * Runs on the main thread because it updates views. It sets receiveType to "1" and redraws the
     * red packet row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRedPacketGet) {
        LG.i("MessageRedPacketGet")
        bean.redPacket.receiveType = "1"
        AdapterBuild.setItemMyRedPacket(this@PayEndActivity, inflate.includeRedPacket, bean.redPacket)
    }

    override fun enableSliding(): Boolean {
        return false
    }
}
