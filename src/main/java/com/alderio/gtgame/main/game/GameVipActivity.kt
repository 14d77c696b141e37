/*
 * Shows a game's privilege list and an optional hint text, both taken from the launching intent's
 * extras, under a toolbar whose right text opens an external QQ contact. initView sets the title
 * and adapter, then initData fills the adapter and the hint; nothing is requested from the view
 * model or network here.
 */
package com.alderio.gtgame.main.game

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.GameVip
import com.alderio.gtgame.main.toExternalAppQQ
import com.alderio.gtgame.main.game.adapter.GameVipAdapter
import com.alderio.gtgame.utils.JsonUtils
import com.module.lemlin.owner.OwnerAbstractActivity

/**
 * 游戏特权
 */
class GameVipActivity : OwnerAbstractActivity() {

    private val mGameVipAdapter: GameVipAdapter = GameVipAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_game_vip
    }

    override fun stateBar(): StatusBar {
        return StatusBar(
                view = findViewById<ToolbarLayout>(R.id.flGameVipBar)
        )
    }

    private fun getMTitle(): String {
        // Missing extras or a missing key give an empty title rather than null.
        return intent?.extras?.getString("KEY_GAME_DETAILS_TITLE")?:""
    }

    private fun getMGameVip(): List<GameVip> {
        return try {
            // A missing extra is thrown on purpose so that it falls into the same catch as a JSON
            // parse failure; either way the result is an empty list and the screen shows no rows.
            val gameVipListString: String = intent?.extras?.getString("KEY_GAME_DETAILS_VIP") ?: throw Exception()
            JsonUtils.stringToList(gameVipListString, GameVip::class.java)
        } catch (e: Exception) {
            ArrayList()
        }
    }

    private fun getMVipStr(): String? {
        return intent?.extras?.getString("KEY_GAME_DETAILS_VIP_STR")
    }

    override fun initView() {
        // 标题
        findViewById<ToolbarLayout>(R.id.flGameVipBar).apply {
            // 标题
            setTitleTextContent(getMTitle())
        }
        // 数据
        findViewById<RecyclerView>(R.id.rvGameVipBody).also {
            it.adapter = mGameVipAdapter
        }
        // 联系Q
        findViewById<ToolbarLayout>(R.id.flGameVipBar).setOnClickRightTextView {
            toExternalAppQQ(this)
        }
    }

    /**
     * The hint TextView keeps its layout text when the string extra is absent, because it is only
     * set when getMVipStr returns non-null.
     */
    override fun initData() {
        // 特权列表
        mGameVipAdapter.setNewInstance(getMGameVip())
        // 特权字符串
        getMVipStr()?.also {
            // 字符串
            findViewById<TextView>(R.id.tvGameVipHint).text = it
        }
    }
}
