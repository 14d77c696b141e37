/*
 * Shows the transfer rules for one game, whose id comes from the intent, and leads on to the apply
 * screen. initData requests details for that id. The observer drives the status layout and, on
 * success with a body, fillData writes the icon, name, type line, label list, rule and remarks.
 * The submit button passes the same id to toTransferApplyActivity, so both screens work on the
 * same game.
 */
package com.alderio.gtgame.main.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.GameTransfer
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.toTransferApplyActivity
import com.alderio.gtgame.main.game.adapter.GameListLabelAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * 游戏转区详情界面*/
class TransferDetailsActivity : OwnerViewModeActivity<MineViewModel>() {

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MineViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_transfer_details

    override fun stateBar(): StatusBar {
        val toolbarLayout = findViewById<ToolbarLayout>(R.id.flTransferDetailsBar)
        return StatusBar(view = toolbarLayout)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTransferDetailsSubmit).also { textView ->
            textView.setOnClickListener {
                // The id is read again from this screen's intent, so the apply screen receives "0"
                // whenever this one did.
                toTransferApplyActivity(mGameId)
            }
        }
    }

    override fun initData() {
        viewModel.mineTransferDetails(mGameId)
    }

    override fun initViewMode() {
        viewModel.transferDetailsLiveData.observe(this) { responseBody ->
            findViewById<MultiStatusLayout>(R.id.mslMultiStatusLayout).setLoadingStatus(
                responseBody
            )
            if (responseBody.status == Status.SUCCESS) {
                responseBody.data?.data.let { gameTransfer ->
                    if (gameTransfer == null) return@observe
                    fillData(gameTransfer)
                }
            }
        }
    }

    private fun fillData(gameScreen: GameTransfer) {
        // A null icon falls back to the ic_80008 mipmap, which is also given as the other two
        // image arguments.
        findViewById<ImageView>(R.id.ivGame1Icon).also { imageView ->
            imageView.loadImage(
                gameScreen.icon ?: R.mipmap.ic_80008,
                R.mipmap.ic_80008,
                R.mipmap.ic_80008
            )
        }
        findViewById<TextView>(R.id.tvGame1Name).also { textView ->
            textView.text = gameScreen.name
        }
        // For example, type "RPG" with number 1200 becomes "RPG\t·\t1200次下载", with tabs around the
        // dot.
        findViewById<TextView>(R.id.tvGame1Type).also { textView ->
            textView.text = StringBuilder()
                .append(gameScreen.type)
                .append("\t·\t")
                .append(gameScreen.number)
                .append("次下载")
        }

        // Each fillData call builds a new horizontal layout manager and adapter, so a repeated
        // success response replaces the label list instead of adding to it.
        findViewById<RecyclerView>(R.id.rvGame1LabelBody).also { recyclerView ->
            val layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            GameListLabelAdapter().also { labelAdapter ->
                labelAdapter.setNewInstance((gameScreen.biaoqian).toMutableList())
            }.also { recyclerView.adapter = it }
        }

        findViewById<TextView>(R.id.tvTransferDetailsRule).also { textView ->
            textView.text = gameScreen.turn_rule
        }

        findViewById<TextView>(R.id.tvTransferDetailsMark).also { textView ->
            textView.text = gameScreen.turn_remarks
        }
    }

    /**
     * Uses the same extra and "0" fallback as the apply screen, read fresh on each access.
     */
    private val mGameId: String
        get() = intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: "0"

}
