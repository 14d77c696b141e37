// Stand-in for Umeng's share media (a web page and its thumbnail); nothing is shared.
package com.umeng.socialize.media

import android.content.Context

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null

    fun setThumb(thumb: UMImage) {}
}

class UMImage(context: Context, imageRes: Int)
