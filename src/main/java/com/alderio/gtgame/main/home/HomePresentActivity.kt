/*
 * Shows a two-column grid of present items that can be searched by name. Every request goes
 * through HomeViewModel.homePresent. The first load sends no name, while the search button,
 * pull-to-refresh and load-more all read the current text of the search box. Results come back on
 * homePresentLiveData, where the isLoadMore flag decides whether items are appended or replace the
 * grid.
 */
package com.alderio.gtgame.main.home

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.game.adapter.GamePresentAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 ******************************
 * @项目名 : GTGame_Android
 * @描述 :
 * 玩家1元周边
 */
class HomePresentActivity : OwnerViewModeActivity<HomeViewModel>() {
    /**
     * One adapter instance is shared by the RecyclerView and the LiveData observer.
     */
    private val mGamePresentAdapter = GamePresentAdapter()

    override fun getLayoutResId(): Int =
            R.layout.activity_home_present

    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[HomeViewModel::class.java]

    override fun stateBar() =
        OwnerAbstractActivity.StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.flHomePresentBar)
        )

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            // Span count 2 gives two items per row.
            layoutManager = GridLayoutManager(this@HomePresentActivity, 2)
            adapter = mGamePresentAdapter
        }

        // Sends the box text exactly as typed, with no trimming, and replaces the grid when the
        // result arrives.
        findViewById<TextView>(R.id.tvAppSearchSubmit).setOnClickListener {
            viewModel.homePresent(name = findViewById<EditText>(R.id.etAppSearchContent).text.toString())
        }

        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).let {
            it.setOnRefreshListener {
                viewModel.homePresent(name = findViewById<EditText>(R.id.etAppSearchContent).text.toString())
            }
            // Load-more repeats the current name, so paging stays within the current search. This
            // activity keeps no page or offset of its own; it passes only the name and the flag.
            it.setOnLoadMoreListener {
                viewModel.homePresent(
                    name = findViewById<EditText>(R.id.etAppSearchContent).text.toString(),
                    isLoadMore = true
                )
            }
        }
    }

    override fun initData() {
        // The first load passes no arguments and relies on homePresent's defaults.
        viewModel.homePresent()
    }

    override fun initViewMode() {
        viewModel.homePresentLiveData.observe(this) {
            // Runs for every response, whatever its status, before the success check below.
            setTransitionStatusE(
                response = it,
                adapter = mGamePresentAdapter,
                mSmartRefreshLayout = findViewById(R.id.mSmartRefreshLayout),
            )
            if (it.status != Status.SUCCESS) return@observe
            // A missing payload or list leaves the grid as it was.
            val list = it.data?.data ?: return@observe
            val isLoadMore = it.data?.isLoadMore ?: return@observe
            // For example, a load-more result is added after the items already shown, while a
            // search or refresh result replaces all of them.
            when (isLoadMore) {
                true -> mGamePresentAdapter.addData(list)
                false -> mGamePresentAdapter.setNewInstance(list)
            }
        }
    }
}
