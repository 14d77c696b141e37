/*
 * Shows the stored game downloads as a list and lets the user act on each row. Rows load once from
 * the download table, and Download events then replace or remove the matching row. Tapping a row's
 * action button picks an action from its downStatus. Installing runs two view-model requests in
 * order, a config fetch and then an APK write, before the system installer opens. Deleting goes
 * through a confirm popup.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.AfbConstance
import com.game.base.app.actTransitionStatus
import com.game.base.db.Download
import com.game.base.db.GameDownload
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.HttpDownload
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineDownloadBinding
import com.game.box.main.game.adapter.GameDownloadAdapter
import com.game.box.main.popup.DownloadDeletePopup

class MineDownloadActivity : OwnerViewBindingActivity<ActivityMineDownloadBinding>() {

    /**
     * Built from the application context rather than this activity, and only on first use.
     */
    private val mFileDownload: HttpDownload by lazy {
        HttpDownload.with(BaseApplication.application)
    }
    private val mGameDownloadAdapter = GameDownloadAdapter()
    private val mDownloadDeletePopup: DownloadDeletePopup by lazy {
        // Confirm callback: stops the transfer first, then removes the row and the stored record,
        // all keyed by gameId. The popup's second argument is ignored.
        DownloadDeletePopup(this) { gameDownload, _ ->
            mFileDownload.stopDownloads(gameDownload.gameId)
            mGameDownloadAdapter.remove(gameDownload)
            BaseApplication.appDatabase.gameDownloadDao().delete(gameDownload.gameId)
        }
    }
    /**
     * Row tapped most recently. Both view-model observers read it, so each response acts on
     * whichever row was last tapped, not necessarily the one that started the request.
     */
    private lateinit var mGameDownload: GameDownload

    override fun getInflate(): (LayoutInflater) -> ActivityMineDownloadBinding {
        return ActivityMineDownloadBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.setAddView(mViewBinding.flGameDownloadBar)
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // Animations are set to zero so that frequent per-row updates from download events redraw
        // in place.
        mViewBinding.rvGameDownloadBody.itemAnimator?.addDuration = 0
        mViewBinding.rvGameDownloadBody.itemAnimator?.changeDuration = 0
        mViewBinding.rvGameDownloadBody.itemAnimator?.moveDuration = 0
        mViewBinding.rvGameDownloadBody.itemAnimator?.removeDuration = 0
        // Seeds the list once from the table. Later changes arrive only through the Download
        // observer in initViewMode.
        mGameDownloadAdapter.setNewInstance(
            BaseApplication.appDatabase.gameDownloadDao().loadAll().toMutableList()
        )
        mViewBinding.rvGameDownloadBody.adapter = mGameDownloadAdapter
        mGameDownloadAdapter.setOnItemChildClickListener { _, view, position ->
            mGameDownload = mGameDownloadAdapter.getItem(position)
            if (view.id == R.id.tvGameDownloadAction) {
                // Dispatch on downStatus. Status 1 or 3 starts with the default trailing argument,
                // and 6 passes false as that argument. Status 2 begins the config, write, install
                // chain. Status 4 launches the app, and any other value stops the transfer.
                if (mGameDownload.downStatus == 1
                    || mGameDownload.downStatus == 3
                ) {
                    mFileDownload.startDownloads(
                        mGameDownload.gameId,
                        mGameDownload.gameName,
                        mGameDownload.gameIcon,
                        mGameDownload.downPath,
                        mGameDownload.version
                    )
                } else if (mGameDownload.downStatus == 6) {
                    mFileDownload.startDownloads(
                        mGameDownload.gameId,
                        mGameDownload.gameName,
                        mGameDownload.gameIcon,
                        mGameDownload.downPath,
                        mGameDownload.version, false
                    )
                } else if (mGameDownload.downStatus == 2) {
                    mViewModel.userAppGetConfig()
                } else if (mGameDownload.downStatus == 4) {
                    // The package name is read from the downloaded APK. If that yields null, the
                    // click does nothing.
                    val packageName = AppUtils.getApkInfo(mGameDownload.localPath)?.packageName
                        ?: return@setOnItemChildClickListener
                    AppUtils.launchApp(packageName)
                } else {
                    mFileDownload.stopDownloads(mGameDownload.gameId)
                }
            } else if (view.id == R.id.tvGameDownloadDelete) {
                mDownloadDeletePopup.setData(mGameDownload).showPopupWindow()
            }
        }
    }

    override fun initViewMode() {
        // Failure shows a toast. Only success continues, and only if the remembered row still has
        // status 2. A null localPath is sent as an empty string.
        mViewModel.userAppGetConfigLiveData.observe(this) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            if (mGameDownload.downStatus == 2) {
                mViewModel.userWriteApk(mGameDownload.localPath ?: "")
            }
        }
        // Second step of the chain. Transition state is reported for every status. A successful
        // write hands localPath to the system installer, again only for a row still at status 2.
        mViewModel.userWriteApkLiveData.observe(this) {
            actTransitionStatus(it)
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            if (mGameDownload.downStatus == 2) {
                AppUtils.installApp(mGameDownload.localPath ?: "")
            }
        }
        AfbConstance.observe(this, Download::class.java) {
            val data = mGameDownloadAdapter.data
            // Returns -1 when no row has the event's gameId, for example a download that is not in
            // this list. Such events, and events without a gameDownload, are ignored.
            val position = data.indexOfLast { per -> per.gameId == it.gameDownload?.gameId }
            if (position != -1 && it.gameDownload != null) {
                if (it.action == Download.Action.ACTION_UPDATE) {
                    mGameDownloadAdapter.setData(position, it.gameDownload!!)
                } else if (it.action == Download.Action.ACTION_DELETE) {
                    mGameDownloadAdapter.removeAt(position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private val mViewModel: BaseViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[BaseViewModel::class.java]
    }
}
