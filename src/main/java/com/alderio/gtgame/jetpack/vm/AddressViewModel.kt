/*
 * Holds one observable UserAddress that screens sharing this ViewModel can read and set; nothing
 * here fills it.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.UserAddress

class AddressViewModel(application: Application) : BaseViewModel(application) {

    val addressInfoLiveData = MutableLiveData<UserAddress>()

}
