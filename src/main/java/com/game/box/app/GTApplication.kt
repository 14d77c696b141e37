package com.game.box.app

import android.content.Context
import android.content.pm.PackageManager
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.LogUtils
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.game.base.BaseApplication
import com.game.base.app.FileConstance
import com.game.base.app.SpsConstance
import com.game.base.app.rxHttpInitial
import com.game.base.app.umInitial
import com.game.base.jetpack.HttpDownload
import com.game.box.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class GTApplication : BaseApplication() {

    /**
     * MultiDex must be installed in attachBaseContext, before onCreate touches classes that may
     * live in secondary dex files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // SDKs start only after the user has agreed; a null answer counts as not agreed, so
        // initSDK must be called again once agreement is given.
        if (SpsConstance.isReadAgree() == true) initSDK()
    }

    fun initSDK(): Boolean {
        // Channel and forceLogin are read first because dyInitial passes the channel to
        // InitConfig.
        initReadMeatInfo()
        umInitial()
        dyInitial()
        rxHttpInitial()
        HttpDownload.instance.initDownloads()
        return true
    }

    private fun initReadMeatInfo() {
        val setting =
            FileConstance.readMetaInfoFileApk(this, "META-INF/gtgame.channel.properties")
        // A missing or empty properties file falls back to manifest meta-data, where the channel
        // defaults to "DEFAULT" and forceLogin to false.
        if (setting.isNullOrEmpty()) {
            val metaData =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            SpsConstance.channel = metaData.getString("UMENG_CHANNEL", "DEFAULT")
            SpsConstance.forceLogin = metaData.getBoolean("FORCE_LOGIN", false)
        } else {
            // The file content is parsed as JSON; a missing key or bad JSON falls back to the
            // errorDefault value instead of throwing.
            SpsConstance.channel = errorDefault { JSONObject(setting).getString("UMENG_CHANNEL") }
            SpsConstance.forceLogin = errorDefault(false) { JSONObject(setting).getBoolean("FORCE_LOGIN") }
        }
    }

    fun dyInitial() {
        LogUtils.e("==================${SpsConstance.channel}")
        // A null channel is reported as "DOUYIN".
        val initConfig = InitConfig("293212", SpsConstance.channel ?: "DOUYIN")
        initConfig.uriConfig = 0
        initConfig.isImeiEnable = false
        initConfig.isAutoTrackEnabled = true
        initConfig.isLogEnable = false
        initConfig.isMacEnable = false
        initConfig.isAndroidIdEnabled = false
        AppLog.setEncryptAndCompress(true)
        AppLog.init(this, initConfig)
    }

    companion object {

        /**
         * Registered once per class load so every SmartRefreshLayout gets these header and footer
         * creators unless it sets its own.
         */
        init {
            //默认创建刷新头部
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                MaterialHeader(context).setColorSchemeResources(R.color.colorMain)
            }
            //默认全局Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }
        }

    }

}
