/*
 * Shows a bottom sheet picker for either Game or TransferRole items. Each kind is reported through
 * its own constructor callback along with the tapped view. It reuses the popup_game_bargain
 * layout. fillDataGame and fillDataRole both set the same title view and attach their adapter to
 * the same RecyclerView, so the most recent fill decides the title, the rows and which callback a
 * tap reaches. Each adapter keeps its own list, so switching back to an earlier fill replaces that
 * adapter's data with the list passed in.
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
import com.alderio.gtgame.entity.Game
import com.alderio.gtgame.entity.TransferRole
import com.alderio.gtgame.main.game.adapter.TransferGameAdapter
import com.alderio.gtgame.main.game.adapter.TransferRoleAdapter
import razerdp.basepopup.BasePopupWindow

class GameTransferPopup(
    context: Context,
    val onGameList: (View, Game) -> Unit,
    val onRoleList: (View, TransferRole) -> Unit,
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
     * Y goes from 1.0 to 0 of the panel's own height, so the panel rises from one height below its
     * final place over 300 ms.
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
     * Y goes from 0 to 1.0 of the panel's own height, so the panel slides down out of view in 300
     * ms.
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
     * This adapter is held for the popup's lifetime and is reattached by fillDataGame each time it
     * is called.
     */
    private val mTransferGameAdapter: TransferGameAdapter = TransferGameAdapter()

    /**
     * Must be called after construction because it reads contentView. It returns this for
     * chaining.
     */
    fun fillDataGame(gameFeedback: MutableList<Game>): GameTransferPopup {
        contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text = "选择游戏"
        val rvGameBargain = contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        val adapter = mTransferGameAdapter.also {
            it.setNewInstance(gameFeedback)
        }
        rvGameBargain.adapter = adapter
        // A tap resolves the Game by position in mTransferGameAdapter and passes it to onGameList.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val game = mTransferGameAdapter.getItem(position)
            onGameList(view, game)
        }
        return this
    }

    /**
     * A second adapter for the same RecyclerView. Calling fillDataRole swaps it in, and the game
     * adapter is no longer shown.
     */
    private val mTransferRoleAdapter: TransferRoleAdapter = TransferRoleAdapter()

    fun fillDataRole(transferRole: MutableList<TransferRole>): GameTransferPopup {
        contentView.findViewById<TextView>(R.id.tvGameBargainTitle).text = "选择角色"
        val rvGameBargain = contentView.findViewById<RecyclerView>(R.id.rvGameBargainBody)
        val adapter = mTransferRoleAdapter.also {
            it.setNewInstance(transferRole)
        }
        rvGameBargain.adapter = adapter
        // A tap resolves the TransferRole by position in mTransferRoleAdapter and passes it to
        // onRoleList.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val transferRole = mTransferRoleAdapter.getItem(position)
            onRoleList(view, transferRole)
        }
        return this
    }
}
