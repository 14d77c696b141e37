/*
 * Shows a paged list of play tasks and lets the user act on a task from its row. initData starts
 * the first load, pull-to-refresh reloads and load-more asks for more, and the list observer
 * replaces or appends the adapter's data according to the isLoadMore flag that comes with the
 * result. Tapping a row's action view sends a get request for that task. A successful get reloads
 * the first page so the rows show their new statuses.
 */
package com.alderio.gtgame.main.money

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.toProblemDetailsActivity
import com.alderio.gtgame.main.ProblemDetailsAction
import com.alderio.gtgame.main.money.adapter.MoneyTaskPlayAdapter
import com.module.lemlin.http.msg
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity.StatusBar
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MoneyTaskPlayActivity : OwnerViewModeActivity<MoneyViewModel>() {

    /**
     * Shared by the child-click handler and the list observer, so a click position indexes the
     * rows the observer last set or added.
     */
    private val mMoneyTaskPlayAdapter = MoneyTaskPlayAdapter()

    /**
     * Built with the application-backed factory and scoped to this activity, so both observers and
     * all load calls use the same instance.
     */
    override fun viewModel(): MoneyViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))[MoneyViewModel::class.java]

    override fun stateBar(): StatusBar = StatusBar(view = findViewById(R.id.tlMoneyTaskPlayBar))

    override fun getLayoutResId(): Int {
        return R.layout.activity_money_task_play
    }

    override fun initView() {

        findViewById<ToolbarLayout>(R.id.tlMoneyTaskPlayBar).setOnClickRightTextView {
            toProblemDetailsActivity(ProblemDetailsAction.PLAY)
        }

        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {

            layoutManager = LinearLayoutManager(context)
            adapter = mMoneyTaskPlayAdapter

            // Only taps on tvMoneyTaskPlayGo reach this handler, because that is the one child
            // view MoneyTaskPlayAdapter registers.
            mMoneyTaskPlayAdapter.setOnItemChildClickListener { _, view, position ->

                val item = mMoneyTaskPlayAdapter.getItem(position)

                when(view.id) {
                    R.id.tvMoneyTaskPlayGo -> {
                        // Only status 0 or 2 sends a request; a tap on a row with status 1, 3 or
                        // -1 does nothing.
                        if (item.status == 0 || item.status == 2) viewModel.moneyTaskPlayGet(item.id)
                    }
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).apply {
            setOnRefreshListener { viewModel.moneyTaskPlay() }
            setOnLoadMoreListener { viewModel.moneyTaskPlay(isLoadMore = true) }
        }
    }

    override fun initData() {
        viewModel.moneyTaskPlay()
    }

    override fun initViewMode() {

        viewModel.moneyTaskPlayLiveData.observe(this) {

            // Runs for every status before the success branch and gets the refresh layout together
            // with the adapter.
            setTransitionStatusE(it, mMoneyTaskPlayAdapter, findViewById(R.id.mSmartRefreshLayout))

            if (it.status == Status.SUCCESS) {
                // If the list or the isLoadMore flag is missing, handling stops without changing
                // the adapter.
                val list = it.data?.data ?: return@observe
                val isLoadMore = it.data?.isLoadMore ?: return@observe
                if (isLoadMore) mMoneyTaskPlayAdapter.addData(list) else mMoneyTaskPlayAdapter.setNewInstance(list)
            }
        }

        viewModel.moneyTaskPlayGetLiveData.observe(this) {
            // A failure shows the error message. A success calls moneyTaskPlay without isLoadMore,
            // so the observer replaces the whole list.
            if (it.status == Status.FAILURE) toast(it.error?.msg)
            if (it.status == Status.SUCCESS) viewModel.moneyTaskPlay()
        }
    }
}
