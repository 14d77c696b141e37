/*
 * Binds GameBean rows into one shared layout whose look and tap targets depend on the mutable type
 * field. convert toggles the rank badge, medal icon, rank number and action button per type, sets
 * the button's label, and fills a nested horizontal list of labels. Row taps and action-button
 * taps both route by id, but the action button sends H5 games (system_type "2") to the H5 screen
 * first. convert reads type on every bind, so changing it only affects rows bound afterwards.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.toGameH5Activity
import com.alderio.gtgame.main.toTransferDetailsActivity
import com.module.lemlin.image.loadImage

class Game1Adapter<T : GameBean>(
    var type: Type = Type.GAME_LIST_DEFAULT
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.view_game_1) {

    init {
        addChildClickViewIds(R.id.tvGame1Action)
        setOnItemClickListener { _, _, position ->
            val id = data[position].id ?: return@setOnItemClickListener
            when (type) {
                Type.GAME_LIST_TRANSFER -> toTransferDetailsActivity(id)
                else -> toGameDetailsActivity(id)
            }
        }
        setOnItemChildClickListener { _, view, position ->
            val model = getItem(position)
            when (view.id) {
                R.id.tvGame1Action -> {
                    val id = model.id ?: return@setOnItemChildClickListener
                    // The H5 check comes before type, so an H5 game in a transfer list still opens
                    // the H5 screen.
                    if (model.system_type == "2") {// h5
                        toGameH5Activity(model.name, model.icon, id)
                    } else {
                        when (type) {
                            Type.GAME_LIST_TRANSFER -> toTransferDetailsActivity(id)
                            else -> toGameDetailsActivity(id)
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val serialView = holder.getView<FrameLayout>(R.id.flGame1Serial)
        // Only the three ranking types show the rank badge container.
        serialView.visibility = when (type) {
            Type.GAME_LIST_RANKING_0,
            Type.GAME_LIST_RANKING_1,
            Type.GAME_LIST_RANKING_2,
            -> View.VISIBLE
            else -> View.GONE
        }
        holder.getView<View>(R.id.vwGame1Divider).visibility = View.VISIBLE
        val serialIconView = holder.getView<ImageView>(R.id.ivGame1SerialIcon)
        when (type) {
            Type.GAME_LIST_RANKING_1,
            Type.GAME_LIST_RANKING_2,
            -> serialIconView.setImageResource(
                when (holder.layoutPosition - headerLayoutCount) {
                    0 -> R.mipmap.weektop_one_icon
                    1 -> R.mipmap.weektop_two_icon
                    2 -> R.mipmap.weektop_three_icon
                    else -> 0
                }
            )
            else -> serialIconView.setImageResource(0)
        }
        val serialTextView = holder.getView<TextView>(R.id.tvGame1SerialText)
        var serial = holder.layoutPosition - headerLayoutCount// 0 ~ n
        // RANKING_0 numbers from 4, so index 0 shows "4". RANKING_1 and RANKING_2 leave the first
        // three rows blank because those carry medals, so index 3 shows "4". Other types show no
        // number.
        serialTextView.text = when (type) {
            Type.GAME_LIST_RANKING_0 -> (serial + 4).toString()
            Type.GAME_LIST_RANKING_1,
            Type.GAME_LIST_RANKING_2,
            -> if (serial < 3) null else "${serial + 1}"
            else -> null
        }
        // serial is turned into the displayed rank so the size check below sees the shown value;
        // for example, RANKING_0 index 96 becomes 100 and drops to 12sp.
        serial = when (type) {
            Type.GAME_LIST_RANKING_0 -> serial + 4
            else -> serial + 1
        }
        serialTextView.textSize = if (serial > 99) 12F else 15F
        val actionTextView = holder.getView<TextView>(R.id.tvGame1Action)
        actionTextView.visibility = when (type) {
            Type.GAME_LIST_CLASSIFY -> View.GONE
            else -> View.VISIBLE
        }
        // Transfer lists always show the transfer label. Otherwise, RANKING_2 rows and H5 games
        // show the open label, and the rest show the download label.
        actionTextView.text = when (type) {
            Type.GAME_LIST_TRANSFER -> "转游"
            else -> if (type == Type.GAME_LIST_RANKING_2 || item.system_type == "2") "打开" else "下载"
        }
        holder.setText(R.id.tvGame1Name, item.name)// 名称
            .setText(R.id.tvGame1Rebate, item.zhekou)// 折扣
            .setGone(R.id.tvGame1Rebate, item.zhekou.isNullOrEmpty())
            .setText(
                R.id.tvGame1Label, StringBuilder().apply {
                    append(item.type)
                    append("\t·\t")
                    // H5 games show "H5" in place of the size in MB.
                    append(if (item.system_type == "2") "H5" else "${item.size}MB")
                })
            .getView<ImageView>(R.id.ivGame1Icon)
            .loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        // 标签
        val labelRecyclerView = holder.getView<RecyclerView>(R.id.rvGame1BiaoQian)
        // A new layout manager and GameListLabelAdapter are created on each bind, so a recycled
        // row never keeps the previous item's labels.
        labelRecyclerView.layoutManager = LinearLayoutManager(labelRecyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Keeps the inner label list out of nested scrolling with the outer list.
        labelRecyclerView.isNestedScrollingEnabled = false
        labelRecyclerView.adapter = GameListLabelAdapter().apply {
            setNewInstance(item.biaoqian.toMutableList())
        }
    }


    enum class Type {
        GAME_LIST_DEFAULT, GAME_LIST_CLASSIFY, GAME_LIST_TRANSFER, GAME_LIST_RANKING_0, GAME_LIST_RANKING_1, GAME_LIST_RANKING_2
    }

}
