/*
 * Lists comments in rows built in code: the view_discuss_reply_heads layout with a like label
 * added below it, right-aligned. The like label gets the id tvGameDiscussLike so that
 * BaseViewHolder can find it and the child click registered in init can report taps on it. Each
 * bind fills user, text, time, comment count, avatar and badge, chooses the like icon from is_zan,
 * and gives the nested image grid a fresh GameDiscussImageAdapter holding that comment's images.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameDiscuss
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.image.loadImage

/**
 * A comment (the view_discuss_reply_heads row) with its like button tvGameDiscussLike.
 */
class GameDiscussGroupAdapter : BaseQuickAdapter<GameDiscuss, BaseViewHolder>() {

    init {
        // Taps on the like label go to the adapter's child-click listener, which the screen must
        // set to act on them.
        addChildClickViewIds(R.id.tvGameDiscussLike)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Inflating with the row as parent but attachToRoot false gives the header LinearLayout
        // params before addView attaches it.
        row.addView(LayoutInflater.from(context).inflate(R.layout.view_discuss_reply_heads, row, false))
        row.addView(TextView(context).apply {
            // This id must match the child click in init and the setText in convert, or both would
            // miss the view.
            id = R.id.tvGameDiscussLike
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = ConvertUtils.dp2px(4f)
            setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(5f))
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        // The grid manager is set once per created row; convert only swaps the adapter, so
        // recycled rows keep their three columns.
        row.findViewById<RecyclerView>(R.id.rvDiscussReplyImageBody).layoutManager = GridLayoutManager(context, 3)
        return BaseViewHolder(row)
    }

    override fun convert(holder: BaseViewHolder, item: GameDiscuss) {
        holder.setText(R.id.tvDiscussReplyUserName, item.user_name)
            .setText(R.id.tvDiscussReplyContent, item.content)
            .setText(R.id.tvDiscussReplyTime, item.time)
            .setText(R.id.tvDiscussReplyNumber, "（${item.pinglun}）")
            .setText(R.id.tvGameDiscussLike, item.zan)
        holder.getView<ImageView>(R.id.ivDiscussReplyUserHead).loadCircleImage(item.face)
        holder.getView<ImageView>(R.id.ivDiscussReplyUserGarde).loadImage(item.huiyuan_img)
        // Only is_zan equal to 1 picks ic_10004; any other value, 0 or otherwise, picks ic_10003,
        // with the icon on the left.
        holder.getView<TextView>(R.id.tvGameDiscussLike).setCompoundDrawablesWithIntrinsicBounds(
            if (item.is_zan == 1) R.drawable.ic_10004 else R.drawable.ic_10003, 0, 0, 0
        )
        // A new image adapter is made on each bind, so images of a recycled row never carry over.
        holder.getView<RecyclerView>(R.id.rvDiscussReplyImageBody).adapter = GameDiscussImageAdapter().apply {
            // image "a.jpg,b.jpg" gives two grid cells; an empty string is turned into null first,
            // because "".split(",") would give one cell with an empty path.
            setNewInstance(item.image?.takeIf { it.isNotEmpty() }?.split(",")?.toMutableList())
        }
    }
}
