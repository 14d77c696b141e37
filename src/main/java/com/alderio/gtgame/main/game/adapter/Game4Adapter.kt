/*
 * Feeds GameBanner items to a banner view through BannerAdapter, inflating one full-size page per
 * banner. Each page gets its image, game name, a type-and-size line and a horizontal label list.
 * The RecyclerView this adapter attaches to is kept so callers can read it through recyclerView;
 * reading it before attachment throws.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewHolder
import com.alderio.gtgame.entity.GameBanner
import com.module.lemlin.image.loadImage
import com.youth.banner.adapter.BannerAdapter

class Game4Adapter(banners: List<GameBanner>) : BannerAdapter<GameBanner, BaseViewHolder>(banners) {

    private var mRecyclerView: RecyclerView? = null

    /**
     * Callers may also assign it directly, which replaces the stored view.
     */
    var recyclerView: RecyclerView
        get() = mRecyclerView ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
        set(value) {
            mRecyclerView = value
        }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_4, parent, false)
        // -1 is MATCH_PARENT in both directions, so each page fills the banner.
        itemView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        return BaseViewHolder(itemView)
    }

    override fun onBindView(holder: BaseViewHolder?, data: GameBanner, position: Int, size: Int) {
        // With a null holder there is no view to fill, so binding stops here.
        val itemView = holder?.itemView ?: return
        itemView.findViewById<ImageView>(R.id.ivGame4Image)
            ?.loadImage(data.image ?: R.mipmap.ic_80004, R.mipmap.ic_80004, R.mipmap.ic_80004)
        itemView.findViewById<TextView>(R.id.tvGame4Name)?.text = data.game_name// 名称
        // Builds text of the form type, tab, "·", tab, size, then "MB".
        itemView.findViewById<TextView>(R.id.tvGame4Type)?.text = StringBuilder().apply {// 类型
            append(data.type)
            append("\t·\t")
            append(data.size)
            append("MB")
        }
        // 标签列表
        val labelRecyclerView = itemView.findViewById<RecyclerView>(R.id.rvGame4Label)
        labelRecyclerView?.layoutManager = LinearLayoutManager(labelRecyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // A new label adapter is created on each bind, so the list shows only this banner's
        // labels.
        labelRecyclerView?.adapter = GameListLabelAdapter(1).apply {
            setNewInstance(data.biaoqian.toMutableList())
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored after super, so the recyclerView getter stops throwing from this point on.
        mRecyclerView = recyclerView
    }

}
