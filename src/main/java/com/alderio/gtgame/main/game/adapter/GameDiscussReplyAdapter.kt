/*
 * Binds one discussion reply row by writing the poster's name, time and text into the layout's
 * text views and loading the poster's face image as a circle; the chained setText calls return the
 * holder, and getView ends the chain by switching to the avatar view.
 */
package com.alderio.gtgame.main.game.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameDiscuss
import com.module.lemlin.image.loadCircleImage

class GameDiscussReplyAdapter : BaseQuickAdapter<GameDiscuss, BaseViewHolder>(R.layout.item_game_discuss_reply) {
    override fun convert(holder: BaseViewHolder, item: GameDiscuss) {
        holder.setText(R.id.tvDiscussReplyUserName, item.user_name)
            .setText(R.id.tvDiscussReplyTime, item.time)
            .setText(R.id.tvDiscussReplyContent, item.content)
            .getView<ImageView>(R.id.ivDiscussReplyUserHead)
            .loadCircleImage(item.face)
    }
}
