/*
 * Shows a paged list of transaction records for one action code, with pull-to-refresh and
 * load-more. The action arrives through the fragment arguments and is passed to every
 * MineViewModel.mineMyOrder call. Pages come back through mineOrderLiveData. The observer first
 * hands each result to setTransitionStatusE. On success it either appends the page or replaces the
 * adapter's list.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.adapter.MineRecordBillAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 交易记录 (账单)
 */

class MineRecordBillFragment : OwnerViewModeFragment<MineViewModel>() {

    companion object {

        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"

        /**
         * The action goes into the arguments Bundle rather than a field, so Android restores it
         * when it recreates the fragment.
         */
        fun newInstance(action: Int): MineRecordBillFragment {
            val mBuilder = Bundle()
            mBuilder.putInt(KEY_COLLECT_ACTION, action)
            val mFragment = MineRecordBillFragment()
            mFragment.arguments = mBuilder
            return mFragment
        }

    }

    private val mMineRecordBillAdapter = MineRecordBillAdapter()

    /**
     * Read once, on first use. If the arguments or the key are missing, the action is 0.
     */
    private val mAction: Int by lazy {
        arguments?.getInt(KEY_COLLECT_ACTION) ?: 0
    }

    override fun getLayoutResId(): Int = R.layout.include_app_refresh

    override fun initView() {
        // requireView throws if there is no view yet, so initView must run after the layout is
        // inflated.
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMineRecordBillAdapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            .setOnRefreshListener {
                // A refresh passes no load-more flag, which starts the list again.
                viewModel.mineMyOrder(mAction)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            .setOnLoadMoreListener {
                // Load-more passes true, so the result is appended instead of replacing the list.
                viewModel.mineMyOrder(mAction, true)
            }
    }

    override fun initData() {
        viewModel.mineMyOrder(mAction)
    }

    override fun initViewMode() {
        viewModel.mineOrderLiveData.observe(this) {
            // This runs for every status, not only success. If the view is gone,
            // view?.findViewById passes null.
            setTransitionStatusE(
                it,
                mMineRecordBillAdapter,
                view?.findViewById(R.id.mSmartRefreshLayout)
            )
            if (it.status == Status.SUCCESS) {
                // A missing payload or list ends the callback and leaves the adapter as it was.
                val mList = it.data?.data ?: return@observe
                val isLoadMore = it.data?.isLoadMore ?: return@observe
                // For example, after two pages are shown, a refresh result is not flagged as
                // load-more, so the list is cut back to that single page.
                when (isLoadMore) {
                    true -> mMineRecordBillAdapter.addData(mList)
                    else -> mMineRecordBillAdapter.setNewInstance(mList)
                }
            }
        }
    }

    override fun viewModel(): MineViewModel {
        // The AndroidViewModelFactory is built from the global application object, not from the
        // fragment's activity.
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]
    }

}
