/*
 * Lists the games recorded in the local download table and lets the user start, stop, install,
 * launch or delete each one. Rows are loaded once from the database in initView. After that,
 * Download events delivered to onEventMainThread replace or remove single rows by gameId, so the
 * list follows DownloadManager events instead of reloading. Deletion goes through
 * DownloadDeletePopup, whose callback removes the local file and then the download record.
 */
package com.alderio.gtgame.main.mine

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.GTApplication
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.db.Download
import com.alderio.gtgame.jetpack.manager.DownloadManager
import com.alderio.gtgame.main.game.adapter.GameDownloadAdapter
import com.alderio.gtgame.main.popup.DownloadDeletePopup
import com.module.lemlin.owner.OwnerAbstractActivity

class MineDownloadActivity : OwnerAbstractActivity() {
    private val mGameDownloadAdapter = GameDownloadAdapter()
    val mDownloadManager = DownloadManager.instance

    private val mDownloadDeletePopup by lazy {
        DownloadDeletePopup(this@MineDownloadActivity) { _, gameDownload ->
            mDownloadManager.deleteFile(gameDownload.localPath)
            mDownloadManager.deleteDownload(gameDownload.gameId)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_download
    }

    override fun initView() {
        mDownloadManager.test()
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            LogUtils.e(packageInfo.packageName)
        }
        findViewById<RecyclerView>(R.id.rvGameDownloadBody).apply {
            // Every item animation is set to zero duration, so repeated row replacements from
            // update events redraw at once instead of animating.
            itemAnimator?.addDuration = 0
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0
            mGameDownloadAdapter.setNewInstance(GTApplication.appDatabase.gameDownloadDao().loadAll())
            adapter = mGameDownloadAdapter
        }
        mGameDownloadAdapter.setOnItemChildClickListener { _, view, position ->
            val gameDownload = mGameDownloadAdapter.getItem(position)
            if (view.id == R.id.tvGameDownloadAction) {
                if (gameDownload.downStatus == 1 || gameDownload.downStatus == 3) {
                    //1、3：开始下载 2：安装 4：打开应用 其他：停止下载
                    mDownloadManager.download(
                        gameDownload.gameId,
                        gameDownload.gameName,
                        gameDownload.gameIcon,
                        gameDownload.downPath
                    )
                } else if (gameDownload.downStatus == 2) {
                    AppUtils.installApp(gameDownload.localPath)
                } else if (gameDownload.downStatus == 4) {
                    // If no package info can be read from the APK at localPath, the tap does
                    // nothing.
                    val packageName = AppUtils.getApkInfo(gameDownload.localPath)?.packageName
                        ?: return@setOnItemChildClickListener
                    AppUtils.launchApp(packageName)
                } else mDownloadManager.stopDownload(gameDownload.gameId)
            } else if (view.id == R.id.tvGameDownloadDelete) {
                mDownloadDeletePopup.setData(gameDownload).showPopupWindow()
            }
        }
    }

    override fun stateBar(): StatusBar {
        return StatusBar(view = findViewById<ToolbarLayout>(R.id.flGameDownloadBar))
    }

    override fun onResume() {
        super.onResume()
        mDownloadManager.initData()
    }

    override fun onEventMainThread(any: Any) {
        if (any !is Download) return

        // The search runs from the end, so if two rows share a gameId, the later one is the one
        // changed.
        val index = mGameDownloadAdapter.data.indexOfLast { it.gameId == any.gameDownload?.gameId }

        // Events for games not already in the list are dropped, so a download started elsewhere
        // adds no row here.
        if (index == -1 || any.gameDownload == null) return
        when (any.action) {
            // The null check above is what makes this !! hold.
            Download.Action.ACTION_UPDATE -> mGameDownloadAdapter.setData(index, any.gameDownload!!)
            Download.Action.ACTION_DELETE -> mGameDownloadAdapter.removeAt(index)
        }
    }
}
