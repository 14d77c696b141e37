// Stand-in for Umeng's install-link service: there is never an install link, which the listener hears through onError.
package com.umeng.umlink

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
        listener.onError("no install link")
    }
}
