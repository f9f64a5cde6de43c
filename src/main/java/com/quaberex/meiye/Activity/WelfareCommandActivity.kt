/*
 * Lets the user type a lucky-bag command, sends it to the server, and shows either a red packet or
 * a coupon that the command unlocks. The screen is five panels (error, start, result, red packet,
 * coupon) whose visibility each state step sets all together. Requests go through mPresenter with
 * code 10 for the command lookup and 20 for claiming a coupon, and the reply comes back to
 * onSuccess under the same code. A red-packet result starts a six-second countdown that opens the
 * unwrap popup, and a MessageRedPacketGet event from EventBus marks the packet as received and
 * redraws it.
 */
package com.quaberex.meiye.Activity

import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import com.google.gson.JsonObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.AdapterBuild
import com.quaberex.meiye.Bean.CouponBean
import com.quaberex.meiye.Bean.RedPacketBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageRedPacketGet
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityWelfareCommandBinding
import com.quaberex.meiye.views.PopWindows.RedPacketGetPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WelfareCommandActivity : SlidingActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onResumeView, so every view
     * reference below goes through this one binding.
     */
    private val inflate: ActivityWelfareCommandBinding by lazy {
        ActivityWelfareCommandBinding.inflate(layoutInflater)
    }

    private var isLoaded = false
    /**
     * Kept so that any running countdown can be cancelled before a new one starts, on reset, on an
     * early tap, or on destroy, which leaves at most one countdown pending.
     */
    private var killTimer: CountDownTimer? = null
    private var redPacket: RedPacketBean? = null
    private var coupon: CouponBean? = null

    override fun setContentView(): Int {
        return R.layout.activity_welfare_command
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "福袋口令"
        inflate.includeTop.toBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               finish()
            }

        })
        initEnt()

        // A countdown left over from an earlier result is stopped so its onFinish cannot open the
        // popup over the fresh start panel.
        if (killTimer != null) {
            killTimer!!.cancel()
            killTimer = null
        }
        inflate.linearError.setVisibility(View.GONE)
        inflate.linearStart.setVisibility(View.VISIBLE)
        inflate.linearResult.setVisibility(View.GONE)
        inflate.linearRedPacket.setVisibility(View.GONE)
        inflate.linearCoupon.setVisibility(View.GONE)
        // greenrobot EventBus throws if the same subscriber is registered twice, so the check
        // guards repeated runs of onResumeView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Cancelling the timer stops onFinish from showing a popup on a destroyed window, and
     * unregistering ends event delivery to this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (killTimer != null) {
            killTimer!!.cancel()
            killTimer = null
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun startForInt(): Boolean {
        return false
    }

    fun initEnt() {
        inflate.txtSand.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An empty or whitespace-only command sends no request and only shows an error on
                // the field.
                if (!inflate.etCommand.getText().isNullOrBlank()) {
                    val map = HashMap<String, Any>()
                    map["bagWord"] = inflate.etCommand.getText().toString()
                    // Code 10 makes the reply land in the first branch of onSuccess.
                    mPresenter.getRequestAsJsonObject(
                        10,
                        NetWorkManager.URLJsonObjectKey.getBagWord,
                        map
                    )
                } else {
                    inflate.etCommand.setError("福袋口令不能为空")
                }
            }

        })
        inflate.txtAgain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Going back to the start panel also stops the countdown, so the popup cannot
                // appear after the reset.
                if (killTimer != null) {
                    killTimer!!.cancel()
                    killTimer = null
                }
                inflate.linearError.setVisibility(View.GONE)
                inflate.linearStart.setVisibility(View.VISIBLE)
                inflate.linearResult.setVisibility(View.GONE)
                inflate.linearRedPacket.setVisibility(View.GONE)
                inflate.linearCoupon.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Used both for a fresh lookup result and after the received event, so it redraws the whole
     * red-packet panel from the redPacket field. A receiveType of "1" shows the success label, and
     * any other value, including a null packet, clears it.
     */
    private fun initRedPacket() {
        inflate.linearError.setVisibility(View.GONE)
        inflate.linearStart.setVisibility(View.GONE)
        inflate.linearResult.setVisibility(View.VISIBLE)
        inflate.linearRedPacket.setVisibility(View.VISIBLE)
        inflate.linearCoupon.setVisibility(View.GONE)
        inflate.txtCommand.setText(inflate.etCommand.getText().toString())
        if (redPacket?.receiveType == "1") {
            //已领取
            inflate.txtSuccess.text = "领取成功"
        } else {
            //未领取
            inflate.txtSuccess.text = ""
        }
        AdapterBuild.setItemMyRedPacket(this, inflate.includeRedPacket, redPacket)
        inflate.includeRedPacket.txtGet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opening the packet early cancels the countdown, so the popup is not shown a
                // second time when the timer ends.
                if (killTimer != null) {
                    killTimer!!.cancel()
                    killTimer = null
                }
                val redPacketGetPopup = RedPacketGetPopup(this@WelfareCommandActivity)
                redPacketGetPopup.setRedPacket(redPacket)
                redPacketGetPopup.showAtLocation(inflate.main, Gravity.CENTER, 0, 0)
            }

        })
    }

    /**
     * Draws the coupon result from the coupon field. It is called again after a successful claim,
     * when userCoupon has been set to "1" and the success label appears.
     */
    private fun initCoupon() {
        inflate.linearError.setVisibility(View.GONE)
        inflate.linearStart.setVisibility(View.GONE)
        inflate.linearResult.setVisibility(View.VISIBLE)
        inflate.linearRedPacket.setVisibility(View.GONE)
        inflate.linearCoupon.setVisibility(View.VISIBLE)
        inflate.txtCommand.setText(inflate.etCommand.getText().toString())
        if (coupon?.userCoupon == "1") {
            //已领取
            inflate.txtSuccess.text = "领取成功"
        } else {
            //未领取
            inflate.txtSuccess.text = ""
        }
        AdapterBuild.setItemCoupon(this, inflate.includeCoupon, coupon)
        inflate.includeCoupon.txtLing.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val map = HashMap<String, Any>()
                map["couponId"] = "${coupon?.id}"
                // Code 20 routes the claim reply to the second branch of onSuccess.
                mPresenter.getRequestAsJsonObject(
                    20,
                    NetWorkManager.URLJsonObjectKey.getCoupon,
                    map
                )
            }

        })
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            10 -> {
                val obj = data as JsonObject
                // A type of "1" means a red packet and "2" means a coupon. A missing or other type
                // leaves the screen as it was.
                if (obj.has("type")) {
                    val resultType = obj.get("type").asString
                    if (resultType == "1") {
                        // Without a redPacket key the field keeps whatever packet an earlier
                        // lookup stored.
                        if (obj.has("redPacket")) {
                            redPacket = JsonUtil.fromJson(
                                obj.get("redPacket").toString(),
                                RedPacketBean::class.java
                            )
                        }

                        initRedPacket()
                        if (killTimer != null) {
                            killTimer!!.cancel()
                            killTimer = null
                        }
                        // The timer runs 6000 ms with 1000 ms ticks. Integer division gives the
                        // label, so 5400 ms left shows "去拆红包(5S)". When it finishes it opens the
                        // same popup as tapping the button.
                        killTimer =
                            object : CountDownTimer((1000 * 6).toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    inflate.includeRedPacket.txtGet.text =
                                        "去拆红包(${millisUntilFinished / 1000}S)"
                                }

                                override fun onFinish() {
                                    val redPacketGetPopup =
                                        RedPacketGetPopup(this@WelfareCommandActivity)
                                    redPacketGetPopup.setRedPacket(redPacket)
                                    redPacketGetPopup.showAtLocation(
                                        inflate.main,
                                        Gravity.CENTER,
                                        0,
                                        0
                                    )
                                }
                            }.start()
                    } else if (resultType == "2") {
                        if (obj.has("coupon")) {
                            coupon = JsonUtil.fromJson(
                                obj.get("coupon").toString(),
                                CouponBean::class.java
                            )
                        }
                        initCoupon()
                    }
                }
            }
            // A claim succeeded, so the coupon is marked as received locally and redrawn without
            // fetching it again.
            20 -> {
                coupon?.userCoupon = "1"
                initCoupon()
            }
        }
    }

    /**
     * Any failed request, lookup or claim, swaps every panel for the error panel. txtAgain returns
     * to the start panel.
     */
    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        inflate.linearError.setVisibility(View.VISIBLE)
        inflate.linearStart.setVisibility(View.GONE)
        inflate.linearResult.setVisibility(View.GONE)
        inflate.linearRedPacket.setVisibility(View.GONE)
        inflate.linearCoupon.setVisibility(View.GONE)
    }

    /**
     * Errors follow the same path as failures, so both end on the error panel.
     */
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        inflate.linearError.setVisibility(View.VISIBLE)
        inflate.linearStart.setVisibility(View.GONE)
        inflate.linearResult.setVisibility(View.GONE)
        inflate.linearRedPacket.setVisibility(View.GONE)
        inflate.linearCoupon.setVisibility(View.GONE)
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the view updates in initRedPacket
     * need. When redPacket is null, only the redraw runs, and the label stays empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRedPacketGet) {
        LG.i("MessageRedPacketGet")
        if (redPacket != null) {
            redPacket!!.receiveType = "1"
        }
        initRedPacket()
    }
}
