// Stand-in for Umeng's AnalyticsConfig: the channel is the manifest meta-data UMENG_CHANNEL.
package com.umeng.analytics

import android.content.Context
import android.content.pm.PackageManager

object AnalyticsConfig {
    @JvmStatic
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString()
}
