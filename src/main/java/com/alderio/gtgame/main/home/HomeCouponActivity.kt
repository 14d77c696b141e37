/*
 * Coupon zone screen with two lists sharing one adapter type: one-click coupon games in a section
 * hidden while empty, and a paged, searchable list of games with coupons. The area list is
 * reloaded on submit, on pull-to-refresh and on load-more, always with the current text of the
 * search box, and its observer appends or replaces rows depending on whether the response says it
 * was a load-more. initData loads both lists; the enjoy list is loaded only once.
 */
package com.alderio.gtgame.main.home

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.home.adapter.GameCouponAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Coupon zone: the one-click coupon games and the searchable, paged list of games with coupons.
 */
class HomeCouponActivity : OwnerViewModeActivity<HomeViewModel>() {
    private val mEnjoyAdapter = GameCouponAdapter()
    private val mAreaAdapter = GameCouponAdapter()

    override fun getLayoutResId(): Int = R.layout.activity_home_coupon

    override fun viewModel() = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[HomeViewModel::class.java]

    override fun stateBar() = StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flHomeCouponBar))

    /**
     * Read from the search box on every call, so refresh and load-more use the text as it is now,
     * not as it was on the last submit.
     */
    private val mKeyword: String get() = findViewById<EditText>(R.id.etAppSearchContent).text.toString()

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvHomeCouponEnjoyBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mEnjoyAdapter
        }
        findViewById<RecyclerView>(R.id.rvHomeCouponAreaBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAreaAdapter
        }
        findViewById<TextView>(R.id.tvAppSearchSubmit).setOnClickListener { viewModel.homeCouponArea(mKeyword) }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).let {
            // A refresh fetches the first page again with the current keyword.
            it.setOnRefreshListener { viewModel.homeCouponArea(mKeyword) }
            // The true argument asks for the next page; the observer finds out from isLoadMore on
            // the response.
            it.setOnLoadMoreListener { viewModel.homeCouponArea(mKeyword, true) }
        }
    }

    override fun initData() {
        viewModel.homeCouponEnjoy()
        viewModel.homeCouponArea()
    }

    override fun initViewMode() {
        viewModel.homeCouponEnjoyLiveData.observe(this) {
            setSectionList(it, findViewById<LinearLayout>(R.id.llHomeCouponEnjoy), mEnjoyAdapter)
        }
        // setTransitionStatusE also gets the refresh layout, for every status.
        viewModel.homeCouponAreaLiveData.observe(this) {
            setTransitionStatusE(it, mAreaAdapter, findViewById(R.id.mSmartRefreshLayout))
            if (it.status != Status.SUCCESS) return@observe
            val list = it.data?.data ?: return@observe
            // A load-more response is appended to the rows already shown; any other success
            // replaces them, e.g. a new search after two pages shows only the new first page.
            if (it.data?.isLoadMore == true) mAreaAdapter.addData(list) else mAreaAdapter.setNewInstance(list)
        }
    }
}
