/*
 * Settings screen that shows the image disk cache size and the app version, links to feedback and
 * a rich-text statement, and drives the self-update and logout flows. Tapping the update row asks
 * HomeViewModel for update info, and a successful result opens the update popup. That popup's
 * confirm button starts the APK download, whose start, progress, failure and success arrive
 * through a second LiveData that shows, closes or installs. The exit popup either clears the
 * stored user and broadcasts a logged-out event or jumps to account switching, and then closes
 * this screen.
 */
package com.alderio.gtgame.main.mine

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.IsLogin
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.AccessAction
import com.alderio.gtgame.main.RichTextApi
import com.alderio.gtgame.main.toAccessActivity
import com.alderio.gtgame.main.toMineFeedbackActivity
import com.alderio.gtgame.main.toMineRichTextActivityApi
import com.alderio.gtgame.main.popup.AppUpDatePopup
import com.alderio.gtgame.main.popup.ProgressPopup
import com.alderio.gtgame.main.popup.SettingExitPopup
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import org.greenrobot.eventbus.EventBus

class MineSettingActivity : OwnerViewModeActivity<HomeViewModel>() {

    /**
     * Created lazily, so it is first built when a download starts or reports progress; both
     * constructor callbacks do nothing.
     */
    private val mProgressPopup: ProgressPopup by lazy { ProgressPopup(this, {}, {}) }
    /**
     * The confirm callback takes the APK URL from the last update result held in
     * userAppUpdateLiveData, not from the popup, so a download starts only when that result has a
     * non-null apk_file_url. Each progress value is forwarded to mProgressPopup. The lambda can
     * refer to this same lazy property because it runs only after the value has been built.
     */
    private val mAppUpDatePopup: AppUpDatePopup by lazy {
        AppUpDatePopup(this) {
            mAppUpDatePopup.dismiss()
            viewModel.userAppUpdateLiveData.value?.data?.data?.apk_file_url?.let {
                viewModel.userDownload(it) { progress -> mProgressPopup.setProgress(progress) }
            }
        }
    }
    /**
     * Both the close and the switch choices end with finish(), and so does any other clicked id,
     * which does nothing else.
     */
    private val mSettingExitPopup: SettingExitPopup by lazy {
        SettingExitPopup(this) {
            when (it.id) {
                R.id.tvSettingExitClose -> {
                    // The user is cleared before IsLogin(false) is posted, so subscribers handling
                    // the event already find no stored user.
                    SPSConstance.clearUser()
                    EventBus.getDefault().post(IsLogin(false))
                }
                R.id.tvSettingExitSwitch -> toAccessActivity(AccessAction.LOGIN_CUT)
            }
            finish()
        }
    }

    override fun viewModel(): HomeViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))[HomeViewModel::class.java]
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.tlMineSettingBar)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_setting
    }

    override fun initView() {
        // The cache size is read once, when the view is built, and is not refreshed later on this
        // screen.
        findViewById<TextView>(R.id.tvMineSettingCacheSize).text = FileUtils.getSize(mGlideCachePath)
        findViewById<TextView>(R.id.tvMineSettingFeedback).setOnClickListener { toMineFeedbackActivity() }
        findViewById<TextView>(R.id.tvMineSettingState).setOnClickListener { toMineRichTextActivityApi(RichTextApi.AGREEMENT_MZSM.title, RichTextApi.AGREEMENT_MZSM.type) }
        findViewById<FrameLayout>(R.id.flMineSettingUpdate).setOnClickListener { viewModel.userAppUpDate() }
        findViewById<TextView>(R.id.tvMineSettingVersionName).text = "V${AppUtils.getAppVersionName()}"
        // With a null or empty uid the exit entry is GONE, so the exit popup can only be opened
        // while a uid is stored.
        findViewById<TextView>(R.id.tvMineSettingExit).visibility = if (SPSConstance.uid.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
        findViewById<TextView>(R.id.tvMineSettingExit).setOnClickListener { mSettingExitPopup.showPopupWindow() }
    }

    override fun initViewMode() {
        viewModel.userAppUpdateLiveData.observe(this) {
            // Every state goes to setTransitionStatus first; only a SUCCESS carrying a non-null
            // nested data object opens the popup, and any other result is ignored here.
            setTransitionStatus(it)
            when (it.status) {
                Status.SUCCESS -> {
                    val update = it.data?.data ?: return@observe
                    mAppUpDatePopup.setContent(update.update_log).showPopupWindow()
                }
                else -> Unit
            }
        }
        viewModel.userDownloadLiveData.observe(this) {
            when (it.status) {
                // The bar is reset before the popup is shown, so a second download does not start
                // at the previous progress.
                Status.START -> {
                    mProgressPopup.resetProgress()
                    mProgressPopup.showPopupWindow()
                }
                Status.FAILURE -> {
                    mProgressPopup.dismiss()
                    toast(it.error?.getMsg())
                }
                Status.SUCCESS -> {
                    mProgressPopup.dismiss()
                    // The app is installed only when the success payload is non-null; otherwise
                    // the progress popup is simply closed.
                    AppUtils.installApp(it.data?.data ?: return@observe)
                }
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the exit popup if it is still open, so it does not outlive the activity.
        if (mSettingExitPopup.isShowing)
            mSettingExitPopup.dismiss()
    }

    /**
     * Recomputed on every read as a folder under the app cache directory.
     */
    private val mGlideCachePath: String
        get() = "${cacheDir}/image_manager_disk_cache"
}
