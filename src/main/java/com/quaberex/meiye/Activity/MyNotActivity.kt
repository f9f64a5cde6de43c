/*
 * Shows a web page in a WebView below a title bar, with the title, "url" and "id" taken from
 * intent extras. If "url" is present it is loaded directly; otherwise the code calls
 * mPresenter.imagesUrl(1, id), and onSuccess loads the reply text as the URL when type is 1.
 * initDetails sets up the WebView, loads the URL and attaches a client. onDestroy cancels toasts
 * and calls the presenter's despose.
 */
package com.quaberex.meiye.Activity

import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSONException
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.ToastUtil
import com.quaberex.meiye.databinding.ActivityStaticBinding

 class MyNotActivity : SlidingActivity() {
     private var type = 0
     private var urlStr: String? = null
     private var company=0
     private var webSettings: WebSettings? = null
     private  var title: String? = null
     private  var id: String? = null
     private var page=1
    /**
     * Created in onResumeView; initDetails reads webMessage from it, so initDetails must not run
     * before onResumeView.
     */
    private lateinit var inflate: ActivityStaticBinding

    override fun onResumeView()  {
        inflate=ActivityStaticBinding.inflate(
            layoutInflater
        )
        setContentView(inflate.root)
        title = intent.getStringExtra("title")
        id = intent.getStringExtra("id")
        urlStr = intent.getStringExtra("url")
        inflate.includeTop.topTitle.setText(title)

        // A null or empty url goes to the presenter instead; if mPresenter is null, the safe call
        // does nothing and the page stays blank.
        if (urlStr.isNullOrEmpty()){
            mPresenter?.imagesUrl(1,id)
        }else{
            initDetails(urlStr!!)
        }
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }
    }

    override fun setContentView(): Int {
       return R.layout.activity_static
    }



    /**
     * Both base-class flags are turned off for this screen.
     */
    override fun startForInt(): Boolean {
        return false
    }
    override fun enableSliding(): Boolean {
        return false
    }
    override fun onSuccess(type: Int, data: Any?) {
        // Handles only request code 1, the one sent from onResumeView, and uses the reply's
        // toString() as the URL.
        if (type==1){
            try {
                initDetails(data.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun initDetails(str: String) {
        // An empty string skips all setup, so nothing is loaded.
        if (str.isNotEmpty()) {
            webSettings = inflate.webMessage.settings
            webSettings?.javaScriptEnabled = true
            webSettings?.setSupportZoom(false)
            webSettings?.builtInZoomControls = false
            webSettings?.displayZoomControls = false
            // Uses cached resources whenever they exist, even if they are expired, and goes to the
            // network only otherwise.
            webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings?.allowFileAccess = true
            webSettings?.javaScriptCanOpenWindowsAutomatically = true
            webSettings?.loadsImagesAutomatically = true
            webSettings?.defaultTextEncodingName = "utf-8"
            // The client is attached after loadUrl; its override returns the default result, which
            // keeps link navigation inside this WebView.
            inflate.webMessage.loadUrl(str)
            inflate.webMessage.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * Cancels any pending toast and lets the presenter release its work through despose.
     */
    override fun onDestroy() {
        super.onDestroy()
        ToastUtil.cancle()
        mPresenter?.despose()
    }
}
