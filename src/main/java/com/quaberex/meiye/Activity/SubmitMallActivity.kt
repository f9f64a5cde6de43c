/*
 * Drives an order confirmation screen for one item given by the "carId" extra. It loads an order
 * preview, the user's coupons and red packets, lets the user change quantity, discounts, bean use,
 * address and payment method, then submits and pays. Every change goes back through
 * SubmitMallPresenter.upOrder with the current sum, isUseBean, couponId and recordId. onSuccess
 * types 1 and 10 replace bean and redraw the screen through initData and setCoupon. Submitting
 * runs type 2, then either a balance-pay request (type 20) or payment parameters (type 3). Most
 * click handlers wait for isLoaded because they read bean.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.SubmitTaskAdapter
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.Bean.PayBean
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.Bean.SubmitMallBean
import com.quaberex.meiye.Bean.UserAddressBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Listener.ItemClickListener
import com.quaberex.meiye.Message.MessagePay
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivitySubmitMallBinding
import com.quaberex.meiye.mvp.presenter.SubmitMallPresenter
import com.quaberex.meiye.payAli.AliPayTools
import com.quaberex.meiye.views.PopWindows.CouponPopupWindow
import com.quaberex.meiye.views.PopWindows.SubmitRedPacketPop
import com.quaberex.meiye.widget.LoadingDialog
import com.quaberex.meiye.wxapi.WxShareUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class SubmitMallActivity : SlidingActivity() {
    private var submitMallPresenter: SubmitMallPresenter? = null
    private lateinit var inflate: ActivitySubmitMallBinding
    /**
     * Item id read from the "carId" extra; sent as "cardId" in the red packet query and passed to
     * PayEndActivity under "cardId".
     */
    private var carId = 0
    /**
     * Address returned by the picker; once set it takes precedence over bean.userAddress for
     * display and for the addressId sent on submit.
     */
    private var userAddress: UserAddressBean? = null
    /**
     * Payment method: 1 and 2 choose between the two app payment branches in onSuccess type 3, 5
     * pays from the account balance; starts at 1.
     */
    private var payType = 1
    /**
     * Quantity sent with every upOrder call; the +/- buttons change it before the reply, and it is
     * resynced from bean.goodsNum in initData or after a failed type 10 request.
     */
    private var sum = 1
    /**
     * Sent to upOrder as a Boolean and to subOrder as 1 when true, 2 when false.
     */
    private var isUseBean = true
    private var popup: CouponPopupWindow? = null
    /**
     * -2 means no automatic pick has run yet, -1 means no coupon, any other value is an index into
     * couList; redPacketPosition uses the same scheme for redList.
     */
    private var couponPosition = -2
    private var redPacketPosition = -2
    /**
     * Latest order preview; being lateinit, reading it before the first type 1 or 10 response
     * would throw, which the isLoaded checks in onClick prevent.
     */
    private lateinit var bean: SubmitMallBean
    /**
     * Set from the type 2 response and reused by the balance-pay request and by both result
     * screens.
     */
    private var orderNo: String? = null
    private var isPay = false
    private var adapter: SubmitTaskAdapter? = null
    /**
     * 0 means no coupon, otherwise the id of couList[couponPosition]; recordId plays the same role
     * for red packets.
     */
    private var couponId = 0
    /**
     * Both lists stay null until their responses (types 4 and 5) arrive, and setCoupon does
     * nothing until both are present.
     */
    private var couList: ArrayList<CouponBean>? = null
    private var redList: ArrayList<RedPacketBean>? = null
    private var recordId = 0
    private var redPacketPop: SubmitRedPacketPop? = null
    private var dialog: LoadingDialog? = null
    private var integral = 0
    /**
     * Empty until initData has run once; onSuccess types 4 and 5 treat a non-empty value as the
     * sign that bean exists before calling setCoupon.
     */
    private var mPrice = ""
    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_submit_mall
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // sum goes back to 1 on each resume; the next order response overwrites it with
        // bean.goodsNum in initData.
        sum = 1
        integral = 0
    }

    override fun onResumeView() {
        // Built once: back from the address picker, the remark and the pay method stay.
        if (::inflate.isInitialized) return
        inflate = ActivitySubmitMallBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "提交订单"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        submitMallPresenter = SubmitMallPresenter(this)
        carId = intent.getIntExtra("carId", 0)
        // Registered once here and unregistered in onDestroy; MessagePay events arrive in
        // onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = SubmitTaskAdapter(
            this,
            false
        )
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerSubmitTask.layoutManager = manager
        inflate.recyclerSubmitTask.adapter = adapter
    }

    /**
     * Runs each time the screen becomes visible again, including after the address picker returns,
     * so the preview, coupons and red packets are all fetched again; it reads inflate, which
     * onResumeView must already have built.
     */
    override fun onStart() {
        super.onStart()
        // A new dialog is built on every onStart; it is shown on submit and dismissed by responses
        // and failures.
        dialog = LoadingDialog.Builder(this)
            .setCancelOutside(false)
            .setCancelable(true)
            .create()
        // Code 1 is the initial load, whose failure closes the screen in onFails/onError; code 10
        // is used for every later recalculation.
        submitMallPresenter?.upOrder(1, carId, sum, isUseBean, couponId, recordId)
        inflate.txtSum.text = sum.toString()
        submitMallPresenter?.chooseCoupon(carId)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["cardId"] = carId
        // Requested with code 5, the type onSuccess parses into redList.
        mPresenter.getRequestAsJsonArray(
            5,
            NetWorkManager.URLJsonArrayKey.getUserPacketList,
            map
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when opening MyAddressActivity from the address row.
        if (RESULT_OK == resultCode && 100 == requestCode) {
            // The chosen address replaces the order's default from here on, both in initData and
            // in the addressId sent by sub_order.
            userAddress = data?.getSerializableExtra("address") as UserAddressBean
            inflate.txtSubmitMallUserAddressInfo.text = String.format(
                "%s",
                (userAddress?.userName + ',' + userAddress?.userPhone + " \n" + userAddress?.provinceName
                        + userAddress?.cityName + userAddress?.districtName + userAddress?.addressDetails)
            )
        }
    }

    fun onClick(view: View) {
        LG.i("onClick")
        when (view.id) {
            R.id.img_canl -> {
                // Quantity never drops below 1; the pre-decrement changes sum before the request,
                // and a failed type 10 reply restores bean.goodsNum.
                if (sum == 1) return
                submitMallPresenter?.upOrder(10, carId, --sum, isUseBean, couponId, recordId)
            }
            R.id.img_add -> {
                // No upper bound here; the reply's goodsNum is copied back into sum by initData.
                submitMallPresenter?.upOrder(10, carId, ++sum, isUseBean, couponId, recordId)
            }
            R.id.relative_red_packet -> {
                // Clicks that read bean are ignored until the first order response has set
                // isLoaded.
                if (!isLoaded) return
                LG.i("redList.size = ${redList?.size}")
                LG.i("recordId = $recordId")
                LG.i("bean.packetComparePrice = ${bean.packetComparePrice}")
                // The pop gets packetComparePrice and the current recordId; its choice comes back
                // through redPacketListener as a position, -1 meaning none.
                if (redList != null && redList!!.size > 0) {
                    redPacketPop = SubmitRedPacketPop(
                        this,
                        redList,
                        bean.packetComparePrice,
                        redPacketListener,
                        recordId
                    )
                    LG.i("redPacketPop show")
                    redPacketPop?.showAtLocation(inflate.linerContent, Gravity.BOTTOM, 0, 0)
                } else {
                    ToastUtil.show(this, "暂无可使用的红包")
                }
            }
            R.id.relat_submit_mall_use_bean -> {
                if (!isLoaded) return
                // The bean deduction changes, so the order is recalculated with the new flag.
                isUseBean = !isUseBean
                if (isUseBean) {
                    inflate.imgSubmitMallBeanSelected.setImageResource(R.mipmap.icon_checkbox_se_red)
                } else {
                    inflate.imgSubmitMallBeanSelected.setImageResource(R.mipmap.icon_checkbox_no)
                }
                submitMallPresenter?.upOrder(10, carId, sum, isUseBean, couponId, recordId)
            }
            R.id.liner_content -> {
                if (!isLoaded) return
                if (couList != null && couList!!.size > 0) {
                    // The pop gets the original price as formatted text and the current couponId;
                    // its choice comes back through couponListener.
                    popup = CouponPopupWindow(
                        this,
                        couList,
                        Utils.format2(bean.orderOldPrice),
                        couponListener,
                        couponId
                    )
                    popup?.showAtLocation(inflate.linerContent, Gravity.BOTTOM, 0, 0)
                } else {
                    ToastUtil.show(this, "暂无可使用的优惠券")
                }
            }
            R.id.relat_weichat_apy -> {
                if (!isLoaded) return
                // Choosing payType 1 or 2 re-enables the submit button, which the balance option
                // may have disabled.
                payType = 1
                inflate.imgWeichatApy.setImageResource(R.mipmap.icon_checkbox_se_red)
                inflate.imgAliApy.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.imgBalance.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.subOrder.text = "去支付"
                inflate.subOrder.setBackgroundResource(R.drawable.shape_but_tag)
                inflate.subOrder.isClickable = true
            }
            R.id.relat_ali_apy -> {
                if (!isLoaded) return
                payType = 2
                inflate.imgWeichatApy.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.imgAliApy.setImageResource(R.mipmap.icon_checkbox_se_red)
                inflate.imgBalance.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.subOrder.text = "去支付"
                inflate.subOrder.setBackgroundResource(R.drawable.shape_but_tag)
                inflate.subOrder.isClickable = true
            }
            R.id.relat_balance -> {
                if (!isLoaded) return
                payType = 5
                inflate.imgWeichatApy.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.imgAliApy.setImageResource(R.mipmap.icon_checkbox_no)
                inflate.imgBalance.setImageResource(R.mipmap.icon_checkbox_se_red)
                // Balance pay needs accountAvailableAmount to cover orderPrice; e.g. 30.0
                // available against 45.5 shows the insufficient-balance label and disables the
                // button. initData repeats this check after each recalculation.
                if (bean.accountAvailableAmount < bean.orderPrice) {
                    inflate.subOrder.text = "余额不足"
                    inflate.subOrder.setBackgroundResource(R.drawable.shape_login_f5)
                    inflate.subOrder.isClickable = false
                } else {
                    inflate.subOrder.text = "去支付"
                    inflate.subOrder.setBackgroundResource(R.drawable.shape_but_tag)
                    inflate.subOrder.isClickable = true
                }
            }
            R.id.relat_submit_mall_address -> {
                if (!isLoaded) return
                // The picker opens with type 1 and the current address; the locally picked one is
                // put second so it overwrites the order's default under the same "address" key.
                val intent = Intent(this, MyAddressActivity::class.java)
                intent?.putExtra("type", 1)
                if (bean.userAddress != null) {
                    LG.i("bean.userAddress : " + bean.userAddress)
                    intent?.putExtra("address", bean.userAddress)
                }
                if (userAddress != null) {
                    LG.i("bean.userAddress : $userAddress")
                    intent?.putExtra("address", userAddress)
                }
                // The result arrives in onActivityResult with request code 100.
                startActivityForResult(intent, 100)
            }
            R.id.sub_order -> {
                LG.i("sub_order")
                if (!isLoaded) {
                    LG.i("no load")
                    return
                }
                // Submitting requires a logged-in user; otherwise the login prompt is shown and
                // nothing is sent.
                if (MyApp.getInst().isLogin) {
                    // Re-checks the balance so payType 5 does not submit while the balance is
                    // below orderPrice.
                    if (payType == 5
                        && bean.accountAvailableAmount < bean.orderPrice
                    ) {
                        return
                    }
                    // Category "1" orders need a delivery address: the picked address wins over
                    // the order's default, and other categories send 0 as addressId.
                    if ("1" == bean.categoryType) {
                        if (bean.userAddress == null && userAddress == null) {
                            ToastUtil.show(this, "请选择收货地址！")
                            return
                        }
                        // The dialog stays up until the type 2 response or a failure dismisses it.
                        dialog?.show()
                        if (submitMallPresenter != null) submitMallPresenter!!.subOrder(
                            bean.cardId, sum, couponId, if (userAddress == null) bean.userAddress!!.addressId else userAddress!!.addressId, if (isUseBean) 1 else 2, recordId, payType, inflate.etRemark.text.toString()
                        )
                    } else {
                        dialog?.show()
                        if (submitMallPresenter != null) submitMallPresenter!!
                            .subOrder(bean.cardId, sum, couponId, 0, if (isUseBean) 1 else 2, recordId,
                                payType, inflate.etRemark.text.toString()
                            )
                    }
                } else {
                    MyApp.getInst().showLogin()
                }
            }
        }
    }

    // On first load picks the largest applicable coupon and red packet, otherwise shows the current ones;
    // re-requests the order when a selection was made automatically
    private fun setCoupon() {
        // Needs both lists, so whichever of the order, coupon and red packet responses arrives
        // last triggers the automatic pick.
        if (couList == null || redList == null) return
        var isSet = false
        if (couponPosition == -2 && couList != null) {
            couponPosition = -1
            var maxPrice = 0.0
            for (i in couList!!.indices) {
                // A coupon qualifies when orderOldPrice reaches its fullPrice, and ">=" lets a
                // later equal couponPrice win. Example: orderOldPrice 100 with coupons (fullPrice
                // 50, price 10), (120, 30), (80, 10) picks index 2, since index 1 does not qualify
                // and index 2 ties index 0.
                if (bean.orderOldPrice >= couList!![i].fullPrice) {
                    if (couList!![i].couponPrice >= maxPrice) {
                        couponPosition = i
                        couponId = couList!![couponPosition].id
                        maxPrice = couList!![couponPosition].couponPrice
                        isSet = true
                    }
                }
            }
            // -1 means nothing qualified; the label then offers a choice or says none are usable
            // when the list is empty.
            when (couponPosition) {
                -1 -> {
                    inflate.txtCouponPrice.text = ""
                    if (couList == null || couList!!.size <= 0) {
                        inflate.txtCouponPrice.text = "暂无可使用的优惠券"
                    } else {
                        inflate.txtCouponPrice.text = "选择优惠券"
                    }
                }
            }
        } else {
            // After the first pick the label follows the latest response: the coupon shows as
            // "-¥price" and "满fullPrice减price" only if bean.couponPrice is positive and couponId
            // is set, otherwise the selection is cleared to none.
            if (bean.couponPrice > 0 && couponId > 0) {
                inflate.txtCouponPrice.text =
                    String.format("-¥" + Utils.format2(couList!![couponPosition].couponPrice))
                inflate.txtCouponType.text = String.format(
                    "满" + Utils.format2(couList!![couponPosition].fullPrice) + "减" + Utils.format2(
                        couList!![couponPosition].couponPrice
                    )
                )
            } else {
                couponPosition = -1
                couponId = 0
                inflate.txtCouponPrice.text = ""
                if (couList == null || couList!!.size <= 0) {
                    inflate.txtCouponPrice.text = "暂无可使用的优惠券"
                } else {
                    inflate.txtCouponPrice.text = "选择优惠券"
                }
            }
        }
        LG.i("redPacketPosition = $redPacketPosition")
        LG.i("recordId = $recordId")
        if (redPacketPosition == -2 && redList != null) {
            var maxPrice = 0.0
            redPacketPosition = -1
            for (i in redList!!.indices) {
                // Red packets are matched against packetComparePrice rather than orderOldPrice,
                // with the same largest-amount, later-tie-wins rule.
                if (bean.packetComparePrice >= redList!![i].fullAmount) {
                    LG.i("maxPrice $maxPrice")
                    LG.i("redList!![i].packetAmount " + redList!![i].packetAmount)
                    if (redList!![i].packetAmount >= maxPrice) {
                        redPacketPosition = i
                        recordId = redList!![redPacketPosition].recordId
                        maxPrice = redList!![redPacketPosition].packetAmount
                        isSet = true
                    }
                }
            }
            if (redPacketPosition == -1) {
                if (redList == null || redList!!.size <= 0) {
                    inflate.txtRedPacketPrice.text = "暂无可使用的红包"
                } else {
                    inflate.txtRedPacketPrice.text = "选择红包"
                }
            }
        } else {
            LG.i("bean.packetAmount = " + bean.packetAmount)
            LG.i("recordId = $recordId")
            // Unlike the coupon label, the shown amount comes from bean.packetAmount in the latest
            // order response.
            if (bean.packetAmount > 0 && recordId > 0) {
                inflate.txtRedPacketPrice.text =
                    String.format("-¥" + Utils.format2(bean.packetAmount))
            } else {
                redPacketPosition = -1
                recordId = 0
                if (redList == null || redList!!.size <= 0) {
                    inflate.txtRedPacketPrice.text = "暂无可使用的红包"
                } else {
                    inflate.txtRedPacketPrice.text = "选择红包"
                }
            }
        }
        // Only an automatic pick re-requests the order; the reply reaches setCoupon again through
        // initData, but both positions are no longer -2, so no further request is sent.
        if (isSet) {
            submitMallPresenter?.upOrder(10, carId, sum, isUseBean, couponId, recordId)
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        val msg = data.toString()
        LG.i("type : $type")
        try {
            // Types: 1 and 10 order preview, 2 order created, 3 payment parameters, 4 coupons, 5
            // red packets, 20 balance payment done.
            when (type) {
                1 -> {
                    dialog?.dismiss()
                    bean = JSONObject.parseObject(msg, SubmitMallBean::class.java)
                    initData()
                    // isLoaded is set after initData, so clicks stay ignored during the first
                    // redraw.
                    isLoaded = true
                }
                10 -> {
                    dialog?.dismiss()
                    bean = JSONObject.parseObject(msg, SubmitMallBean::class.java)
                    initData()
                    isLoaded = true
                }
                2 -> {
                    val jsonObject = org.json.JSONObject(msg)
                    val code = jsonObject.optString("payCode")
                    orderNo = jsonObject.optString("orderNo")
                    dialog!!.dismiss()
                    // payCode "0" is treated as already paid: a success toast, then PayEndActivity
                    // after 2 seconds; any other code goes on to balance pay for payType 5 or to
                    // payOrderApp otherwise.
                    if ("0" == code) {
                        ToastUtil.show(this, "支付成功")
                        mHandler.postDelayed({
                            intent = Intent(this, PayEndActivity::class.java)
                            intent?.putExtra("cardId", carId)
                            intent?.putExtra("orderNo", orderNo)
                            startActivity(intent)
                            finish()
                        }, 2000)
                    } else {
                        if (payType == 5) {
                            val map: MutableMap<String, Any> = HashMap()
                            // Balance payment is requested with code 20 and the new order number.
                            map["orderNo"] = orderNo!!
                            mPresenter.getRequestAsJsonObject(
                                20,
                                NetWorkManager.URLJsonObjectKey.setBalancePayOrder,
                                map
                            )
                        } else {
                            submitMallPresenter?.payOrderApp(orderNo, payType)
                        }
                    }
                }
                3 -> {
                    isPay = true
                    MyApp.getInst().setJump(true)
                    // payType 1 parses the whole reply into PayBean for WxShareUtils.starPay;
                    // every other type passes only the "sign" field to AliPayTools.payV2.
                    if (payType == 1) {
                        val payBean = JSONObject.parseObject(msg, PayBean::class.java)
                        WxShareUtils.starPay(this, payBean)
                    } else {
                        val sign = org.json.JSONObject(msg).optString("sign")
                        AliPayTools(this).payV2(sign)
                    }
                }
                4 -> {
                    // Coupons come wrapped in a "stulist" array; setCoupon runs only once initData
                    // has set mPrice, since it reads bean.
                    couList = JSONArray.parseArray(
                        org.json.JSONObject(msg).getJSONArray("stulist").toString(),
                        CouponBean::class.java
                    ) as ArrayList<CouponBean>
                    if (mPrice != "") setCoupon()
                }
                5 -> {
                    // Red packets come as a bare array, with the same mPrice guard.
                    redList = JSONObject.parseArray(
                        msg,
                        RedPacketBean::class.java
                    ) as ArrayList<RedPacketBean>
                    if (mPrice != "") setCoupon()
                }
                // Same delayed move to PayEndActivity as payCode "0".
                20 -> mHandler!!.postDelayed({
                    intent = Intent(this, PayEndActivity::class.java)
                    intent?.putExtra("cardId", carId)
                    intent?.putExtra("orderNo", orderNo)
                    startActivity(intent)
                    finish()
                }, 2000)
            }
        } catch (e: JSONException) {
            // Only parse errors from either JSON library are caught; a failed parse leaves the
            // previous bean and lists in place.
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * A failed initial load (type 1) closes the screen after 2 seconds; a failed recalculation
     * (type 10) undoes the quantity change by restoring bean.goodsNum, if a bean has been loaded.
     */
    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        dialog?.dismiss()
        if (type == 1) {
            mHandler!!.postDelayed({ finish() }, 2000)
        } else if (type == 10 && ::bean.isInitialized) sum = bean.goodsNum
    }

    /**
     * Handled the same way as onFails.
     */
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        dialog?.dismiss()
        if (type == 1) {
            mHandler!!.postDelayed({ finish() }, 2000)
        } else if (type == 10 && ::bean.isInitialized) sum = bean.goodsNum
    }

    /**
     * Redraws the whole screen from bean after every type 1 or 10 response and ends each quantity
     * round trip by copying goodsNum into sum.
     */
    private fun initData() {
        if ("1" == bean.categoryType) {
            inflate.relatSubmitMallAddress.visibility = View.VISIBLE
            // Address text prefers the picked address, then the order's default, else a prompt to
            // add one.
            if (userAddress != null) {
                inflate.txtSubmitMallUserAddressInfo.text = String.format(
                    "%s",
                    userAddress?.userName + ',' + userAddress?.userPhone + " \n" + userAddress?.provinceName
                            + userAddress?.cityName + userAddress?.districtName + userAddress?.addressDetails
                )
            } else if (bean.userAddress != null) {
                inflate.txtSubmitMallUserAddressInfo.text = String.format(
                    "%s",
                    bean.userAddress.userName + ',' +
                            bean.userAddress.userPhone +
                            " \n" + bean.userAddress?.provinceName + bean.userAddress?.cityName +
                            bean.userAddress?.districtName + bean.userAddress.addressDetails
                )
            } else inflate.txtSubmitMallUserAddressInfo.text = "您还未添加地址，去添加"
        } else {
            inflate.relatSubmitMallAddress.visibility = View.GONE
        }
        inflate.txtBalance.text = "余额支付 （¥" + Utils.format2(bean.accountAvailableAmount) + "）"
        Glide.with(this).load(bean.cardPicture)
            .error(R.mipmap.ic_item_order)
            .into(inflate.subImg!!)
        inflate.subName.text = bean.cardName
        inflate.subPrice.text = bean.priceSum
        inflate.shopPrice.text = String.format("¥" + bean.orderOldPrice)
        // Set before setCoupon runs, so coupon or red packet responses arriving later know bean is
        // ready.
        mPrice = Utils.format2(BigDecimal(bean.orderPrice))
        inflate.txtSum.text = bean.goodsNum.toString()
        sum = bean.goodsNum
        setCoupon()
        inflate.nameSalon.text = bean.salonName
        Glide.with(this).load(bean.salonPicture)
            .error(R.mipmap.ic_menu)
            .into(inflate.imgSalon!!)
        // classIfication "2" shows myIntegral as a deduction; other values only reset integral.
        if ("2" == bean.classIfication) {
            inflate.shopIntegral.text = String.format("-¥" + bean.myIntegral)
        } else {
            integral = 0
        }
        // Checked again because each recalculation can change orderPrice.
        if (payType == 5) {
            if (bean.accountAvailableAmount < bean.orderPrice) {
                inflate.subOrder.text = "余额不足"
                inflate.subOrder.setBackgroundResource(R.drawable.shape_login_f5)
                inflate.subOrder.isClickable = false
            } else {
                inflate.subOrder.text = "去支付"
                inflate.subOrder.setBackgroundResource(R.drawable.shape_but_tag)
                inflate.subOrder.isClickable = true
            }
        }
        if (bean.campaginInfo != null && bean.campaginInfo.size > 0) {
            inflate.recyclerSubmitTask.visibility = View.VISIBLE
            adapter!!.setDataNotify(bean.campaginInfo)
        } else {
            inflate.recyclerSubmitTask.visibility = View.GONE
        }
        // The beans-earned row appears only when skuGiveBean is positive and there is no campaign
        // list.
        if (bean.skuGiveBean > 0) {
            if ((bean.campaginInfo != null && bean.campaginInfo.size > 0)) {
                inflate.relatSubmitMallGetBean.visibility = View.GONE
            } else {
                inflate.relatSubmitMallGetBean.visibility = View.VISIBLE
                inflate.txtMeikaDetailsBeanNum.text =
                    String.format(Utils.format0(BigDecimal(bean.skuGiveBean)))
            }
        } else {
            inflate.relatSubmitMallGetBean.visibility = View.GONE
        }
        // The bean-use row and its checkbox follow isUseBean, which keeps its value across
        // recalculations.
        if (bean.skuUsePrice > 0) {
            inflate.relatSubmitMallUseBean.visibility = View.VISIBLE
            inflate.txtSubmitMallBeanNote.text = bean.skuUseBean
            inflate.txtSubmitMallBeanNum.text = "¥-" + bean.skuUsePrice
            if (isUseBean) {
                inflate.imgSubmitMallBeanSelected.setImageResource(R.mipmap.icon_checkbox_se_red)
            } else {
                inflate.imgSubmitMallBeanSelected.setImageResource(R.mipmap.icon_checkbox_no)
            }
        } else {
            inflate.relatSubmitMallUseBean.visibility = View.GONE
        }
        inflate.commitPrice.text = bean.orderPrice.toString() + ""
    }

    /**
     * Position -1 from the pop clears the coupon (couponId 0); any other position selects that
     * coupon and the order is recalculated. Setting couponPosition also keeps setCoupon from
     * auto-picking again.
     */
    private val couponListener =
        ItemClickListener { view, position ->
            couponPosition = position
            couponId =
                if (couponPosition == -1) 0 else couList!![couponPosition].id
            submitMallPresenter?.upOrder(10, carId, sum, isUseBean, couponId, recordId)
            popup?.dismiss()
        }
    /**
     * Same scheme for red packets, with recordId 0 meaning none.
     */
    private val redPacketListener =
        ItemClickListener { view, position ->
            LG.i("redPacketPosition =$position")
            redPacketPosition = position
            recordId =
                if (redPacketPosition == -1) 0 else redList!![redPacketPosition].recordId
            LG.i("recordId =$recordId")
            submitMallPresenter?.upOrder(10, carId, sum, isUseBean, couponId, recordId)
            redPacketPop?.dismiss()
        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter and the EventBus registration made in onResumeView.
        submitMallPresenter?.dispose()
        ToastUtil.cancle()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; payed opens PayEndActivity after 2 seconds, anything else
     * opens PayErrorActivity at once, both with the orderNo from the type 2 response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessagePay) {
        Log.i("TAG", "onMessageEvent")
        if (event.payed) {
            mHandler.postDelayed({
                intent = Intent(this, PayEndActivity::class.java)
                intent?.putExtra("cardId", carId)
                intent?.putExtra("orderNo", orderNo)
                startActivity(intent)
                finish()
            }, 2000)
        } else {
            intent = Intent(this, PayErrorActivity::class.java)
            intent?.putExtra("orderNo", orderNo)
            startActivity(intent)
            finish()
        }
    }
}
