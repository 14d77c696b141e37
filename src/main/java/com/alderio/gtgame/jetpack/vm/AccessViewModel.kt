/*
 * Runs the account flows (SMS code, register, login, password change, phone bind/verify, password
 * reset) for the UI. Each method runs one AccessRepository call inside setRxLifeScope and hands
 * the result to a SubscribeViewModel built on that flow's own LiveData. On success, register and
 * login copy uid, userInfo and userMine into SPSConstance and then post IsLogin(true) on the
 * default EventBus. The string returned by accessGetCode is reused as the session key by
 * registration (type 1), bind, verify and reset. So those calls only carry a key after
 * accessGetCode has produced a value.
 */
package com.alderio.gtgame.jetpack.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.entity.AccessUser
import com.alderio.gtgame.entity.IsLogin
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.jetpack.manager.AccessRepository
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.utils.httpSign1
import com.alderio.gtgame.utils.httpSign2
import com.alderio.gtgame.utils.getHttpTime
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel

import org.greenrobot.eventbus.EventBus

class AccessViewModel(application: Application) : BaseViewModel(application) {

    private val mAccessRepository: AccessRepository = AccessRepository()

    /**
     * Besides feeding observers, the nested data string of the latest value here is read as the
     * SMS session key. It stays null until a code response has been stored.
     */
    val accessGetCodeLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>> =
        MutableLiveData()
    val accessRegNameLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<AccessUser>>> =
        MutableLiveData()
    val accessLoginNameLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<AccessUser>>> =
        MutableLiveData()
    val accessChangePwdLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData()
    val accessBindPhoneLiveData: MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>> =
        MutableLiveData()
    val accessVerifyPhoneLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData()
    val accessForgetPwdLiveData: MutableLiveData<HttpResponseBody<HttpResponseData>> =
        MutableLiveData()

    lateinit var mAccessAction: AccessAction

    /**
     * Type defaults to 1 and is passed on unchanged. It is the same value that makes accessRegName
     * attach the session key.
     */
    fun accessGetCode(phone: String, type: Int = 1) {
        setRxLifeScope(SubscribeViewModel(accessGetCodeLiveData)) {
            mAccessRepository.accessGetCode(phone, type)
        }
    }

    fun accessRegName(userName: String, passwd: String, type: Int = 0, code: String? = null) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<AccessUser>>(accessRegNameLiveData) {
            override fun onSuccess(resp: HttpResponseDataT<AccessUser>) {
                super.onSuccess(resp)
                // Session state is written before IsLogin is posted, so a subscriber that reacts
                // to the event and reads SPSConstance sees the new uid and profile.
                SPSConstance.uid = resp.data.uid
                SPSConstance.userInfo = resp.data.userInfo
                SPSConstance.userMine = resp.data.userMine
                EventBus.getDefault().post(IsLogin(true))
            }
        }) {
            // The sms key is only sent when registering by phone (type 1)
            val skey = if (type == 1) accessGetCodeLiveData.value?.data?.data else null
            // Type is sent as a string, and the invite value comes from SPSConstance.memberId. For
            // any type other than 1, sessionid is null even if a code was requested.
            mAccessRepository.accessRegName1(
                userName,
                passwd,
                type.toString(),
                invite = SPSConstance.memberId,
                code = code,
                sessionid = skey
            )
        }
    }

    fun accessLoginName(userName: String, passwd: String) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<AccessUser>>(accessLoginNameLiveData) {
            override fun onSuccess(resp: HttpResponseDataT<AccessUser>) {
                super.onSuccess(resp)
                SPSConstance.uid = resp.data.uid
                SPSConstance.userInfo = resp.data.userInfo
                SPSConstance.userMine = resp.data.userMine
                EventBus.getDefault().post(IsLogin(true))
            }
        }) {
            // The request carries a fresh getHttpTime value plus a httpSign2 signature over the
            // same user name and password.
            mAccessRepository.accessLoginName1(
                userName,
                passwd,
                getHttpTime(),
                httpSign2(userName, passwd)
            )
        }
    }

    fun accessChangePwd(oldpasswd: String, passwd: String, repasswd: String) {
        setRxLifeScope(SubscribeViewModel(accessChangePwdLiveData)) {
            // The time is read once, so the value sent matches this request. The uid signature
            // needs SPSConstance.uid, which is only set by a successful login or registration.
            val time = getHttpTime()
            mAccessRepository.accessChangePwd(

                httpSign1(SPSConstance.uid),
                time,
                oldpasswd,
                passwd,
                repasswd
            )
        }
    }

    fun accessBindPhone(phone: String, code: String) {
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<UserInfo>>(accessBindPhoneLiveData) {
            override fun onSuccess(resp: HttpResponseDataT<UserInfo>) {
                super.onSuccess(resp)
                // Only userInfo is replaced; uid and userMine keep their login values.
                SPSConstance.userInfo = resp.data
            }
        }) {
            // With no prior code response the key falls back to an empty string, whereas
            // registration sends null in that case.
            val skey = accessGetCodeLiveData.value?.data?.data ?: ""
            val time = getHttpTime()
            mAccessRepository.accessBindPhone(
                httpSign1(SPSConstance.uid),
                time,
                phone,
                skey,
                code
            )
        }
    }

    fun accessVerifyPhone(phone: String, code: String) {
        setRxLifeScope(SubscribeViewModel(accessVerifyPhoneLiveData)) {
            val skey = accessGetCodeLiveData.value?.data?.data ?: ""
            mAccessRepository.accessVerifyPhone(
                phone,
                code,
                skey
            )
        }
    }

    fun accessForgetPwd(phone: String, passwd: String, code: String) {
        setRxLifeScope(SubscribeViewModel(accessForgetPwdLiveData)) {
            val skey = accessGetCodeLiveData.value?.data?.data ?: ""
            // The same passwd fills both password arguments, so the caller supplies no separate
            // confirmation.
            mAccessRepository.accessForgetPwd(
                phone,
                passwd,
                passwd,
                code,
                skey
            )
        }
    }
}
