/*
 * Shows a paged list of play tasks and lets the user claim one. initData and pull-to-refresh call
 * moneyTaskPlay(), load-more calls moneyTaskPlay(true), and the observer of moneyTaskPlayLiveData
 * either replaces or appends the adapter rows, based on the result's isLoadMore flag. Tapping a
 * row's go button calls moneyTaskPlayGet with that item's id. A failure is shown as a toast, and a
 * success reloads the list with a plain moneyTaskPlay() call.
 */
package com.game.box.main.money

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.ProblemDetailsAction
import com.game.base.app.actTransitionStatusE
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.MoneyViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMoneyTaskPlayBinding
import com.game.box.main.money.adapter.MoneyTaskPlayAdapter
import com.game.box.main.toProblemDetailsActivity

class MoneyTaskPlayActivity : OwnerViewBindingActivity<ActivityMoneyTaskPlayBinding>() {

    override fun getInflate(): (LayoutInflater) -> ActivityMoneyTaskPlayBinding {
        return ActivityMoneyTaskPlayBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // Set before super.initStatusBar so that the base handling receives a statusBar that
        // already holds the toolbar.
        statusBar.addView = mViewBinding.tlMoneyTaskPlayBar
        super.initStatusBar(statusBar)
    }

    /**
     * One adapter instance is shared by the list, the child-click listener and the list observer.
     */
    private val mMoneyTaskPlayAdapter = MoneyTaskPlayAdapter()

    override fun initView() {
        mViewBinding.tlMoneyTaskPlayBar.setOnClickRightTextView {
            toProblemDetailsActivity(ProblemDetailsAction.PLAY)
        }
        mViewBinding.includeAppRefresh.rvAppRefreshBody.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mMoneyTaskPlayAdapter
        }
        mMoneyTaskPlayAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mMoneyTaskPlayAdapter.getItem(position)
            when (view.id) {
                R.id.tvMoneyTaskPlayGo -> {
                    // Only status 0 or 2 sends a claim request; any other status, such as 1, makes
                    // the tap do nothing.
                    if (item.status == 0 || item.status == 2) {
                        mViewModel.moneyTaskPlayGet(item.id)
                    }
                }
            }
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnRefreshListener {
            mViewModel.moneyTaskPlay()
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.setOnLoadMoreListener {
            mViewModel.moneyTaskPlay(true)
        }
    }


    override fun initData() {
        mViewModel.moneyTaskPlay()
    }

    /**
     * Created lazily on first use and scoped to this activity, using an application-level
     * AndroidViewModelFactory.
     */
    private val mViewModel: MoneyViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[MoneyViewModel::class.java]
    }

    override fun initViewMode() {
        mViewModel.moneyTaskPlayLiveData.observe(this) {
            actTransitionStatusE(
                it,
                mMoneyTaskPlayAdapter,
                mViewBinding.includeAppRefresh.mSmartRefreshLayout
            )
            when (it.status) {
                Status.SUCCESS -> {
                    // If the payload or the isLoadMore flag is missing, this emission ends here
                    // and the list is left unchanged.
                    val data = it.data?.data ?: return@observe
                    when (it.data?.isLoadMore ?: return@observe) {
                        true -> mMoneyTaskPlayAdapter.addData(data)
                        false -> mMoneyTaskPlayAdapter.setNewInstance(data)
                    }
                }
                else -> {}
            }
        }
        mViewModel.moneyTaskPlayGetLiveData.observe(this) {
            when (it.status) {
                Status.FAILURE -> {
                    toast(it.error?.getMsg())
                }
                else -> {}
            }
            // After a successful claim, the list is reloaded without load-more, so the observer
            // above replaces the rows with fresh data.
            if (it.status != Status.SUCCESS) return@observe
            mViewModel.moneyTaskPlay()
        }
    }
}
