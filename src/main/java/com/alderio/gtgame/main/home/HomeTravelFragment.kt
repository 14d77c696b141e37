/*
 * Shows one tab of a travel screen as a refreshable list, choosing one of three adapters by the
 * type of the tab stored in the fragment arguments. initView attaches that adapter and sets up
 * load-more and the reserve button, initData asks the view model for the tab's data, and
 * initViewMode writes each LiveData result into its adapter. Without a tab in the arguments, as
 * newInstance stores it, nothing is bound or loaded. A reserve toggle passes through checkLogin,
 * and the view model returns the row position with the updated item, which replaces that row.
 */
package com.alderio.gtgame.main.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setEmptyView
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.custom.setTransitionStatusT
import com.alderio.gtgame.entity.GameBean
import com.alderio.gtgame.jetpack.vm.TravelViewModel
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.game.adapter.Game1Adapter
import com.alderio.gtgame.main.home.adapter.TravelReserveAdapter
import com.alderio.gtgame.main.home.adapter.TravelTodayAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import kotlinx.android.synthetic.main.include_app_refresh.*

class HomeTravelFragment : OwnerViewModeFragment<TravelViewModel>() {

    // Read lazily from the arguments; null when absent or not a Tab, which makes every
    // mTravelTab?.also block below do nothing.
    private val mTravelTab by lazy { arguments?.getSerializable(KEY_TRAVEL_TYPE) as? HomeTravelActivity.Tab }
    // All three adapters are always created, but only the one matching the tab is attached to the
    // list.
    private val mTravelTodayAdapter = TravelTodayAdapter()
    private val mGame1Adapter = Game1Adapter<GameBean>(Game1Adapter.Type.GAME_LIST_RANKING_1)
    private val mTravelReserveAdapter = TravelReserveAdapter()

    override fun initView() {
        mTravelTab?.also {
            val adapter: BaseQuickAdapter<*, *> = when (it.type) {
                HomeTravelActivity.Tab.Type.TODAY -> mTravelTodayAdapter
                HomeTravelActivity.Tab.Type.WEEK -> mGame1Adapter
                HomeTravelActivity.Tab.Type.RESERVE -> mTravelReserveAdapter
            }
            rvAppRefreshBody.apply {
                layoutManager = LinearLayoutManager(context)
                // Without an item animator, a row replaced by setData redraws with no change
                // animation.
                itemAnimator = null
                this.adapter = adapter
            }
        }

        // Set for every tab, but it only fires when the reserve adapter is attached. Items with a
        // null id are ignored. The sent type is "1" for an already reserved item and "0"
        // otherwise. The position is passed so the reply can replace that same row.
        mTravelReserveAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mTravelReserveAdapter.getItem(position)
            val id = item.id ?: return@setOnItemChildClickListener
            val type = if (item.is_yuyue) "1" else "0"
            if (view.id == R.id.tvTravelReserveSubmit) {
                checkLogin { viewModel.reserveChange(id, type, position) }
            }
        }

        mTravelTab?.also {
            when (it.type) {
                HomeTravelActivity.Tab.Type.TODAY -> mSmartRefreshLayout.setEnableLoadMore(true)
                // The week list is not paged: travelWeek takes no flag and its observer always
                // replaces the whole list.
                HomeTravelActivity.Tab.Type.WEEK -> mSmartRefreshLayout.setEnableLoadMore(false)
                HomeTravelActivity.Tab.Type.RESERVE -> mSmartRefreshLayout.setEnableLoadMore(true)
            }
        }

        // A pull refresh reloads with isLoadMore false, and a load more asks for the next page
        // with true.
        mSmartRefreshLayout.setOnRefreshListener { initData() }
        mSmartRefreshLayout.setOnLoadMoreListener { initData(true) }
    }

    // The no-argument override loads the first page.
    override fun initData() = initData(false)

    private fun initData(isLoadMore: Boolean = false) {
        mTravelTab?.also {
            when (it.type) {
                HomeTravelActivity.Tab.Type.TODAY -> viewModel.travelToday(isLoadMore)
                HomeTravelActivity.Tab.Type.WEEK -> viewModel.travelWeek()
                HomeTravelActivity.Tab.Type.RESERVE -> viewModel.travelReserve(isLoadMore)
            }
        }
    }

    override fun initViewMode() {
        viewModel.travelTodayLiveData.observe(viewLifecycleOwner) {
            // Runs for every status, so the refresh and load states update before the success
            // check.
            setTransitionStatusT(it, mTravelTodayAdapter, mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data?.list
            // An empty or missing page goes to setEmptyView, whether refreshing or loading more,
            // and adds no rows.
            if (data.isNullOrEmpty()) return@observe setEmptyView(mTravelTodayAdapter)
            // A reply flagged isLoadMore appends its rows, an unflagged one replaces the list, and
            // a missing flag changes nothing.
            if (it.data?.isLoadMore ?: return@observe) mTravelTodayAdapter.addData(data)
            else mTravelTodayAdapter.setNewInstance(data)
        }
        viewModel.travelWeekLiveData.observe(viewLifecycleOwner) {
            setTransitionStatusE(it, mGame1Adapter, mSmartRefreshLayout, false)
            if (it.status != Status.SUCCESS) return@observe
            // Null week data leaves the current list as it is.
            val data = it.data?.data ?: return@observe
            mGame1Adapter.setNewInstance(data)
        }
        viewModel.travelReserveLiveData.observe(viewLifecycleOwner) {
            setTransitionStatusT(it, mTravelReserveAdapter, mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data?.list
            if (data.isNullOrEmpty()) return@observe setEmptyView(mTravelReserveAdapter)
            if (it.data?.isLoadMore ?: return@observe) mTravelReserveAdapter.addData(data)
            else mTravelReserveAdapter.setNewInstance(data)
        }
        viewModel.reserveChangeLiveData.observe(viewLifecycleOwner) {
            // A failure shows its message; any other non-success status is ignored.
            if (it.status == Status.FAILURE) toast(it.error?.getMsg())
            if (it.status != Status.SUCCESS) return@observe
            val index = it.data?.position ?: return@observe
            val reserve = it.data?.data ?: return@observe
            mTravelReserveAdapter.setData(index, reserve)
        }
    }

    // The view model is scoped to this fragment, so each tab instance has its own TravelViewModel.
    override fun viewModel(): TravelViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)).get(TravelViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.include_app_refresh

    companion object {
        const val KEY_TRAVEL_TYPE = "KEY_TRAVEL_TYPE"

        /**
         * Stores the tab under KEY_TRAVEL_TYPE, the only key mTravelTab reads.
         */
        fun newInstance(tab: HomeTravelActivity.Tab): HomeTravelFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_TRAVEL_TYPE, tab)
            val fragment = HomeTravelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
