/*
 * Lets the user withdraw money from their account balance to a bank card. On the first resume,
 * request type 1 fetches the account data; onSuccess parses it into bean, and initView fills in
 * the card and balance or opens the add-card form when there is no card. The card list (request
 * 1000) and the add-card form (request 2000) report back through onActivityResult, which either
 * changes bean's card or fetches the account again. The send button checks the amount and posts
 * request type 2, with the applying flag guarding against repeat sends.
 */
package com.quaberex.meiye.Activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.AccountCashOutBean
import com.quaberex.meiye.Bean.BankBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.JsonUtil
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.Tools.Utils
import com.quaberex.meiye.databinding.ActivityMyAccountCashOutBinding
import java.io.Serializable

class MyAccountCashOutActivity : SlidingActivity() {

    /**
     * Account data from request type 1. It stays null until the first success, and onResumeView
     * uses that null to fetch only once.
     */
    private var bean: AccountCashOutBean? = null
    /**
     * onResumeView runs on every resume, so this flag keeps the amount watcher from being added
     * more than once.
     */
    private var entInited = false
    // Set while a withdrawal is sent or after it succeeded, so a second tap sends no other one.
    private var applying = false
    /**
     * Lazy, so every resume reuses the same view tree and keeps the entered amount and shown card.
     */
    private val inflate by lazy { ActivityMyAccountCashOutBinding.inflate(layoutInflater) }

    override fun setContentView(): Int {
        return R.layout.activity_my_account_cash_out
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun onResumeView() {
        setContentView(inflate.root)

        inflate.includeTop.topTitle.text = "申请提现"
        inflate.includeTop.toBack.setOnClickListener { finish() }
        if (!entInited) {
            initEnt()
            entInited = true
        }
        //获取账户信息
        // Only on the first start: a later start (back from the card list or the add form) keeps
        // the card picked there, and onActivityResult fetches again when a card was added.
        if (bean == null)
        mPresenter?.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getCheckUserAccount)

    }

    fun initEnt() {
        inflate.editAccountCashOutAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps at most two decimals: for "12.345" the dot is at 2, i1 is 5 and 5 < 6, so
                // the text becomes "12.34". The setText call fires this method again, which then
                // finds nothing to cut.
                var s = s.toString()
                if (s.contains(".")) {
                    val i = s.indexOf(".")

                    val i1 = i + 3
                    if (i1 < s.length) {
                        s = s.substring(0, i1)
                        inflate.editAccountCashOutAmount.setText(s)
                        inflate.editAccountCashOutAmount.setSelection(s.length)
                    }

                    // A leading dot gets a zero in front, so ".5" becomes "0.5". setSelection puts
                    // the cursor back at the end after each rewrite.
                    if (i == 0) {
                        s = "0$s"
                        inflate.editAccountCashOutAmount.setText(s)
                        inflate.editAccountCashOutAmount.setSelection(s.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun initView() {
        // The card is shown only when hasBank is the string "1" and a bank object is present;
        // otherwise the fields are blanked.
        if (bean?.hasBank == "1" && bean?.bank != null) {
            inflate.txtAccountBankUserName.text = bean?.bank?.accountName
            inflate.txtAccountBankInfoBankNo.text = bean?.bank?.accountNo
            inflate.txtAccountBankInfoBank.text = bean?.bank?.bankName
            inflate.txtAccountBankInfoBranchBank.text = bean?.bank?.bankBranchName
        } else {
            inflate.txtAccountBankUserName.text = ""
            inflate.txtAccountBankInfoBankNo.text = ""
            inflate.txtAccountBankInfoBank.text = ""
            inflate.txtAccountBankInfoBranchBank.text = ""
            // With no card on the account, the add-card form opens. Its result comes back under
            // 2000, which onActivityResult answers by fetching the account again.
            if (bean?.hasBank == "0") {
                val intent = Intent(this, AddUserBankActivity::class.java)
                intent.putExtra("result", true)
                startActivityForResult(intent, 2000)
            }
        }

        // The balance and notice are set only once account data exists, so they stay as they were
        // before the first fetch.
        if (bean != null) {
            inflate.txtAccountCashOutCredit.text =
                Utils.format2(bean?.accountAvailableAmount)

            val format = String.format("说明：%s", bean?.withdrawalNotice)
            inflate.txtNotice.text = format
        }
    }


    fun onClick(v: View) {
        when (v.id) {
            R.id.relative_bank -> {
                val intent = Intent(this, MyBankListActivity::class.java)
                // The current card's id goes to the list only when a card is shown; otherwise the
                // list opens without one.
                if (null != bean) {
                    if (bean!!.hasBank == "1") {
                        if (bean!!.bank != null) {
                            intent.putExtra("id", bean?.bank?.id as Serializable?)
                        }
                    }
                }
                startActivityForResult(intent, 1000)
            }
            R.id.txt_account_cash_out_get_all -> {
                inflate.editAccountCashOutAmount.setText(Utils.format2(bean?.accountAvailableAmount))
            }
            R.id.txt_account_cash_out_sand -> {
                if (applying) return
                if (bean?.bank == null) {
                    ToastUtil.show(this, "请选择银行卡")
                    return
                }
                // The amount must parse to more than 0 and be no more than the balance. For
                // example, with a balance of 100.0, entering 100.5 shows the over-limit toast and
                // sends nothing.
                if (inflate.editAccountCashOutAmount.text.isNotEmpty()
                    && inflate.editAccountCashOutAmount.text.toString()
                        .toDouble() > 0
                ) {
                    if (inflate.editAccountCashOutAmount.text.toString()
                            .toDouble() <= bean?.accountAvailableAmount as Double
                    ) {
                        val map: MutableMap<String, Any?> = LinkedHashMap()
                        map["withdrawalAmount"] =
                            inflate.editAccountCashOutAmount.text.toString().toDouble()
                        map["id"] = bean!!.bank!!.id
                        // Set before the request goes out, so a second tap while it runs returns
                        // early at the top of this branch.
                        applying = true
                        mPresenter?.getRequestAsBoolean(
                            2,
                            NetWorkManager.URLBooleanKey.applyWithdrawal,
                            map
                        )
                    } else {
                        ToastUtil.show(this, "不能大于可提取金额")
                    }
                } else {
                    ToastUtil.show(this, "请正确输入金额")
                }
            }
            R.id.img_account_cash_out_amount_clean -> {
                inflate.editAccountCashOutAmount.setText("")
            }
        }
    }


    override fun startForInt(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("TAG", "resultCode = $resultCode requestCode = $requestCode")
        // A cancelled child screen changes nothing here.
        if (resultCode == Activity.RESULT_OK) {
            // Request 1000 is the card list; any other request code, such as 2000 from the
            // add-card form, leads to a fresh account fetch.
            if (requestCode == 1000) {
                LG.i(data?.getBooleanExtra("delete", false).toString())
                // A "delete" extra from the card list clears the card. initView then sees hasBank
                // "0" and opens the add-card form.
                if (data != null && data.getBooleanExtra("delete", false)) {
                    bean?.hasBank = "0"
                    bean?.bank = null
                } else {
                    bean?.hasBank = "1"
                    // Otherwise, the card picked in the list becomes the card for the withdrawal.
                    bean?.bank = data?.getSerializableExtra("bank") as BankBean
                }
                initView()
            } else {
                //获取账户信息
                mPresenter?.getRequestAsJsonObject(
                    1,
                    NetWorkManager.URLJsonObjectKey.getCheckUserAccount
                )
            }

        }
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        // Only a failed withdrawal (type 2) clears the flag, so the user can try again.
        if (type == 2) applying = false
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        if (type == 2) applying = false
    }

    override fun onSuccess(type: Int, data: Any?) {
        super.onSuccess(type, data)
        when (type) {
            1 -> {
                // The JSON is parsed into bean before initView reads it.
                bean = JsonUtil.fromJson(data.toString(), AccountCashOutBean::class.java)
                initView()
            }

            2 -> {
                ToastUtil.show(this, "提现成功")
                // Closes the screen after 2000 ms so the toast can be seen. applying stays true
                // until then, so further taps do nothing.
                mHandler.postDelayed({ finish() }, 2000)
            }
        }
    }
}
