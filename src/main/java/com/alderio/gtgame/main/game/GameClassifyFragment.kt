/*
 * Shows a category list beside a container whose child fragment follows the selected category. The
 * first successful non-empty load fills the adapter, plays the motion transition, turns off
 * pull-to-refresh and posts the first category's id. Clicks post ids to the same LiveData. One
 * observer on that LiveData updates the highlight and replaces the child fragment, so the initial
 * selection and user taps both go through it.
 */
package com.alderio.gtgame.main.game

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.GameClassifyAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameClassifyFragment : OwnerViewModeFragment<GameViewModel>() {
    companion object {
        fun newInstance() = GameClassifyFragment()
    }

    override fun viewModel(): GameViewModel {
        // The owner is this fragment rather than the activity, so this GameViewModel is separate
        // from the activity-scoped one the sibling fragments use and lives only as long as this
        // fragment.
        val owner: ViewModelStoreOwner = this
        val factory = ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        return ViewModelProvider(owner, factory).get(GameViewModel::class.java)
    }

    private val mGameClassifyAdapter = GameClassifyAdapter()

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGameClassifyAdapter
        }
        mGameClassifyAdapter.setOnItemClickListener { _, _, position ->
            if (mGameClassifyAdapter.selectedPosition == position) return@setOnItemClickListener
            val item = mGameClassifyAdapter.data[position]
            // The click only posts the id. The selection observer does the fragment swap and the
            // highlight change.
            viewModel.selectedClassifyIdLiveData.postValue(GameViewModel.GameUpdate(item.id))
        }
        // Pull-to-refresh requests the categories again until the first non-empty success turns
        // refreshing off.
        view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener { viewModel.gameClassify() }
    }

    override fun initData() {
        viewModel.gameClassify()
    }

    override fun initViewMode() {
        viewModel.gameClassifyLiveData.observe(viewLifecycleOwner) {
            val list = it.data?.data
            setTransitionStatusE(it, mGameClassifyAdapter, view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout), false)
            if (it.status == Status.SUCCESS) {
                // A null or empty success leaves the layout in its start state with refresh still
                // enabled, so the user can pull again.
                if (list.isNullOrEmpty()) return@observe
                view!!.findViewById<MotionLayout>(R.id.mlMotionLayout).transitionToEnd()
                view!!.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setEnableRefresh(false)

                mGameClassifyAdapter.setNewInstance(list)
                // The first category is selected by default. postValue delivers it later on the
                // main thread, after the adapter already holds the new list.
                viewModel.selectedClassifyIdLiveData.postValue(GameViewModel.GameUpdate(list[0].id))
            }
        }
        viewModel.selectedClassifyIdLiveData.observe(viewLifecycleOwner) {
            // If ids repeat, the last match wins. An unknown id gives -1.
            val position = mGameClassifyAdapter.data.indexOfLast { item -> item.id == it.type }
            // Both index 0 and an unknown id show the featured fragment. For example, the id at
            // index 2 opens GameListFragment with that id as its type.
            if (position == -1 || position == 0) showFeaturedFragment1() else showListFragment1(it.type)
            // selectedPosition can also become -1, and the click guard compares against that
            // value.
            mGameClassifyAdapter.selectedPosition = position
        }
    }

    /**
     * 显示精选
     */
    private fun showFeaturedFragment1() {
        val beginTransaction = childFragmentManager.beginTransaction()
        // replace removes the current child, so each selection builds a new fragment instance.
        beginTransaction.replace(R.id.flGameClassifyBody, GameFeaturedFragment.newInstance())
        beginTransaction.commit()
    }

    /**
     * 显示游戏列表
     */
    private fun showListFragment1(type: String) {
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.flGameClassifyBody, GameListFragment.newInstance(type))
        beginTransaction.commit()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_classify
    }

}
