/*
 * Shows a coupon screen for one card: the card id comes from the intent extra "id" (0 when
 * absent), and a presenter created with this activity is asked for that card's coupons.
 */
package com.quaberex.meiye.Activity

import androidx.recyclerview.widget.RecyclerView

import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.mvp.presenter.CouponPresenter

class CouponActivity : SlidingActivity() {

    private var coupon_recycler: RecyclerView? = null
    private var couponPresenter: CouponPresenter? = null
    private var cardId = 0
    override fun setContentView(): Int {
        return R.layout.activity_coupon
    }

    override fun onResumeView() {
        top_title?.text = "优惠券"
        coupon_recycler = findViewById(R.id.coupon_recycler)
        cardId = intent.getIntExtra("id", 0)
        couponPresenter =  CouponPresenter(this)
        couponPresenter?.chooseCoupon(cardId)
    }

    override fun onSuccess(type: Int, obj: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter along with the screen.
        couponPresenter?.despose()
    }
}
