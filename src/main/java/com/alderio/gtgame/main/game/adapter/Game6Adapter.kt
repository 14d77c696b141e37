/*
 * Feeds a banner with one page per GameReserve, inflating view_game_6 and stretching each page to
 * fill the banner. onBindView fills the image, name and the reserve label from is_yuyue and wires
 * the label's click to the single registered OnItemReserve. After a reservation changes, the
 * caller passes the updated item to setData, which swaps it into the banner's list and rebinds
 * every page, so the label flips. Taps are dropped until setOnItemReserve has been called.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewHolder
import com.alderio.gtgame.entity.GameReserve
import com.module.lemlin.image.loadRoundImage
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner page of a game to reserve (view_game_6): its image, name and a reserve button.
 */
class Game6Adapter(list: List<GameReserve>) : BannerAdapter<GameReserve, BaseViewHolder>(list) {

    /**
     * Receives the tapped label, the position given to onBindView and the item bound at that time.
     */
    interface OnItemReserve {
        fun onReserve(view: View, position: Int, reserve: GameReserve)
    }

    private var mOnItemReserve: OnItemReserve? = null

    fun setOnItemReserve(onItemReserve: OnItemReserve) {
        mOnItemReserve = onItemReserve
    }

    /**
     * Replaces the page at position, e.g. after its reservation changed.
     */
    fun setData(position: Int, reserve: GameReserve) {
        mDatas[position] = reserve
        // The whole banner is rebound, not just the changed page, so every page's label and
        // listener are rebuilt from the list.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_6, parent, false)
        // Each page fills the banner frame (-1 is MATCH_PARENT), overriding the inflated size.
        itemView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        return BaseViewHolder(itemView)
    }

    override fun onBindView(holder: BaseViewHolder?, data: GameReserve, position: Int, size: Int) {
        // With no holder there is nothing to bind, so the page is left as it is.
        val itemView = holder?.itemView ?: return
        itemView.findViewById<ImageView>(R.id.ivGame6Image)
            ?.loadRoundImage(data.image ?: R.mipmap.ic_80003, 10, R.mipmap.ic_80003, R.mipmap.ic_80003)
        itemView.findViewById<TextView>(R.id.tvGame6Name)?.text = data.name
        itemView.findViewById<TextView>(R.id.tvGame6Reserve)?.apply {
            text = if (data.is_yuyue) "已预约" else "预约"
            // The lambda captures this bind's position and data, so a later setData is only seen
            // after the rebind it triggers.
            setOnClickListener { mOnItemReserve?.onReserve(it, position, data) }
        }
    }
}
