/*
 * Shows a store's account centre: a balance header, one month's income and spending, and a paged
 * list of that month's transactions, with ways into cash-out and bank details. Every network call
 * goes through mPresenter with a numeric type, and onSuccess, onFails and onError branch on it: 1
 * loads the account summary, 2 loads one page of transactions, 3 loads the bank record. Each
 * onResume asks for type 1, whose success resets paging and asks for page 1 of the summary's
 * month. Scrolling to the end and picking a new month ask for more type-2 pages, and page, total
 * and list hold the paging state these paths share.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.StoreAccountCenterAdapter
import com.quaberex.meiye.Bean.AccountCenterBean
import com.quaberex.meiye.Bean.BankBean
import com.quaberex.meiye.Bean.TransactionBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityStoreAccountCenterBinding
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.quaberex.meiye.views.Dialogs.StoreBankInfoDialog
import com.quaberex.meiye.widget.LinearDividerDecoration
import org.jaaksi.pickerview.picker.TimePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoreAccountCenterActivity : SlidingActivity(), TimePicker.OnTimeSelectListener {

    private lateinit var inflate: ActivityStoreAccountCenterBinding
    /**
     * Read from the intent extra in onResumeView, falling back to 0 when the extra is absent.
     */
    private var storeId: Int = 0
    /**
     * Set when a cash-out tap must first fetch the bank record, so the type-3 success opens the
     * cash-out screen instead of the bank dialog; cleared on every type-3 outcome.
     */
    private var isGoCashOut: Boolean = false
    private lateinit var adapter: StoreAccountCenterAdapter
    private lateinit var bean: AccountCenterBean
    /**
     * Cached bank record; once set, cash-out taps skip the bank request.
     */
    private var bank: BankBean? = null
    /**
     * Accumulates transactions across pages; cleared whenever paging restarts at page 1.
     */
    private lateinit var list: ArrayList<TransactionBean>
    /**
     * Item count reported by the last type-2 response; loading more stops once list.size reaches
     * it.
     */
    private var total = 0
    private var page = 1

    /**
     * Runs on every resume, so returning from cash-out reloads the summary and restarts the
     * transaction list from page 1.
     */
    override fun onResume() {
        super.onResume()
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["storeId"] = storeId
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getAccountCenter,
            params
        )
    }

    override fun onResumeView() {

        inflate =
            ActivityStoreAccountCenterBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.includeTop.topTitle.text = "账户中心"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }

        // The listeners set up here read storeId and list only when they fire, so assigning those
        // after this call still works.
        initEnt()

        storeId = intent.getIntExtra("storeId", 0)
        list = ArrayList()
    }

    /**
     * 初始化列表控件
     */
    private fun initEnt() {

        val devider = LinearDividerDecoration(
            LinearLayoutManager.VERTICAL,
            20
        )
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        inflate.recyclerStoreDetailed.layoutManager = linearLayoutManager
        inflate.recyclerStoreDetailed.addItemDecoration(devider)

        adapter = StoreAccountCenterAdapter(this)
        inflate.recyclerStoreDetailed.adapter = adapter

        // Loads the next page only when scrolling has stopped, the last item is visible and fewer
        // items are held than total. With total 25, pages 2 and 3 are fetched, and after page 3
        // the list holds 25, so no further request is sent.
        inflate.recyclerStoreDetailed.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastPosition == layoutManager.itemCount - 1 && list.size < total
                ) {
                    // Incremented before the request; a failed type-2 call steps it back.
                    page++
                    val params: MutableMap<String, Any> =
                        mutableMapOf()
                    params["storeId"] = storeId
                    params["pageNo"] = page
                    params["pageSize"] = 10
                    params["month"] = bean.month
                    mPresenter.getRequestAsJsonObject(
                        2,
                        NetWorkManager.URLJsonObjectKey.getTransactionMouth,
                        params
                    )
                }
            }
        })

        // Without a cached bank record, the tap fetches it as type 3 and lets onSuccess open the
        // cash-out screen; with one, it opens the screen straight away.
        inflate.txtStoreCashOut.setOnClickListener {

            if (bank == null) {
                val parmas: MutableMap<String, Any> = mutableMapOf()
                parmas["storeId"] = storeId
                mPresenter.getRequestAsJsonObject(
                    3,
                    NetWorkManager.URLJsonObjectKey.getCheckBank,
                    parmas
                )
                isGoCashOut = true
            } else {
                val intent = Intent(this, StoreCashOutActivity::class.java)
                intent.putExtra("bank", bank)
                intent.putExtra("storeId", storeId)
                startActivity(intent)
            }

        }

        inflate.includeTop.topRight.text = "查看银行账户"
        inflate.includeTop.topRight.visibility = View.VISIBLE
        // Leaves isGoCashOut untouched, so the type-3 success shows the bank dialog rather than
        // opening cash-out.
        inflate.includeTop.topRight.setOnClickListener {
            val parmas: MutableMap<String, Any> = mutableMapOf()
            parmas["storeId"] = storeId
            mPresenter.getRequestAsJsonObject(
                3,
                NetWorkManager.URLJsonObjectKey.getCheckBank,
                parmas
            )
        }
    }

    /**
     * Fills the header from the type-1 bean; the income and spending set here are overwritten by
     * each type-2 response.
     */
    private fun initView() {
        inflate.txtStoreName.text = bean.storeName

        inflate.storeType.visibility = View.VISIBLE
        // Store type codes 1 to 4 get a label; any other value hides the label.
        when (bean.storeType) {
            "1" -> {
                inflate.storeType.text = "平台入驻"
            }
            "2" -> {
                inflate.storeType.text = "联营"
            }
            "3" -> {
                inflate.storeType.text = "加盟"
            }
            "4" -> {
                inflate.storeType.text = "自营"
            }
            else -> {
                inflate.storeType.visibility = View.GONE
            }
        }

        // Crops the store image to a circle and falls back to the app logo if loading fails.
        Glide.with(this).load(bean.storeHeadImage).apply(RequestOptions.bitmapTransform(
            CircleCrop()
        )).error(R.mipmap.login_log).into(inflate.imgStorePortrait)

        inflate.txtStoreAccountAmount.text = String.format("现金账户 ¥ ${bean.accountAvailableAmount}")

        inflate.txtStoreAccountNotice.text = bean.withdrawalNotice

        inflate.txtStoreIncome.text = String.format("收入 ¥${bean.monthIncome}")

        inflate.txtStorePay.text = String.format("支出 ¥${bean.monthPay}")

        inflate.txtStoreTime.text = bean.month

    }

    override fun onSuccess(type: Int, data: Any?) {

        LG.i("type = $type")
        when (type) {
            1 -> {
                // Every type-1 success starts paging over, so a resume never appends to a stale
                // list.
                bean = JSONObject.parseObject(data.toString(), AccountCenterBean::class.java)
                initView()
                page = 1
                list.clear()

                val params: MutableMap<String, Any> =
                    mutableMapOf()
                params["storeId"] = storeId
                params["pageNo"] = page
                params["pageSize"] = 10
                params["month"] = bean.month
                mPresenter.getRequestAsJsonObject(
                    2,
                    NetWorkManager.URLJsonObjectKey.getTransactionMouth,
                    params
                )
            }
            2 -> {

                // Expects total at the top level and a list object holding monthIncome, monthPay
                // and transactionList; a missing key throws from org.json.
                val jsonObject = org.json.JSONObject(data.toString())
                total = jsonObject.getInt("total")

                // This local shadows the field; this.list below is the accumulated transaction
                // list.
                val list = jsonObject.getJSONObject("list")

                inflate.txtStoreIncome.text = String.format("收入 ¥${list.getDouble("monthIncome")}")
                inflate.txtStorePay.text = String.format("支出 ¥${list.getDouble("monthPay")}")

                val transactionList = list.getJSONArray("transactionList").toString()

                val transactionBeanList =
                    JSONObject.parseArray(transactionList, TransactionBean::class.java)
                this.list.addAll(transactionBeanList)

                LG.i("size = ${this.list.size}")

                // Sets adapter state 101 when the month has no items or every item has been
                // loaded.
                if (total == 0 || this.list.size >= total) {
                    adapter.setState(101)
                }

                adapter.setDataNotify(this.list)
            }
            3 -> {
                // A null result means no bank record: the pending cash-out is dropped and nothing
                // is shown.
                if (data == null) {
                    isGoCashOut = false
                    return
                }
                bank = JSONObject.parseObject(data.toString(), BankBean::class.java)
                if (isGoCashOut) {
                    val intent = Intent(this, StoreCashOutActivity::class.java)
                    intent.putExtra("bank", bank)
                    intent.putExtra("storeId", storeId)
                    startActivity(intent)
                    isGoCashOut = false
                } else {
                    showBank()
                }
            }
            else -> {

            }
        }
    }

    override fun onFails(type: Int, msg: String) {
        ToastUtil.show(this, msg)

        if (type == 3) {
            isGoCashOut = false
        }

        // A failed page request steps page back, so the next scroll asks for the same page again.
        if (type == 2) {
            page--
        }
    }

    /**
     * Mirrors onFails: clears a pending cash-out for type 3 and steps page back for type 2.
     */
    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        if (type == 3) isGoCashOut = false
        if (type == 2) page--
    }

    /**
     * Only the month row reacts; clicks from other views are ignored.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.relative_store_time -> {
                showTime()
            }
        }
    }

    private fun showBank() {
        val dialog = StoreBankInfoDialog(this, bank)
        dialog.show()
    }

    /**
     * Opens a year-month picker with three visible, wrapping rows, preset to the current time, and
     * reports the choice to onTimeSelect.
     */
    private fun showTime() {
        // 3: year and month columns
        val picker =
            TimePicker.Builder(this, 3, this).setInterceptor { view, params ->
                view.setVisibleItemCount(3)
                view.setIsCirculation(true)
            }.create()
        // Assumes the picker's dialog is a PickerDialog; any other type makes this cast throw.
        val dialog: PickerDialog = picker.dialog() as PickerDialog
        dialog.titleView.text = "请选择时间"
        picker.setSelectedDate(Date(System.currentTimeMillis()).time)
        picker.show()
    }

    /**
     * Ignored until the first type-1 response has set bean, because the request needs bean.month.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date) {
        if (!::bean.isInitialized) return
        // Formats the choice as a four-digit year, a dash and a two-digit month, the form sent as
        // the month parameter.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        bean.month = sdf.format(date)
        inflate.txtStoreTime.text = bean.month

        // Resets paging and empties the shown list before requesting page 1, then sets adapter
        // state 100, clearing any 101 left by the previous month.
        total = 0
        page = 1
        list.clear()
        adapter.setDataNotify(list)
        adapter.setState(100)

        val params: MutableMap<String, Any> = mutableMapOf()
        params["storeId"] = storeId
        params["pageNo"] = page
        params["pageSize"] = 10
        params["month"] = bean.month
        mPresenter.getRequestAsJsonObject(
            2,
            NetWorkManager.URLJsonObjectKey.getTransactionMouth,
            params
        )
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_store_account_center
    }

    override fun startForInt(): Boolean {
        return false
    }
}
