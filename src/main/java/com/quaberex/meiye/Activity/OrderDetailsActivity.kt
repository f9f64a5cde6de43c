/*
 * Shows one order's details, lets the user confirm receipt, and starts payment by WeChat, Alipay
 * or account balance. onResumeView builds the screen, registers for EventBus, and asks
 * OrderDetailsPresenter for the order whose id came in the launching intent. Replies arrive in
 * onSuccess, which branches on an integer type code; code 1 parses the order into bean and
 * initData renders it. The pay dialog stores the chosen method in payType, which onSuccess reads
 * later for code 2. A code-20 balance payment or a MessagePay event with payed true both open
 * PayEndActivity after two seconds and close this screen.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.flyco.dialog.entity.DialogMenuItem
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.NormalListDialog
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.OrderDetailsOffAdapter
import com.quaberex.meiye.Adapter.SubmitTaskAdapter
import com.quaberex.meiye.Bean.OrderBean
import com.quaberex.meiye.Bean.PayBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessagePay
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Setting
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityOrderDetailsBinding
import com.quaberex.meiye.mvp.presenter.OrderDetailsPresenter
import com.quaberex.meiye.payAli.AliPayTools
import com.quaberex.meiye.views.Dialogs.GeneralDialog
import com.quaberex.meiye.wxapi.WxShareUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsActivity : SlidingActivity() {
    /**
     * Set to an empty OrderBean in onResumeView and replaced on each code-1 reply, so the pay
     * dialog and receipt request read empty fields until the details have arrived.
     */
    lateinit var bean: OrderBean
    /**
     * Comes from the intent extra "id", and is 0 when the extra is missing.
     */
    private var orderId = 0
    private lateinit var orderDetailsPresenter: OrderDetailsPresenter
    /**
     * 1 means WeChat, 2 Alipay and 5 balance, as mapped in normalListDialogNoTitle; it defaults to
     * 1 until the user picks a method.
     */
    private var payType = 1
    private lateinit var submitAdapter: SubmitTaskAdapter
    private lateinit var adapter: OrderDetailsOffAdapter
    /**
     * Lazy, so the binding is inflated on first use, which is the setContentView call in
     * onResumeView.
     */
    private val inflate by lazy { ActivityOrderDetailsBinding.inflate(layoutInflater) }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "订单详情"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        inflate.butPay.setOnClickListener { view: View? -> normalListDialogNoTitle() }
        bean = OrderBean()
        orderId = intent.getIntExtra("id", 0)
        orderDetailsPresenter = OrderDetailsPresenter(this)
        // Registering an object that is already registered makes EventBus throw, so this check
        // lets onResumeView run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = OrderDetailsOffAdapter(this)
        inflate.recyclerOrderOff.layoutManager = manager
        inflate.recyclerOrderOff.adapter = adapter
        submitAdapter = SubmitTaskAdapter(this, false)
        val manager1 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerTask.layoutManager = manager1
        inflate.recyclerTask.adapter = submitAdapter
        // Sent last because the reply reaches initData, which needs both adapters to be set up
        // already.
        orderDetailsPresenter.orderDetails(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        orderDetailsPresenter.despose()
        ToastUtil.cancle()
        // Unregistering here stops MessagePay events from reaching an activity that has been
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Codes 10 and 20 are the request codes this class passes to mPresenter; any other code is
     * ignored. Only fastjson and org.json parse errors are caught, so other exceptions still
     * propagate.
     */
    override fun onSuccess(type: Int, data: Any) {
        try {
            when (type) {
                1 -> {
                    LG.i("data : $data")
                    bean = JSONObject.parseObject(data.toString(), OrderBean::class.java)
                    initData()
                }
                2 -> {
                    MyApp.inst.setJump(false)
                    // The WeChat branch parses the whole reply as a PayBean. Any other payType
                    // parses it with org.json and passes only its "sign" field to Alipay;
                    // optString gives an empty string when that field is absent.
                    if (payType == 1) {
                        val payBean = JSONObject.parseObject(data.toString(), PayBean::class.java)
                        WxShareUtils.starPay(this, payBean)
                    } else {
                        val jsonObject = org.json.JSONObject(data.toString())
                        val sign = jsonObject.optString("sign")
                        AliPayTools(this).payV2(sign)
                    }
                }
                0 -> {
                    ToastUtil.show(this, data.toString())
                }
                10 -> {
                    // Shows the same state as status "24" in initData, without fetching the order
                    // again.
                    inflate.orderState.text = "已收货"
                    inflate.txtReceive.visibility = View.GONE
                    inflate.txtNoReceive.visibility = View.VISIBLE
                    inflate.txtNoReceive.text = "已收货"
                    ToastUtil.show(this, "收货成功")
                }
                20 -> {
                    ToastUtil.show(this, "支付成功！")
                    // The navigation runs 2000 ms after the toast. setIntent replaces this
                    // activity's intent, so the following lines fill in and start the new
                    // PayEndActivity intent. The !! throws if the order has no orderSubDetails.
                    mHandler.postDelayed({
                        setIntent(Intent(this, PayEndActivity::class.java))
                        intent.putExtra("cardId", bean.orderSubDetails!!.goodsSkuId)
                        intent.putExtra("orderNo", bean.orderNo)
                        startActivity(intent)
                        finish()
                    }, 2000)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Every view that a branch below may show is hidden first, so rendering a new order does not
     * keep views left visible by the previous one.
     */
    private fun initData() {
        inflate.txtNoReceive.visibility = View.GONE
        inflate.txtReceive.visibility = View.GONE
        inflate.butPay.visibility = View.GONE
        inflate.recyclerOrderOff.visibility = View.VISIBLE
        if (bean.orderInfoStatus != null) {
            // Only the listed status codes set orderState; any other code leaves the previous
            // text. For example, "10" shows the pay button and hides the off list, and "23" shows
            // the receive button.
            when (bean.orderInfoStatus) {
                "10" -> {
                    inflate.orderState.text = "待付款"
                    inflate.butPay.visibility = View.VISIBLE
                    inflate.recyclerOrderOff.visibility = View.GONE
                }
                "20" -> {
                    inflate.orderState.text = "已付款"
                }
                "22" -> {
                    inflate.orderState.text = "已付款"
                    inflate.txtNoReceive.visibility = View.VISIBLE
                    inflate.txtNoReceive.text = "待发货"
                }
                "23" -> {
                    inflate.orderState.text = "已发货"
                    inflate.txtReceive.visibility = View.VISIBLE
                }
                "24" -> {
                    inflate.orderState.text = "已收货"
                    inflate.txtNoReceive.visibility = View.VISIBLE
                    inflate.txtNoReceive.text = "已收货"
                }
                "25" -> {
                    inflate.orderState.text = "待核销"
                }
                "26" -> {
                    inflate.orderState.text = "已核销"
                }
                "30" -> {
                    inflate.orderState.text = "已完成"
                }
            }
        }
        if (!bean.receivingTime.isNullOrBlank()) {
            inflate.txtReceiveTime.text = bean.receivingTime
            inflate.txtReceiveTime.visibility = View.VISIBLE
        } else {
            inflate.txtReceiveTime.visibility = View.GONE
        }
        if (!bean.orderRemark.isNullOrBlank()) {
            inflate.txtRemark.text = bean.orderRemark
            inflate.relatRemark.visibility = View.VISIBLE
        } else {
            inflate.relatRemark.visibility = View.GONE
        }
        // Set again on each render. Confirming sends the current bean's orderId as request 10, and
        // onSuccess handles its reply.
        inflate.txtReceive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                GeneralDialog(this@OrderDetailsActivity)
                    .setType(1)
                    .setTitle("确定要收货吗？")
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            when (view.id) {
                                // Only the confirm button sends the request; other clicks inside
                                // the dialog do nothing here.
                                R.id.txt_dialog_sure -> {
                                    val map = HashMap<String, Any?>()
                                    map["orderId"] = bean.orderId
                                    mPresenter.getRequestAsJsonObject(10, NetWorkManager.URLJsonObjectKey.affirmOrder, map)
                                }
                            }
                        }
                    }).show()
            }
        })
        // Stays hidden unless logistics info exists and its logisticsNo is not blank.
        inflate.relativeExpress.visibility = View.GONE
        if (bean.orderLogisticsInfo != null) {
            if (!bean.orderLogisticsInfo!!.logisticsNo.isNullOrBlank()) {
                inflate.relativeExpress.visibility = View.VISIBLE
                inflate.expressNo.text = bean.orderLogisticsInfo!!.logisticsNo
                inflate.expressCompany.text = bean.orderLogisticsInfo!!.logisticsName
            }
        }
        // Only express type "1" shows the address block, written as person and phone on one line
        // and the address on the next.
        if (bean.orderExpressType == "1") {
            inflate.relatSubmitMallAddress.visibility = View.VISIBLE
            inflate.txtOrderDetailsAddressInfo.text = String.format("%s", bean.shippingPerson.toString() + "," + bean.shippingPhone.toString() + " \n" + bean.shippingAddressDetails.toString())
        } else {
            inflate.relatSubmitMallAddress.visibility = View.GONE
        }
        inflate.txtSalon.text = String.format("%s", bean.storeInfo.storeName)
        Glide.with(this).load(bean.orderSubDetails?.goodsImg).into(inflate.imgProduct)
        Glide.with(this).load(bean.storeInfo?.storeHeadImage).into(inflate.imgSalon)
        inflate.nameProduct.text = bean.orderSubDetails?.goodsName
        inflate.priceProduct.text = String.format("¥" + bean.orderSubDetails?.goodsPrice.toString())
        inflate.sumProduct.text = String.format("X" + bean.orderSubDetails?.goodsNum.toString())
        // The total is goodsNum multiplied by goodsPrice through Setting.mul, while txtPayPrice
        // below shows orderPrice exactly as sent by the server.
        val s3 = bean.orderSubDetails?.goodsNum
        val s4 = Setting.mul(s3, bean.orderSubDetails?.goodsPrice.toString(), 2)
        inflate.txtTotal.text = String.format("¥$s4")
        inflate.txtCreate.text = bean.createTime
        inflate.txtNo.text = bean.orderNo
        // Pay time is shown only when payStatus equals "0"; any other value hides both pay-time
        // views.
        if (bean.payStatus == "0") {
            inflate.viewPayTime.visibility = View.VISIBLE
            inflate.txtApyTime.visibility = View.VISIBLE
            inflate.txtApyTime.text = bean.payTime
        } else {
            inflate.viewPayTime.visibility = View.GONE
            inflate.txtApyTime.visibility = View.GONE
        }
        inflate.txtPayPrice.text = String.format("¥" + bean.orderPrice.toString())
        // When the order has no coupon, the row reads "-¥0" and linerContent is hidden.
        if (bean.couponVo == null) {
            inflate.txtCouponType.text = "未使用优惠券"
            inflate.txtCouponPrice.text = "-¥0"
            inflate.linerContent.visibility = View.GONE
        } else {
            inflate.txtCouponType.text = String.format("优惠券")
            inflate.txtCouponPrice.text = String.format("-¥" + bean.couponVo!!.couponPrice.toString())
        }
        inflate.relatSubmitMallGetBean.visibility = View.GONE
        inflate.linerUseBean.visibility = View.GONE
        // The task list appears only when campaginInfo is not empty, and its adapter is refilled
        // with that list.
        if (bean.campaginInfo != null && bean.campaginInfo!!.size > 0) {
            inflate.recyclerTask.visibility = View.VISIBLE
            submitAdapter.setDataNotify(bean.campaginInfo!!)
        } else {
            inflate.recyclerTask.visibility = View.GONE
        }
        // A red-packet amount of 5.0, for example, shows the row as "-¥5.0"; zero or less hides
        // it.
        if (bean.packetAmount > 0) {
            inflate.linerUseRedPacket.visibility = View.VISIBLE
            inflate.txtUseRedPacketPrice.text = "-¥" + bean.packetAmount.toString()
        } else {
            inflate.linerUseRedPacket.visibility = View.GONE
        }
        if (bean.skuUsePrice > 0) {
            inflate.linerUseBean.visibility = View.VISIBLE
            inflate.txtUseBeanPrice.text = String.format("- ¥" + bean.skuUsePrice)
        } else {
            inflate.linerUseBean.visibility = View.GONE
        }
        // The bean count is formatted with Utils.format0, and the row shows only when skuGiveBean
        // is positive.
        if (bean.skuGiveBean > 0) {
            inflate.relatSubmitMallGetBean.visibility = View.VISIBLE
            val s7 = Utils.format0(bean.skuGiveBean)
            inflate.txtOrderDetailBeanNum.text = String.format(s7)
        } else {
            inflate.relatSubmitMallGetBean.visibility = View.GONE
        }
        // The off list is always refilled, even for status "10", where it is hidden.
        adapter.setDataNotify(bean.orderSubDetailsOff)
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_order_details
    }

    override fun startForInt(): Boolean {
        return false
    }

    /**
     * Items keep a fixed order, so list position decides the method. The balance item shows
     * accountAvailableAmount formatted with Utils.format2.
     */
    private fun normalListDialogNoTitle() {
        val list = ArrayList<DialogMenuItem>()
        list.add(DialogMenuItem("微信支付", R.mipmap.ic_weichat))
        list.add(DialogMenuItem("支付宝支付", R.mipmap.ic_ali_pay))
        LG.i("accountAvailableAmount = " + bean.accountAvailableAmount)
        list.add(DialogMenuItem("余额支付 （¥" + Utils.format2(bean.accountAvailableAmount) + "）", R.mipmap.me_store_account_center))
        val normalListDialog: NormalListDialog = NormalListDialog(this, list)
        normalListDialog.title("请选择")
            .isTitleShow(false)
            .itemPressColor(Color.parseColor("#85D3EF"))
            .itemTextColor(Color.parseColor("#303030"))
            .itemTextSize(15f)
            .cornerRadius(2f)
            .widthScale(0.75f)
            .show()
        normalListDialog.setOnOperItemClickL(OnOperItemClickL { parent, view, position, id ->
            payType = when (position) {
                0 -> 1
                2 -> 5
                else -> 2
            }
            if (payType == 5) {
                LG.i("accountAvailableAmount = " + bean.accountAvailableAmount)
                LG.i("orderPrice = " + bean.orderPrice)
                // For example, a balance of 100 against an order price of 88 sends request 20 with
                // the order number, while 50 against 88 only shows a toast. The dialog closes in
                // both cases.
                if (bean.accountAvailableAmount >= bean.orderPrice) {
                    val map = HashMap<String, Any?>()
                    map["orderNo"] = bean.orderNo
                    mPresenter.getRequestAsJsonObject(20, NetWorkManager.URLJsonObjectKey.setBalancePayOrder, map)
                } else {
                    LG.i("余额不足")
                    ToastUtil.show(this, "余额不足！")
                }
            } else {
                // WeChat and Alipay go through the presenter with the order number and payType;
                // onSuccess code 2 then reads payType to pick the SDK.
                orderDetailsPresenter.payOrderApp(bean.orderNo, payType)
            }
            normalListDialog.dismiss()
        })
    }

    /**
     * MessagePay is posted through EventBus; the MAIN thread mode lets this handler use the
     * handler and start activities directly. Only payed true acts, with the same delayed move to
     * PayEndActivity as code 20.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessagePay) {
        Log.i("TAG", "onMessageEvent")
        if (event.payed) {
            mHandler.postDelayed({
                setIntent(Intent(this, PayEndActivity::class.java))
                intent.putExtra("cardId", bean.orderSubDetails!!.goodsSkuId)
                intent.putExtra("orderNo", bean.orderNo)
                startActivity(intent)
                finish()
            }, 2000)
        }
    }
}
