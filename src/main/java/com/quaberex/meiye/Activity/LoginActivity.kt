/*
 * Logs a user in with a phone number and an SMS code. The send-code button and the login button
 * check the inputs, then call LoginPresenter, which is built with this activity as its
 * LoginCallback and can read the inputs through getUserName and getCode. Results come back through
 * onSuccess: type 1 starts a 60-second countdown on the send-code text, and any other type is
 * parsed as a LoginBean. Its fields are stored on MyApp.inst before the activity opens
 * MainActivity and closes. The presenter and countdown are released in onDestroy.
 */
package com.quaberex.meiye.Activity

import android.content.Intent
import android.graphics.Paint
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.Bean.LoginBean
import com.quaberex.meiye.MainActivity
import com.quaberex.meiye.MyApp
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.LoginCallback
import com.quaberex.meiye.mvp.presenter.LoginPresenter
import com.quaberex.meiye.widget.CountDownTimerUtils

class LoginActivity : SlidingActivity(), LoginCallback {
    override fun setContentView(): Int {
        return R.layout.activity_login
    }

    private var loginPresenter: LoginPresenter? = null


    private var txt_code: TextView? = null
    private var privacy: TextView? = null
    private var service: TextView? = null
    private var but_login: TextView? = null
    private var et_code: EditText? = null
    private var et_phone: EditText? = null
    private var check: CheckBox? = null
    private var back: LinearLayout? = null

    private var item: LoginBean? = null

    var downTimer: CountDownTimerUtils? = null


    /**
     * Setup runs on every resume; the LoginPresenter is only built the first time.
     */
    override fun onResumeView() {
        top_title?.text = "登录"
        if (loginPresenter == null) loginPresenter = LoginPresenter(this)
        txt_code = findViewById(R.id.txt_code)
        privacy = findViewById(R.id.privacy)
        service = findViewById(R.id.service)
        but_login = findViewById(R.id.but_login)
        et_code = findViewById(R.id.et_code)
        et_phone = findViewById(R.id.et_phone)
        check = findViewById(R.id.check)
        back = findViewById(R.id.to_back)

        // getPaint returns the same Paint each time, so p and p1 are one object; assigning flags
        // replaces every flag with the underline flag alone, which is why anti-aliasing is
        // switched back on afterwards.
        var p: Paint = privacy!!.getPaint()
        p.flags = Paint.UNDERLINE_TEXT_FLAG
        var k: Paint = service!!.getPaint()
        k.flags = Paint.UNDERLINE_TEXT_FLAG
        var p1: Paint = privacy!!.getPaint()
        p1.isAntiAlias = true
        var k1: Paint = service!!.getPaint()
        k1.isAntiAlias = true
        initEnt()
    }

    override fun onSuccess(type: Int, data: Any?) {

        try {
            // Type 1 means the code was sent: the countdown on txt_code runs 60000 ms in 1000 ms
            // steps, 60 ticks, and each such result builds a new timer in downTimer.
            if (type == 1) {
                //倒计时
                downTimer = CountDownTimerUtils(
                    txt_code,
                    60000,
                    1000
                )
                downTimer?.start()
            } else {
                // Every other type is taken as the login response; only a JSONException from
                // parsing is caught, and it shows a login-failed toast.
                item = JSONObject.parseObject(data.toString(), LoginBean::class.java)
                MyApp.inst.isLogin = true
                MyApp.inst.userId = item!!.userId
                // toString turns a null token into the text "null".
                MyApp.inst.token = item?.token.toString()
                MyApp.inst.inviteCode = item?.inviteCode
                MyApp.inst.expire = item?.expire
                MyApp.inst.userName = item?.userName
                MyApp.inst.userNickName = item?.userNickName
                MyApp.inst.userHeadImages = item?.userHeadImages
                // All fields are copied onto MyApp.inst before updateUser and backFinish run.
                MyApp.inst.updateUser()
                backFinish()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtil.show(this, "登录失败")
        }
    }

    /**
     * Returns the phone field exactly as typed, untrimmed, so a value of only spaces passes the
     * empty checks in initEnt.
     */
    override fun getUserName(): String {
        return et_phone?.text.toString()
    }

    override fun getCode(): String {
        return et_code?.text.toString()
    }


    private fun initEnt() {
        txt_code!!.setOnClickListener {
            // Only an exactly empty phone is rejected; the error shows on the field and no code is
            // requested.
            if ("" == et_phone?.text.toString()) {
                et_phone?.error = "手机号不能为空"
                return@setOnClickListener
            }
            loginPresenter?.code()
        }
        // The checks run in order: phone, code, agreement checkbox. The first failure stops the
        // click before Login is called.
        but_login!!.setOnClickListener {
            if ("" == et_phone?.text.toString()) {
                et_phone?.error = "手机号不能为空"
                return@setOnClickListener
            }
            if ("" == et_code?.text.toString()) {
                et_code?.error = "验证码不能为空"
                return@setOnClickListener
            }
            if (!check!!.isChecked) {
                ToastUtil.show(this, "请勾选阅读条款")
                return@setOnClickListener
            }
            loginPresenter?.Login()
        }
        // Both agreement links open MyNotActivity with a title and an id: "2" for privacy, "3" for
        // service.
        privacy!!.setOnClickListener {
            var intent = Intent(this, MyNotActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("id", "2")
            startActivity(intent)
        }
        service!!.setOnClickListener {
            var intent = Intent(this, MyNotActivity::class.java)
            intent.putExtra("title", "服务协议")
            intent.putExtra("id", "3")
            startActivity(intent)
        }

    }


    private fun backFinish() {
        // Result code 122 with an empty Intent is set before finishing, so the calling activity
        // receives it.
        setResult(122, Intent())
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed and cleared, and the toast and any running countdown are
        // cancelled when the screen is destroyed.
        loginPresenter?.despose()
        loginPresenter = null
        ToastUtil.cancle()
        downTimer?.cancel()
    }
}
