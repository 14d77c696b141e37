// Stand-in for Umeng's share API: open() hands the page (title, description, link) to the system share sheet and
// tells the listener that the share started, as the SDK does when a platform is picked.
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

class ShareAction(private val activity: Activity) {
    private var listener: UMShareListener? = null
    private var web: UMWeb? = null

    fun withMedia(web: UMWeb) = apply { this.web = web }

    fun setDisplayList(vararg platforms: SHARE_MEDIA) = this

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun open() {
        val web = web ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, web.title)
            .putExtra(Intent.EXTRA_TEXT, "${web.description ?: ""} ${web.url}".trim())
        activity.startActivity(Intent.createChooser(send, web.title))
        // Only onStart is called here; the SDK also reports onResult, onError or onCancel.
        listener?.onStart(null)
    }
}

class UMShareAPI private constructor() {
    /**
     * Empty here; the SDK needs these results to finish a share.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        @JvmStatic
        fun get(context: Context) = UMShareAPI()
    }
}
