/*
 * Shows an account screen with available and frozen balances, monthly income and spending, and a
 * paged transaction list for one account type and month. Requests go out through mPresenter with a
 * code (1 for the account summary, 2 for a list page, 10 for the header image), and onSuccess
 * branches on that code. Shared state in list, page, total, type, month and bean tracks the loaded
 * rows and the current filter. Every resume starts with the summary (code 1), which fills bean and
 * replaces the list; refresh, scrolling, tab taps and month picks then go through getMoreList,
 * which resets or appends pages. The code-2 branch reads bean, so the code-1 response has to
 * arrive first.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.githang.statusbar.StatusBarCompat
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Adapter.MyAccountAdapter
import com.quaberex.meiye.Bean.MyAccountBean
import com.quaberex.meiye.Bean.TransactionBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMyAccountBinding
import com.quaberex.meiye.views.AppBarStateChangeListener
import com.quaberex.meiye.views.Dialogs.PickerDialog
import com.quaberex.meiye.widget.LinearDividerDecoration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.jaaksi.pickerview.picker.TimePicker

class MyAccountActivity : SlidingActivity(), TimePicker.OnTimeSelectListener {
    /**
     * Holds the rows the adapter shows; code 1 replaces its contents, code 2 appends to them, and
     * each call to getMoreList that resets the paging empties it.
     */
    private lateinit var list: ArrayList<TransactionBean>

    private val inflate by lazy {
        ActivityMyAccountBinding.inflate(layoutInflater)
    }

    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "账户中心"
        inflate.includeTop.topRight.text = "申请提现"
        inflate.includeTop.topRight.visibility = View.VISIBLE
        inflate.includeHideTop.topTitle.text = "账户中心"
        inflate.includeHideTop.toBack.setOnClickListener { finish() }
        inflate.includeHideTop.topRight.text = "申请提现"
        inflate.includeHideTop.topRight.visibility = View.VISIBLE
        inflate.includeTop.toBack.setOnClickListener { finish() }
        StatusBarCompat.setLightStatusBar(window, false)

        list = ArrayList()
        // The list's scroll listener and divider are added on the first start only; added again
        // on each return, the end of the list would ask for two pages at once.
        if (inflate.recyclerRebateDetailed.adapter == null)
        initEnt()
        // Code 10 asks for the header image address as a plain string; onSuccess hands it to
        // Glide.
        mPresenter.getRequestAsString(10, NetWorkManager.URLStringKey.getAccountTopImage)
    }

    override fun setContentView(): Int {
        return R.layout.activity_my_account
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reloads the account type chosen last, so going back to this screen keeps the selected
        // tab; reFreshData sets page to 1 because the summary response already carries the first
        // rows.
        reFreshData(type)
    }

    /**
     * Holds 0 when the next getMoreList call must start over, otherwise the last page number
     * requested; total is the server's full row count for the current filter.
     */
    private var page = 0
    private var total = 0

    private val adapter by lazy {
        MyAccountAdapter(this)
    }

    fun initEnt() {

        inflate.refreshLayout.setOnRefreshListener {
            // Setting page to 0 makes getMoreList clear the list and fetch page 1 again instead of
            // appending.
            page = 0
            getMoreList(type)
        }

        val decoration = LinearDividerDecoration(1, 20)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        inflate.recyclerRebateDetailed.layoutManager = manager
        inflate.recyclerRebateDetailed.addItemDecoration(decoration)
        inflate.recyclerRebateDetailed.adapter = adapter
        inflate.recyclerRebateDetailed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager
                layoutManager as LinearLayoutManager
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only fires once scrolling has stopped with the last item on screen, so each
                    // fling to the end asks for at most one more page.
                    if (lastVisiblePosition == layoutManager.itemCount - 1) {
                        getMoreList(type)
                    }
                }
            }
        })
        inflate.includeTop.topRight.setOnClickListener {
            startActivity(Intent(this, MyAccountCashOutActivity::class.java))
        }
        inflate.includeHideTop.topRight.setOnClickListener {
            startActivity(Intent(this, MyAccountCashOutActivity::class.java))
        }
        val listener = AppBarStateChangeListener()
        listener.setOnStateChangedListener(object : AppBarStateChangeListener.OnStateChangedListener {

            // The compact top bar is shown only when the app bar is fully collapsed; expanded and
            // in-between states hide it, and onInternediate leaves it as it is.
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
        inflate.appBar.addOnOffsetChangedListener(listener)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.relative_store_time -> {
                //筛选时间
                showTime()
            }
            R.id.relative_price_account -> {
                //我的账户
                LG.i("relative_price_account")
                // Tapping the tab that is already selected, with page above 0, does not reset
                // anything; getMoreList just asks for the next page, like reaching the end of the
                // list.
                getMoreList(1)
                inflate.priceAccountSelected.visibility = View.VISIBLE
                inflate.frozenAccountSelected.visibility = View.INVISIBLE
            }
            R.id.relative_frozen_account -> {
                //冻结金额
                LG.i("relative_frozen_account")
                getMoreList(2)
                inflate.priceAccountSelected.visibility = View.INVISIBLE
                inflate.frozenAccountSelected.visibility = View.VISIBLE
            }
        }
    }

    override fun onSuccess(type: Int, `object`: Any) {
        if (type == 1) {
            // Code 1 is the summary: it sets bean, total and month, replaces the list with its
            // transactionList (left empty when that is null), and fills the balance and monthly
            // labels.
            val bean = JsonUtil.fromJson(`object`.toString(), MyAccountBean::class.java) as MyAccountBean
            this.bean = bean
            total = bean.total
            month = bean.month
            list.clear()
            if (bean.transactionList != null) {
                if (bean.transactionList.size > 0) {
                    list.addAll(bean.transactionList)
                }
            }
            inflate.txtAvailableAmount.text = String.format("¥ " + Utils.format2(bean.accountAvailableAmount))
            inflate.txtFrozenAmount.text = String.format("¥ " + Utils.format2(bean.accountFrozenAmount))
            inflate.txtRebatePay.text = String.format("支出  ¥" + Utils.format2(bean.monthPay))
            inflate.txtRebateIncome.text = String.format("收入  ¥" + Utils.format2(bean.monthIncome))
            inflate.txtRebateTime.text = month

            // The withdrawal notice follows the selected tab, so it changes whenever type 1 and
            // type 2 views switch.
            if (this.type == 1) {
                inflate.notice.text = bean.withdrawalNotice
            } else {
                inflate.notice.text = bean.withdrawalNoticeForFroZen
            }
            adapter.setDataNotify(list)
            // The adapter is put in state 100 while rows remain on the server and in state 101
            // once the list holds total or more.
            if (list.size < total) {

                adapter.setState(100)
            } else {

                adapter.setState(101)
            }
        } else if (type == 2) {
            val asJsonObject = `object` as JsonObject
            // Code 2 is one page of rows for the chosen type and month; the totals and rows sit in
            // a nested "list" object, and the new rows are appended after the ones already loaded.
            total = asJsonObject["total"].asInt
            val jsonObject = asJsonObject["list"].asJsonObject
            inflate.txtRebatePay.text = String.format("支出  ¥" + Utils.format2(jsonObject["monthPay"].asDouble))
            inflate.txtRebateIncome.text = String.format("收入  ¥" + Utils.format2(jsonObject["monthIncome"].asDouble))
            if (this.type == 1) {
                inflate.notice.text = bean.withdrawalNotice
            } else {
                inflate.notice.text = bean.withdrawalNoticeForFroZen
            }
            val items: List<TransactionBean> = JsonUtil.fromJson(jsonObject["transactionList"].toString(),
                    object : TypeToken<List<TransactionBean?>?>() {}.type)
            // The new rows are added to the same list the adapter was given earlier, and nothing
            // here calls setDataNotify.
            list.addAll(items)

            if (list.size < total) {
                adapter.setState(100)
            } else {
                adapter.setState(101)
            }
        } else if (type == 10) {
            Glide.with(this)
                    .load(`object`.toString())
                    .error(R.mipmap.my_account_top_bg)
                    .into(inflate.imgTopBg)
        }
        // The refresh spinner stops after any successful response, including the header image.
        inflate.refreshLayout.isRefreshing = false
    }


    private var type: Int = 1 //1账户2冻结

    private var month = ""//时间
    private fun reFreshData(type: Int) {
        page = 1
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["accountType"] = type
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getMyAccount, hashMap)
        inflate.refreshLayout.isRefreshing = true
    }

    private lateinit var bean: MyAccountBean

    private fun getMoreList(type: Int) {
        LG.i("type = $type")
        // this.type 是否切换账户
        // page == 0  是否是刚进来
        if (this.type != type || page == 0) {
            list.clear()
            adapter.setDataNotify(list)
            page = 0
            this.type = type
        }

        // With total 25 and pages of 10, requests go out for pages 2 and 3 after the summary; once
        // the list holds 25 rows, further calls return here without sending anything.
        if (page != 0 && list.size >= total) return
        page++
        val hashMap = LinkedHashMap<String, Any>()

        hashMap["accountType"] = type
        // The month from the last summary or picker choice goes into every page request, so a new
        // month restarts paging for that month.
        hashMap["month"] = month
        hashMap["pageNo"] = page
        hashMap["pageSize"] = 10
        mPresenter.getRequestAsJsonObject(2, NetWorkManager.URLJsonObjectKey.getMyAccountMonth, hashMap)
        inflate.refreshLayout.isRefreshing = true
    }

    private fun showTime() {
        val mPickerView: TimePicker = TimePicker.Builder(this, 3, this)
                .setInterceptor { view, params ->
                    view.setVisibleItemCount(3)
                    view.setIsCirculation(true)
                }
                .create()
        (mPickerView.dialog() as PickerDialog).titleView.text = "请选择时间"
        // The picker opens on the current time.
        mPickerView.setSelectedDate(Date(System.currentTimeMillis()).time)
        mPickerView.show()
    }

    override fun onTimeSelect(picker: TimePicker, date: Date) {

        val sdf = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        // Stores the chosen month in year-month form on bean and in month, then restarts paging
        // with page 0 so the list holds only rows for that month.
        bean.month = sdf.format(date)
        month = bean.month
        inflate.txtRebateTime.text = month
        page = 0
        getMoreList(type)
    }
}
