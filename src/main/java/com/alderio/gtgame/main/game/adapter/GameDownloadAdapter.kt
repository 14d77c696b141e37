/*
 * Renders download rows from GameDownload records: name, icon, progress bar, and three texts that
 * are all chosen from downStatus. The action and delete texts are registered as child-click views,
 * so taps on them reach the owner's child-click listener while this adapter only displays state.
 * The companion's bytes2kb formats the byte counts shown in the size line.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.db.GameDownload
import com.module.lemlin.image.loadImage
import java.text.DecimalFormat

class GameDownloadAdapter : BaseQuickAdapter<GameDownload, BaseViewHolder>(R.layout.item_game_download) {

    init {
        // Without this registration, taps on these two views would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.tvGameDownloadAction, R.id.tvGameDownloadDelete)
    }

    override fun convert(holder: BaseViewHolder, item: GameDownload) {
        // 名称与图标
        holder.setText(R.id.tvGameDownloadName, item.gameName)
            .getView<ImageView>(R.id.ivGameDownloadIcon)
            .loadImage(item.gameIcon)
        // 下载进度
        val pbDownloadProgress = holder.getView<ProgressBar>(R.id.pbDownloadProgress)
        pbDownloadProgress.progress = item.progress
        // 操作按钮文字
        val tvGameDownloadAction = holder.getView<TextView>(R.id.tvGameDownloadAction)
        // Statuses 1, 3 and any unlisted code all get the same button label, so only -1, 0, 2 and
        // 4 have labels of their own.
        tvGameDownloadAction.text = when (item.downStatus) {
            -1 -> "等待"
            0 -> "暂停"
            1 -> "继续"
            2 -> "安装"
            3 -> "继续"
            4 -> "打开"
            else -> "继续"
        }
        // 状态文字
        val tvGameDownloadStatus = holder.getView<TextView>(R.id.tvGameDownloadStatus)
        // Only status 0 and unlisted codes fall through to the percentage; for example progress 42
        // with status 0 shows "42%", while statuses 1 and 3 both show the paused text.
        tvGameDownloadStatus.text = when {
            item.downStatus == -1 -> "等待中"
            item.downStatus == 1 || item.downStatus == 3 -> "已暂停"
            item.downStatus == 2 -> "可安装"
            item.downStatus == 4 -> "可打开"
            else -> "${item.progress}%"
        }
        // 已下载大小/总大小
        val tvGameDownloadSpeed = holder.getView<TextView>(R.id.tvGameDownloadSpeed)
        // Statuses 2, 3 and 4 replace the size line with a fixed message; every other status shows
        // current size over total size.
        tvGameDownloadSpeed.text = when (item.downStatus) {
            2 -> "下载完成"
            3 -> "下载失败"
            4 -> "安装完成"
            else -> "${bytes2kb(item.currentSize)}/${bytes2kb(item.fileSize)}"
        }
    }

    companion object {

        // region 单位转换 byte -> KB MB GB
        private const val KB = 1024L
        private const val MB = KB * KB
        private const val GB = MB * KB

        /**
         * Integer division picks the largest unit holding at least one whole unit, and "###.0"
         * keeps one decimal place. For example, 1536 bytes gives 0 for GB and MB but 1 for KB, so
         * 1536/1024 = 1.5 yields "1.5KB"; 512 bytes is under one KB and returns "512B".
         */
        fun bytes2kb(bytes: Long): String {
            if (bytes / GB >= 1) {
                return DecimalFormat("###.0").format(bytes.toDouble() / GB) + "GB"
            } else if (bytes / MB >= 1) {
                return DecimalFormat("###.0").format(bytes.toDouble() / MB) + "MB"
            } else if (bytes / KB >= 1) {
                return DecimalFormat("###.0").format(bytes.toDouble() / KB) + "KB"
            }
            return "${bytes}B"
        }
        // endregion

    }
}
