/*
 * Shows a store's cash-withdrawal request screen for the bank account passed in the launching
 * intent. On resume it fills in the bank details and asks for the available balance as request
 * type 1, which onSuccess stores and displays. The send button checks the typed amount and posts
 * request type 2 with store id, amount and bank id. The applying flag blocks repeat sends until a
 * type 2 failure or error clears it, and success closes the screen after a delay.
 */
package com.quaberex.meiye.Activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.BankBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityStoreCashOutBinding
import org.json.JSONObject

class StoreCashOutActivity : SlidingActivity() {
    private lateinit var inflate: ActivityStoreCashOutBinding
    private var storeId: Int = 0
    private lateinit var bank: BankBean
    private var accountAvailableAmount = 0.0
    // Set while an application is sent or after it succeeded, so a second tap sends no other one.
    private var applying = false

    override fun onResumeView() {
        inflate = ActivityStoreCashOutBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.includeTop.topTitle.text = "申请提现"
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
        bank =
            intent.getSerializableExtra("bank") as BankBean
        // Defaults to 0 when the launching intent has no "storeId".
        storeId = intent.getIntExtra("storeId", 0)
        inflate.txtStoreBankInfoName.text = bank.accountName
        inflate.txtStoreBankInfoBank.text = bank.bankBranchName
        inflate.txtStoreBankInfoBankNo.text = bank.accountNo

        val map: MutableMap<String, Any> = mutableMapOf()
        map["storeId"] = storeId
        // Type 1 tags this balance request so that onSuccess can tell its reply apart from the
        // withdrawal reply.
        mPresenter.getRequestAsJsonObject(
            1,
            NetWorkManager.URLJsonObjectKey.getCheckAvailableAmount,
            map
        )

        // Limits the amount to two decimal places and prefixes a leading "0" when it starts with "."
        inflate.editStoreCashOutAmount.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var string = s.toString()
                if (string.contains(".")) {
                    val indexOf: Int = string.indexOf(".")
                    // Keeps at most two digits after the dot, so "12.345" (dot at 2, 5 < 6)
                    // becomes "12.34". Calling setText runs this watcher again, and that second
                    // pass changes nothing, so the loop stops.
                    if (indexOf + 3 < string.length) {
                        string = string.substring(0, indexOf + 3)
                        inflate.editStoreCashOutAmount.setText(string)
                        inflate.editStoreCashOutAmount.setSelection(string.length)
                    }
                    // Runs on the already trimmed string, turning ".5" into "0.5".
                    if (indexOf == 0) {
                        string = "0$string"
                        inflate.editStoreCashOutAmount.setText(string)
                        inflate.editStoreCashOutAmount.setSelection(string.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.img_store_cash_out_amount_clean -> {
                inflate.editStoreCashOutAmount.setText("")
            }

            R.id.txt_store_cash_out_get_all -> {
                // Fills the field with the last balance from request type 1, or "0.0" if that
                // reply has not arrived yet.
                inflate.editStoreCashOutAmount.setText(accountAvailableAmount.toString())
            }

            R.id.txt_store_cash_out_sand -> {
                // An empty field or a pending or successful application makes the tap do nothing.
                if (!applying && inflate.editStoreCashOutAmount.text.isNotEmpty()) {
                    try {
                        // Text that is not a number, such as "1.2.3", throws here and is reported
                        // by the catch below.
                        val money = inflate.editStoreCashOutAmount.text.toString().toDouble()
                        if (money <= 0) {
                            ToastUtil.show(this, "提现金额必须大于0")
                            return
                        }
                        val map: MutableMap<String, Any> = mutableMapOf()
                        map["storeId"] = storeId
                        map["withdrawalAmount"] = money
                        map["id"] = bank.id
                        // Set before the request goes out, so a second tap while it is pending is
                        // ignored.
                        applying = true
                        mPresenter.getRequestAsJsonObject(
                            2,
                            NetWorkManager.URLJsonObjectKey.setApplyCash,
                            map
                        )
                    } catch (e: NumberFormatException) {
                        ToastUtil.show(this, "请输入正确的数字")
                    }
                }
            }
        }
    }

    override fun onSuccess(type: Int, data: Any?) {
        when (type) {
            1 -> {
                val json = JSONObject(data.toString())
                // The reply must hold a numeric "accountAvailableAmount", otherwise JSONException
                // propagates.
                accountAvailableAmount = json.getDouble("accountAvailableAmount")
                inflate.txtStoreCashOutCredit.text = String.format("¥$accountAvailableAmount")
            }
            2 -> {
                ToastUtil.show(this, "申请成功")
                // applying stays true, so the screen takes no further sends during the 2000 ms
                // before it closes.
                mHandler.postDelayed(
                    {
                        //关闭申请提现界面
                        finish()
                    },
                    2000
                )
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        super.onFails(type, msg)
        // Only a failed withdrawal reopens the button, letting the user retry. A failed balance
        // request leaves it as it was.
        if (type == 2) applying = false
    }

    override fun onError(type: Int, msg: String?) {
        super.onError(type, msg)
        if (type == 2) applying = false
    }

    override fun setContentView(): Int {
        return R.layout.activity_store_cash_out
    }

    override fun enableSliding(): Boolean {
        return false
    }

    override fun startForInt(): Boolean {
        return false
    }

}
