/*
 * Shows a paged, pull-to-refresh list of games for one type taken from the fragment arguments. The
 * first load and each refresh call gameList(type), while load-more calls gameList(type, true).
 * Each result from the shared LiveData goes through setTransitionStatusE, then either replaces or
 * extends the adapter's data according to its isLoadMore flag.
 */
package com.alderio.gtgame.main.game

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.GameViewModel
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameListFragment : OwnerViewModeFragment<GameViewModel>() {

    private val mGame1Adapter: Game1Adapter<GameBean> by lazy { Game1Adapter(Game1Adapter.Type.GAME_LIST_CLASSIFY) }

    /**
     * Falls back to "0" when the fragment was created without arguments.
     */
    private val mType: String by lazy { arguments?.getString(KEY_GAME_LIST_TYPE) ?: "0" }

    override fun viewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)).get(GameViewModel::class.java)

    override fun getLayoutResId() = R.layout.include_app_refresh

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mGame1Adapter
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener { viewModel.gameList(mType) }
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnLoadMoreListener { viewModel.gameList(mType, true) }
    }

    override fun initData() {
        viewModel.gameList(mType)
    }

    override fun initViewMode() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not register it twice.
        viewModel.gameListLiveData.observe(viewLifecycleOwner) {
            // Runs before the status check so loading and error states also reach the adapter and
            // refresh layout.
            setTransitionStatusE(it, mGame1Adapter, view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout))
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // A result without the isLoadMore flag is dropped.
            val isLoadMore = it.data?.isLoadMore ?: return@observe
            // Load-more pages are appended; any other page replaces the list, which resets it on
            // refresh.
            if (isLoadMore) mGame1Adapter.addData(data) else mGame1Adapter.setNewInstance(data)
        }
    }

    companion object {

        private const val KEY_GAME_LIST_TYPE = "KEY_GAME_LIST_TYPE"

        /**
         * Stores the type in the arguments bundle, where mType reads it lazily on first use.
         */
        fun newInstance(type: String): GameListFragment {
            return GameListFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_GAME_LIST_TYPE, type)
                }
            }
        }
    }
}
