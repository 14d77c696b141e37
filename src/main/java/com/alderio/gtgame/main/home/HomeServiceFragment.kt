/*
 * Shows home-screen service listings in one of three modes chosen by the action argument: 1 for
 * quick service zones switched by tabs, 2 for a paged history list, and any other value for
 * today's services. initView picks the adapter and tab behaviour for the mode, initData sends the
 * matching view-model request, and initViewMode observes the three LiveData results and fills the
 * adapters and tabs. fillData rebuilds the tabs from strings and tags each tab with its own label.
 * The quick observer and the quick tab listener both use that tag as a key into the response's
 * zone map. Pull-to-refresh reruns initData, and load-more always requests the next history page.
 */
package com.alderio.gtgame.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setEmptyView
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.custom.setTransitionStatusM
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.home.adapter.ServiceChildAdapter
import com.alderio.gtgame.main.home.adapter.ServiceGroupAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HomeServiceFragment :OwnerViewModeFragment<HomeViewModel>() {

    /**
     * Tab index that fillData selects after it rebuilds the tabs; it starts at 0, the first tab.
     */
    private var mTabSelectIndex = 0

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Mode 2 (history) uses the child adapter; every other mode shares the group adapter.
        recyclerView.adapter = if (mAction == 2) mServiceChildAdapter else mServiceGroupAdapter

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabHomeServiceKind)
        // In mode 1 a tab change swaps zone lists, in the default mode it scrolls to a position,
        // and in mode 2 the tabs are hidden.
        when (mAction) {
            1 ->{
                tabLayout.addOnTabSelectedListener(mQuickOnTabSelectedListener)
            }
            2 -> {
                tabLayout.visibility = View.GONE
            }
            else ->{
                tabLayout.addOnTabSelectedListener(mTodayOnTabSelectedListener)
            }
        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
        refreshLayout.setOnRefreshListener{
            initData()
        }

        refreshLayout.setOnLoadMoreListener {
            // Passing true marks the request as a next page, so the history observer appends with
            // addData instead of replacing the list.
            viewModel.homeServiceHistory(true)
        }

    }

    override fun initData() {
        // Uses the same mAction switch as initView, so each request matches the adapter wired
        // there.
        when (mAction) {
            1 -> {
                viewModel.homeServiceQuick()
            }
            2 -> {
                viewModel.homeServiceHistory()
            }
            else ->{
                viewModel.homeServiceToday()
            }
        }
    }

    override fun initViewMode() {
        viewModel.homeServiceTodayLiveData.observe(viewLifecycleOwner){
            // Stops the refresh spinner on either outcome; other statuses leave it running.
            if(it.status == Status.FAILURE || it.status == Status.SUCCESS){
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).finishRefresh()
            }
            if(it.status == Status.FAILURE){
                toast(it.error?.getMsg())
            }

            if(it.status != Status.SUCCESS){
                return@observe
            }

            val mData = it.data

            // Times become tab labels. Selecting tab n scrolls to row n, so times pair with group
            // rows by index; for example, the third tab scrolls to position 2.
            mData?.times?.let { times ->
                fillData(times)
            }

            val data = it.data?.data ?: return@observe

            mServiceGroupAdapter.setNewInstance(data)
        }

        viewModel.homeServiceQuickLiveData.observe(viewLifecycleOwner) {
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            setTransitionStatusM(it,mServiceGroupAdapter,refreshLayout,false)

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val data = it.data?.data ?: return@observe
            // The map keys become both the tab labels and the tab tags.
            val newData = data.keys.toMutableList()
            if (newData.isEmpty()) {
                return@observe
            }

            fillData(newData)

            // Reads the first tab's tag back as the zone key. For example, keys ["A","B"] give tab
            // 0 the tag "A", so data["A"] fills the list; a missing or empty list shows the empty
            // view instead.
            val tabAt = requireView().findViewById<TabLayout>(R.id.tabHomeServiceKind).getTabAt(0) ?: return@observe
            val zoneID = tabAt.tag?.toString() ?: return@observe
            val zoneList = data[zoneID]
            if (zoneList.isNullOrEmpty()) {
                setEmptyView(mServiceGroupAdapter)
                return@observe
            }
            mServiceGroupAdapter.setNewInstance(zoneList)

        }

        viewModel.homeServiceHistoryLiveData.observe(viewLifecycleOwner) {
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
            setTransitionStatusE(it,mServiceChildAdapter,refreshLayout)

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val data = it.data

            val dataList = data?.data ?: return@observe

            // If isLoadMore is null, the response is dropped without changing the adapter.
            val isLoadMore = data.isLoadMore ?: return@observe
            if(isLoadMore){
                mServiceChildAdapter.addData(dataList)
                return@observe
            }

            mServiceChildAdapter.setNewInstance(dataList)

        }
    }

    private fun fillData(times: List<String>) {
        val qTabLayout = requireView().findViewById<TabLayout>(R.id.tabHomeServiceKind)
        // Clearing first means a repeated response replaces the tabs instead of adding more.
        qTabLayout.removeAllTabs()
        times.mapIndexed { index, time ->
            val addTab = qTabLayout.newTab()
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.item_game_service_label, null)
            inflate.findViewById<TextView>(R.id.tvGameServiceLabelName).text = time
            addTab.customView = inflate
            // The tag equals the label text, which is the zone key read by the quick tab listener
            // and observer.
            addTab.tag = time
            qTabLayout.addTab(addTab)
        }

        qTabLayout.visibility = View.VISIBLE
        val tabAt = requireView().findViewById<TabLayout>(R.id.tabHomeServiceKind).getTabAt(mTabSelectIndex)

        tabAt?.select()

    }

    override fun viewModel(): HomeViewModel {
        // Scoped to this fragment, so each instance gets its own HomeViewModel and LiveData.
        return ViewModelProvider(this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
            .get(HomeViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_service
    }

    private val mTodayOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
                // A null tab scrolls to position 0.
                recyclerView.scrollToPosition(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

    private val mQuickOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the latest cached quick response instead of sending a new request; before
                // the first response arrives, selecting a tab does nothing.
                val data = viewModel.homeServiceQuickLiveData.value
                    ?.data?.data ?: return
                val zoneID = tab?.tag?.toString() ?: return
                mServiceGroupAdapter.setNewInstance(data[zoneID])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        }
    }

    internal val mServiceGroupAdapter by lazy { ServiceGroupAdapter() }
    private val mServiceChildAdapter by lazy { ServiceChildAdapter() }

    /**
     * Read lazily from arguments; if the arguments or the key are missing, the value is 0, which
     * is today mode.
     */
    private val mAction by lazy { arguments?.getInt(KEY_SERVICE_ACTION) ?: 0 }

    companion object {
        const val KEY_SERVICE_ACTION = "KEY_SERVICE_ACTION"
        /**
         * Wraps the mode in the arguments Bundle, from which mAction reads it.
         */
        fun newInstance(action: Int): HomeServiceFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_SERVICE_ACTION, action)
            return HomeServiceFragment().apply { arguments = bundle }

        }
    }
}
