/*
 * Shows the user's paged bonus records (彩金记录) with pull-to-refresh and load-more. It follows the
 * same flow as the transaction list but without an action code: initData asks for the first page,
 * and the refresh layout asks for later ones. Results from myLotteryLiveData go to
 * setTransitionStatusE. On success they either extend or replace the MineRecordLotteryAdapter
 * contents, depending on the isLoadMore flag.
 */
package com.alderio.gtgame.main.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.adapter.MineRecordLotteryAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 彩金记录
 */

class MineRecordLotteryActivity : OwnerViewModeActivity<MineViewModel>() {

    /**
     * There is one adapter per activity instance. It is attached in initView and filled only by
     * the observer.
     */
    private val mMineRecordLotteryAdapter = MineRecordLotteryAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_mine_record_lottery

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        // Builds the status bar config: white colour, tied to the toolbar view found in the
        // inflated layout. This lookup needs the content view to be set already.
        return OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flMineRecordLotteryBar)
        )
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMineRecordLotteryAdapter
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            .setOnRefreshListener {
                // A refresh calls mineMyLottery with no flag, so its page replaces the list.
                viewModel.mineMyLottery()
            }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            .setOnLoadMoreListener {
                // Load-more passes true, so the returned page is appended.
                viewModel.mineMyLottery(true)
            }
    }

    override fun initData() {
        viewModel.mineMyLottery()
    }

    override fun initViewMode() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.myLotteryLiveData.observe(this) {
            setTransitionStatusE(
                it,
                mMineRecordLotteryAdapter,
                findViewById(R.id.mSmartRefreshLayout)
            )
            if (it.status == Status.SUCCESS) {
                // If the data or list is null, the callback returns before touching the adapter.
                val mList = it.data?.data ?: return@observe
                val isLoadMore = it.data?.isLoadMore ?: return@observe
                // true means append a further page. false means the list restarts, for example
                // after a pull-to-refresh.
                when (isLoadMore) {
                    true -> mMineRecordLotteryAdapter.addData(mList)
                    else -> mMineRecordLotteryAdapter.setNewInstance(mList)
                }
            }
        }
    }

}
