/*
 * Shows one game's detail screen for the game id passed in the launching intent. It fills a
 * header, an optional looping video, labels, a download button and a collect icon, and it hosts
 * five tab fragments. The view model's gameDetailsLiveData value is shared state: every click
 * handler reads it, and the collect observers change its shoucang field in place. The download
 * button acts on the game's stored GameDownload row according to its downStatus. Download events
 * from AfbConstance keep the button label and progress bar current. The ExoPlayer exists only for
 * games with a video and follows onResume, onPause and onDestroy.
 */
package com.game.box.main.game

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.game.base.BaseApplication
import com.game.base.app.AfbConstance
import com.game.base.app.FileConstance
import com.game.base.app.SpsConstance
import com.game.base.app.actShareWeb
import com.game.base.app.actTransitionStatus
import com.game.base.app.doClickAntiShakeListener
import com.game.base.callback.AppPagerAdapter
import com.game.base.db.Download
import com.game.base.db.GameDownload
import com.game.base.entity.GameDetails
import com.game.base.http.HttpResponseBody
import com.game.base.http.HttpResponseDataT
import com.game.base.http.Status
import com.game.base.http.msg
import com.game.base.image.loadImage
import com.game.base.jetpack.HttpDownload
import com.game.base.jetpack.vm.GameViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityGameDetailsBinding
import com.game.box.main.checkLogin
import com.game.box.main.game.adapter.GameListLabelAdapter
import com.game.box.main.popup.GameDetailsPopup
import com.game.box.main.toAccessActivity
import com.game.box.main.toDiscussIssueActivity
import com.game.box.main.toGameH5Activity
import com.game.box.main.toHomeLotteryActivity
import com.game.box.main.toMineFeedbackActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.umeng.socialize.UMShareAPI

class GameDetailsActivity : OwnerViewBindingActivity<ActivityGameDetailsBinding>() {

    companion object {
        /**
         * Tab labels are matched by position to the pager adapter's fragments list, and mAction
         * selects one by index, so this order and that list must stay aligned.
         */
        private val tabs = arrayOf("详情", "福利", "开服", "评论", "交易")
    }

    /**
     * Built lazily in fillData only when the details carry a video, so every lifecycle call on it
     * uses a safe call.
     */
    private var mSimpleExoPlayer: SimpleExoPlayer? = null

    private val mGameDetailsPopup by lazy {
        // Popup actions are dispatched by type code. Types 1 and 4 share, 2 opens the lottery
        // screen, 3 asks for storage permission, and 5 and 6 call the view model with fixed
        // arguments. Any other code does nothing.
        GameDetailsPopup(this) { view, type ->
            when (type) {
                // share the game
                1, 4 -> {
                    // Returns from the lambda without sharing if the details have not loaded yet.
                    val gd =
                        mViewModel.gameDetailsLiveData.value?.data?.data
                            ?: return@GameDetailsPopup
                    checkLogin {
                        // The callback reports the share back to the view model with the same type
                        // code, 1 or 4, that opened it.
                        actShareWeb(
                            gd.fenxiang,
                            gd.name ?: "",
                            gd.summary ?: "",
                            callback = {
                                mViewModel.gameDetailsDoingShare(type)
                            }
                        )
                    }
                }
                2 -> {
                    toHomeLotteryActivity()
                    mGameDetailsPopup.dismiss()
                }
                3 -> {
                    // Request code 1 makes handlePermissionResult save the ic_40008 image.
                    requestDangerousPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1
                    )
                }
                5 -> {
                    checkLogin {
                        mViewModel.gameDetailsDoingLqzk(1)
                    }
                }
                6 -> {
                    checkLogin {
                        mViewModel.gameDetailsDoingLqbb(4)
                    }
                }
                else -> {
                }
            }
        }
    }
    private val mAppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            /**
             * Created once, on first use of the adapter. fragment(position) indexes this list, so
             * it must hold as many entries as tabs (five) or paging will go out of bounds.
             */
            private val fragments = mutableListOf(
                GameDetailsFragment.newInstance(),
                GameWelfareFragment.newInstance(),
                GameServiceFragment.newInstance(),
                GameDiscussFragment.newInstance(),
                GameBargainFragment.newInstance()
            )

            override fun fragment(position: Int) = fragments[position]
        }
    }

    /**
     * Shared downloader instance used to start, stop and update downloads.
     */
    private val mFileDownload by lazy { HttpDownload.instance }

    internal val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(
                BaseApplication.application
            )
        ).get(GameViewModel::class.java)
    }

    /**
     * Read from the intent on each access. A missing extra yields an empty string, which then goes
     * to gameDetails and to the database lookup.
     */
    internal val mGameId: String
        get() = intent.extras?.getString("KEY_GAME_DETAILS_ID") ?: ""

    /**
     * Index of the tab to open first. A missing or non-numeric extra gives 0; for example "3"
     * gives the fourth tab. An out-of-range index makes getTabAt return null, so no tab is
     * selected.
     */
    private val mAction: Int
        get() = try {
            intent.extras?.getString("KEY_GAME_DETAILS_INDEX")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

    /**
     * Each access queries the database again. Code that needs one consistent row copies it into a
     * local first, as the download click handler does.
     */
    private val mGameDownload
        get() = BaseApplication.appDatabase.gameDownloadDao()
            .selectGameDownloadByGameID(mGameId)

    override val inflate: (LayoutInflater) -> ActivityGameDetailsBinding =
        ActivityGameDetailsBinding::inflate

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the share SDK so that share flows started by actShareWeb
        // get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {

        // Pushes the toolbar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.tbGameDetailsBar)
        mViewBinding.ivGameDetailsBack.setOnClickListener { finish() }

        mViewBinding.tabGameDetailsKind.run {
            tabs.forEach { addTab(newTab().setText(it)) }
        }
        mViewBinding.vpGameDetailsBody.run {
            adapter = mAppPagerAdapter
            mViewBinding.tabGameDetailsKind.setupWithViewPager(this)
        }
        // Runs after setupWithViewPager so the tabs exist. Selecting a tab also moves the pager.
        mViewBinding.tabGameDetailsKind.getTabAt(mAction)?.select()
        // Unlike the popup share, this path neither requires login nor reports the share to the
        // view model.
        mViewBinding.ivGameDetailsShare.doClickAntiShakeListener {
            val gd =
                mViewModel.gameDetailsLiveData.value?.data?.data
                    ?: return@doClickAntiShakeListener
            actShareWeb(
                gd.fenxiang,
                gd.name ?: "",
                gd.summary ?: ""
            )
        }
        mViewBinding.tvGameDetailsCollect.doClickAntiShakeListener {
            // A missing or zero shoucang means the game is not collected, so a tap adds it. Any
            // other value makes a tap remove it.
            when (mViewModel.gameDetailsLiveData.value?.data?.data?.shoucang ?: 0) {
                0 -> {
                    checkLogin {
                        mViewModel.userCollectAdd(mGameId, 0)
                    }
                }
                else -> {
                    checkLogin {
                        mViewModel.userCollectDel(mGameId, 0)
                    }
                }
            }
        }
        // Both the id and the name are required. Before the details load, the tap is ignored.
        mViewBinding.tvGameDetailsDiscuss.doClickAntiShakeListener {
            val gameId =
                mViewModel.gameDetailsLiveData.value?.data?.data?.id
                    ?: return@doClickAntiShakeListener
            val gameName =
                mViewModel.gameDetailsLiveData.value?.data?.data?.name
                    ?: return@doClickAntiShakeListener
            toDiscussIssueActivity(gameName, gameId)
        }
        mViewBinding.tvGameDetailsComplaint.doClickAntiShakeListener {
            val gameId =
                mViewModel.gameDetailsLiveData.value?.data?.data?.id
                    ?: return@doClickAntiShakeListener
            val gameName =
                mViewModel.gameDetailsLiveData.value?.data?.data?.name
                    ?: return@doClickAntiShakeListener
            toMineFeedbackActivity(gameName, gameId)
        }

        val flGameDetailsDownload: FrameLayout = mViewBinding.flGameDetailsDownload
        flGameDetailsDownload.doClickAntiShakeListener {
            val gd = mViewModel.gameDetailsLiveData.value?.data?.data
                ?: return@doClickAntiShakeListener

            // Games with system_type "2" open in the H5 screen and skip all download handling.
            if (gd.system_type == "2") {
                toGameH5Activity(gd.name, gd.icon, gd.id)
                return@doClickAntiShakeListener
            }

            // Login is enforced only when the channel is not "DEFAULT".
            if (SpsConstance.channel != "DEFAULT") {
                if (!checkLogin()) {
                    toAccessActivity()
                    return@doClickAntiShakeListener
                }
            }

            // One snapshot of the stored row, so the branches below see a single state.
            val gameDownload = mGameDownload
            // With no stored row, a new download starts. A missing id, name or icon, or an empty
            // aurl, makes the tap do nothing. A null or non-numeric version becomes 0.
            if (gameDownload == null) {
                val id = gd.id ?: return@doClickAntiShakeListener
                val name = gd.name ?: return@doClickAntiShakeListener
                val icon = gd.icon ?: return@doClickAntiShakeListener
                if (gd.aurl.isNullOrEmpty()) return@doClickAntiShakeListener

                val aurl = gd.aurl ?: return@doClickAntiShakeListener
                val version = try {
                    gd.version!!.toInt()
                } catch (e: Exception) {
                    0
                }

                mFileDownload.startDownloads(id, name, icon, aurl, version)

                // Rebate games show the popup at once with its current data. The view model
                // request then fills it again through gameDetailsDoingLiveData.
                if (gd.is_rebate == 1) {
                    mViewModel.gameDetailsDoing()
                    mGameDetailsPopup.initData().updateDiscount().showPopupWindow()
                }
            } else {
                // The status codes match fillProgress labels: 1 (continue) and 3 resume the
                // download. 2 (install) starts the config, write and install chain. 4 (open)
                // launches the installed app. 6 (update) downloads the newer version with the
                // extra false flag. Any other status, such as -1 waiting or 0 downloading, stops
                // the download.
                when (gameDownload.downStatus) {
                    1, 3 -> {
                        mFileDownload.startDownloads(
                            gameDownload.gameId,
                            gameDownload.gameName,
                            gameDownload.gameIcon,
                            gameDownload.downPath,
                            gameDownload.version
                        )
                    }
                    2 -> {
                        mViewModel.userAppGetConfig()
                    }
                    4 -> {
                        (AppUtils.getApkInfo(gameDownload.localPath)?.packageName
                            ?: return@doClickAntiShakeListener).also {
                            AppUtils.launchApp(it)
                        }
                    }
                    // a newer version is available
                    6 -> {
                        mFileDownload.startDownloads(
                            gameDownload.gameId,
                            gameDownload.gameName,
                            gameDownload.gameIcon,
                            gameDownload.downPath,
                            gameDownload.version,
                            false
                        )
                    }
                    else -> {
                        mFileDownload.stopDownloads(gameDownload.gameId)
                    }
                }
            }
        }

        // The player starts muted (volume 0 in fillData). This checkbox switches it between mute
        // and full volume.
        mViewBinding.pvGameDetailsPlayer.findViewById<CheckBox>(R.id.exo_volume)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                mSimpleExoPlayer?.volume = if (isChecked) 1f else 0f
            }
        // This icon is visible only for rebate games, and it opens the same popup as the download
        // path.
        mViewBinding.ivGameDetailsFloat.doClickAntiShakeListener {
            val gd = mViewModel.gameDetailsLiveData.value?.data?.data
                ?: return@doClickAntiShakeListener

            if (gd.is_rebate == 1) {
                mViewModel.gameDetailsDoing()
                mGameDetailsPopup.initData().updateDiscount().showPopupWindow()
            }
        }
    }

    override fun initData() {
        // Both results arrive through the observers registered in initViewMode.
        mViewModel.gameDetails(mGameId)
        mViewModel.userService()
    }

    override fun initViewMode() {
        // Each details result updates the multi-state layout, and only a success fills the views.
        mViewModel.gameDetailsLiveData.observe(this, ::mslMultiStateLayout)
        // On success the cached details are marked collected in place, so the next tap on collect
        // removes instead of adding, with no refetch.
        mViewModel.userCollectAddLiveData.observe(this) {
            if (it.status == Status.FAILURE)
                toast(it.error?.msg)

            if (it.status != Status.SUCCESS) return@observe

            mViewModel.gameDetailsLiveData.value?.data?.data?.shoucang = 1

            setDrawableTopCollect(R.drawable.ic_10002)

            toast(it.data?.message)
        }
        mViewModel.userCollectDelLiveData.observe(this) {
            if (it.status == Status.FAILURE)
                toast(it.error?.msg)

            if (it.status != Status.SUCCESS) return@observe

            mViewModel.gameDetailsLiveData.value?.data?.data?.shoucang = 0

            setDrawableTopCollect(R.drawable.ic_10001)

            toast(it.data?.message)
        }
        // Type 1 shows the discount view and type 4 the punch view. Other types fill the popup but
        // do not show it.
        mViewModel.gameDetailsDoingLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe

            val gd = it.data?.data ?: return@observe

            mGameDetailsPopup.initData(gd)

            if (gd.type == 1) {
                mGameDetailsPopup.updateDiscount(gd).showPopupWindow()
            } else if (gd.type == 4) {
                mGameDetailsPopup.updatePunch(gd).showPopupWindow()
            }
        }
        mViewModel.gameDetailsDoingReceiveLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe

            toast("领取成功")
        }
        // Second step of the install chain: only a row still in status 2 asks the view model to
        // write the APK path. The result comes to the observer below.
        mViewModel.userAppGetConfigLiveData.observe(this) {
            if (it.status == Status.FAILURE)
                toast(it.error?.msg)

            if (it.status != Status.SUCCESS) return@observe

            if (mGameDownload?.downStatus == 2) {
                mViewModel.userWriteApk(mGameDownload?.localPath ?: "")
            }
        }
        // Last step: after a successful write, the APK is installed if the row is still in status
        // 2.
        mViewModel.userWriteApkLiveData.observe(this) {
            actTransitionStatus(this, it)

            if (it.status != Status.SUCCESS) return@observe

            if (mGameDownload?.downStatus == 2) {
                AppUtils.installApp(mGameDownload?.localPath ?: "")
            }
        }
        // A delete event resets the button without checking the game id. Other events apply only
        // to this game.
        AfbConstance.observe(this, Download::class.java) {
            if (it.action == Download.Action.ACTION_DELETE) {
                fillProgress(null)
            } else {
                val gameDownload = it.gameDownload ?: return@observe
                if (gameDownload.gameId != mGameId) return@observe

                fillProgress(gameDownload)
            }
        }
    }

    private fun mslMultiStateLayout(it: HttpResponseBody<HttpResponseDataT<GameDetails>>) {
        // The layout shows loading or error states for every response, before the success check.
        mViewBinding.mslMultiStateLayout.setLoadingStatus(it)

        if (it.status != Status.SUCCESS) return

        fillData(it.data?.data ?: return)
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when a player exists and is not already playing.
        if (mSimpleExoPlayer?.isPlaying != true) {
            mSimpleExoPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        mSimpleExoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released but not set to null, so later safe calls still reach the released
        // instance.
        mSimpleExoPlayer?.release()
    }

    /**
     * Maps downStatus to the button label. A null row or an unknown status shows the default label
     * with a full bar (100). For example, status 0 with progress 42 shows the pause label with
     * "(42%)" and a bar at 42.
     */
    private fun fillProgress(download: GameDownload?) {
        mViewBinding.tvGameDetailsDownloadText.text = when (download?.downStatus) {
            -1 -> "等待"
            0 -> "暂停(" + download.progress + "%)"
            1 -> "继续(" + download.progress + "%)"
            2 -> "安装"
            4 -> "打开"
            6 -> "更新"
            else -> "下载"
        }
        mViewBinding.pbGameDetailsDownloadProgress.run {
            progress = download?.progress ?: 100
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is applied
     * first.
     */
    private fun setDrawableTopCollect(id: Int) {
        val drawableShoucang = resources.getDrawable(id, null)
        drawableShoucang.setBounds(
            0,
            0,
            drawableShoucang.minimumWidth,
            drawableShoucang.minimumHeight
        )
        mViewBinding.tvGameDetailsCollect.setCompoundDrawables(null, drawableShoucang, null, null)
    }

    private fun fillData(gd: GameDetails) {

        mViewBinding.ivGameDetailsFloat.isVisible = gd.is_rebate == 1
        mViewBinding.ivGameDetailsImage.loadImage(
            gd.image ?: R.mipmap.ic_80003, R.mipmap.ic_80003, R.mipmap.ic_80003
        )
        // The still image is hidden while a video exists. Later calls reuse the same player and
        // replace its media item.
        mViewBinding.ivGameDetailsImage.isVisible = gd.video.isNullOrEmpty()
        if (!gd.video.isNullOrEmpty()) {
            if (mSimpleExoPlayer == null) {
                mSimpleExoPlayer = SimpleExoPlayer.Builder(this).build().apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    volume = 0f
                }
                mViewBinding.pvGameDetailsPlayer.player = mSimpleExoPlayer
            }
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(gd.video))
            mSimpleExoPlayer?.setMediaItem(mediaItem)
            mSimpleExoPlayer?.prepare()
            mSimpleExoPlayer?.play()
        }
        mViewBinding.includeGameDetails1.ivGame1Icon.loadImage(
            gd.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008
        )
        mViewBinding.includeGameDetails1.tvGame1Rebate.run {
            text = gd.zhekou
            isGone = gd.zhekou.isNullOrEmpty()
        }
        mViewBinding.includeGameDetails1.tvGame1Name.text = gd.name
        mViewBinding.includeGameDetails1.tvGame1Type.text =
            "${gd.type}\t·\t${gd.number}次下载"
        mViewBinding.includeGameDetails1.rvGame1LabelBody.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = GameListLabelAdapter().apply { setNewInstance(gd.biaoqian.toMutableList()) }
        }
        // A null or non-numeric server version becomes 0, so it never triggers an update.
        val version = try {
            gd.version!!.toInt()
        } catch (e: Exception) {
            0
        }
        mGameDownload?.let {
            // A stored row older than the server version is marked status 6 and saved. For
            // example, stored 3 and server "5" give status 6 and version 5, and the button then
            // reads as an update.
            if (version > it.version) {
                it.downStatus = 6
                it.version = version
                HttpDownload.instance.updateDownloads(it)
            }
            LogUtils.e(GsonUtils.toJson(it))
        }
        // Reads the row again, so the label reflects any update saved just above.
        fillProgress(mGameDownload)

        // H5 games override the label. Other games with no download URL show an empty bar, while
        // keeping the label from fillProgress.
        if (gd.system_type == "2") {
            mViewBinding.tvGameDetailsDownloadText.text = "打开游戏"
        } else {
            if (gd.aurl.isNullOrEmpty()) {
                mViewBinding.pbGameDetailsDownloadProgress.run {
                    progress = 0
                }
            }
        }

        // The collect icon follows shoucang: 1 shows ic_10002, and any other value shows ic_10001.
        setDrawableTopCollect(
            if (gd.shoucang == 1) R.drawable.ic_10002 else R.drawable.ic_10001
        )
    }

    /**
     * A denied permission shows a toast and returns false. Once granted, request code 1 saves
     * ic_40008 and any other code saves ic_40007. The file name is the resource id number plus
     * ".png". The popup closes only after a successful save.
     */
    override fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean {
        if (!granted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        val bitmap =
            BitmapFactory.decodeResource(
                resources,
                if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
            )
        val fileName =
            "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}.png"
        if (FileConstance.saveImageToGallery(bitmap, fileName)) {
            toast("已保存")
            mGameDetailsPopup.dismiss()
        } else {
            toast("保存失败")
        }
        return super.handlePermissionResult(requestCode, granted)
    }
}
