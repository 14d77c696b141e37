/*
 * An abstract base activity that hosts a single WebView under a toolbar whose title comes from the
 * launching intent. initView sets that title, hides the toolbar when the title is null or empty,
 * and adds the WebView to the body frame. The resume and pause callbacks are forwarded to the
 * WebView, and onDestroy detaches and destroys it before the activity itself is torn down.
 */
package com.alderio.gtgame.main.web

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppWebViewClient
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.createViewWeb
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerViewModeActivity
import com.module.lemlin.owner.OwnerViewModel

abstract class WebViewActivity<ViewModel : OwnerViewModel> : OwnerViewModeActivity<ViewModel>() {

    override fun getLayoutResId(): Int = R.layout.activity_web_view
    private val mTitle: String?
        get() = intent?.extras?.getString("KEY_RICH_TEXT_TITLE")

    override fun stateBar(): OwnerAbstractActivity.StatusBar = OwnerAbstractActivity.StatusBar(isLightMode = true, view = findViewById<ToolbarLayout>(R.id.flWebViewBar))

    override fun initView() {
        findViewById<ToolbarLayout>(R.id.flWebViewBar).setTitleTextContent(mTitle)
        // A null title and an empty title both hide the toolbar.
        findViewById<ToolbarLayout>(R.id.flWebViewBar).visibility = if (mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<FrameLayout>(R.id.mWebViewBody).apply {
            addView(mWebView)
        }
    }
    /**
     * The WebView is built on first access, so whichever of initView or the lifecycle methods
     * reads it first creates it, and every later read returns that same instance with
     * AppWebViewClient attached.
     */
    val mWebView: WebView by lazy {
        createViewWeb(this).apply {
            webViewClient = AppWebViewClient()
        }
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
    }

    override fun onDestroy() {
        mWebView.apply {
            // windowToken is non-null only while the view is attached to a window, so it is
            // removed from the body frame only then, before its history is cleared and it is
            // destroyed.
            if (windowToken != null) this@WebViewActivity.findViewById<FrameLayout>(R.id.mWebViewBody).removeView(this)
            clearHistory()
            destroy()
        }
        super.onDestroy()
    }



    /**
     * A one-argument overload that passes the content as UTF-8 HTML with null base and history
     * URLs; the inner call resolves to WebView's own five-argument member, because members win
     * over extensions.
     */
    fun WebView.loadDataWithBaseURL(content: String) {
        loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

}
