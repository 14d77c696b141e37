/*
 * Shows one game's details screen: a header image or looping muted video, the name, type and
 * labels, five fragment tabs, and a bottom bar for share, collect, discuss and download. initData
 * requests the details into gameDetailsLiveData, and a successful result fills the views through
 * fillData. Collect add and delete results flip the cached shoucang flag and the icon. The
 * download button reads this game's stored GameDownload row and, by downStatus, starts or resumes,
 * installs, launches or stops it. Download events refresh the button, and the ExoPlayer is built
 * on the first video and then follows the lifecycle.
 */
package com.alderio.gtgame.main.game

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.alderio.gtgame.R
import com.alderio.gtgame.app.GTApplication
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.db.Download
import com.alderio.gtgame.db.GameDownload
import com.alderio.gtgame.entity.GameDetails
import com.alderio.gtgame.jetpack.manager.DownloadManager
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.game.adapter.GameListLabelAdapter
import com.alderio.gtgame.main.toAccessActivity
import com.alderio.gtgame.main.toDiscussIssueActivity
import com.alderio.gtgame.main.toGameH5Activity
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.module.lemlin.owner.OwnerViewModeFragment
import com.umeng.analytics.AnalyticsConfig
import kotlinx.android.synthetic.main.activity_game_details.*

class GameDetailsActivity : OwnerViewModeActivity<GameViewModel>() {

    companion object {

        /**
         * Tab titles; their order must match the fragments list below, because the same pager
         * position indexes both.
         */
        private val tabs = arrayOf("详情", "福利", "开服", "评论", "交易")

    }

    override fun getLayoutResId() = R.layout.activity_game_details

    override fun viewModel() = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(GameViewModel::class.java)

    ///////////////////////////////////////////////////////////////////////////
    // 界面绘制
    ///////////////////////////////////////////////////////////////////////////

    private var mSimpleExoPlayer: SimpleExoPlayer? = null

    // Lazy, so the adapter and its five fragments are built only when initView assigns it to the
    // pager.
    private val mAppPagerAdapter by lazy {

        object : AppPagerAdapter(supportFragmentManager, tabs) {

            private val fragments = mutableListOf<OwnerViewModeFragment<GameViewModel>>(

                GameDetailsFragment.newInstance(),

                GameWelfareFragment.newInstance(),

                GameServiceFragment.newInstance(),

                GameDiscussFragment.newInstance(),

                GameBargainFragment.newInstance()

            )

            /**
             * The pager asks for positions 0 to 4, matching the five tabs and the five fragments.
             */
            override fun fragment(position: Int) = fragments[position]

        }

    }

    private val mDownloadManager = DownloadManager.instance

    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(tbGameDetailsBar)

        ivGameDetailsBack.setOnClickListener {

            finish()

        }

        tabGameDetailsKind.run {

            tabs.forEach { addTab(newTab().setText(it)) }

        }

        vpGameDetailsBody.run {

            adapter = mAppPagerAdapter

        }

        tabGameDetailsKind.setupWithViewPager(vpGameDetailsBody)

        // mAction comes from the intent and picks the starting tab; getTabAt returns null for an
        // index out of range, so no tab is then selected.
        tabGameDetailsKind.getTabAt(mAction)?.select()

        ivGameDetailsShare.setOnClickListener {

            // run yields the loaded details, or leaves the click if the details have not arrived
            // yet.
            viewModel.run { gameDetailsLiveData.value?.data?.data ?: return@setOnClickListener }.apply {

                viewModel.userShare(this@GameDetailsActivity,fenxiang,name?:"",summary?:"")

            }

        }

        tvGameDetailsCollect.setOnClickListener {

            // A null or 0 shoucang counts as not collected; both branches go through checkLogin
            // before calling the view model.
            if ((viewModel.gameDetailsLiveData.value?.data?.data?.shoucang ?: 0) == 0) {

                checkLogin { viewModel.userCollectAdd(mGameId, 0) }

            } else {

                checkLogin { viewModel.userCollectDel(mGameId, 0) }

            }

        }

        tvGameDetailsDiscuss.setOnClickListener {

            val id = viewModel.gameDetailsLiveData.value?.data?.data?.id ?: return@setOnClickListener

            val name = viewModel.gameDetailsLiveData.value?.data?.data?.name ?: return@setOnClickListener

            toDiscussIssueActivity(name, id)

        }

        flGameDetailsDownload.setOnClickListener {

            val gameDetails = viewModel.gameDetailsLiveData.value?.data?.data ?: return@setOnClickListener

            // Games with system_type "2" open an H5 page instead of downloading an apk.
            if (gameDetails.system_type == "2") {

                toGameH5Activity(gameDetails.name, gameDetails.icon, gameDetails.id)

            } else {

                // Only on the "BAIDU" channel must the user be logged in to download; other
                // channels skip this check.
                if (AnalyticsConfig.getChannel(this) == "BAIDU" && !checkLogin()) {

                    toAccessActivity()

                    return@setOnClickListener

                }

                // mGameDownload runs a database query on every read, so it is read once here.
                val gameDownload = mGameDownload

                // With no stored row a fresh download starts; if any needed field is missing, the
                // click does nothing.
                if (gameDownload == null) {

                    val gameId = gameDetails.id ?: return@setOnClickListener

                    val gameName = gameDetails.name ?: return@setOnClickListener

                    val gameIcon = gameDetails.icon ?: return@setOnClickListener

                    val downPath = gameDetails.aurl ?: return@setOnClickListener

                    DownloadManager.instance.download(gameId, gameName, gameIcon, downPath)

                } else {

                    when (gameDownload.downStatus) {

                        // Statuses 1 and 3 restart the download from the stored values;
                        // fillProgress labels 1 as "继续" and 3 as "下载".
                        1, 3 -> {

                            mDownloadManager.download(

                                gameDownload.gameId, gameDownload.gameName,

                                gameDownload.gameIcon, gameDownload.downPath,

                            )

                        }

                        2 -> {

                            // Status 2 installs the apk already at localPath.
                            AppUtils.installApp(gameDownload.localPath)

                        }

                        4 -> {

                            // Status 4 reads the package name from the downloaded apk and launches
                            // it; an unreadable apk ends the click.
                            val appPackageName = AppUtils.getApkInfo(gameDownload.localPath)?.packageName ?: return@setOnClickListener

                            AppUtils.launchApp(appPackageName)

                        }

                        else -> {

                            // Any other status, such as 0 (shown as "暂停") or -1 (shown as "等待"),
                            // stops the running download.
                            mDownloadManager.stopDownload(gameDownload.gameId)

                        }

                    }

                }

            }

        }

        // The mute checkbox lives inside the player view; it has no effect until fillData has
        // created a player.
        pvGameDetailsPlayer.findViewById<CheckBox>(R.id.exo_volume).setOnCheckedChangeListener { _, isChecked ->

            mSimpleExoPlayer?.run {

                volume = if (isChecked) 1.0f else 0.0f

            }

        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据请求
    ///////////////////////////////////////////////////////////////////////////

    override fun initData() {

        viewModel.gameDetails(mGameId)

    }

    ///////////////////////////////////////////////////////////////////////////
    // 视图模型处理
    ///////////////////////////////////////////////////////////////////////////

    override fun initViewMode() {

        viewModel.gameDetailsLiveData.observe(this) {

            // The multi-state layout shows the loading, error or content state for every emission,
            // not only for success.
            mslMultiStateLayout.setLoadingStatus(it)

            when (it.status) {

                Status.SUCCESS -> {

                    val gameDetails = it.data?.data ?: return@observe

                    fillData(gameDetails)

                }

                else -> {


                }

            }

        }

        viewModel.userCollectAddLiveData.observe(this) {

            when (it.status) {

                Status.FAILURE -> {

                    toast(it.error?.getMsg())

                }

                else -> {}
            }

            when (it.status) {

                Status.SUCCESS -> {

                    // This edits the cached details object in place without a new emission, so the
                    // next collect click reads 1 and calls delete.
                    viewModel.gameDetailsLiveData.value?.data?.data?.shoucang = 1

                    setDrawableTopCollect(R.drawable.ic_10002)

                    toast(it.data?.message)

                }

                else -> {


                }

            }

        }

        viewModel.userCollectDelLiveData.observe(this) {

            when (it.status) {

                Status.FAILURE -> {

                    toast(it.error?.getMsg())

                }

                else -> {}
            }

            when (it.status) {

                Status.SUCCESS -> {

                    // Resets the cached flag to 0 so the next click adds the game again.
                    viewModel.gameDetailsLiveData.value?.data?.data?.shoucang = 0

                    setDrawableTopCollect(R.drawable.ic_10001)

                    toast(it.data?.message)

                }

                else -> {


                }

            }

        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期控制
    ///////////////////////////////////////////////////////////////////////////

    override fun onResume() {
        super.onResume()
        // Reloads download state on every resume, so the manager reflects changes made while the
        // screen was hidden.
        mDownloadManager.initData()
        // Restarts the video only if a player exists and is not already playing.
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
        // Releases the player; the field keeps the released instance.
        mSimpleExoPlayer?.release()
    }

    override fun onEventMainThread(any: Any) {
        if (any is Download) {
            // A delete event resets the button before any game id check, so a delete of any game
            // clears this screen's button.
            if (any.action == Download.Action.ACTION_DELETE) {
                fillProgress(null)
                return
            }
            any.gameDownload?.run {
                // Progress events for other games are ignored.
                if (this.gameId != mGameId) return
                fillProgress(this)
            }
        }
    }

    // Falls back to an empty id when the extra is missing.
    private val mGameId get() = intent.extras?.getString("KEY_GAME_DETAILS_ID") ?: ""

    // Defaults to the first tab.
    private val mAction get() = intent.extras?.getInt("KEY_GAME_DETAILS_INDEX") ?: 0

    private fun fillProgress(download: GameDownload?) {
        // Maps downStatus to the button label; for example, status 0 with progress 42 shows
        // "暂停(42%)".
        tvGameDetailsDownloadText.text = when (download?.downStatus) {
            2 -> "安装"
            4 -> "打开"
            -1 -> "等待"
            0 -> "暂停(${download.progress}%)"
            1 -> "继续(${download.progress}%)"
            else -> "下载"
        }
        // With no download row the bar is full at 100, so the idle "下载" button appears filled.
        pbGameDetailsDownloadProgress.progress = download?.progress ?: 100
    }

    private fun setDrawableTopCollect(int: Int) {
        // setCompoundDrawables needs bounds, so they are set to the drawable's minimum size first.
        resources.getDrawable(int, null).run {
            setBounds(0, 0, minimumWidth, minimumHeight)
            tvGameDetailsCollect.setCompoundDrawables(null, this, null, null)
        }
    }

    // Queries the database on the calling thread each time it is read.
    private val mGameDownload
        get() = GTApplication
            .appDatabase
            .gameDownloadDao()
            .selectGameDownloadByGameID(mGameId)

    private fun fillData(gd: GameDetails) {
        ivGameDetailsImage.loadImage(
            gd.image?: R.mipmap.ic_80003,R.mipmap.ic_80003,R.mipmap.ic_80003
        )
        // The static image shows only when there is no video; otherwise the player view takes its
        // place.
        ivGameDetailsImage.visibility = if(gd.video.isNullOrEmpty())View.VISIBLE else View.GONE
        if (gd.video.isNullOrEmpty().not()) {
            // The player is built once, looping and muted; later fills reuse it and only swap the
            // media item.
            if (mSimpleExoPlayer == null) {
                mSimpleExoPlayer = SimpleExoPlayer.Builder(this).build()
                mSimpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
                mSimpleExoPlayer?.volume = 0f
                pvGameDetailsPlayer.player = mSimpleExoPlayer
            }
            val item = MediaItem.fromUri(Uri.parse(gd.video))
            mSimpleExoPlayer?.setMediaItem(item)
            mSimpleExoPlayer?.prepare()
            mSimpleExoPlayer?.play()
        }
        ivGame1Icon.loadImage(
            gd.icon?: R.mipmap.ic_80008,R.mipmap.ic_80008,R.mipmap.ic_80008
        )
        tvGame1Name.text = gd.name
        // For example, a type "RPG" with number 1200 shows "RPG · 1200次下载".
        tvGame1Type.text = "${gd.type}\t·\t${gd.number}次下载"
        rvGame1LabelBody.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = GameListLabelAdapter().apply {
                // The label list is copied into a mutable list because the adapter takes a
                // MutableList.
                setNewInstance(gd.biaoqian.toMutableList())
            }
        }
        fillProgress(mGameDownload)
        // Runs after fillProgress so the H5 label replaces the download status text.
        if(gd.system_type=="2"){
            tvGameDetailsDownloadText.text = "打开游戏"
        }
        // A shoucang of 1 shows the collected icon, and any other value shows the uncollected one.
        setDrawableTopCollect(if (gd.shoucang == 1) R.drawable.ic_10002 else R.drawable.ic_10001)
    }

}
