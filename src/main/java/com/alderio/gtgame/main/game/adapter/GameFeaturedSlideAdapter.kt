/*
 * Feeds a banner carousel with GameBean slides, using the app's own BaseViewHolder. onCreateHolder
 * inflates the slide layout and replaces its layout params with match-parent FrameLayout params
 * plus margins, so each slide fills the banner page with a gap around it. onBindView fills the
 * image, icon, name and a "type · size MB" line, then gives every slide a horizontal label strip
 * driven by GameListLabelAdapter in its default style.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewHolder
import com.alderio.gtgame.entity.GameBean
import com.module.lemlin.image.loadImage
import com.youth.banner.adapter.BannerAdapter

class GameFeaturedSlideAdapter(games: List<GameBean>) : BannerAdapter<GameBean, BaseViewHolder>(games) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_game_featured_slide, parent, false)
        // -1 is MATCH_PARENT for both width and height; the 12dp top and bottom and 7dp side
        // margins inset the card inside the page.
        val params = FrameLayout.LayoutParams(-1, -1)
        params.bottomMargin = ConvertUtils.dp2px(12f)
        params.topMargin = ConvertUtils.dp2px(12f)
        params.leftMargin = ConvertUtils.dp2px(7f)
        params.rightMargin = ConvertUtils.dp2px(7f)
        view.layoutParams = params
        return BaseViewHolder(view)
    }

    override fun onBindView(holder: BaseViewHolder?, data: GameBean, position: Int, size: Int) {
        // When data.image is null the mipmap resource is loaded instead, and the same resource
        // fills loadImage's other two arguments.
        holder?.itemView?.findViewById<ImageView>(R.id.ivGameFeaturedSlideImage)
            ?.loadImage(data.image ?: R.mipmap.ic_80003, R.mipmap.ic_80003, R.mipmap.ic_80003)
        holder?.itemView?.findViewById<ImageView>(R.id.ivGameFeaturedSlideIcon)
            ?.loadImage(data.icon ?: R.mipmap.ic_80008, R.mipmap.ic_80008, R.mipmap.ic_80008)
        holder?.itemView?.findViewById<TextView>(R.id.tvGameFeaturedSlideName)?.text = data.name
        // For example type "RPG" with size 500 gives "RPG\t·\t500MB", with tab characters around
        // the dot.
        holder?.itemView?.findViewById<TextView>(R.id.tvGameFeaturedSlideType)?.text = "${data.type}\t·\t${data.size}MB"
        // 标签
        val rvGameFeaturedSlideLabelBody = holder?.itemView?.findViewById<RecyclerView>(R.id.rvGameFeaturedSlideLabelBody) ?: return
        rvGameFeaturedSlideLabelBody.layoutManager = LinearLayoutManager(rvGameFeaturedSlideLabelBody.context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        val adapter = GameListLabelAdapter()
        // toMutableList hands the label adapter its own copy of biaoqian instead of the bean's
        // list.
        adapter.setNewInstance(data.biaoqian.toMutableList())
        rvGameFeaturedSlideLabelBody.adapter = adapter
    }
}
