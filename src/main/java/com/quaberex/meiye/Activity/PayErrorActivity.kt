/*
 * Shows a payment result for an order: each resume binds the layout, sets the title and back
 * button, reads orderNo from the intent and asks the presenter for that order under request type
 * 1. onSuccess parses the reply into an OrderBean and sets isLoaded, which the order link checks
 * before opening OrderDetailsActivity with the bean's orderId.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.OrderBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.databinding.ActivityPayErrorBinding

class PayErrorActivity : SlidingActivity() {

    private val inflate: ActivityPayErrorBinding by lazy {
        ActivityPayErrorBinding.inflate(layoutInflater)
    }
    private var orderNo = ""

    override fun setContentView(): Int {
        return R.layout.activity_pay_error
    }
    /**
     * Assigned only in onSuccess for type 1; reading it earlier throws, so the click handler waits
     * for isLoaded.
     */
    private lateinit var bean: OrderBean
    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text="支付结果"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        orderNo = intent.getStringExtra("orderNo").toString()
        val args = LinkedHashMap<String, Any>()
        args["orderNo"] =orderNo
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getAfterPaymentOrder,
            args
        )
        initEnt()
    }

    fun initEnt() {
        inflate.txtOrder.setOnClickListener {
            if (isLoaded){
                val intent = Intent(this, OrderDetailsActivity::class.java)
                intent.putExtra("id",bean.orderId)
                startActivity(intent)
                // This screen closes once the order details are opened, so going back does not
                // return to it.
                finish()
            }
        }
    }


    override fun startForInt(): Boolean {
        return false
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onSuccess(type: Int, data: Any?) {
        super.onSuccess(type, data)
        if (type== 1){
            bean = JsonUtil.fromJson("$data",OrderBean::class.java) as OrderBean
            isLoaded = true
        }
    }
}
