/*
 * WebViewClient for message pages that defers link handling to the default, so the WebView loads
 * links itself.
 */
package com.quaberex.meiye.Activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MessageDetailsWebViewClient internal constructor() : WebViewClient(){

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        return super.shouldOverrideUrlLoading(view, request)

    }
}
