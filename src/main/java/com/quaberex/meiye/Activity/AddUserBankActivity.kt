/*
 * Lets the user add a bank card: a bank list is fetched as request 1, a bank is chosen from a
 * popup, and the form is submitted as request 2. Both network replies come back through onSuccess,
 * keyed by those request numbers. The chosen bank arrives as an EventBus MessageSelect event and
 * is copied into the shared bean. That bean also holds the default-card flag, and the id it gets
 * from the event is checked before submitting.
 */
package com.quaberex.meiye.Activity

import android.view.Gravity
import android.view.View
import com.google.gson.reflect.TypeToken
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.BankBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Message.MessageSelect
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.BaseBean
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityAddUserBankBinding
import com.quaberex.meiye.views.PopWindows.SelectPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddUserBankActivity : SlidingActivity() {
    /**
     * The view binding is created once and used for both setContentView and every view lookup.
     */
    private val inflate by lazy { ActivityAddUserBankBinding.inflate(layoutInflater) }
    private val pop by lazy {
        SelectPopupWindow(this@AddUserBankActivity)
    }
    private lateinit var list: ArrayList<BankBean>
    /**
     * When true, a successful add returns RESULT_OK to the caller before finishing.
     */
    private var isResult = false
    override fun setContentView(): Int {
        return R.layout.activity_add_user_bank
    }

    private lateinit var bean: BankBean

    /**
     * Each call resets the selected bank, empties the list, asks for the bank list, and registers
     * for selection events once.
     */
    override fun onResumeView() {
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "添加银行卡"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        bean = BankBean()
        list = java.util.ArrayList<BankBean>()
        mPresenter.getRequestAsJsonArray(
            1,
            NetWorkManager.URLJsonArrayKey.getBankList
        )
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        isResult = intent.getBooleanExtra("result", false)

    }

    /**
     * Click handler for the bank row, the default toggle and the submit button, matched by view
     * id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.relative_bank_name -> {
                // The popup gets the list object itself, so it sees whatever request 1 has loaded
                // by then.
                pop.setList(list as ArrayList<BaseBean>)
                pop.showAtLocation(inflate.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.relative_set_default -> {
                // Only "1" means default. Any other value, including the bean's starting one,
                // switches to "1" and shows the checked image.
                if (bean.defaultType == "1") {
                    inflate.imgEditUserAddressDefault.setImageResource(R.mipmap.check_no_selected)
                    bean.defaultType = "2"
                } else {
                    inflate.imgEditUserAddressDefault.setImageResource(R.mipmap.check_selected)
                    bean.defaultType = "1"
                }
            }
            // Fields are checked in order: holder name, card number, branch. An empty field shows
            // a toast and stops the submit.
            R.id.txt_sand -> {
                if (inflate.editUserName.text.isEmpty()) {
                    ToastUtil.show(this@AddUserBankActivity, "持卡人不能为空")
                    return
                }
                if (inflate.editUserBankNo.text.isEmpty()) {
                    ToastUtil.show(this@AddUserBankActivity, "银行卡号不能为空")
                    return
                }
                if (inflate.editBranchName.text.isEmpty()) {
                    ToastUtil.show(this@AddUserBankActivity, "开户支行不能为空")
                    return
                }
                // An id of 0 means no bank has been chosen through onMessageEvent yet.
                if (bean.id == 0) {
                    ToastUtil.show(this@AddUserBankActivity, "请选择开户银行")
                    return
                }
                val params = linkedMapOf<String, Any>()
                params["baseId"] = bean.id
                params["bankBranchName"] = inflate.editBranchName.text.toString()
                params["accountNo"] = inflate.editUserBankNo.text.toString()
                params["accountName"] = inflate.editUserName.text.toString()
                // The flag is always sent as "1" or "2", never any other value.
                if (bean.defaultType == "1")
                    params["defaultType"] = "1"
                else
                    params["defaultType"] = "2"
                mPresenter.getRequestAsBoolean(
                    2,
                    NetWorkManager.URLBooleanKey.addUserBank,
                    params
                )
            }
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                val list1 = JsonUtil.fromJson<ArrayList<BankBean>>(
                    data.toString(),
                    object : TypeToken<List<BankBean>>() {}.type
                )
                // The list is refilled in place, so the popup, which holds the same instance, sees
                // the new banks.
                list.clear()
                list.addAll(list1)
            }
            2 -> {
                ToastUtil.show(this@AddUserBankActivity, "添加成功")
                // Waits 2000 ms so the toast stays visible before the screen closes.
                mHandler.postDelayed({
                    if (isResult)
                        setResult(RESULT_OK, intent)
                    finish()
                }, 2000)
            }
        }
    }

    /**
     * Runs on the main thread, so it can write to the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSelect) {
        val bean = event.bean as (BankBean)
        LG.i("id = " + bean.id)
        // Only the id and bankName are copied; the bean's defaultType stays as it was.
        this@AddUserBankActivity.bean.id = bean.id
        LG.i("bankName = " + bean.bankName)
        this@AddUserBankActivity.bean.bankName = bean.bankName
        inflate.txtBankName.text = this@AddUserBankActivity.bean.bankName
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters here so that the event bus stops delivering events to this finished
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
