// Stand-in for Umeng's share media: a web page (link, title, description) and its thumbnail.
package com.umeng.socialize.media

import android.content.Context

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null

    /**
     * Ignored here; the SDK uses it as the share thumbnail.
     */
    fun setThumb(thumb: UMImage) {}
}

class UMImage(context: Context, imageRes: Int)
