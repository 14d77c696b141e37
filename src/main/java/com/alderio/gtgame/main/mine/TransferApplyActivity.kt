/*
 * Lets the user ask to move a game role into the game whose id comes in the intent: they pick a
 * source game, its role and a target role, then submit. initData loads transfer info for that id.
 * Its observer fills the account and target-game labels, and its games list feeds the game picker.
 * Tapping a role-name field requests roles for an appid, and the role observer opens one shared
 * popup. That popup's callbacks store each choice in the fields the submit handler checks before
 * it calls mineTransferApply.
 */
package com.alderio.gtgame.main.mine

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.Game
import com.alderio.gtgame.entity.TransferInfo
import com.alderio.gtgame.entity.TransferRole
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.popup.GameTransferPopup
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class TransferApplyActivity : OwnerViewModeActivity<MineViewModel>() {

    /*** 游戏信息*/
    private var mTransferGame: Game? = null

    /*** 0 转出角色*/
    private var mTransferRole0: TransferRole? = null

    /*** 1 转入角色*/
    private var mTransferRole1: TransferRole? = null

    /*** 当前0 1 角色*/
    private var mRoleType = 0

    /**
     * One popup serves both game and role picking. The game callback stores the game and clears
     * the outgoing role and its label, since that role was loaded for the earlier game. The
     * incoming role is left as it is.
     */
    private val mGameTransferPopup: GameTransferPopup by lazy {
        GameTransferPopup(this, { _, game ->
            mGameTransferPopup.dismiss()
            mTransferGame = game
            mTransferRole0 = null
            findViewById<TextView>(R.id.tvTransferApplyGameName).text = game.name
            findViewById<TextView>(R.id.tvTransferApplyRoleName).text = null
        }, { _, role ->
            mGameTransferPopup.dismiss()
            // mRoleType holds the value set by the last role-name tap, so 0 fills the outgoing
            // role and its label and any other value fills the incoming ones.
            if (mRoleType == 0) {
                mTransferRole0 = role
                findViewById<TextView>(R.id.tvTransferApplyRoleName).text = role.role_name
            } else {
                mTransferRole1 = role
                findViewById<TextView>(R.id.tvTransferApplyToRoleName).text = role.role_name
            }
        })
    }

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MineViewModel::class.java)
    }

    override fun stateBar(): StatusBar {
        val toolbarLayout = findViewById<ToolbarLayout>(R.id.flTransferApplyBar)
        return StatusBar(color = R.color.white, view = toolbarLayout)
    }

    override fun getLayoutResId(): Int = R.layout.activity_transfer_apply

    override fun initView() {
        findViewById<TextView>(R.id.tvTransferApplyGameName).also { textView ->
            textView.setOnClickListener {
                // Games come from the latest transfer-info response. Before it arrives, or when
                // the list is null or empty, only a toast is shown, so the !! below runs only on a
                // non-empty list.
                viewModel.transferInfoLiveData.value?.data?.data?.games.let { games ->
                    if (games.isNullOrEmpty()) {
                        toast("暂无游戏可选择")
                    } else {
                        mGameTransferPopup.fillDataGame(games!!).showPopupWindow()
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tvTransferApplyRoleName).also { textView ->
            textView.setOnClickListener {
                // The outgoing role list needs a chosen game, so roles are requested by that
                // game's appid. The popup opens later, from the transferRoleLiveData observer.
                mTransferGame.let {
                    if (it == null) {
                        toast("请选择游戏")
                    } else {
                        viewModel.mineTransferRole(it.appid)
                        mRoleType = 0
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tvTransferApplyToArea).also { tvTransferApplyToArea ->
            tvTransferApplyToArea.setOnClickListener {
                viewModel.transferInfoLiveData.value?.data?.data?.servers.let { servers ->
                    if (servers.isNullOrEmpty()) {
                        toast("暂无区服可选择")
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tvTransferApplyToRoleName).also { textView ->
            textView.setOnClickListener {
                // Incoming roles use the appid from transfer info. Taps made before that response
                // has loaded do nothing.
                viewModel.transferInfoLiveData.value?.data?.data?.appid.let {
                    if (it == null) return@setOnClickListener
                    viewModel.mineTransferRole(it)
                    mRoleType = 1
                }
            }
        }

        findViewById<TextView>(R.id.tvTransferApplySubmit).also { textView ->
            textView.setOnClickListener {
                // Checks run in this order and only the first missing choice is reported: with a
                // game chosen but no outgoing role, the user sees the second toast.
                if (mTransferGame == null) {
                    toast("请选择转出游戏名称")
                    return@setOnClickListener
                }
                if (mTransferRole0 == null) {
                    toast("请选择转出游戏角色")
                    return@setOnClickListener
                }
                if (mTransferRole1 == null) {
                    toast("请选择转入游戏角色")
                    return@setOnClickListener
                }

                // Role ids are sent as strings, and the target game is mGameId from the intent,
                // not a picked game.
                mTransferGame?.id.let { gameId ->
                    if (gameId == null) return@setOnClickListener
                    mTransferRole0?.id.let { gameRole1 ->
                        if (gameRole1 == null) return@setOnClickListener
                            mTransferRole1?.id.let {gameRole2->
                                if (gameRole2==null)
                                    return@setOnClickListener

                                viewModel.mineTransferApply(gameId, gameRole1.toString(), mGameId,gameRole2.toString())
                        }

                    }
                }
            }
        }
    }

    override fun initData() {
        viewModel.mineTransferInfo(mGameId)
    }

    override fun initViewMode() {
        viewModel.transferInfoLiveData.observe(this) { responseBody ->
            findViewById<MultiStatusLayout>(R.id.mslMultiStatusLayout).setLoadingStatus(
                responseBody
            )
            // The status layout gets every response state, but labels are filled only on success
            // with a non-null body.
            if (responseBody.status == Status.SUCCESS) {
                responseBody.data?.data.let { transferInfo ->
                    if (transferInfo == null) return@observe
                    fillData(transferInfo)
                }
            }
        }

        viewModel.transferRoleLiveData.observe(this) { responseBody ->
            setTransitionStatus(responseBody)
            if (responseBody.status == Status.SUCCESS) {
                responseBody.data?.data.let {
                    if (it == null) return@observe
                    // Every successful role response reopens the popup with that list, whichever
                    // field triggered the request.
                    mGameTransferPopup.fillDataRole(it).showPopupWindow()
                }
            }
        }

        viewModel.transferApplyLiveData.observe(this) { responseBody ->
            setTransitionStatus(responseBody)
            if (responseBody.status == Status.SUCCESS) {
                // A successful apply shows the server message and closes the screen.
                responseBody.data.let {
                    toast(it?.message)
                    finish()
                }
            }
        }
    }

    /**
     * Both account labels get the same user_name, and the target game label gets game_name.
     */
    private fun fillData(game: TransferInfo) {
        findViewById<TextView>(R.id.tvTransferApplyAccount).also {
            it.text = game.user_name
        }

        findViewById<TextView>(R.id.tvTransferApplyToAccount).also {
            it.text = game.user_name
        }

        findViewById<TextView>(R.id.tvTransferApplyToGameName).also {
            it.text = game.game_name
        }
    }

    /**
     * Read from the intent on each access. Without the "KEY_GAME_DETAILS_ID" extra it is "0",
     * which is then sent as the game id.
     */
    private val mGameId: String
        get() = intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: "0"

}
