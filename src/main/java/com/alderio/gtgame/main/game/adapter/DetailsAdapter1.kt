/*
 * Binds the sections of a game details screen, with each GameDetailsItem's view type picking one
 * layout in init. convert then fills that layout in one of several ways: a plain text block, text
 * that collapses to four lines behind a toggle, text with a horizontal image strip, or a nested
 * list of games, coupons, WelfareDoing entries or gifts. Each nested list gets a new adapter on
 * every bind. Gift child clicks go out through the listener given to setOnItemClickSunListener,
 * and coupon clicks become a click on the outer row. ItemDecoration spaces the two horizontal
 * strips.
 */
package com.alderio.gtgame.main.game.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.GameDetailsItem
import com.alderio.gtgame.entity.WelfareCoupon
import com.alderio.gtgame.entity.WelfareDoing
import com.alderio.gtgame.entity.WelfareGift

class DetailsAdapter1 : BaseMultiItemQuickAdapter<GameDetailsItem<*>, BaseViewHolder>() {

    /**
     * GUESS, DOING and GIFT share item_game_details_list, so all three branches find
     * tvGameDetailsListTitle and rvGameDetailsListBody and differ only in layout manager and
     * nested adapter.
     */
    init {
        addItemType(ITEM_DETAILS_NULL, R.layout.item_game_details_null)
        addItemType(ITEM_DETAILS_TEXT, R.layout.item_game_details_text)
        addItemType(ITEM_DETAILS_GRAPHIC, R.layout.item_game_details_graphic)
        addItemType(ITEM_DETAILS_GUESS, R.layout.item_game_details_list)
        addItemType(ITEM_DETAILS_COUPON, R.layout.item_game_details_coupon)
        addItemType(ITEM_DETAILS_DOING, R.layout.item_game_details_list)
        addItemType(ITEM_DETAILS_GIFT, R.layout.item_game_details_list)

        // Only these two views, the graphic section's title and the null section's
        // tvGameDetailsNullQQ, report child clicks to this adapter's own child click listener.
        addChildClickViewIds(
            R.id.tvGameDetailsGraphicVip,
            R.id.tvGameDetailsNullQQ,
        )
    }

    /**
     * holder.itemViewType chooses the branch, and each branch reads the item through getText or
     * through getConversionList with the element class it expects.
     */
    override fun convert(holder: BaseViewHolder, item: GameDetailsItem<*>) {
        when (holder.itemViewType) {
            ITEM_DETAILS_NULL -> {
                // Carriage returns become newlines, so "a\rb" shows as two lines.
                holder.setText(R.id.tvGameDetailsNullTitle, item.title)
                    .setText(R.id.tvGameDetailsNullRebate, item.getText()?.replace("\r", "\n"))
            }
            ITEM_DETAILS_TEXT -> {
                holder.setText(R.id.tvGameDetailsTextTitle, item.title)
                    .setText(R.id.tvGameDetailsTextRebate, item.getText()?.replace("\r", "\n"))

                val cbGameDetailsTextRebateOpen =
                    holder.getView<CheckBox>(R.id.cbGameDetailsTextRebateOpen)
                val tvGameDetailsTextRebate = holder.getView<TextView>(R.id.tvGameDetailsTextRebate)
                // Holders are recycled, so the old listener is cleared before isChecked is reset,
                // which keeps the reset from running a listener tied to a previous row. maxLines
                // is also set to unlimited, so the next layout measures the full text.
                cbGameDetailsTextRebateOpen.setOnCheckedChangeListener(null)
                cbGameDetailsTextRebateOpen.isChecked = false
                cbGameDetailsTextRebateOpen.text = "展开"
                tvGameDetailsTextRebate.maxLines = Int.MAX_VALUE

                //设置监听器
                tvGameDetailsTextRebate.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs after the next layout pass. Text of four lines or fewer hides the
                    // toggle but keeps its space (INVISIBLE); longer text is clamped to four lines
                    // with an end ellipsis and the toggle is shown. For example, six lines shows
                    // four plus an ellipsis. The listener removes itself, so this runs once per
                    // bind.
                    override fun onGlobalLayout() {
                        val lineCount = tvGameDetailsTextRebate.lineCount
                        if (lineCount <= 4) {
                            cbGameDetailsTextRebateOpen.visibility = View.INVISIBLE
                            tvGameDetailsTextRebate.maxLines = Int.MAX_VALUE
                        } else {
                            cbGameDetailsTextRebateOpen.visibility = View.VISIBLE
                            tvGameDetailsTextRebate.maxLines = 4
                            tvGameDetailsTextRebate.ellipsize = TextUtils.TruncateAt.END
                        }
                        tvGameDetailsTextRebate.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })

                // Checked shows the whole text with the checked label; unchecked restores the
                // four-line clamp and the same label set at bind time.
                cbGameDetailsTextRebateOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        buttonView.text = "收起"
                        tvGameDetailsTextRebate.maxLines = Int.MAX_VALUE
                    } else {
                        buttonView.text = "展开"
                        tvGameDetailsTextRebate.maxLines = 4
                        tvGameDetailsTextRebate.ellipsize = TextUtils.TruncateAt.END
                    }
                }
            }
            ITEM_DETAILS_GRAPHIC -> {
                // The section title goes into tvGameDetailsGraphicVip, which is also a registered
                // child-click view.
                val rvDetailsImage =
                    holder.setText(R.id.tvGameDetailsGraphicVip, item.title)
                        .setText(R.id.tvGameDetailsGraphicContent, item.getText()?.replace("\r", "\n"))
                        .getView<RecyclerView>(R.id.rvGameDetailsGraphicImageBody).apply {
                            this.layoutManager = LinearLayoutManager(this.context).apply {
                                this.orientation = RecyclerView.HORIZONTAL
                            }
                            // A recycled RecyclerView keeps its decorations, so one is added only
                            // when none exists; without this check, the spacing would stack on
                            // every re-bind.
                            if (this.itemDecorationCount <= 0) {
                                this.addItemDecoration(ItemDecoration())
                            }
                        }
                // A new image adapter on each bind, filled with the item's list converted to
                // String elements.
                val adapter = GameDiscussImageAdapter().also {
                    it.setNewInstance(item.getConversionList(String::class.java))
                }
                rvDetailsImage.adapter = adapter

                val cbGameDetailsGraphicContentOpen =
                    holder.getView<CheckBox>(R.id.cbGameDetailsGraphicContentOpen)
                val tvGameDetailsGraphicContent = holder.getView<TextView>(R.id.tvGameDetailsGraphicContent)
                cbGameDetailsGraphicContentOpen.setOnCheckedChangeListener(null)
                cbGameDetailsGraphicContentOpen.isChecked = false
                cbGameDetailsGraphicContentOpen.text = "展开"
                tvGameDetailsGraphicContent.maxLines = Int.MAX_VALUE

                //设置监听器
                tvGameDetailsGraphicContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val lineCount = tvGameDetailsGraphicContent.lineCount
                            if (lineCount <= 4) {
                                // Unlike the text branch, a short text here removes the toggle's
                                // space (GONE).
                                cbGameDetailsGraphicContentOpen.visibility = View.GONE
                                tvGameDetailsGraphicContent.maxLines = Int.MAX_VALUE
                            } else {
                                cbGameDetailsGraphicContentOpen.visibility = View.VISIBLE
                                tvGameDetailsGraphicContent.maxLines = 4
                                tvGameDetailsGraphicContent.ellipsize = TextUtils.TruncateAt.END
                            }
                            tvGameDetailsGraphicContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                })

                // The same toggle behaviour as the text section, working on this section's content
                // view.
                cbGameDetailsGraphicContentOpen.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        buttonView.text = "收起"
                        tvGameDetailsGraphicContent.maxLines = Int.MAX_VALUE
                    } else {
                        buttonView.text = "展开"
                        tvGameDetailsGraphicContent.maxLines = 4
                        tvGameDetailsGraphicContent.ellipsize = TextUtils.TruncateAt.END
                    }
                }


            }
            ITEM_DETAILS_GUESS -> {
                val rvList = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody).apply{
                        // A three-column grid of GameBean entries.
                        this.layoutManager = GridLayoutManager(this.context, 3)// 设置为网格布局，3 列
                    }
                val adapter = Game3Adapter().also {
                    it.setNewInstance(item.getConversionList(GameBean::class.java))
                }
                rvList.adapter = adapter
            }
            ITEM_DETAILS_COUPON -> {
                // The coupon section sets no title and uses the same horizontal strip and one-time
                // decoration as the image strip.
                val rvCoupon = holder.getView<RecyclerView>(R.id.rvGameDetailsCouponBody).apply {
                    this.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context).apply {
                        this.orientation = RecyclerView.HORIZONTAL
                    }
                    if (this.itemDecorationCount <= 0) {
                        this.addItemDecoration(ItemDecoration())
                    }
                }
                val adapter = GameWelfareCouponAdapter().also {
                    it.setNewInstance(item.getConversionList(WelfareCoupon::class.java))
                    // A tap on any coupon is passed on as a click on the whole section row.
                    it.setOnItemClickListener { _, _, _ ->
                        holder.itemView.performClick()
                    }

                }
                rvCoupon.adapter = adapter
            }
            ITEM_DETAILS_DOING -> {
                // A vertical list of WelfareDoing entries under the shared list title.
                val rvList = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody).apply{
                        this.layoutManager = LinearLayoutManager(this.context)
                    }
                val adapter = GameWelfareDoingAdapter().also {
                    it.setNewInstance(item.getConversionList(WelfareDoing::class.java))
                }
                rvList.adapter = adapter
            }
            ITEM_DETAILS_GIFT -> {
                val rvList = holder.setText(R.id.tvGameDetailsListTitle, item.title)
                    .getView<RecyclerView>(R.id.rvGameDetailsListBody).apply{
                        this.layoutManager = LinearLayoutManager(this.context)
                    }
                val adapter = GameWelfareGiftAdapter().also {
                    it.setNewInstance(item.getConversionList(WelfareGift::class.java))
                    // Gift child clicks look up the WelfareGift at that position and forward the
                    // nested adapter, the view, the position and the gift; nothing happens while
                    // no listener is set.
                    it.setOnItemChildClickListener{ mAdapter, view, position ->
                        val welfareGift = it.getItem(position)
                        mOnItemClickSunListener?.invoke(mAdapter, view, position, welfareGift)
                    }
                }
                rvList.adapter = adapter
            }
        }
        // Stores the layout position at bind time on the row view, for any code that reads the
        // tag.
        holder.itemView.tag = holder.layoutPosition
    }

    /**
     * Null until setOnItemClickSunListener is called; its last argument receives the clicked
     * WelfareGift.
     */
    private var mOnItemClickSunListener: ((BaseQuickAdapter<*, *>, View, Int, Any?) -> Unit)? =
        null

    fun setOnItemClickSunListener(listener: (BaseQuickAdapter<*, *>, View, Int, Any?) -> Unit) {
        this.mOnItemClickSunListener = listener
    }

    /**
     * Spacing for the horizontal strips: 15dp before the first item, 15dp after the last and 7dp
     * after every other item, with 10dp above and below each. For example, with three items the
     * right gaps are 7, 7 and 15dp, and a single item gets 15dp on both sides.
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The adapter position is compared with state.itemCount, the strip's current item
            // total, to find the first and last items.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = ConvertUtils.dp2px(15F)
            }
            if (position == state.itemCount - 1) {
                outRect.right = ConvertUtils.dp2px(15F)
            } else {
                outRect.right = ConvertUtils.dp2px(7F)
            }
            outRect.top = ConvertUtils.dp2px(10F)
            outRect.bottom = ConvertUtils.dp2px(10F)
        }
    }
}
