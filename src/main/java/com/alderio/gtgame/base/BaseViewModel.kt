/*
 * Gives screens one shared place to fire user-related network requests and small UI helpers, with
 * each result published through its own LiveData. Every request method hands a repository call to
 * setRxLifeScope together with a SubscribeViewModel bound to the matching LiveData. Some of these
 * subscribers override onSuccess to adjust the response or cache it in SPSConstance. Signed calls
 * build a timestamp with getHttpTime and a signature with httpSign1(SPSConstance.uid) inside the
 * block before calling the repository. The sharing, permission, image-picker and agreement-text
 * helpers work directly on the Activity, Fragment or text they are given.
 */
package com.alderio.gtgame.base

import android.Manifest.permission
import android.app.Activity
import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.entity.AppUpdate
import com.alderio.gtgame.entity.UserAddress
import com.alderio.gtgame.entity.UserAgree
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.entity.UserInvite
import com.alderio.gtgame.entity.UserMine
import com.alderio.gtgame.entity.UserService
import com.alderio.gtgame.entity.WelfareCoupon
import com.alderio.gtgame.entity.WelfareGiftGetResponse
import com.alderio.gtgame.jetpack.manager.UserRepository
import com.alderio.gtgame.jetpack.manager.getDiskCacheDirectoryApk
import com.alderio.gtgame.main.RichTextApi
import com.alderio.gtgame.main.toMineRichTextActivityApi
import com.alderio.gtgame.utils.getHttpTime
import com.alderio.gtgame.utils.httpSign1
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.SubscribeViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import io.reactivex.rxjava3.functions.Consumer

import rxhttp.wrapper.entity.ProgressT

/**
 * Kept open so screen ViewModels can extend it and inherit every LiveData and request method; each
 * instance has its own LiveData set, so an observer only sees results of requests made through
 * that same instance.
 */
open class BaseViewModel(application: Application) : OwnerViewModel(application) {

    /**
     * One repository per ViewModel instance; every network method below goes through it rather
     * than calling the HTTP layer directly.
     */
    private val mUserRepository: UserRepository = UserRepository()

    //----------Rsp-------------------

    //用户升级
    val userAppUpdateLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<AppUpdate>>>()

    //用户客服信息
    val userServiceLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserService>>>()

    //用户信息
    val userInfoLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInfo>>>()

    //用户我的信息
    val userMineLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserMine>>>()

    //用户收藏(添加)
    val userCollectAddLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //用户取消收藏
    val userCollectDelLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //用户礼包领取
    val userGiftGetLiveData =
        MutableLiveData<HttpResponseBody<WelfareGiftGetResponse>>()

    //用户优惠券领取
    val userCouponGetLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<WelfareCoupon>>>()

    //用户图片上传
    val userUploadLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataE<String>>>()

    //用户下载应用
    val userDownloadLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<String>>>()

    //用户邀请
    val userInviteLiveData = MutableLiveData<HttpResponseBody<HttpResponseDataT<UserInvite>>>()

    //用户协议
    val userAgreementLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataT<UserAgree>>>()

    //用户所有地址
    val userAddressLiveData =
        MutableLiveData<HttpResponseBody<HttpResponseDataE<UserAddress>>>()

    //用户保存地址
    val userAddressKeepLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //用户下载完毕
    val userInstallFinishLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //用户是否开始分享
    val userIsShareLiveData = MutableLiveData<Boolean>()

    //用户发表信息
    val userDiscussIssueLiveData = MutableLiveData<HttpResponseBody<HttpResponseData>>()

    //-----------Req-----------------

    /**
     * 用户APP升级
     */
    fun userAppUpDate() {
        // No timestamp or signature is built here; the plain SubscribeViewModel forwards the
        // repository result to userAppUpdateLiveData without extra handling.
        setRxLifeScope(SubscribeViewModel(userAppUpdateLiveData)) {
            mUserRepository.userAppUpDate()
        }
    }

    /**
     * 用户客服信息
     */
    fun userService() {
        setRxLifeScope(SubscribeViewModel(userServiceLiveData)) {
            mUserRepository.userService()
        }
    }

    /**
     * 用户信息
     */
    fun userInfo() {
        // The anonymous subscriber runs the base success handling first and then caches rsp.data
        // in SPSConstance.userInfo, so later code can read the profile without another request.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<UserInfo>>(userInfoLiveData) {
            override fun onSuccess(rsp: HttpResponseDataT<UserInfo>) {
                super.onSuccess(rsp)
                //保存信息
                SPSConstance.userInfo = rsp.data
            }
        }) {
            mUserRepository.userInfo()
        }
    }

    /**
     * 用户我的信息
     */
    fun userMine() {
        // Same pattern as userInfo, but the payload is cached in SPSConstance.userMine instead.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<UserMine>>(userMineLiveData) {
            override fun onSuccess(rsp: HttpResponseDataT<UserMine>) {
                super.onSuccess(rsp)
                //保存信息
                SPSConstance.userMine = rsp.data
            }
        }) {
            mUserRepository.userMine()
        }
    }

    /**
     * 用户修改信息
     */
    fun userChange(
        face: String? = null,
        address: String? = null,
        pet_name: String? = null,
        gender: String? = null,
        qq: String? = null,
        name: String? = null,
        idcard: String? = null
    ) {
        // Reuses userInfoLiveData and the same caching as userInfo, so observers of the profile
        // also receive the result of an edit; a failed edit never reaches onSuccess and leaves
        // SPSConstance.userInfo as it was.
        setRxLifeScope(object : SubscribeViewModel<HttpResponseDataT<UserInfo>>(userInfoLiveData) {
            override fun onSuccess(rsp: HttpResponseDataT<UserInfo>) {
                super.onSuccess(rsp)
                //保存信息
                SPSConstance.userInfo = rsp.data
            }
        }) {
            // Timestamp and signature are computed inside the block, so each run gets fresh
            // values; the signature here is derived only from SPSConstance.uid.
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            // Every optional field is passed through as given, null included; the repository
            // decides how null fields are sent.
            mUserRepository.userChange(
                sign,
                httpTime,
                face,
                address,
                pet_name,
                gender,
                qq,
                name,
                idcard
            )
        }
    }

    /**
     * 用户收藏-添加
     */
    fun userCollectAdd(gid: String, type: Int) {
        setRxLifeScope(SubscribeViewModel(userCollectAddLiveData)) {
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            // The integer type is sent as text, for example 2 becomes "2"; the same conversion is
            // used in userCollectDel.
            mUserRepository.userCollectAdd(sign, httpTime, gid, type.toString())
        }
    }

    /**
     * 用户收藏-删除
     */
    fun userCollectDel(cid: String, type: Int) {
        setRxLifeScope(SubscribeViewModel(userCollectDelLiveData)) {
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mUserRepository.userCollectDel(sign, httpTime, cid, type.toString())
        }
    }

    /**
     * 用户-领取礼包
     */
    fun userGiftGet(lid: String, isDraw: Int, position: Int) {
        setRxLifeScope(object :
            SubscribeViewModel<WelfareGiftGetResponse>(userGiftGetLiveData) {
            override fun onSuccess(rsp: WelfareGiftGetResponse) {
                // The caller's draw flag is inverted before observers see it: 0 becomes 1, and any
                // other value becomes 0. For example, isDraw = 0 with position = 4 arrives with
                // isDraw 1 and position 4, so the list row at index 4 can be refreshed. Both
                // fields are set before super.onSuccess so the values reach observers.
                rsp.isDraw = if (isDraw == 0) 1 else 0
                rsp.position = position
                super.onSuccess(rsp)
            }
        }) {
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mUserRepository.userGiftGet(sign, httpTime, lid)
        }
    }

    /**
     * 用户-领取优惠券
     */
    fun userCouponGet(cid: String) {
        setRxLifeScope(SubscribeViewModel(userCouponGetLiveData)) {
            // Unlike the signed calls, only the coupon id is passed, with no timestamp or
            // signature.
            mUserRepository.userCouponGet(cid)
        }
    }

    /**
     * 用户-图片上传
     */
    fun userUpload(fileName: String? = null, images: List<String>) {
        setRxLifeScope(SubscribeViewModel(userUploadLiveData)) {
            // fileName defaults to null and images is passed unchanged, so the caller decides the
            // order of uploaded paths.
            mUserRepository.userUpload(fileName, images)
        }
    }

    /**
     * 用户-apk下载
     */
    fun userDownload(
        urlPath: String,
        progress: (suspend (progress: ProgressT<String>) -> Unit)? = null
    ) {
        setRxLifeScope(SubscribeViewModel(userDownloadLiveData)) {
            // The target file name comes from the app's display name, so every download writes to
            // the same path in the APK cache directory. For example, app name "GT" with directory
            // "dir" gives "dir/GT.apk".
            val apkName = AppUtils.getAppName()
            val apkPathDir =
                getDiskCacheDirectoryApk(OwnerApplication.application).path

            val apkPath = "$apkPathDir/$apkName.apk"
            // The optional progress lambda is passed through to the repository and may be null
            // when the caller does not track progress.
            mUserRepository.userDownload(urlPath, apkPath, progress)
        }
    }

    /**
     * 用户邀请
     */
    fun userInvite() {
        setRxLifeScope(SubscribeViewModel(userInviteLiveData)) {
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mUserRepository.userInvite(sign, httpTime)
        }
    }

    /**
     * 用户协议
     */
    fun userAgreement(type: String) {
        // type selects which agreement text the server returns; no signature is attached.
        setRxLifeScope(SubscribeViewModel(userAgreementLiveData)) {
            mUserRepository.userAgreement(type)
        }
    }

    /**
     * 用户地址
     */
    fun userAddress() {
        setRxLifeScope(SubscribeViewModel(userAddressLiveData)) {
            val httpTime = getHttpTime()
            val sign = httpSign1(SPSConstance.uid)
            mUserRepository.userAddress(sign, httpTime)
        }
    }

    /**
     * 用户地址保存
     */
    fun userAddressKeep(
        id: String? = null,
        consignee: String,
        mobile: String,
        uaddress: String,
        moren: String?
    ) {
        setRxLifeScope(SubscribeViewModel(userAddressKeepLiveData)) {
            // id defaults to null, which the repository receives unchanged, as it does the
            // nullable moren; no timestamp or signature is attached.
            mUserRepository.userAddressKeep(id, consignee, mobile, uaddress, moren)
        }
    }

    /**
     * 用户下载完毕反馈
     */
    fun userInstallFinish() {
        setRxLifeScope(SubscribeViewModel(userInstallFinishLiveData)) {
            // The device id cached in SPSConstance is read each time the call runs, not when the
            // ViewModel is created.
            val deviceId = SPSConstance.deviceId
            mUserRepository.userInstallFinish(deviceId)
        }
    }

    /**
     * 用户分享
     */
    fun userShare(activity: Activity, url: String, title: String, desc: String) {
        // Builds a web-link card from url, title and desc with the app logo as thumbnail; the
        // share panel offers only the four listed targets.
        val umWeb = UMWeb(url)
        umWeb.title = title
        umWeb.description = desc
        umWeb.setThumb(UMImage(activity, R.mipmap.logo_gt))
        ShareAction(activity)
            .withMedia(umWeb)
            .setDisplayList(
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
            .setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                    // postValue is used because the share callback may not run on the main thread;
                    // this is the only place that writes userIsShareLiveData, and it only ever
                    // writes true.
                    userIsShareLiveData.postValue(true)
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                    LogUtils.e("onResult=======$platform=====")
                }

                override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                    // Shows the error text from the share SDK; if throwable or its message is
                    // null, the toast receives null.
                    ToastUtils.showShort(throwable?.message)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                    LogUtils.e("onCancel=======$platform=====")
                }
            }).open()
    }

    /**
     * 用户权限
     */
    fun userPermissions(
        activity: FragmentActivity,
        consumer: Consumer<Boolean>,
        vararg array: String = arrayOf(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE,
            permission.CAMERA
        )
    ) {
        // RxPermissions emits a single combined Boolean that is true only when every requested
        // permission is granted; the consumer receives that one value.
        RxPermissions(activity).request(*array)
            .subscribe { consumer.accept(it) }
    }

    /**
     * 用户 图片选取
     */
    fun userMatisse(activity: FragmentActivity, maxSelectable: Int = 1) {
        // On denial the user is told to enable permissions in settings and the picker never opens.
        // On success Matisse opens with camera capture, numbered selection up to maxSelectable,
        // and request code 100, so the activity's onActivityResult must check 100 to read the
        // picked images.
        userPermissions(activity, Consumer {
            if (!it) {
                ToastUtils.showShort("请到设置中开启相关权限")
                return@Consumer
            }
            Matisse.from(activity)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.alderio.gtgame.fileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .imageEngine(GlideEngine())
                .theme(R.style.Matisse_Zhihu1)
                .forResult(100)
        })
    }

    /**
     * 用户 图片选取
     */
    fun userMatisse(fragment: Fragment, maxSelectable: Int = 1) {
        // requireActivity throws if the fragment is not attached. Permissions go through the host
        // activity, but Matisse.from(fragment) sends the result with code 100 to the fragment's
        // onActivityResult.
        val activity = fragment.requireActivity()
        userPermissions(activity, Consumer {
            if (!it) {
                ToastUtils.showShort("请到设置中开启相关权限")
                return@Consumer
            }
            Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.alderio.gtgame.fileProvider"))
                .countable(true)
                .maxSelectable(maxSelectable)
                .imageEngine(GlideEngine())
                .theme(R.style.Matisse_Zhihu1)
                .forResult(100)
        })
    }

    /**
     * 用户 论坛发布
     */
    fun userDiscussIssue(
        id: String,
        content: String,
        reply_uid: String? = null,
        pid: String? = null,
        image: String? = null
    ) {
        setRxLifeScope(SubscribeViewModel(userDiscussIssueLiveData)) {
            // reply_uid, pid and image default to null, so a plain post needs only id and content.
            mUserRepository.userDiscussIssue(id, content, reply_uid, pid, image)
        }
    }

    /**
     * 获取协议
     */
    fun getSpannableStringUserAgree(agrees: String): SpannableString {
        // The text is expected to hold two 《》 titles; the first pair links to the user agreement
        // and the last pair to the privacy policy. For "阅读《A》和《B》" the spans cover indices 2 to 5
        // and 6 to 9. If only one pair exists, both spans cover the same range. With no 《, the
        // start is -1 and setSpan throws.
        val span = SpannableString(agrees)
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toMineRichTextActivityApi(
                        RichTextApi.AGREEMENT_YHXY.title,
                        RichTextApi.AGREEMENT_YHXY.type
                    )
                }

                // super sets the default link style first; the overrides then switch the color to
                // colorMain and remove the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorUtils.getColor(R.color.colorMain)
                    ds.isUnderlineText = false
                }
            },
            agrees.indexOf("《"),
            agrees.indexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // lastIndexOf picks the final bracket pair, so any text between the two titles stays plain
        // and unclickable.
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toMineRichTextActivityApi(
                        RichTextApi.AGREEMENT_YSZC.title,
                        RichTextApi.AGREEMENT_YSZC.type
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ColorUtils.getColor(R.color.colorMain)
                    ds.isUnderlineText = false
                }
            },
            agrees.lastIndexOf("《"),
            agrees.lastIndexOf("》") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Returns 1 for every subclass that does not override it again; the base class decides how
     * this prefix is applied to response codes.
     */
    override fun getHttpCodeProPer(): Int {
        //设置统一前缀错误码值
        return 1
    }

    override fun onTokenOverdue() {
        //预留Token过期回调
    }


}
