/*
 * Binds floating home entries from item_home_fab and passes the time view and value of each timed
 * entry to one listener set by the screen, which does the counting itself. Entries with time 0 or
 * less hide the time view and never reach the listener.
 */
package com.alderio.gtgame.main.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.HomeFab
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.lemlin.image.loadImage

/**
 * Floating entries of the home page; one with a time hands its time view and seconds to the
 * countdown listener.
 */
class HomeFabAdapter : BaseQuickAdapter<HomeFab, BaseViewHolder>(R.layout.item_home_fab) {

    /**
     * At most one listener; a later set replaces it.
     */
    private var mOnDownTimeListener: ((TextView, Int) -> Unit)? = null

    fun setOnDownTimeListener(listener: (TextView, Int) -> Unit) {
        mOnDownTimeListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HomeFab) {
        holder.getView<ImageView>(R.id.ivHomeFabIcon).loadImage(item.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        // Hidden for time 0 or less, so recycled rows drop a stale time.
        holder.setGone(R.id.tvHomeFabTime, item.time <= 0)
        // Invoked on every bind of a timed entry, including rebinds of the same row.
        if (item.time > 0) mOnDownTimeListener?.invoke(holder.getView(R.id.tvHomeFabTime), item.time)
    }
}
