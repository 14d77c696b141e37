package com.alderio.gtgame.app

import android.content.Context
import androidx.multidex.MultiDex
import androidx.room.Room
import com.alderio.gtgame.R
import com.alderio.gtgame.db.AppDatabase
import com.alderio.gtgame.jetpack.manager.DownloadManager
import com.module.lemlin.http.baseUrl
import com.module.lemlin.owner.OwnerApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class GTApplication : OwnerApplication() {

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
        // The download screens read the DAO on the main thread, so main-thread queries are allowed.
        appDatabase = Room.databaseBuilder(this, AppDatabase::class.java, "gtgame.db")
            .allowMainThreadQueries()
            .build()
        initSDK()
    }

    fun initSDK(): Boolean {
        rxHttpInitial()
        DownloadManager.instance.initData()
        return true
    }

    /**
     * The base URL is a setting (system property gtgame.baseUrl) that defaults to the code's
     * baseUrl; every request carries the logged-in user's uid unless it turns assembly off.
     */
    private fun rxHttpInitial() {
        val url = System.getProperty("gtgame.baseUrl", baseUrl)
        RxHttpPlugins.init(OkHttpClient.Builder().build())
            .setBaseUrl(url)
            .setOnParamAssembly { p -> SPSConstance.uid?.let { p.add("uid", it) } }
    }

    companion object {

        lateinit var appDatabase: AppDatabase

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
