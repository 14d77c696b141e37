/*
 * Shows the search results for the current keyword in a pull-to-refresh list, and opens a game's
 * details screen when a result is tapped. The view model is scoped to the host activity, so this
 * fragment shares its keyword and result LiveData with SearchRecordFragment. A tap sends the
 * item's id to searchClick, and navigation happens only when searchClickLiveData later reports
 * success with a gameId. A pull to refresh re-posts the stored keyword.
 */
package com.alderio.gtgame.main.home

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.SearchViewModel
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SearchGameFragment : OwnerViewModeFragment<SearchViewModel>() {

    companion object {
        fun newInstance() = SearchGameFragment()
    }

    /**
     * Held as a field, so it outlives each view; onDestroyView empties it so an old list is not
     * shown in a recreated view.
     */
    private val mGame1Adapter = Game1Adapter<GameBean>()

    override fun viewModel(): SearchViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[SearchViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_refresh
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mGame1Adapter
        }.also {
            mGame1Adapter.setOnItemClickListener { _, _, position ->
                val id = mGame1Adapter.getItem(position).id ?: return@setOnItemClickListener
                getViewModel().searchClick(id)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).setOnRefreshListener {
            val keyword = getViewModel().keywordLiveData.value
            // With no keyword, the refresh is ended here at once and nothing is posted.
            if (keyword.isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
            } else {
                // Re-posting the current keyword triggers a new search
                getViewModel().keywordLiveData.postValue(keyword)
            }
        }
    }

    override fun initViewMode() {
        getViewModel().searchInfoLiveData.observe(viewLifecycleOwner) {
            // Runs for every status before the success check below, passing the refresh layout and
            // the adapter.
            setTransitionStatusE(
                it,
                mGame1Adapter,
                requireView().findViewById(R.id.mSmartRefreshLayout),
                false
            )
            // Only a successful result with non-null data replaces the list; otherwise the current
            // items stay.
            if (it.status != Status.SUCCESS) return@observe

            val list = it.data?.data ?: return@observe
            mGame1Adapter.setNewInstance(list)
        }

        getViewModel().searchClickLiveData.observe(viewLifecycleOwner) {
            // Null is the reset value that onDestroyView posts, so it must not navigate.
            if (it == null) return@observe
            if (it.status != Status.SUCCESS) return@observe
            val appId = it.data?.gameId ?: return@observe
            toGameDetailsActivity(appId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mGame1Adapter.data.clear()
        mGame1Adapter.notifyDataSetChanged()
        // Clear the last click result so it is not delivered again to a new view
        getViewModel().searchClickLiveData.postValue(null)
    }
}
