/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData and a
 * refresh call mineMessage() for a fresh list, and load-more calls mineMessage(true). One observer
 * passes every state to setTransitionStatusE with the adapter and the refresh layout. On success
 * it appends or replaces the adapter data according to the isLoadMore flag in the response.
 * Tapping an item opens its details.
 */
package com.alderio.gtgame.main.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.adapter.MineMessageAdapter
import com.alderio.gtgame.main.toMessageDetailsActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineMessageActivity : OwnerViewModeActivity<MineViewModel>() {

    /**
     * One instance is bound to the RecyclerView in initView and filled by the observer.
     */
    private val mMineMessageAdapter = MineMessageAdapter()

    override fun viewModel(): MineViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
            .get(MineViewModel::class.java)

    override fun stateBar(): StatusBar = StatusBar(
        color = R.color.white,
        view = findViewById<ToolbarLayout>(R.id.flMineMessageBar)
    )

    override fun getLayoutResId(): Int = R.layout.activity_mine_message

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mMineMessageAdapter.apply {
                // getItem resolves the entry from the adapter's current data, which includes
                // appended pages.
                setOnItemClickListener { _, _, position ->
                    toMessageDetailsActivity(getItem(position))
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener {
            viewModel.mineMessage()
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener {
            viewModel.mineMessage(true)
        }
    }

    override fun initData() {
        viewModel.mineMessage()
    }

    override fun initViewMode() {
        viewModel.userMessageLiveData.observe(this) {
            // Called before the status check, so loading and error states reach the adapter and
            // refresh layout, not only successes.
            setTransitionStatusE(
                it,
                mMineMessageAdapter,
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            )
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // The append-or-replace choice comes from the response itself, so each result is
            // placed according to the request that produced it. A null flag drops the data.
            val loadMore = it.data?.isLoadMore ?: return@observe
            // For example, after two appended pages of 10, the adapter holds 20 items, and the
            // next refresh result replaces all 20 with the new first page.
            if (loadMore) mMineMessageAdapter.addData(data) else mMineMessageAdapter.setNewInstance(data)
        }
    }


}
