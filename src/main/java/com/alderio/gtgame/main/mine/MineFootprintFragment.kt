/*
 * Shows one of the two footprint lists inside a refreshable RecyclerView, chosen by the action
 * argument set in newInstance: 0 lists played games, and any other value lists the user's
 * comments. initData asks MineViewModel for the matching list, and the observers in initViewMode
 * push each successful result into the matching adapter. Pull-to-refresh reruns initData, while
 * loading more always requests the next page of comments.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.entity.MineDiscuss
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.mine.adapter.MineDiscussAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * <p>
 * 我留下的足迹 具体fragment
 */
class MineFootprintFragment: OwnerViewModeFragment<MineViewModel>() {

    companion object {

        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"

        /**
         * The action is stored in the arguments bundle so that it survives fragment recreation;
         * mAction reads it back and falls back to 0 when there are no arguments.
         */
        fun newInstance(action: Int): MineFootprintFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_COLLECT_ACTION, action)
            val myCollectFragment = MineFootprintFragment()
            myCollectFragment.arguments = bundle
            return myCollectFragment
        }

    }

    /**
     * Both adapters are lazy, but each instance binds only one of them, chosen by mAction.
     */
    private val mGame1Adapter: Game1Adapter<GameBean> by lazy { Game1Adapter() }

    private val mMineDiscussAdapter: MineDiscussAdapter by lazy { MineDiscussAdapter() }

    /**
     * <p>
     * mAction = 0 对应
     * 经常玩 Game1Adapter
     * 其他值 对应
     * 评论 MineDiscussAdapter
     */
    private val mAction : Int by lazy { arguments?.getInt(KEY_COLLECT_ACTION) ?: 0 }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = if (mAction == 0) mGame1Adapter else mMineDiscussAdapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).run {
            setBackgroundResource(if (mAction == 0) R.color.white else R.color.background)
            setOnRefreshListener { initData() }
            setOnLoadMoreListener { viewModel.mineMyDiscuss(true) }
        }

    }

    override fun initData() {
        if (mAction == 0) viewModel.mineMyGame() else viewModel.mineMyDiscuss()
    }

    /**
     * The ViewModel is scoped to this fragment, so each pager page gets its own MineViewModel and
     * its own LiveData.
     */
    override fun viewModel() = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MineViewModel::class.java)

    override fun initViewMode() {
        viewModel.myGameLiveData.observe(viewLifecycleOwner) {
            setTransitionStatusE<GameBean>(it, mGame1Adapter, requireView().findViewById(R.id.mSmartRefreshLayout), false)
            // Non-success states stop after the shared status handling, and a success with null
            // data also leaves the list untouched.
            if (it.status != Status.SUCCESS) return@observe
            // Game results always replace the whole list.
            mGame1Adapter.setNewInstance(it.data?.data ?: return@observe)
        }
        viewModel.mineDiscussLiveData.observe(viewLifecycleOwner) {
            setTransitionStatusE<MineDiscuss>(it, mMineDiscussAdapter, requireView().findViewById(R.id.mSmartRefreshLayout))
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // A success with isLoadMore true is appended, so a second page of comments goes after
            // the first. A value of false replaces the list, as after a refresh, and null applies
            // nothing.
            when(it.data?.isLoadMore ?: return@observe) {
                true -> mMineDiscussAdapter.addData(data)
                false -> mMineDiscussAdapter.setNewInstance(data)
            }
        }
    }

    override fun getLayoutResId() = R.layout.include_app_refresh

}
