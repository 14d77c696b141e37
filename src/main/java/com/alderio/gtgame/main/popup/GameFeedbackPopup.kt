/*
 * Shows a bottom sheet list of GameFeedback items and passes the tapped item, with its view, to
 * onGameList. It inflates the same popup_game_bargain layout as GameBargainPopup, so it depends on
 * that layout's close image, title and list ids. fillDataGameFeedback must run after construction,
 * because it looks up views in the content view that init sets.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.GameFeedback
import com.alderio.gtgame.main.game.adapter.GameFeedbackAdapter
import razerdp.basepopup.BasePopupWindow

class GameFeedbackPopup(
    context: Context,
    val onGameList: (View, GameFeedback) -> Unit,
) : BasePopupWindow(context) {
    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_game_bargain))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivGameBargainClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The panel starts one full own height below its resting place (Y goes from 1.0 to 0) and
     * slides up over 300 ms.
     */
    override fun onCreateShowAnimation(w: Int, h: Int): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
        }
    }

    /**
     * Reverses the show motion: Y goes from 0 to 1.0 of the panel's own height in 300 ms.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 300
        }
    }

    /**
     * One adapter lasts for the popup's lifetime, and each fill replaces its data.
     */
    private val mGameFeedbackAdapter: GameFeedbackAdapter = GameFeedbackAdapter()

    fun fillDataGameFeedback(gameFeedback: MutableList<GameFeedback>): GameFeedbackPopup {
        contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text = "选择游戏"
        val rvGameBargain = contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        val adapter = mGameFeedbackAdapter.also {
            it.setNewInstance(gameFeedback)
        }
        rvGameBargain.adapter = adapter
        // The item is resolved by the tapped position in this adapter, so onGameList gets the
        // entry from the last list filled in.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val gamePlayed = mGameFeedbackAdapter.getItem(position)
            onGameList(view, gamePlayed)
        }
        return this
    }

}
