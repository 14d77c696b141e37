// Stand-in for Umeng's install-link service: the link that started the calling activity (its intent's data) stands for
// the link clicked before the install and goes to onInstall with its query as the params; with no link, onError.
package com.umeng.umlink

import android.app.Activity
import android.content.Context
import android.net.Uri

interface UMLinkListener {
    fun onLink(path: String?, query: HashMap<String, String>?)

    fun onInstall(params: HashMap<String, String>?, uri: Uri?)

    fun onError(error: String?)
}

object MobclickLink {
    @JvmStatic
    fun getInstallParams(context: Context, clipBoardEnabled: Boolean, listener: UMLinkListener) {
        val uri = (context as? Activity)?.intent?.data ?: return listener.onError("no install link")
        val params = HashMap<String, String>()
        uri.queryParameterNames.forEach { params[it] = uri.getQueryParameter(it) ?: "" }
        listener.onInstall(params, uri)
    }
}
