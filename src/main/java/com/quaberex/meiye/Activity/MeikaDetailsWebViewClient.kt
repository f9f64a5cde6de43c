/*
 * WebViewClient whose URL override returns the default decision, so the WebView itself loads every
 * link.
 */
package com.quaberex.meiye.Activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MeikaDetailsWebViewClient internal constructor() : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
