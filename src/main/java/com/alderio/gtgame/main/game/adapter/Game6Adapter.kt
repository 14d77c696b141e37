package com.alderio.gtgame.main.game.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewHolder
import com.alderio.gtgame.entity.GameReserve
import com.blankj.utilcode.util.ConvertUtils
import com.module.lemlin.image.loadRoundImage
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner page of a game to reserve: its image, name and a reserve button (built in code).
 */
class Game6Adapter(list: List<GameReserve>) : BannerAdapter<GameReserve, BaseViewHolder>(list) {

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
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val context = parent!!.context
        val page = FrameLayout(context).apply { layoutParams = FrameLayout.LayoutParams(-1, -1) }
        page.addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, FrameLayout.LayoutParams(-1, -1))
        page.addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            setPadding(ConvertUtils.dp2px(10f), 0, 0, ConvertUtils.dp2px(10f))
        }, FrameLayout.LayoutParams(-2, -2, Gravity.START or Gravity.BOTTOM))
        page.addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.bg_radius_20dp_main)
            setPadding(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(4f))
        }, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.BOTTOM).apply { setMargins(0, 0, ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f)) })
        return BaseViewHolder(page)
    }

    override fun onBindView(holder: BaseViewHolder?, data: GameReserve, position: Int, size: Int) {
        val page = holder?.itemView as? ViewGroup ?: return
        (page.getChildAt(0) as ImageView).loadRoundImage(data.image ?: R.mipmap.ic_80003, 10, R.mipmap.ic_80003, R.mipmap.ic_80003)
        (page.getChildAt(1) as TextView).text = data.name
        (page.getChildAt(2) as TextView).apply {
            text = if (data.is_yuyue) "已预约" else "预约"
            setOnClickListener { mOnItemReserve?.onReserve(it, position, data) }
        }
    }
}
