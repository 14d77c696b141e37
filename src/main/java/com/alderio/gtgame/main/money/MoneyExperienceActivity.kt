/*
 * Shows a paged, pull-to-refresh list of records from MoneyViewModel.moneyExperience in a
 * RecyclerView. initData requests the first page. A pull-to-refresh requests again without the
 * load-more flag, and load-more passes true. The single observer first hands every state to
 * setTransitionStatusE together with the adapter and the refresh layout. Only on success does it
 * then append to the adapter or replace its contents, depending on the isLoadMore flag carried in
 * the response.
 */
package com.alderio.gtgame.main.money

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.money.adapter.MoneyExperienceAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MoneyExperienceActivity : OwnerViewModeActivity<MoneyViewModel>() {

    /**
     * A single adapter instance is attached to the RecyclerView in initView and filled by the
     * observer, so both must use this field.
     */
    private val mMoneyExperienceAdapter = MoneyExperienceAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_money_experience

    override fun viewModel(): MoneyViewModel = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MoneyViewModel::class.java)

    override fun stateBar(): StatusBar = StatusBar(
        color = R.color.white,
        view = findViewById<ToolbarLayout>(R.id.flMoneyExperienceBar)
    )


    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMoneyExperienceAdapter
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener {
            getViewModel().moneyExperience()
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener {
            getViewModel().moneyExperience(true)
        }
    }

    override fun initData() {
        getViewModel().moneyExperience()
    }

    override fun initViewMode() {
        getViewModel().moneyExperienceLiveData.observe(this) {
            setTransitionStatusE(it, mMoneyExperienceAdapter,
                findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout))
            // Loading and failure states stop here after setTransitionStatusE has handled them,
            // and a missing list or missing isLoadMore also leaves the adapter unchanged.
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            val isLoadMore = it.data?.isLoadMore ?: return@observe
            // Load-more pages are appended. Any other successful response, including a
            // pull-to-refresh, replaces the whole list, so earlier pages are dropped.
            if (isLoadMore)
                mMoneyExperienceAdapter.addData(data)
            else
                mMoneyExperienceAdapter.setNewInstance(data)
        }
    }
}
