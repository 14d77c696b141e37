/*
 * Sends any link that does not start with http: or https:, such as a custom scheme, to the system
 * as an ACTION_VIEW intent instead of loading it. Both overloads apply the same rule, one taking a
 * WebResourceRequest and one a URL string. Null input and web links return false, so the WebView
 * loads them itself.
 */
package com.alderio.gtgame.callback

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ActivityUtils

open class AppWebViewClient : WebViewClient() {


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null) return false
        try {
            val url = request.url.toString()
            // The prefix check is case-sensitive, so a link starting with HTTP: counts as
            // external.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }

        } catch (e: Exception) { //打开失败时忽略，交由WebView处理
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false
        try {
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
        } catch (e: Exception) { //打开失败时忽略，交由WebView处理
        }
        return false
    }
}
