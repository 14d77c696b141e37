/*
 * Screen listing the user's transferable games in a RecyclerView inside a SmartRefreshLayout, fed
 * by MineViewModel.transferListLiveData. initData starts the first load, and pull-to-refresh and
 * load-more call the view model again with isLoadMore false or true. Each result carries that flag
 * back in its payload, so the observer knows whether to replace the list or append to it.
 */
package com.alderio.gtgame.main.mine

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineTransferActivity : OwnerViewModeActivity<MineViewModel>() {

    /**
     * A single adapter instance lasts for the whole screen; refreshes swap the list and header
     * inside it instead of creating a new adapter.
     */
    private val mGame1Adapter = Game1Adapter<GameBean>(Game1Adapter.Type.GAME_LIST_TRANSFER)

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flMineTransferBar)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_transfer
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mGame1Adapter
        }
        // Refresh and load-more share one call. The flag passed here is the one the observer later
        // reads from the result to choose between replacing and appending.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener { viewModel.mineTransferList(isLoadMore = false) }
            .setOnLoadMoreListener { viewModel.mineTransferList(isLoadMore = true) }
    }

    override fun initData() {
        viewModel.mineTransferList()
    }

    override fun initViewMode() {
        viewModel.transferListLiveData.observe(this) {
            // Every state is passed to setTransitionStatusE with the adapter and refresh layout
            // before any early return, so non-success states still reach it.
            setTransitionStatusE(
                it,
                mGame1Adapter,
                findViewById(R.id.mSmartRefreshLayout)
            )
            if (it.status != Status.SUCCESS) return@observe
            val gameList = it.data?.data ?: return@observe
            // A success that lacks either the list or the isLoadMore flag changes nothing in the
            // adapter.
            val isLoadMore = it.data?.isLoadMore ?: return@observe
            if (isLoadMore) mGame1Adapter.addData(gameList)
            else {
                // Each fresh load sets the banner header again and replaces the whole list, while
                // a load-more only appends and keeps the header.
                mGame1Adapter.setHeaderView(createViewImage())
                mGame1Adapter.setNewInstance(gameList.toMutableList())
            }
        }
    }

    /**
     * Builds a full-width banner whose height follows the image, stretched with FIT_XY to fill its
     * bounds.
     */
    private fun createViewImage(): View {
        val view = ImageView(this)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.setImageResource(R.mipmap.ic_transfer_game_top)
        return view
    }
}
