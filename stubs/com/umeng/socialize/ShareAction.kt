// Stand-in for Umeng's share API: there is no share client, so open() shares nowhere and reports onError.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA?)

    fun onResult(platform: SHARE_MEDIA?)

    fun onError(platform: SHARE_MEDIA?, throwable: Throwable?)

    fun onCancel(platform: SHARE_MEDIA?)
}

class ShareAction(activity: Activity) {
    private var listener: UMShareListener? = null

    fun withMedia(web: UMWeb) = this

    fun setDisplayList(vararg platforms: SHARE_MEDIA) = this

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun open() {
        listener?.onError(null, UnsupportedOperationException("没有可用的分享客户端"))
    }
}

class UMShareAPI private constructor() {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        @JvmStatic
        fun get(context: Context) = UMShareAPI()
    }
}
