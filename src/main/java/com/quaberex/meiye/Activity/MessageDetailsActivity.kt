/*
 * Shows a web page whose URL comes from the "url" intent extra. The WebView runs JavaScript,
 * allows file access, hides zoom and loads from cache first. The binding is created in
 * onResumeView and the settings are applied before the page is loaded.
 */
package com.quaberex.meiye.Activity

import android.webkit.WebSettings
import com.quaberex.meiye.ActivityTools.SlidingActivity
import com.quaberex.meiye.R
import com.quaberex.meiye.Tools.LG
import com.quaberex.meiye.databinding.ActivityMessageDetailsBinding

class MessageDetailsActivity : SlidingActivity(){


    /**
     * Only valid after onResumeView has run.
     */
    private lateinit var inflate : ActivityMessageDetailsBinding
    private var httpUrl: String? = null
    private var webSettings : WebSettings? = null

    override fun startForInt(): Boolean {
        return false
    }

    override fun setContentView(): Int {
        return R.layout.activity_message_details
    }

    override fun onResumeView() {
        inflate = ActivityMessageDetailsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        httpUrl = intent.getStringExtra("url")
        inflate.includeTop.toBack.setOnClickListener {
            finish()
        }

        webSettings = inflate.webMessage.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.builtInZoomControls = false
        webSettings?.displayZoomControls = false
        // A cached copy is used even if expired; the network is used only when no copy exists.
        webSettings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings?.allowFileAccess = true
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.loadsImagesAutomatically = true
        webSettings?.defaultTextEncodingName = "utf-8"
        LG.i(httpUrl.toString())
        // With no "url" extra nothing is loaded and the page stays blank.
        httpUrl?.let { inflate.webMessage.loadUrl(it) }
        inflate.webMessage.webViewClient = MessageDetailsWebViewClient()
    }

    override fun enableSliding(): Boolean {
        return false
    }


}
