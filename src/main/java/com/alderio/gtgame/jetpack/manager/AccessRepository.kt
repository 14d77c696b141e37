/*
 * Wraps the account endpoints as suspend functions that post form requests through RxHttp and
 * return the decoded server response. Registration and login each make three requests in order:
 * the first returns a uid string, which is then sent to the user-info and myInfo endpoints, and
 * the three results are merged into one AccessUser. The other methods send a single request and
 * return its response unchanged, leaving the caller to check the code.
 */
package com.alderio.gtgame.jetpack.manager

import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.AccessUser
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.entity.UserMine
import com.module.lemlin.http.CustomException
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataT
import rxhttp.RxHttp
import rxhttp.await

class AccessRepository : BaseManager() {
    //获取验证码
    suspend fun accessGetCode(phone: String, type: Int): HttpResponseDataT<String> {
        // The response's data is a String, and the method returns it without checking its code.
        val param = RxHttp.postForm("/?ct=user&ac=mobile_code")
            .add("phone", phone)
            .add("type", type)
        return param.await()
    }

    //用户名注册
    suspend fun accessRegName1(
        userName: String,
        passwd: String,
        type: String,
        invite: String?=null,
        code: String?=null,
        sessionid:String?=null
    ): HttpResponseDataT<AccessUser> {
        val param = RxHttp.postForm("/?ct=user&ac=username_reg")
            .add("user_name", userName)
            .add("passwd", passwd)
            .add("type", type)
        // Each optional field is added only when it is non-null and non-empty, so passing null or
        // "" leaves the key out of the form entirely.
        if(!invite.isNullOrEmpty()){
            param.add("invite", invite)
        }
        if(!code.isNullOrEmpty()){
            param.add("code", code)
        }

        if(!sessionid.isNullOrEmpty()){
            param.add("sessionid", sessionid)
        }
        // The device id is read from SPSConstance and sent only when it is set and non-empty.
        SPSConstance.deviceId?.let {
            if(it.isNotEmpty()){
                param.add("device_id", it)
            }
        }
        // This first request returns the new account's uid as its data, and the uid becomes the
        // key for both follow-up requests.
        val t = param.await<HttpResponseDataT<String>>()
        // A code of 1 is the only success value here; any other value throws CustomException,
        // carrying the code as a string and the server message, before either follow-up request is
        // sent.
        if (t.code != 1) {
            throw CustomException(t.code.toString(), t.message)
        }

        // setAssemblyEnabled(false) turns off RxHttp's shared parameter assembly for this request,
        // so only the uid is posted.
        val paramUserInfo = RxHttp.postForm("/?ct=user&ac=getUserInfo")
            .setAssemblyEnabled(false)
            .add("uid", t.data)

        val userInfo = paramUserInfo.await<HttpResponseDataT<UserInfo>>()

        val paramMyInfo = RxHttp.postForm("/?ct=user&ac=myInfo")
            .setAssemblyEnabled(false)
            .add("uid", t.data)

        val userMine = paramMyInfo.await<HttpResponseDataT<UserMine>>()

        // The returned wrapper takes its code and message from the first request, so a message
        // from either follow-up request does not reach the caller.
        return HttpResponseDataT(
            AccessUser(
                t.data, userInfo.data,
                userMine.data
            )
        ).apply {
            this.code = t.code
            this.message = t.message
        }

    }

    //账号登录
    suspend fun accessLoginName1(
        userName: String,
        passwd: String,
        time: String,
        sign: String
    ): HttpResponseDataT<AccessUser> {
        // The sign and t values come from the caller and are posted as given.
        val param = RxHttp.postForm("/?ct=app&ac=login")
            .add("user_name", userName)
            .add("passwd", passwd)
            .add("sign", sign)
            .add("t", time)

        val t = param.await<HttpResponseDataT<String>>()
        // Same rule as registration: only code 1 goes on to fetch the profile data.
        if (t.code != 1) {
            throw CustomException(t.code.toString(), t.message)
        }

        val paramUserInfo = RxHttp.postForm("/?ct=user&ac=getUserInfo")
            .setAssemblyEnabled(false)
            .add("uid", t.data)

        val userInfo = paramUserInfo.await<HttpResponseDataT<UserInfo>>()

        val paramMyInfo = RxHttp.postForm("/?ct=user&ac=myInfo")
            .setAssemblyEnabled(false)
            .add("uid", t.data)

        val userMine = paramMyInfo.await<HttpResponseDataT<UserMine>>()

        return HttpResponseDataT(
            AccessUser(
                t.data,
                userInfo.data,
                userMine.data
            )
        ).apply {
            this.code = t.code
            this.message = t.message
        }
    }

    //修改密码
    suspend fun accessChangePwd(sign: String, time: String, oldpasswd: String, passwd: String, repasswd: String): HttpResponseData {
        val param = RxHttp.postForm("/?ct=app&ac=edit_passwd")
            .add("sign", sign)
            .add("t", time)
            .add("oldpasswd", oldpasswd)
            .add("passwd", passwd)
            .add("repasswd",repasswd)
        // HttpResponseData has no typed payload, so the caller reads only the status.
        return param.await()
    }

    //绑定手机号
    suspend fun accessBindPhone(sign: String, time: String,phone:String,sessionid:String, code:String): HttpResponseDataT<UserInfo> {
        val param = RxHttp.postForm("/?ct=app&ac=bind_phone")
            .add("sign", sign)
            .add("t", time)
            .add("phone", phone)
            .add("sessionid",sessionid)
            .add("code",code)
        // On success the response's data is parsed as UserInfo.
        return param.await()
    }

    //验证手机号
    suspend fun accessVerifyPhone(phone:String,code:String,sessionid: String): HttpResponseData {
        val param = RxHttp.postForm("/?ct=app&ac=verifyCode")
            .add("phone", phone)
            .add("code", code)
            .add("sessionid", sessionid)
        return param.await()
    }

    //忘记密码
    suspend fun accessForgetPwd(phone:String, passwd: String, confirm_passwd: String,code: String,sessionid: String): HttpResponseData {
        val param = RxHttp.postForm("/?ct=user&ac=forgetPwd")
            .add("phone", phone)
            .add("passwd", passwd)
            .add("confirm_passwd", confirm_passwd)
            .add("code", code)
            .add("sessionid", sessionid)
        return param.await()
    }


}
