/*
 * Gives a list one text row per item, with the text taken from a lambda passed to the constructor,
 * so each subclass here is just the lambda picking its field. Rows are centred 48 dp TextViews
 * built in code, so there is no layout file and the holder's item view is the TextView itself.
 * GameClassifyAdapter adds a selected position and recolours rows, rebinding the whole list
 * whenever that position changes.
 */
package com.alderio.gtgame.main.game.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alderio.gtgame.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.entity.ClassifyTab
import com.alderio.gtgame.entity.Game
import com.alderio.gtgame.entity.GameFeedback
import com.alderio.gtgame.entity.GamePlayed
import com.alderio.gtgame.entity.GameSmall
import com.alderio.gtgame.entity.TransferRole

/**
 * One text row per item (pick lists, classify tabs); the row is built in code.
 */
open class NameAdapter<T>(private val name: (T) -> String?) : BaseQuickAdapter<T, BaseViewHolder>() {

    /**
     * Fixed 48 dp height, full width, grey 14 sp text; subclasses that change the colour must set
     * it on every bind, because recycled rows keep the last colour.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(48f))
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.FF_999999))
        })

    /**
     * The item view is the TextView made above, so the cast holds; a null from the lambda leaves
     * the row empty.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        (holder.itemView as TextView).text = name(item)
    }
}

class GameFeedbackAdapter : NameAdapter<GameFeedback>({ it.name })

class GamePlayedAdapter : NameAdapter<GamePlayed>({ it.name })

/**
 * Null parts become empty strings around the tab, e.g. user_name "Ann" with no server_name gives
 * "Ann\t".
 */
class GameSmallAdapter : NameAdapter<GameSmall>({ "${it.user_name ?: ""}\t${it.server_name ?: ""}" })

class TransferGameAdapter : NameAdapter<Game>({ it.name })

class TransferRoleAdapter : NameAdapter<TransferRole>({ it.role_name })

/**
 * Classify tabs; the selected one is shown in the main colour.
 */
class GameClassifyAdapter : NameAdapter<ClassifyTab>({ it.name }) {

    // -1 matches no row, so nothing is highlighted until a position is set; setting it rebinds
    // every row so the old and new selections both repaint.
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ClassifyTab) {
        super.convert(holder, item)
        // Header rows are subtracted so that selectedPosition counts data items only;
        // super.convert runs first to set the text, then both branches set a colour, so a recycled
        // row loses any old highlight.
        val isSelected = holder.layoutPosition - headerLayoutCount == selectedPosition
        (holder.itemView as TextView).setTextColor(ColorUtils.getColor(if (isSelected) R.color.colorMain else R.color.FF_999999))
    }
}
