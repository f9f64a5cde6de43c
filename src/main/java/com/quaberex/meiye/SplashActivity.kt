/*
 * Shows a splash screen that holds for one second, then asks the server whether this app version
 * needs an update, and only after that takes the user through the first-use agreement and runtime
 * permissions before opening the main screen or the login flow. Control moves through callbacks:
 * the animation end calls getVersionInfo, the presenter answers through the IView methods
 * onSuccess, onFails or onError, onSuccess leads to goToMainActivity, that leads to
 * initPermissions, and the permission result leads to startApp. Failed checks retry every five
 * seconds through mHandler. JMLink deep-link parameters are registered and routed first and copied
 * into the MyApp singleton.
 */
package com.quaberex.meiye

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import com.alibaba.fastjson.JSONObject
import com.quaberex.meiye.Activity.MyNotActivity
import com.quaberex.meiye.Bean.CheckVersionBean
import com.quaberex.meiye.HttpTools.NetWorkManager
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.Tools.QMUITouchableSpan
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.mvp.contract.IView
import com.quaberex.meiye.mvp.presenter.CommonPresenter
import com.quaberex.meiye.views.Dialogs.AgreementDialog
import com.quaberex.meiye.views.Dialogs.CheckVersionDialog
import java.util.regex.Pattern

class SplashActivity : AppCompatActivity(), IView {
    /**
     * An animation from full to full opacity, so it changes nothing on screen and works as a
     * one-second timer whose end starts the version check.
     */
    private var alphaAnimation: AlphaAnimation? = null
    /**
     * Read from preferences in goToMainActivity; it stays true until the user accepts the
     * agreement dialog.
     */
    private var isFirstUse = false
    /**
     * Set in onSuccess before the update dialog is shown, so the dialog's buttons can read
     * downloadUrl from it.
     */
    private lateinit var bean: CheckVersionBean
    /**
     * Created in onCreate after the brought-to-front check, so an instance that finishes early
     * never initializes it.
     */
    private lateinit var mPresenter: CommonPresenter
    private var welcome_base: RelativeLayout? = null

    /**
     * Main-thread handler that runs the delayed retries of the version check.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * All four are requested together in one call, and the single result decides whether startApp
     * runs.
     */
    private val permissions =
        arrayOf<String>(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    /**
     * Matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    private val OPEN_SET_REQUEST_CODE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the handler and routes the intent's URI before the check below, so the link is
        // handled even when this instance finishes at once.
        initJMLink()
        val intent = getIntent()
        // The app's task was only brought to the front: close instead of showing the splash again
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        setContentView(R.layout.splash_layout)
        welcome_base = findViewById(R.id.welcome_base)
        mPresenter = CommonPresenter(this as IView)

        alphaAnimation = AlphaAnimation(1f, 1f)
        if (null != alphaAnimation) {
            alphaAnimation!!.duration = 1000
            alphaAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    getVersionInfo()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        // Startup goes on only from onAnimationEnd, one second after this call.
        if (null != welcome_base) welcome_base!!.startAnimation(alphaAnimation)
    }

    private fun initJMLink() {
        //注册
        JMLinkAPI.getInstance().register { obj ->
            LG.i("paramMap = " + obj.paramMap)
            LG.i("uri = " + obj.uri)
            LG.i("source = " + obj.source)
            LG.i("type = " + obj.type)
            // Keys missing from paramMap are stored as null.
            MyApp.inst.jMLinkShow = true
            MyApp.inst.jMLinkInviteCode = obj.paramMap["inviteCode"]
            MyApp.inst.jMLinkType = obj.paramMap["type"]
            val id = obj.paramMap["id"]
            // isNumeric accepts the empty string, so the emptiness check keeps "" from reaching
            // toInt. For example, "42" sets jMLinkId to 42, while "a1" or null leave it unchanged.
            if (isNumeric(id) && !id.isNullOrEmpty()) MyApp.inst.jMLinkId = id.toInt()

            val intent = getIntent()
            // The link is shown from here only when the task was brought to the front. On a fresh
            // start this activity goes on through the splash flow instead.
            if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                MyApp.inst.showJMLink(this)
            }
        }

        //路由
        val intent = getIntent()
        val uri = intent.data
        JMLinkAPI.getInstance().routerV2(uri)
    }

    fun isNumeric(str: String?): Boolean {
        // Zero or more digits: true for "" and "007", false for "-1" or "1.5"; null returns false
        // before any matching.
        val pattern = Pattern.compile("[0-9]*")
        if (null == str) return false
        return pattern.matcher(str).matches()
    }

    private fun goToMainActivity() {
        val sp = getSharedPreferences("isFirstUse", Context.MODE_PRIVATE)
        // Defaults to true when the key was never written, so a fresh install always sees the
        // agreement.
        isFirstUse = sp.getBoolean("isFirstUse", true)
        if (isFirstUse) {
            val dialog = AgreementDialog(
                this@SplashActivity,
                generateSp("请您务必阅读与理解美悦汇“服务协议”和“隐私政策”，包括但不限于：为您提供地理位置，相册，设备信息等个人信息，您可以在“设置”中查看、变更、删除个人信息并管理您的授权，您可以阅读《服务协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务"),
                null,
                "服务协议及隐私政策"
            )
            dialog.setBtName("同意", "暂不使用")
            dialog.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    when (p0.id) {
                        // Declining saves nothing, so the dialog appears again on the next launch.
                        R.id.tv_dialog_no -> finish()
                        R.id.tv_dialog_ok -> {
                            val editor = sp.edit()
                            editor.putBoolean("isFirstUse", false)
                            // The flag is saved before permissions are asked, so a later denial
                            // does not bring the agreement back.
                            editor.apply()
                            initPermissions()
                        }
                    }
                }
            })
            dialog.show()
            return
        }

        initPermissions()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result, such as an interrupted request, counts as a denial and asks again. A
        // denial that may still be asked for asks again; otherwise startApp runs.
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                Toast.makeText(this@SplashActivity, "未拥有相应权限", Toast.LENGTH_LONG).show()
                initPermissions()
                return
            }
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    Toast.makeText(this@SplashActivity, "未拥有相应权限", Toast.LENGTH_LONG).show()
                    initPermissions()
                    return
                }
            }
            startApp()
        }
    }

    private fun initPermissions() {
        // Asks for the whole array even if only one permission is missing; the answer arrives in
        // onRequestPermissionsResult.
        if (lacksPermission(permissions)) {
            //如果没有授予该权限，就去提示用户请求
            ActivityCompat.requestPermissions(this@SplashActivity, permissions, OPEN_SET_REQUEST_CODE)
        } else {
            startApp()
        }
    }


    fun lacksPermission(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            // Stops at the first permission not granted, so false is returned only when all four
            // are granted.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) return true
        }
        LG.i("all permissions")
        return false
    }

    fun startApp() {
        if (MyApp.inst.isLogin) {
            var intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
        } else {
            MyApp.inst.showLogin()
        }
        // Finishing in both branches takes the splash off the back stack, and the fade replaces
        // the default transition.
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    override fun onStop() {
        super.onStop()
        if (null != alphaAnimation) alphaAnimation!!.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending five-second retry so getVersionInfo is not called after the activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null)
        alphaAnimation = null
    }

    private fun generateSp(text: String): SpannableString {
        val sp = SpannableString(text)
        //服务协议
        var i = 0
        do {
            // Finds each copy of the six-character marker, brackets included. A match at index 10
            // gets a span over [10, 16), the search resumes at 16, and the loop ends when indexOf
            // returns -1.
            val index = text.indexOf("《服务协议》", i)
            if (index > -1) {
                i = index + 6
                val infoClickSpan: QMUITouchableSpan = object : QMUITouchableSpan(
                    ResourcesCompat.getColor(resources, R.color.picture_color_blue, null),
                    ResourcesCompat.getColor(resources, R.color.picture_color_blue, null),
                    ResourcesCompat.getColor(resources, R.color.beauty_color_white, null),
                    ResourcesCompat.getColor(resources, R.color.beauty_color_white, null)
                ) {
                    override fun onSpanClick(widget: View) {
                        var intent = Intent(this@SplashActivity, MyNotActivity::class.java)
                        intent.putExtra("title", "服务协议")
                        // The id extra is passed as a string: "3" for the agreement and "2" for
                        // the privacy policy.
                        intent.putExtra("id", "3")
                        startActivity(intent)
                    }
                }
                sp.setSpan(infoClickSpan, index, index + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else break
        } while (true)

        //隐私政策
        var k: Int = 0
        do {
            // Same scan as above for the privacy marker, with its own start index k.
            val index = text.indexOf("《隐私政策》", k)
            if (index > -1) {
                k = index + 6
                val infoClickSpan: QMUITouchableSpan = object : QMUITouchableSpan(
                    ResourcesCompat.getColor(resources, R.color.picture_color_blue, null),
                    ResourcesCompat.getColor(resources, R.color.picture_color_blue, null),
                    ResourcesCompat.getColor(resources, R.color.beauty_color_white, null),
                    ResourcesCompat.getColor(resources, R.color.beauty_color_white, null)
                ) {
                    override fun onSpanClick(widget: View) {
                        var intent = Intent(this@SplashActivity, MyNotActivity::class.java)
                        intent.putExtra("title", "隐私协议")
                        intent.putExtra("id", "2")
                        startActivity(intent)
                    }
                }
                sp.setSpan(infoClickSpan, index, index + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else break
        } while (true)

        return sp
    }

    override fun onSuccess(type: Int, data: Any) {
        // Ignores a response that arrives after the activity is destroyed.
        if (isDestroyed) return
        when (type) {
            // Type 1 is the request code that getVersionInfo sends.
            1 -> {
                val bean = JSONObject.parseObject(data.toString(), CheckVersionBean::class.java)
                this.bean = bean
                // Any needUpdate value other than "1", including null, goes straight on to the
                // agreement and permission steps.
                if ("1" == this.bean.needUpdate) {
                    var dialog = CheckVersionDialog(this, this.bean)
                    dialog.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            when (view.getId()) {
                                // Closing the optional update continues startup. Both update
                                // buttons open downloadUrl in a viewer and end the splash without
                                // starting the app.
                                R.id.txt_bank_close -> goToMainActivity()

                                R.id.txt_bank_update -> {
                                    val uri = Uri.parse(this@SplashActivity.bean.downloadUrl)
                                    val ir = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(ir)
                                    finish()
                                }

                                R.id.txt_bank_must_update -> {
                                    val uri = Uri.parse(this@SplashActivity.bean.downloadUrl)
                                    val ir = Intent(Intent.ACTION_VIEW, uri)
                                    startActivity(ir)
                                    finish()
                                }
                            }
                        }
                    }).show()
                } else {
                    goToMainActivity()
                }
            }
        }
    }

    override fun onFails(type: Int, msg: String?) {
        LG.i("onFails : " + msg)

        // Each failure schedules another check five seconds later, with no limit on attempts,
        // until one succeeds or the activity is destroyed.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                getVersionInfo()
            }
        }, 5000)
        ToastUtil.show(this, "网络链接失败!")
    }

    override fun onError(type: Int, msg: String?) {
        // Handled the same way as onFails.
        LG.i("onFails : " + msg)

        mHandler.postDelayed(object : Runnable {
            override fun run() {
                getVersionInfo()
            }
        }, 5000)
        ToastUtil.show(this, "网络链接失败!")
    }

    fun getVersionInfo() {
        if (isDestroyed) return
        // versionName is sent as versionNo with updatePlatType "2"; the reply comes back through
        // onSuccess, onFails or onError with type 1.
        var packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        var map = mutableMapOf<String, Any>()
        map.put("updatePlatType", "2")
        map.put("versionNo", packageInfo.versionName)
        mPresenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getCheckVersion, map)
    }

}
