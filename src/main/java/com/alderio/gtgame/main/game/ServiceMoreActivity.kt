/*
 * Shows a paged list of service entries for one game, whose title and id come from intent extras.
 * initView sets up the toolbar, the list and the pull-to-refresh and load-more controls. initData
 * asks GameViewModel for the first page, and initViewMode's observers render what comes back: a
 * first load or refresh replaces the adapter data, and a load-more appends to it. A tap on a row's
 * remind control sends that item's id, its current remind state and its adapter position to the
 * view model, and the reply updates that one row in place.
 */
package com.alderio.gtgame.main.game

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameServiceAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ServiceMoreActivity : OwnerViewModeActivity<GameViewModel>() {
    /**
     * One adapter instance is shared by the click handler and both observers, so a position sent
     * with a remind request indexes this adapter's data list.
     */
    private val mGameServiceAdapter = GameServiceAdapter()

    /**
     * Read from the extras on every access; a missing intent, bundle or key gives an empty string,
     * never null.
     */
    private val mTitle: String
        get() {
            return intent?.extras?.getString("KEY_GAME_DETAILS_TITLE") ?: ""
        }

    /**
     * The game id sent with every gameService request; an absent extra is sent as an empty string.
     */
    private val mGameId: String
        get() {
            return intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: ""
        }

    /**
     * The provider is scoped to this activity, so the model and its LiveData survive configuration
     * changes while the activity's observers are re-attached.
     */
    override fun viewModel(): GameViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[GameViewModel::class.java]
    }

    /**
     * Pairs a white status bar with the toolbar view, which findViewById finds only after the
     * layout from getLayoutResId has been set.
     */
    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flServiceMoreBar)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_service_more
    }

    override fun initView() {
        findViewById<ToolbarLayout>(R.id.flServiceMoreBar).setTitleTextContent(mTitle)

        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(this.context)
            // With no item animator, the single-row setData after a remind change re-binds the row
            // without a change animation.
            itemAnimator = null
            adapter = mGameServiceAdapter
            mGameServiceAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = mGameServiceAdapter.getItem(position)
                when (view.id) {
                    R.id.tvGameServiceRemindStatus -> {
                        // The position goes with the request so the reply can be mapped back to
                        // this row; remind_rs is the item's current state, not a new one.
                        getViewModel().gameServiceRemind(item.id, item.remind_rs, position)
                    }
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            setOnRefreshListener {
                // A refresh repeats the initData request, with false and 20; a load-more passes
                // true and leaves the third argument at its default.
                getViewModel().gameService(mGameId, false, 20)
            }
            setOnLoadMoreListener {
                getViewModel().gameService(mGameId, true)
            }
        }
    }

    override fun initData() {
        getViewModel().gameService(mGameId, false, 20)
    }

    override fun initViewMode() {
        getViewModel().gameServiceLiveData.observe(this) {
            // Runs for every emission, including non-success ones, before the success filter
            // below.
            setTransitionStatusE(
                it,
                mGameServiceAdapter,
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            // If any of these fields is null, the emission is dropped and the list stays as it is.
            val httpResponseDataE = it.data ?: return@observe
            val data = httpResponseDataE.data ?: return@observe
            val isLoadMore = httpResponseDataE.isLoadMore ?: return@observe

            // For example, a first page of 20 rows followed by a load-more page of 20 leaves 40
            // rows, while a refresh replaces them all with the new page.
            if (isLoadMore) {
                mGameServiceAdapter.addData(data)
            } else {
                mGameServiceAdapter.setNewInstance(data)
            }
        }

        getViewModel().serviceRemindLiveData.observe(this) {
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val serviceRemindResponse = it.data ?: return@observe
            // The position is the one captured at click time; the item is changed in place and
            // setData then re-binds that row.
            val item = mGameServiceAdapter.data[serviceRemindResponse.position]
            item.remind_rs = serviceRemindResponse.isRemind
            mGameServiceAdapter.setData(serviceRemindResponse.position, item)
        }

    }

}
