/*
 * Creates one private IndexRepository per instance; the class adds no LiveData or methods of its
 * own.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.jetpack.manager.IndexRepository

class IndexViewModel(application: Application) : BaseViewModel(application) {

    private val mIndexRepository = IndexRepository()

}
