/*
 * Shows the search history, hot keywords and suggested games above the search results. Tapping a
 * history or hot label posts that text to keywordLiveData in the activity-scoped SearchViewModel,
 * which SearchGameFragment also reads. The history is reloaded through searchRecord each time the
 * fragment is shown again, and after the Clear button removes the stored key. Hot names and
 * suggestions reach the adapters only when their results succeed with non-null data.
 */
package com.alderio.gtgame.main.home

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.SearchViewModel
import com.alderio.gtgame.main.home.adapter.HomeSearchGuessAdapter
import com.alderio.gtgame.main.home.adapter.HomeSearchLabelAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class SearchRecordFragment : OwnerViewModeFragment<SearchViewModel>() {

    companion object {
        fun newInstance() = SearchRecordFragment()
    }

    /**
     * The history list and the hot list both use the label adapter, in two separate instances, one
     * for each list.
     */
    private val mHomeSearchRecordAdapter = HomeSearchLabelAdapter()
    private val mHomeSearchHotAdapter = HomeSearchLabelAdapter()
    private val mHomeSearchGuessAdapter = HomeSearchGuessAdapter()

    override fun viewModel(): SearchViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[SearchViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_record
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvSearchRecordRecordBody).apply {
            // Row direction with wrapping places labels left to right and starts a new line when a
            // row is full.
            layoutManager = FlexboxLayoutManager(requireContext()).also {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
            }
        }.also {
            mHomeSearchRecordAdapter.setOnItemClickListener { _, _, position ->
                getViewModel().keywordLiveData.postValue(mHomeSearchRecordAdapter.data[position])
            }
            it.adapter = mHomeSearchRecordAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvSearchRecordHotBody).apply {
            layoutManager = FlexboxLayoutManager(requireContext()).also {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
            }
        }.also {
            mHomeSearchHotAdapter.setOnItemClickListener { _, _, position ->
                getViewModel().keywordLiveData.postValue(mHomeSearchHotAdapter.data[position])
            }
            it.adapter = mHomeSearchHotAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvSearchRecordGameBody).apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mHomeSearchGuessAdapter
        }

        requireView().findViewById<ImageView>(R.id.ivSearchRecordClear).setOnClickListener {
            // Removes the value stored under this key, then asks the view model for the history
            // again, so the observer below can update the block.
            SPStaticUtils.remove("BUNDLE_KEY_SEARCH")
            getViewModel().searchRecord()
        }
    }

    /**
     * Called when the fragment is shown or hidden in place, not recreated; the history is reloaded
     * only when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        getViewModel().searchRecord()
    }

    override fun initViewMode() {
        getViewModel().searchRecordLiveData.observe(viewLifecycleOwner) {
            // A null or empty history hides the whole history block; the adapter keeps its old
            // items but they are not visible.
            if (it == null || it.isEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.clSearchRecordBody).visibility = View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.clSearchRecordBody).visibility = View.VISIBLE
                mHomeSearchRecordAdapter.setNewInstance(it)
            }
        }

        getViewModel().searchHotLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe

            val list = it.data?.data ?: return@observe
            // Hot results are reduced to their name strings because the label adapter is given
            // plain text, for example two hot entries give a list of two names.
            val array = mutableListOf<String>()
            for (searchHot in list) {
                array.add(searchHot.name)
            }
            mHomeSearchHotAdapter.setNewInstance(array)
        }

        // Suggested games go to the horizontal list unchanged; failures and null data leave it as
        // it was.
        getViewModel().searchDefaultLiveData.observe(this) {
            if (it.status != Status.SUCCESS) return@observe

            val list = it.data?.data ?: return@observe
            mHomeSearchGuessAdapter.setNewInstance(list)
        }
    }
}
