/*
 * Runs the write-off of one order item, identified by the "code" extra. onResumeView asks the
 * presenter for the order details (type 1). Each reply arrives in onSuccess with its type. Type 1
 * fills the bean and triggers the craftsperson list request (type 2). Type 2 fills craftList and
 * reveals the top-right button that opens OffCraftPopupWindow. Selections made there come back as
 * MessageEmpty events, which redraw the chosen names. The confirm dialog sends offId, a use count
 * and the selected craft ids (type 3). A type 3 success closes the screen after a short delay.
 */
package com.quaberex.meiye.Activity

import android.util.Log
import android.view.Gravity
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.OrderOffGoodsCraftBean
import com.quaberex.meiye.Bean.OrderOffRecordBean
import com.quaberex.meiye.Message.MessageEmpty
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityWriteOffGoodsBinding
import com.quaberex.meiye.mvp.presenter.OffPresenter
import com.quaberex.meiye.views.Dialogs.GeneralDialog
import com.quaberex.meiye.views.PopWindows.OffCraftPopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreWriteOffGoodsActivity: SlidingActivity() {
    /**
     * View binding for this screen, created in onResumeView; the views are reached through it.
     */
    private lateinit var inflate: ActivityWriteOffGoodsBinding
    private lateinit var offPresenter: OffPresenter
    /**
     * The write-off code from the starting intent; it is reused for the craftsperson list request.
     */
    private lateinit var code: String
    /**
     * Filled only by the type 2 reply, so code that runs before that reply checks isInitialized.
     */
    private lateinit var craftList: ArrayList<OrderOffGoodsCraftBean>
    private lateinit var craftPopWin: OffCraftPopupWindow
    /**
     * Order details from the type 1 reply; its offId and storeId feed the later requests.
     */
    private lateinit var bean: OrderOffRecordBean

    override fun setContentView(): Int = R.layout.activity_write_off_goods

    override fun startForInt(): Boolean = false

    override fun enableSliding(): Boolean = false

    override fun onResumeView() {
        inflate = ActivityWriteOffGoodsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "核销商品"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        offPresenter = OffPresenter(this)
        // The string template turns a missing extra into the text "null" instead of a null value.
        code = "${intent.getStringExtra("code")}"
        offPresenter.getOffOrderDetails(1,code)
        initEnt()
        // The isRegistered guard stops a repeat call from registering this activity with EventBus
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        craftPopWin = OffCraftPopupWindow(this)
    }

    private fun initEnt(){
        // The button only becomes visible after a non-empty type 2 reply, and the size check skips
        // the popup for an empty list.
        inflate.includeTop.topRight.setOnClickListener {
            if (craftList.size > 0) {
                craftPopWin.setList(craftList)
                craftPopWin.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
    }

    private fun initData(){
        inflate.txtWriteOffGoodsName.text = bean.goodsName
        inflate.txtWriteOffGoodsTime.text = bean.endTime
        inflate.txtWriteOffGoodsCode.text = bean.offNo
        Glide.with(this).load(bean.goodsImg).error(R.mipmap.ic_item_order).into(inflate.imgWriteOffGoods)
    }

    fun onClick(view: View) {
        when (view.id){
            R.id.txt_write_off_goods_sand -> {
                GeneralDialog(this).setType(1).setTitle("确定进行此次核销操作？")
                    .setOnClickListener {
                        if (it.id == R.id.txt_dialog_sure){
                            val map: MutableMap<String,Any> = mutableMapOf()
                            map["offId"] = bean.offId
                            // Each confirmation uses a count of 1.
                            map["useNum"] = 1
                            val cl: MutableList<Int> = mutableListOf()
                            // If the craft list never arrived, craftIdList is sent as an empty
                            // list.
                            if (::craftList.isInitialized) craftList.forEach {
                                if (it.isSelected) cl.add(it.craftId)
                            }
                            map["craftIdList"] = cl
                            offPresenter.setConfirmOff(3,map)
                        }
                    }.show()
            }
        }
    }


    override fun onSuccess(type: Int, data: Any?) {
        when(type){
            1 -> {
                bean = JSONObject.parseObject("$data", OrderOffRecordBean::class.java)
                // The craft list depends on this order's storeId, so it is requested only after
                // the details are parsed.
                offPresenter.getUserCraftList(2,code,bean.storeId)
                initData()
            }
            2 ->{
                craftList = JSONObject.parseArray("$data", OrderOffGoodsCraftBean::class.java) as ArrayList<OrderOffGoodsCraftBean>
                if (craftList.size > 0){
                    inflate.includeTop.topRight.text = "添加手艺人"
                    inflate.includeTop.topRight.visibility = View.VISIBLE
                }
            }
            3 -> {
                ToastUtil.show(this,"核销成功")
                // The delay keeps the toast visible for 2000 ms before the screen closes.
                mHandler.postDelayed(Runnable { finish() }, 2000L)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        offPresenter.despose()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        // Only a failed detail load (type 1) shows a dialog, and any click on it closes the
        // screen, since nothing can be written off without the bean.
        if (type == 1){
            GeneralDialog(this).setTitle(msg).setType(0).setOnClickListener {
                finish()
            }.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(m: MessageEmpty){
        Log.i("TAG","onMessageEvent")
        // Builds a comma-separated list of selected names, with a comma only before the second and
        // later names; for example, selecting A and C gives "A,C".
        var isEmpty = true
        var stringCraft = ""
        craftList.forEach{
            if (it.isSelected){
                if (isEmpty) {
                    stringCraft += it.userName
                    isEmpty = false
                }else stringCraft += ",${it.userName}"
            }
        }

        if (!isEmpty){
            inflate.relativeOffCraft.visibility = View.VISIBLE
            inflate.txtWriteOffGoodsCraft.text = stringCraft
        }else{
            inflate.relativeOffCraft.visibility = View.GONE
            inflate.txtWriteOffGoodsCraft.text = stringCraft
        }
    }
}
