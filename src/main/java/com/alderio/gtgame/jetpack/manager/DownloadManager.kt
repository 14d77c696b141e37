/*
 * Runs resumable APK downloads for games. It keeps one database record per game id and one live
 * subscription per active download in the shared mDisposable map. download() creates or reuses the
 * record, then appends to a file in the Game cache directory while its start, progress, success
 * and error callbacks rewrite downStatus and post ACTION_UPDATE on EventBus. stopDownload,
 * deleteDownload and dispose() cancel work through the private dispose(gameId), which also frees a
 * download slot. initData and update reconcile records with the files on disk and with installed
 * apps, posting an event for each record they change.
 */
package com.alderio.gtgame.jetpack.manager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alderio.gtgame.app.GTApplication
import com.alderio.gtgame.db.Download
import com.alderio.gtgame.db.GameDownload
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

/**
 * 游戏下载管理类，最多同时下载3个游戏
 * 下载状态：-1 准备，0 下载中，1 暂停，2 已下载，3 出错，4 已安装
 */
class DownloadManager {

    companion object {
        /**
         * Maps game id to its running subscription. Its size is the count of active downloads
         * checked against the limit of 3; entries are added in doOnSubscribe and removed only by
         * dispose(gameId).
         */
        private val mDisposable = HashMap<String, Disposable?>()
        /**
         * Re-resolved on every access, which also creates the Game cache directory if it is
         * missing.
         */
        private val mDirectoryApk get() = getDiskCacheDirectoryGame(OwnerApplication.application)
        private val mDao get() = GTApplication.appDatabase.gameDownloadDao()

        private val currentInstance = AtomicReference<DownloadManager?>()

        val instance: DownloadManager
            get() {
                // Lazy singleton without a lock: if two threads race, compareAndSet lets only one
                // new instance be stored, and the loser loops and returns the stored one.
                while (true) {
                    val instance = currentInstance.get()
                    if (instance != null) return instance
                    val newInstance = DownloadManager()
                    if (currentInstance.compareAndSet(null, newInstance)) return newInstance
                }
            }
    }


    /**
     * 初始化
     */
    fun initData() {
        //初始化，将未完成下载的全部更改为暂停状态
        val list = mDao.loadAll()
        // A record at status 0 with no subscription in this process cannot be progressing, so it
        // is shown as paused (1).
        list?.filter { it.downStatus == 0 && mDisposable[it.gameId] == null }
            ?.forEach {
                it.downStatus = 1
                mDao.update(it)
            }

        //检查数据和目录是否同步
        update()
    }

    /**
     * 同步数据库和文件系统
     */
    fun update() {
        val list = mDao.loadAll()
        // Null when the directory cannot be listed; both the record check and the file check are
        // then skipped.
        val listFile = mDirectoryApk.listFiles()?.map { it.name }

        //数据库多余
        list?.forEach { game ->
            listFile?.firstOrNull { game.fileName == it }
                ?.let {}
                ?: run {
                    // A record whose fileName has no matching file is removed, and listeners get a
                    // delete event carrying only the game id.
                    mDao.delete(game.gameId)
                    val game1 = GameDownload()
                    game1.gameId = game.gameId
                    EventBus.getDefault().post(Download(Download.Action.ACTION_DELETE, game1))
                }
        }
        //目录多余
        listFile?.forEach { file ->
            list?.firstOrNull { file == it.fileName }
                ?.let {}
                ?: run {
                    // A file that no record names, such as one left behind by deleteDownload, is
                    // removed from disk.
                    deleteFile("${mDirectoryApk.path}/$file")
                }
        }

        //检查已下载和已安装两种状态同步
        list.filter { it.downStatus == 2 }
            .filter { AppUtils.isAppInstalled(AppUtils.getApkInfo(it.localPath)?.packageName) }
            .forEach {
                // A downloaded APK whose package is now installed moves to 4; the next loop moves
                // 4 back to 2 once the app is uninstalled.
                it.downStatus = 4
                mDao.update(it)
                EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, it))
            }
        list.filter { it.downStatus == 4 }
            .filter { !AppUtils.isAppInstalled(AppUtils.getApkInfo(it.localPath)?.packageName) }
            .forEach {
                it.downStatus = 2
                mDao.update(it)
                EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, it))
            }
    }

    fun test() {
        val list = mDao.loadAll()
        list.forEach {
            val apkInfo = AppUtils.getApkInfo(it.localPath)
            LogUtils.e(
                "===${apkInfo?.packageName}===" + AppUtils.isAppInstalled(
                    apkInfo?.packageName
                )
            )
        }
    }

    /**
     * 下载接口
     * @param gameId 游戏id
     * @param gameName 游戏名称
     * @param gameIcon 游戏logo
     * @param downPath 下载地址
     */
    fun download(
        gameId: String,
        gameName: String,
        gameIcon: String,
        downPath: String
    ) {
        //只能同时下载3个游戏
        if (mDisposable.size == 3) {
            // A fourth download is refused while three entries are in the map.
            ToastUtils.showShort("最多同时支持下载3款游戏，请等待下载完成！")
            return
        }

        //正在下载中,返回
        if (mDisposable[gameId] != null) return

        //默认文件名
        var fileName = downPath.substring(downPath.lastIndexOf("/") + 1, downPath.length)
        val fileType = downPath.substring(downPath.lastIndexOf("."), downPath.length)
        // The hashed name depends only on game id and URL, so a restart maps to the same local
        // file and the append download resumes from its current length.
        val fileName1 = EncryptUtils.encryptMD5ToString(gameId + fileName) + fileType
        //默认本地path
        val localPath = "${mDirectoryApk.path}/$fileName1"

        //新增或者更新数据库
        val game = mDao.selectGameDownloadByGameID(gameId)
        // An existing record keeps its stored fields; only a new record gets name, icon and paths
        // written.
        if (game == null) {
            //插入数据
            val game1 = GameDownload()
            game1.gameId = gameId
            game1.gameName = gameName
            game1.gameIcon = gameIcon
            game1.fileName = fileName1
            game1.downPath = downPath
            game1.localPath = localPath
            game1.fileSize = 0L
            game1.currentSize = 0L
            game1.progress = 0
            game1.downStatus = -1
            mDao.insert(game1)
        }
        // A new record (game null) or any status other than 2 starts or resumes the download;
        // status 4 also passes, so an installed game is fetched again.
        if (game?.downStatus != 2) {
            //未下载完成,断点下载
            RxHttp.get(downPath)
                .asAppendDownload(localPath, AndroidSchedulers.mainThread()) {
                    //数据库更新
                    val game1 = mDao.selectGameDownloadByGameID(gameId)
                    // Each progress tick reloads the record and writes sizes, progress and status
                    // 0 (downloading).
                    game1.fileSize = it.totalSize
                    game1.currentSize = it.currentSize
                    game1.progress = it.progress
                    game1.downStatus = 0
                    mDao.update(game1)
                    EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, game1))
                }
                // After the progress callbacks, so a late one can't overwrite the final status.
                .observeOn(AndroidSchedulers.mainThread())
                //订阅开始,保存流
                .doOnSubscribe {
                    //数据库更新
                    val game1 = mDao.selectGameDownloadByGameID(gameId)
                    game1.downStatus = -1
                    mDao.update(game1)
                    EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, game1))
                    // Storing the disposable here counts this download toward the limit and makes
                    // a second download call for the same id return early.
                    mDisposable[gameId] = it
                }
                //下载成功之后
                .doOnNext { path ->
                    val packageName = AppUtils.getApkInfo(path)?.packageName

                    //数据库更新
                    val game11 = mDao.selectGameDownloadByGameID(gameId)
                    // Given the final file path, the status is 4 if the APK's package is already
                    // installed, otherwise 2.
                    game11.downStatus =
                        if (AppUtils.isAppInstalled(packageName)) 4 else 2
                    mDao.update(game11)
                    EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, game11))
                }
                //下载出错
                .doOnError {
                    ToastUtils.showShort(it.getMsg())
                    // The slot is freed before the record is marked 3 (error); the empty error
                    // consumer in subscribe keeps the error from propagating further.
                    dispose(gameId)
                    //数据库更新
                    val game1 = mDao.selectGameDownloadByGameID(gameId)
                    game1.downStatus = 3
                    mDao.update(game1)
                    EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, game1))
                }
                //订阅完成
                .doOnComplete {
                    // Only frees the slot; the final status was already set in doOnNext.
                    dispose(gameId)
                }
                .subscribe({}, {})
        }

    }

    /**
     * 停止下载
     */
    fun stopDownload(gameId: String) {
        // Cancelling first stops further progress callbacks before status 1 (paused) is written.
        dispose(gameId)

        //数据库更新
        val game1 = mDao.selectGameDownloadByGameID(gameId)
        game1.downStatus = 1
        mDao.update(game1)
        EventBus.getDefault().post(Download(Download.Action.ACTION_UPDATE, game1))
    }

    private fun dispose(gameId: String) {
        val d = mDisposable[gameId]
        d?.dispose()
        mDisposable.remove(gameId)
    }

    fun dispose() {
        // Iterates a copy of the keys because dispose(gameId) removes from the map; initData then
        // marks the interrupted records paused.
        mDisposable.keys.toList().forEach {
            dispose(it)
        }
        initData()
    }


    /**
     * 删除下载记录
     */
    fun deleteDownload(gameId: String) {
        dispose(gameId)
        // Only the record is removed; the file stays on disk until update() or deleteFile clears
        // it.
        mDao.delete(gameId)

        //通知删除
        val game1 = GameDownload()
        game1.gameId = gameId
        EventBus.getDefault().post(Download(Download.Action.ACTION_DELETE, game1))
    }

    fun deleteDownload(gameIds: List<String>) {
        gameIds.forEach {
            deleteDownload(it)
        }
    }


    fun deleteFile(localPath: String) = try {
        val file = File(localPath)
        if (!file.exists()) {
            // A missing file only produces a printed stack trace; no exception reaches the caller.
            throw Exception()
        }
        file.delete()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    fun deleteFile(localPaths: List<String>) {
        localPaths.forEach {
            deleteFile(it)
        }
    }
}
