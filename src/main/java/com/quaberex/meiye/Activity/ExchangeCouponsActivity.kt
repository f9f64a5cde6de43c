/*
 * Lists electronic coupons that can be bought with the user's bean balance and handles exchanging
 * them. Setup in onResumeView binds the list, reads the balance bean from the intent, creates the
 * presenter and registers for EventBus messages. Every resume asks the presenter for the coupon
 * list with tag 2. An exchange message opens a confirm dialog whose confirm button sends a tag-3
 * request. onSuccess routes results by those tags, and a tag-3 success stores the new balance and
 * refetches the list.
 */
package com.quaberex.meiye.Activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.fastjson.JSONException
import com.flyco.animation.BaseAnimatorSet
import com.flyco.animation.BounceEnter.BounceTopEnter
import com.flyco.animation.SlideExit.SlideBottomExit
import com.flyco.dialog.widget.NormalDialog
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.ExchangeCouponsAdapter
import com.quaberex.meiye.Bean.BeanAccountBean
import com.quaberex.meiye.Bean.PlatformBean
import com.quaberex.meiye.Message.MessageUseBeanforCoupon
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.mvp.presenter.UserCouponListPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ExchangeCouponsActivity : SlidingActivity() {

    private var onPause = false

    private var userCouponListPresenter: UserCouponListPresenter? = null
    private var all_recycler: RecyclerView? = null
    private var txt_empty: TextView? = null
    private var txt_exchange_bean_num: TextView? = null
    private var adapter: ExchangeCouponsAdapter? = null

    private var beanBean: BeanAccountBean? = null

    private var state: String? = null

    private var page = 1
    private var total = 0
    private var list: ArrayList<PlatformBean>? = null

    override fun onResumeView() {
        all_recycler = findViewById(R.id.all_recycler)
        txt_empty = findViewById(R.id.txt_empty)
        txt_exchange_bean_num = findViewById(R.id.txt_exchange_bean_num)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        all_recycler?.layoutManager = layoutManager
        (all_recycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = ExchangeCouponsAdapter(this)
        all_recycler?.adapter = adapter

        // If the extra is missing this is null, and the label falls back to a zero count instead
        // of dereferencing it.
        beanBean = intent.getSerializableExtra("BeanAccountBean") as BeanAccountBean?

        if (beanBean != null) {
            txt_exchange_bean_num?.text = "可用青春豆${Utils.format0(beanBean?.accountAvailableAmount)}个"
        } else {
            txt_exchange_bean_num?.text = "可用青春豆0个"
        }

        top_title?.text = "兑换电子券"

        userCouponListPresenter = UserCouponListPresenter(this)

        // EventBus throws when the same subscriber is registered twice, so registration is guarded
        // in case this setup runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        initEnt()

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume keeps the list current after returning from other screens;
        // tag 2 routes the reply to the list branch of onSuccess.
        userCouponListPresenter?.getElectronicCoupons(2)
    }

    override fun onPause() {
        super.onPause()
        onPause = true

        ToastUtil.cancle()
    }

    override fun onDestroy() {
        super.onDestroy()
        onPause = false
        userCouponListPresenter?.despose()

        // Unregistering here pairs with the registration in onResumeView so no events are
        // delivered after destroy.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The type argument is the tag given to the presenter call: 2 for the coupon list, 3 for an
     * exchange. Only the fastjson and org.json JSON exceptions are caught.
     */
    override fun onSuccess(type: Int, any: Any?) {

        try {

            if (type == 2) {
                val jsonObject = JSONObject(any.toString())
                // The org.json object only extracts the "list" array, which fastjson then maps
                // into PlatformBean items.
                list = com.alibaba.fastjson.JSONObject.parseArray(jsonObject.getJSONArray("list").toString(), PlatformBean::class.java) as ArrayList<PlatformBean>

                if(list!!.size > 0){
                    all_recycler?.visibility = View.VISIBLE
                    txt_empty?.visibility = View.GONE
                    adapter?.setDataNotify(list)
                }else{
                    all_recycler?.visibility = View.GONE
                    txt_empty?.visibility = View.VISIBLE
                }

            } else if (type == 3) {
                // 调用接口兑换完电子券之后，重新获取电子券
                ToastUtil.show(this, "兑换成功！！")
                LG.i("data = $any")
                val data = JSONObject(any.toString())
                val num = data.getDouble("accountAvailableAmount")
                LG.i("num = $num")
                // The balance from the response is also stored in beanBean, so the held bean
                // matches the label.
                beanBean?.accountAvailableAmount = num
                txt_exchange_bean_num?.text = "可用青春豆${Utils.format0(num)}个"
                userCouponListPresenter?.getElectronicCoupons(2)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For [3, 7, 2] this returns 7, and for an empty array it returns Integer.MIN_VALUE.
     */
    private fun getMaxElem(arr: IntArray): Int {
        var maxElem = Integer.MIN_VALUE
        for (n in arr) {
            if (n > maxElem) {
                maxElem = n
            }
        }
        return maxElem
    }

    private fun setAncestralRecyclerCenterHor(num: Int, itemWight: Int, view: View) {
        // With a width of 1000, an item width of 200 and a num of 3, the offset is 400, all
        // applied as left padding; a zero or negative offset resets the padding.
        val offset: Int = view.width  - itemWight * num
        if (offset > 0) {
            view.setPadding(offset, 0, 0, 0)
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }

    private fun initEnt() {
    }

    /**
     * 使用青春豆兑换电子券
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageUseBeanforCoupon) {
        // The cost is couponNum times beans, so 2 coupons at 50 beans each asks about 100 beans.
        val str: String = "是否使用" + event.couponNum * event.beans + "个青春豆兑换${event.couponNum}张${event.couponName}?"
        val bottomIn: BaseAnimatorSet = BounceTopEnter()
        val bottomOut: BaseAnimatorSet = SlideBottomExit()
        val dialog = NormalDialog(this)
        dialog.content(str)
            .showAnim(bottomIn)
            .dismissAnim(bottomOut)
            .style(1)
            .show()

        // The first listener only closes the dialog; the second sends the exchange request and
        // then closes it.
        dialog.setOnBtnClickL(
            {
                dialog.dismiss()
            },
            {
                // Tag 3 makes the reply update the balance in onSuccess.
                userCouponListPresenter!!.giveThirdCouponByUser(3, event.couponId, event.couponNum)

                dialog.dismiss()
            }
        )
    }


    override fun setContentView(): Int {
        return R.layout.activity_exchange_coupons
    }
}
