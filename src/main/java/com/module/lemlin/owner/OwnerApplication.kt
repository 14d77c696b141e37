/*
 * Stores the running Application in a static field during onCreate so code without a Context, such
 * as the ViewModel factories, can reach it.
 */
package com.module.lemlin.owner

import android.app.Application
import android.content.Context

open class OwnerApplication : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        /**
         * Reading this before onCreate has run throws, since lateinit is still unset.
         */
        lateinit var application: Application
    }
}
