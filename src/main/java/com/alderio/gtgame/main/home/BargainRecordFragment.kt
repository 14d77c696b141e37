/*
 * Lists bargain records for one category, chosen by an index stored in the fragment arguments.
 * initData loads the first page. Pull-to-refresh reloads it, and load-more requests the next one.
 * The observer hands each state to setTransitionStatusE for the refresh and empty views. On
 * success it appends or replaces the adapter's list depending on isLoadMore.
 */
package com.alderio.gtgame.main.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.BargainViewModel
import com.alderio.gtgame.main.home.adapter.BargainRecordAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BargainRecordFragment : OwnerViewModeFragment<BargainViewModel>() {

    companion object {
      const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"
      /**
       * Stores the category in the arguments bundle, where the framework keeps it when it
       * recreates the fragment.
       */
      fun newInstance(action: Int): BargainRecordFragment {
          val bundle = Bundle()
          bundle.putInt(KEY_COLLECT_ACTION,action)
          val recommendGFragment = BargainRecordFragment()
          recommendGFragment.arguments = bundle
          return recommendGFragment
      }
    }

    private val mBargainRecordAdapter = BargainRecordAdapter()

    /**
     * Read once on first use. Missing arguments give 0, the same category as the first tab.
     */
    private val mAction: Int by lazy { arguments?.getInt(KEY_COLLECT_ACTION) ?: 0 }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mBargainRecordAdapter
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).also {
            // Both listeners pass the same category. The second argument true marks a load-more
            // request, which the observer later reads back as isLoadMore.
            it.setOnRefreshListener { viewModel.bargainRecord(mAction)  }
            it.setOnLoadMoreListener { viewModel.bargainRecord(mAction,true)  }
        }
    }

    override fun initData() {
        viewModel.bargainRecord(mAction)
    }

    override fun initViewMode() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed and no stale view
        // is touched.
        viewModel.bargainRecordLiveData.observe(viewLifecycleOwner){
            val mSmartRefreshLayout = view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            setTransitionStatusE(it,mBargainRecordAdapter,mSmartRefreshLayout)
            if (it.status == Status.SUCCESS) {
                val mList = it.data?.data ?: return@observe
                // A null isLoadMore ends handling without changing the list. True appends the
                // page, and false replaces the whole list.
                if (it.data?.isLoadMore ?: return@observe) {
                    mBargainRecordAdapter.addData(mList)
                } else {
                    mBargainRecordAdapter.setNewInstance(mList)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so each tab gets its own BargainViewModel and record LiveData, and
     * tabs never receive each other's results.
     */
    override fun viewModel(): BargainViewModel {
        return ViewModelProvider(
            this@BargainRecordFragment,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(BargainViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.include_app_refresh
    }

}
