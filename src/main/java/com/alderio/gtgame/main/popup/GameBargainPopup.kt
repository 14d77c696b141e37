/*
 * Shows a bottom sheet that lists either GamePlayed or GameSmall items and passes the tapped item,
 * with its view, to the matching constructor callback. init inflates the panel, and a caller then
 * fills it through fillDataGamePlayed or fillDataGameSmall. Both fills write the same title view
 * and attach their adapter to the same RecyclerView, so the last fill called decides the title,
 * the rows and which callback a tap reaches. The close image dismisses the panel, and both
 * animations move it vertically by its own height.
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
import com.alderio.gtgame.entity.GamePlayed
import com.alderio.gtgame.entity.GameSmall
import com.alderio.gtgame.main.game.adapter.GamePlayedAdapter
import com.alderio.gtgame.main.game.adapter.GameSmallAdapter
import razerdp.basepopup.BasePopupWindow

class GameBargainPopup(
    context: Context,
    val onGamePlayed: (View, GamePlayed) -> Unit,
    val onGameSmall: (View, GameSmall) -> Unit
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
     * Slides the panel in from below. Y goes from 1.0 to 0 of the popup's own height, so a 600 px
     * tall panel starts 600 px lower and rises into place over 300 ms. X stays fixed.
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
     * Mirrors the show animation: Y goes from 0 to 1.0 of the panel's own height, sliding it down
     * out of view in 300 ms.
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
     * This adapter is created once with the popup and reused. A repeat fill replaces its data
     * instead of building a new adapter.
     */
    private val mGamePlayedAdapter: GamePlayedAdapter = GamePlayedAdapter()

    /**
     * Looks its views up in contentView, so it must run after construction. It returns this so the
     * fill can be chained with other calls on the popup.
     */
    fun fillDataGamePlayed(gamePlayed: MutableList<GamePlayed>): GameBargainPopup {
        contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text = "选择游戏"
        val rvGameBargain = contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        val adapter = mGamePlayedAdapter.also {
            it.setNewInstance(gamePlayed)
        }
        rvGameBargain.adapter = adapter
        // The item is read back by its tapped position, so the callback gets the entry from the
        // list passed in most recently.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val gamePlayed = mGamePlayedAdapter.getItem(position)
            onGamePlayed(view,gamePlayed)
        }
        return this
    }

    private val mGameSmallAdapter: GameSmallAdapter = GameSmallAdapter()

    /**
     * Works the same way as fillDataGamePlayed but attaches the GameSmall adapter, so after this
     * call taps go to onGameSmall instead of onGamePlayed.
     */
    fun fillDataGameSmall(gameSmall: MutableList<GameSmall>): GameBargainPopup {
        contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text = "选择小号"
        val rvGameBargain = contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        val adapter = mGameSmallAdapter.also {
            it.setNewInstance(gameSmall)
        }
        rvGameBargain.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val gameSmall = mGameSmallAdapter.getItem(position)
            onGameSmall(view,gameSmall)
        }
        return this
    }

}
