/*
 * Drives the user profile screen, where each row's click opens an access flow through
 * toAccessActivity, shows the phone popup, or starts the avatar picker through the view model.
 * Profile data from userInfoLiveData fills every row. A new avatar passes from the picker result
 * in onActivityResult to userUpload, then through userUploadLiveData, and on to userChange. On
 * restart the rows are refilled from the cached SPSConstance.userInfo, with no new request.
 */
package com.alderio.gtgame.main.mine

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.UserInfo
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.popup.UserPhonePopup
import com.alderio.gtgame.main.toAccessActivity
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.zhihu.matisse.Matisse

class MineUserActivity : OwnerViewModeActivity<MineViewModel>() {

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MineViewModel::class.java)
    }

    /**
     * The popup is only built the first time a user with a bound phone taps that row, and its
     * callback opens phone verification.
     */
    private val mUserPhonePopup by lazy {
        UserPhonePopup(this) {
            toAccessActivity(AccessAction.PHONE_VERIFY)
        }
    }

    private var mImages: List<String> = mutableListOf()

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_user
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flMineUserBar)
        )
    }

    override fun initView() {
        findViewById<FrameLayout>(R.id.flMineUserHeader).setOnClickListener {
            viewModel.userMatisse(this)
        }

        findViewById<FrameLayout>(R.id.flMineUserNickname).setOnClickListener {
            toAccessActivity(AccessAction.SETTING_NICKNAME)
        }

        findViewById<FrameLayout>(R.id.flMineUserQQ).setOnClickListener {
            toAccessActivity(AccessAction.SETTING_QQ)
        }

        findViewById<FrameLayout>(R.id.flMineUserPhone).setOnClickListener {
            // The cached SPSConstance.userInfo is read here, not the last LiveData result, so a
            // null cached user counts as unbound and goes to binding.
            val mobile = SPSConstance.userInfo?.mobile
            when {
                mobile.isNullOrEmpty() -> {
                    toAccessActivity(AccessAction.PHONE_BIND)
                }
                else -> {
                    mUserPhonePopup.showPopupWindow()
                }
            }
        }

        findViewById<FrameLayout>(R.id.flMineUserRealName).setOnClickListener {
            val idcard = SPSConstance.userInfo?.idcard
            // Verification opens when any one of the three checks fails. For example, a set name
            // and idcard with verify_info 0 still opens it, and a fully verified user's tap does
            // nothing.
            if (idcard.isNullOrEmpty() || SPSConstance.userInfo?.name.isNullOrEmpty() || SPSConstance.userInfo?.verify_info != 1) {
                toAccessActivity(AccessAction.VERIFICATION)
            }
        }

        findViewById<TextView>(R.id.tvMineUserModifyPwd).setOnClickListener {
            toAccessActivity(AccessAction.PWD_CHANGE)
        }
    }

    override fun initData() {

        // Only starts the request; the result arrives through the userInfoLiveData observer set up
        // in initViewMode.
        viewModel.userInfo()
    }


    override fun initViewMode() {
        viewModel.userInfoLiveData.observe(this) {
            // Non-success statuses are ignored, and a null response or null data leaves the rows
            // as they are.
            if (it.status != Status.SUCCESS) return@observe
            val data = (it.data as HttpResponseDataT<*>?)?.data as UserInfo? ?: return@observe
            fillData(data)
        }

        viewModel.userUploadLiveData.observe(this) {
            // Every emission reaches setTransitionStatus, including loading and failure, before
            // the success check.
            this.setTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            // A null or empty path list stops here, so the trailing-comma trim below always has at
            // least one character to drop.
            val data = (it.data as HttpResponseDataE<*>?)?.data as List<String>? ?: return@observe
            if (data.isEmpty()) return@observe
            // Join the uploaded paths into a comma-separated value
            val builder = StringBuilder()
            for (value in data) builder.append(value).append(",")
            // This drops the final comma. For ["a","b"] the builder holds "a,b," (length 4), and
            // substring(0, 3) gives "a,b".
            viewModel.userChange(builder.substring(0, builder.length - 1))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Rows show whatever the cache holds at this point. A null cache clears the text fields
        // and shows the default avatar.
        fillData(SPSConstance.userInfo)
    }

    private fun fillData(info: UserInfo?) {
        findViewById<ImageView>(R.id.ivMineUserHeader).loadCircleImage(
            when {
                // A null user or an empty face falls back to the bundled mipmap image.
                info == null || info.face.isNullOrEmpty() -> R.mipmap.ic_test_1
                else -> info.face
            }
        )
        findViewById<TextView>(R.id.tvMineUserAccount).text = info?.user_name
        findViewById<TextView>(R.id.tvMineUserNickname).text = when {
            info?.pet_name.isNullOrEmpty() -> "未设置"
            else -> info?.pet_name
        }
        findViewById<TextView>(R.id.tvMineUserQQ).text = when {
            info?.qq.isNullOrEmpty() -> "未设置"
            else -> info?.qq
        }
        findViewById<TextView>(R.id.tvMineUserPhone).text = when {
            info?.mobile.isNullOrEmpty() -> "未绑定"
            else -> info?.mobile
        }
        // The checks run in order and any failure gives the same placeholder. Only when all pass
        // is "name,idcard" shown.
        findViewById<TextView>(R.id.tvMineUserRealName).text = when {
            info?.idcard.isNullOrEmpty() -> "未认证"
            info?.name.isNullOrEmpty() -> "未认证"
            info?.verify_info != 1 -> "未认证"
            else -> "${info?.name},${info?.idcard}"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the avatar picker
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val value = Matisse.obtainPathResult(data).toMutableList()
            // An empty selection skips the upload, so userUpload never receives an empty list from
            // here.
            if (value.isEmpty()) return
            viewModel.userUpload(images = value)
        }
    }


}
