/*
 * Builds views in code for lists and web pages. createViewText is the shared text-row builder
 * behind both footers and the empty view. The WebView helper turns on scripting and registers the
 * JS bridge, and the thumbnail helper sizes image items for a RecyclerView.
 */
package com.alderio.gtgame.custom

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppJsInterfaceObject
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.module.lemlin.owner.OwnerApplication

/**
 * Centred text row, e.g. a list footer.
 */
private fun createViewText(context: Context, text: String, textSize: Float, textColor: Int): TextView =
    TextView(context).apply {
        // A fixed 44dp row at full width; setEmptyView replaces these params afterwards with a
        // taller row.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f))
        gravity = Gravity.CENTER
        this.text = text
        // The textSize property is in sp, so the default 13f means 13sp.
        this.textSize = textSize
        // textColor is a color resource id resolved through ColorUtils, not a color value.
        setTextColor(ColorUtils.getColor(textColor))
    }

/**
 * "More" footer; the caller sets its click.
 */
fun createViewTextMove(context: Context, text: String, textSize: Float = 13f, textColor: Int = R.color.colorMain): View =
    createViewText(context, text, textSize, textColor)

/**
 * The end-of-list footer.
 */
fun Context.createViewTextBottom(): View = createViewText(this, "—— 已经到底了 ——", 12f, R.color.FF_999999)

/**
 * The app's WebView, with the JS bridge registered under AppJsInterfaceObject.NAME.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
fun createViewWeb(context: Context): WebView = WebView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Scripts and DOM storage are turned on before the bridge is added, so page scripts can call
    // it.
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    // Page scripts reach the bridge as a global object under AppJsInterfaceObject.NAME.
    addJavascriptInterface(AppJsInterfaceObject(), AppJsInterfaceObject.NAME)
}

/**
 * Square thumbnail for a horizontal image list.
 */
fun createViewGameImage(context: Context, height: Int): ImageView = ImageView(context).apply {
    // height is used for both sides, so the image is square. For example, height 200 gives 200 by
    // 200 px, followed by a 5dp gap on the right.
    layoutParams = RecyclerView.LayoutParams(height, height).apply { rightMargin = ConvertUtils.dp2px(5f) }
}

/**
 * Shows "no data" in the adapter while its list is empty.
 */
fun setEmptyView(adapter: BaseQuickAdapter<*, *>) {
    // Built on the application context, so the view is tied to no Activity; each call creates a
    // new view.
    adapter.setEmptyView(createViewText(OwnerApplication.application, "暂无数据", 14f, R.color.FF_999999).apply {
        // These 200dp params replace the 44dp ones set in createViewText, giving the text a taller
        // area.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(200f))
    })
}
