/*
 * Wraps the app's user-facing server calls as suspend functions, each building an RxHttp request
 * to a query-string path, adding form or query fields, and awaiting the parsed response. Most
 * write calls take a caller-supplied sign and time pair, sent as the "sign" and "t" fields.
 * Optional fields are usually added only when non-empty. Image upload compresses files first, and
 * download builds its response locally rather than parsing a server envelope.
 */
package com.alderio.gtgame.jetpack.manager

import com.blankj.utilcode.util.AppUtils
import com.alderio.gtgame.base.BaseManager
import com.alderio.gtgame.entity.AppUpdate
import com.alderio.gtgame.entity.UserAddress
import com.alderio.gtgame.entity.UserAgree
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.entity.UserInvite
import com.alderio.gtgame.entity.UserMine
import com.alderio.gtgame.entity.UserService
import com.alderio.gtgame.entity.WelfareCoupon
import com.alderio.gtgame.entity.WelfareGiftGetResponse
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.owner.OwnerApplication

import java.io.IOException

import kotlinx.coroutines.Dispatchers

import rxhttp.RxHttp
import rxhttp.await
import rxhttp.toDownload
import rxhttp.wrapper.entity.ProgressT

import top.zibin.luban.Luban

class UserRepository : BaseManager() {

  /**
   * Sends the installed version code, widened to Long, as a query parameter on a GET, so the
   * server decides whether an update exists.
   */
  suspend fun userAppUpDate(): HttpResponseDataT<AppUpdate> {
    return RxHttp.get("/?ct=app&ac=isupdate")
      .add("versionCode", AppUtils.getAppVersionCode().toLong())
      .await()
  }

  // 基本信息
  suspend fun userInfo(): HttpResponseDataT<UserInfo> {
    return RxHttp.postForm("/?ct=user&ac=getUserInfo")
      .await()
  }

  // 详细信息
  suspend fun userMine(): HttpResponseDataT<UserMine> {
    return RxHttp.postForm("/?ct=user&ac=myInfo")
      .await()
  }

  // 完善用户信息
  suspend fun userChange(
    sign: String, time: String, face: String? = null,
    address: String? = null, pet_name: String? = null, gender: String? = null,
    qq: String? = null, name: String? = null, idcard: String? = null
  ): HttpResponseDataT<UserInfo> {
    // The "sign" and "t" fields are always sent; every profile field that is null or empty is
    // skipped, so an empty string can never be sent to blank a field.
    return RxHttp.postForm("/?ct=user&ac=changeUserInfo")
      .add("sign", sign).add("t", time).apply {
        if (!face.isNullOrEmpty()) add("face", face)
        if (!address.isNullOrEmpty()) add("address", address)
        if (!pet_name.isNullOrEmpty()) add("pet_name", pet_name)
        if (!gender.isNullOrEmpty()) add("gender", gender)
        if (!qq.isNullOrEmpty()) add("qq", qq)
        if (!name.isNullOrEmpty()) add("name", name)
        if (!idcard.isNullOrEmpty()) add("idcard", idcard)
      }.await()
  }

  // 游戏收藏
  suspend fun userCollectAdd(sign: String, time: String, gid: String, type: String): HttpResponseData {
    // Add and delete send identical fields (gid goes out as "id") and differ only in the "ac"
    // action in the path.
    return RxHttp.postForm("/?ct=app&ac=shoucang_add")
      .add("sign", sign).add("t", time).add("id", gid).add("type", type)
      .await()
  }

  suspend fun userCollectDel(sign: String, time: String, gid: String, type: String): HttpResponseData {
    return RxHttp.postForm("/?ct=app&ac=shoucang_del")
      .add("sign", sign).add("t", time).add("id", gid).add("type", type)
      .await()
  }

  // 领取代金券
  suspend fun userCouponGet(cid: String): HttpResponseDataT<WelfareCoupon> {
    return RxHttp.postForm("/?ct=user&ac=add_coupon")
      .add("id", cid)
      .await()
  }

  // 领取礼包
  suspend fun userGiftGet(sign: String, time: String, lid: String): WelfareGiftGetResponse {
    return RxHttp.postForm("/?ct=app&ac=get_lb")
      .add("sign", sign).add("t", time).add("id", lid)
      .await()
  }

  // 压缩后上传图片，压缩失败时上传原图
  suspend fun userUpload(fileName: String? = null, images: List<String>): HttpResponseDataE<String> {
    // Compresses the images with Luban; if compression throws IOException the whole list falls
    // back to null. Any other exception still propagates to the caller.
    val result = try {
      Luban.with(OwnerApplication.application)
        .load(images).get()
    } catch (e: IOException) {
      null
    }?.map {
      it.path
    }
    // All files go under the single "image[]" key; when compression failed, the original paths are
    // uploaded unchanged. fileName is passed as-is, even when null.
    return RxHttp.postForm("/?ct=new_apps&ac=uploadImgs")
      .add("fileName", fileName)
      .addFiles("image[]", result ?: images)
      .await()
  }

  // 文件下载
  suspend fun userDownload(
    urlPath: String, destPath: String,
    progress: (suspend (ProgressT<String>) -> Unit)? = null
  ): HttpResponseDataT<String> {
    // Streams the body straight to destPath, with progress callbacks delivered on the Main
    // dispatcher, and returns the saved path; a failed download surfaces as an exception from
    // await.
    val result = RxHttp.get(urlPath)
      .toDownload(destPath, Dispatchers.Main, progress)
      .await()
    // No server envelope exists for a raw download, so code 1 and a fixed message are set by hand
    // around the returned path.
    return HttpResponseDataT(result).apply {
      this.code = 1
      this.message = "下载成功"
    }
  }

  // 邀请信息
  suspend fun userInvite(sign: String, time: String): HttpResponseDataT<UserInvite> {
    return RxHttp.postForm("/?ct=app&ac=app_friend")
      .add("sign", sign).add("t", time)
      .await()
  }

  // 协议条款
  suspend fun userAgreement(type: String): HttpResponseDataT<UserAgree> {
    return RxHttp.postForm("/?ct=new_apps&ac=get_agreement")
      .add("type", type)
      .await()
  }

  // 玩家评论
  suspend fun userDiscussIssue(
    id: String, content: String, reply_uid: String? = null,
    pid: String? = null, image: String? = null
  ): HttpResponseData {
    // reply_uid, pid and image are each sent only when non-empty, so a plain comment carries just
    // "id" and "content".
    return RxHttp.postForm("/?ct=personal&ac=add_pinglun")
      .add("id", id).add("content", content).apply {
        if (!reply_uid.isNullOrEmpty()) add("reply_uid", reply_uid)
        if (!pid.isNullOrEmpty()) add("pid", pid)
        if (!image.isNullOrEmpty()) add("image", image)
      }
      .await()
  }

  suspend fun userService(): HttpResponseDataT<UserService> {
    return RxHttp.postForm("/?ct=new_apps&ac=getkefuinfo")
      .await()
  }

  suspend fun userAddress(sign: String, time: String): HttpResponseDataE<UserAddress> {
    return RxHttp.postForm("/?ct=app&ac=my_address")
      .add("sign", sign).add("t", time)
      .await()
  }

  suspend fun userAddressKeep(
    id: String? = null, consignee: String,
    mobile: String, uaddress: String, moren: String?
  ): HttpResponseDataE<UserAddress> {
    // "moren" is added even when null. "id" is added only when it is non-empty, so a call without
    // one sends no "id" field at all.
    return RxHttp.postForm("/?ct=user&ac=change_address")
      .add("consignee", consignee)
      .add("mobile", mobile)
      .add("uaddress", uaddress)
      .add("moren", moren)
      .apply {
        if (!id.isNullOrEmpty()) add("id", id)
      }.await()
  }

  suspend fun userInstallFinish(device_id: String?): HttpResponseData {
    // A null device id is sent as an empty string, so the "device_id" field is always present in
    // the form.
    return RxHttp.postForm("/?ct=app&ac=install_finish")
      .add("device_id", device_id ?: "")
      .await()
  }
}
