/*
 * Shows one of three travel lists (today, week or reserved games) in a refreshable RecyclerView,
 * chosen by the Tab stored in the fragment arguments by newInstance. initView attaches the adapter
 * for that tab's type, sets whether load-more is allowed, and routes refresh and load-more to
 * initData, which calls the matching TravelViewModel request. initViewMode observes the LiveData
 * for each list, passes each result to the shared status helpers, and then either replaces or
 * appends items. A tap on a reserve row's submit button sends reserveChange after a login check,
 * and its result overwrites the single row at the returned position.
 */
package com.game.box.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.base.BaseApplication
import com.game.base.app.bqaEmptyViewNull
import com.game.base.app.fraTransitionStatusE
import com.game.base.app.fraTransitionStatusT
import com.game.base.entity.GameBean
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.TravelViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.IncludeAppRefreshBinding
import com.game.box.main.checkLogin
import com.game.box.main.game.adapter.Game1Adapter
import com.game.box.main.home.HomeTravelActivity.Tab
import com.game.box.main.home.adapter.TravelReserveAdapter
import com.game.box.main.home.adapter.TravelTodayAdapter

class HomeTravelFragment : OwnerViewBindingFragment<IncludeAppRefreshBinding>() {

    companion object {
        const val KEY_TRAVEL_TYPE = "KEY_TRAVEL_TYPE"

        fun newInstance(tab: HomeTravelActivity.Tab): HomeTravelFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_TRAVEL_TYPE, tab)
            }
            val fragment = HomeTravelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Is null when the arguments are missing or hold no Tab; then initView attaches no adapter,
     * and initData sends no request.
     */
    private val mTravelTab by lazy {
        if (arguments?.getSerializable(KEY_TRAVEL_TYPE) is HomeTravelActivity.Tab)
            (arguments?.getSerializable(KEY_TRAVEL_TYPE) as HomeTravelActivity.Tab)
        else null
    }

    private val mTravelTodayAdapter = TravelTodayAdapter()
    /**
     * The ranking type is fixed here, and this adapter is attached only for the WEEK tab.
     */
    private val mGame1Adapter = Game1Adapter<GameBean>(Game1Adapter.Type.GAME_LIST_RANKING_1)
    private val mTravelReserveAdapter = TravelReserveAdapter()

    /**
     * Scoped to this fragment instance, so each tab's fragment gets its own TravelViewModel and
     * its own LiveData.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(TravelViewModel::class.java) as TravelViewModel
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> IncludeAppRefreshBinding =
        IncludeAppRefreshBinding::inflate

    override fun initView() {
        mTravelTab?.apply {
            // All three adapters are built, but only the one matching the tab type is given to the
            // list.
            val mTravelAdapter: BaseQuickAdapter<*, *> = when (type) {
                Tab.Type.TODAY -> mTravelTodayAdapter
                Tab.Type.WEEK -> mGame1Adapter
                Tab.Type.RESERVE -> mTravelReserveAdapter
            }
            mViewBinding.rvAppRefreshBody.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = null
                adapter = mTravelAdapter
            }
        }
        //<editor-fold desc="预约游戏相关">
        mTravelReserveAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mTravelReserveAdapter.getItem(position)
            val typeId = item.id
            // Sends the row's current reservation state, "1" if reserved and "0" if not, together
            // with the row position so the result can be written back to that row.
            val booking = if (item.is_yuyue) "1" else "0"
            // Rows without an id ignore the click.
            if (typeId != null) {
                when (view.id) {
                    R.id.tvTravelReserveSubmit -> {
                        // The change request is passed to checkLogin as a lambda instead of being
                        // called directly.
                        checkLogin { mViewModel.reserveChange(typeId, booking, position) }
                    }
                    else -> {}
                }
            }
        }
        //</editor-fold>
        mTravelTab?.apply {
            when (type) {
                Tab.Type.TODAY -> mViewBinding.mSmartRefreshLayout.setEnableLoadMore(true)
                // WEEK has no paging: travelWeek takes no load-more flag, and its observer
                // replaces the whole list.
                Tab.Type.WEEK -> mViewBinding.mSmartRefreshLayout.setEnableLoadMore(false)
                Tab.Type.RESERVE -> mViewBinding.mSmartRefreshLayout.setEnableLoadMore(true)
            }
        }
        mViewBinding.mSmartRefreshLayout.setOnRefreshListener {
            initData()
        }
        mViewBinding.mSmartRefreshLayout.setOnLoadMoreListener {
            initData(true)
        }
    }

    /**
     * The no-argument override, also used by pull-to-refresh, always loads the first page.
     */
    override fun initData() = initData(false)

    private fun initData(isLoadMore: Boolean) {
        mTravelTab?.apply {
            when (type) {
                Tab.Type.TODAY -> mViewModel.travelToday(isLoadMore)
                Tab.Type.WEEK -> mViewModel.travelWeek()
                Tab.Type.RESERVE -> mViewModel.travelReserve(isLoadMore)
            }
        }
    }

    override fun initViewMode() {
        // 今日旅行
        mViewModel.getTravelTodayLiveData().observe(viewLifecycleOwner) {
            fraTransitionStatusT(
                it,
                mTravelTodayAdapter,
                mViewBinding.mSmartRefreshLayout
            )
            // Loading and failure states stop after the status helper has handled them.
            if (it.status != Status.SUCCESS) return@observe
            val travelList = it.data?.data?.list
            // A null or empty page only triggers bqaEmptyViewNull; the adapter's data is not
            // changed here.
            if (travelList == null || travelList.isEmpty()) {
                mTravelTodayAdapter.bqaEmptyViewNull()
                return@observe
            }
            // isLoadMore true appends the page to the current rows, and false replaces them; if
            // data is null, nothing is changed.
            if (it.data?.isLoadMore ?: return@observe) mTravelTodayAdapter.addData(travelList)
            else mTravelTodayAdapter.setNewInstance(travelList)
        }
        // 一周游玩
        mViewModel.getTravelWeekLiveData().observe(viewLifecycleOwner) {
            fraTransitionStatusE(
                it,
                mGame1Adapter,
                mViewBinding.mSmartRefreshLayout,
                false
            )
            // Only a successful result with a non-null list replaces the week rows.
            if (it.status != Status.SUCCESS) return@observe
            val gameList = it.data?.data ?: return@observe
            mGame1Adapter.setNewInstance(gameList)
        }
        // 预约游戏
        mViewModel.getTravelReserveLiveData().observe(viewLifecycleOwner) {
            fraTransitionStatusT(
                it,
                mTravelReserveAdapter,
                mViewBinding.mSmartRefreshLayout
            )
            if (it.status != Status.SUCCESS) return@observe
            val gameList = it.data?.data?.list
            if (gameList == null || gameList.isEmpty()) {
                mTravelReserveAdapter.bqaEmptyViewNull()
                return@observe
            }
            // Same rule as the today list: load-more pages are appended, and first pages replace
            // the rows.
            if (it.data?.isLoadMore ?: return@observe) mTravelReserveAdapter.addData(gameList)
            else mTravelReserveAdapter.setNewInstance(gameList)
        }
        //<editor-fold desc="预约游戏相关">
        mViewModel.getReserveChangeLiveData().observe(viewLifecycleOwner) {
            // Only failures show a toast; every non-success status then returns.
            if (it.status == Status.FAILURE) toast(it.error?.getMsg())
            if (it.status != Status.SUCCESS) return@observe
            val position = it.data?.position ?: return@observe
            val item = it.data?.data ?: return@observe
            // Overwrites one row with the returned item. For example, a click on row 3 sends
            // position 3, and the result for position 3 replaces row 3.
            mTravelReserveAdapter.setData(position, item)
        }
        //</editor-fold>
    }
}
