/*
 * Shows a centred grid of LotteryObtain entries, each with a name and an icon, fading in and out.
 * The caller builds the popup and then calls setContent, which sets up the RecyclerView's grid and
 * its adapter with the given list. The close and OK buttons both only dismiss the popup and report
 * nothing back.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.base.entity.LotteryObtain
import com.game.base.image.loadCenterImage
import com.game.box.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 奖励确认
 */
class LotteryObtPopup(context: Context) : BasePopupWindow(context) {

    init {
        popupGravity = Gravity.CENTER
        isOverlayNavigationBar = false
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_lottery_obt)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivLotteryObtClose).setOnClickListener {
            this.dismiss()
        }
        contentView.findViewById<ImageView>(R.id.ivLotteryObtOk).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }


    fun setContent(content: MutableList<LotteryObtain>): LotteryObtPopup {
        // Columns equal the item count, capped at 4: for example, 2 items give 2 columns and 7
        // items give 4 columns over two rows. An empty list yields 0, which GridLayoutManager
        // rejects, so callers need a non-empty list.
        val spanCount = if (content.size <= 4) content.size else 4
        val layoutManager = GridLayoutManager(context, spanCount)
        contentView.findViewById<RecyclerView>(R.id.rvLotteryObtBody).apply {
            this.layoutManager = layoutManager
            adapter = LotteryObtAdapter().apply { this.setNewInstance(content) }
        }
        // Returns the popup itself so the call can be chained with show.
        return this
    }

    private class LotteryObtAdapter : BaseQuickAdapter<LotteryObtain, BaseViewHolder>
        (R.layout.item_lottery_obtain) {
        override fun convert(holder: BaseViewHolder, item: LotteryObtain) {
            // A null icon falls back to the R.mipmap.ic_90003 resource.
            holder.setText(R.id.tvLotteryObtainName, item.name)
                .getView<ImageView>(R.id.ivLotteryObtainIcon).loadCenterImage(item.icon ?: R.mipmap.ic_90003)
        }

    }
}
