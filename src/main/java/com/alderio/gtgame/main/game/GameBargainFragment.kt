/*
 * Shows the bargain list held by the activity-scoped GameViewModel in a RecyclerView. initData
 * asks the view model for the list, and the observer in initViewMode reacts to each result: it
 * passes the result to setTransitionStatusE, refills the adapter on success, then rebuilds the
 * footers.
 */
package com.alderio.gtgame.main.game

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.createViewTextBottom
import com.alderio.gtgame.custom.createViewTextMove
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameBargainAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

/**
 * 游戏-砍价
 */
class GameBargainFragment : OwnerViewModeFragment<GameViewModel>() {

    companion object {
        fun newInstance() = GameBargainFragment()
    }

    override fun viewModel(): GameViewModel {
        // Scoping to the activity means fragments of the same activity that do the same get this
        // GameViewModel instance and its LiveData.
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        return ViewModelProvider(owner, factory).get(GameViewModel::class.java)
    }

    private val mGameBargainAdapter = GameBargainAdapter()

    /**
     * "点击查看更多交易>"View
     */
    private val mFooterViewMore by lazy {
        // Lazy, so one footer view is built and then reused on every successful load.
        createViewTextMove(requireContext(), "点击查看更多交易>", textColor = R.color.colorMain).apply {
            setOnClickListener {

            }
        }
    }

    /**
     * 底部View
     */
    private val mFooterViewBottom by lazy { requireActivity().createViewTextBottom() }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rvAppRecyclerBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGameBargainAdapter
        }
    }

    override fun initData() {
        viewModel.gameBargain()
    }

    override fun initViewMode() {
        viewModel.gameBargainLiveData.observe(viewLifecycleOwner) {
            // Every emission reaches this call, including non-success ones, before the early
            // return below.
            setTransitionStatusE(it, mGameBargainAdapter)
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            // A success with no payload leaves the current rows and footers untouched.
            val list = it.data?.data ?: return@observe
            mGameBargainAdapter.setNewInstance(list)
            // Clearing first stops repeated loads from stacking duplicate footers.
            mGameBargainAdapter.removeAllFooterView()
            // For example, 9 items get only the bottom footer, while 10 or more get the "more"
            // footer above the bottom one.
            if (list.size >= 10) {
                mGameBargainAdapter.addFooterView(mFooterViewMore)
            }
            mGameBargainAdapter.addFooterView(mFooterViewBottom)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_recycler
    }

}
