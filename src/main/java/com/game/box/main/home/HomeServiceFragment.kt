/*
 * Shows one of three home service screens, chosen by an integer argument: quick services grouped
 * under tabs, a paged service history, or today's services with time tabs. initView sets the list
 * adapter and tab listener for the chosen mode. initData asks HomeViewModel to load that mode's
 * data, and the observers in initViewMode fill the tabs and adapters when each LiveData reports.
 * fillData rebuilds the tabs and stores each label as the tab's tag, which quick mode later uses
 * as a key into the loaded map. Pull-to-refresh reruns initData.
 */
package com.game.box.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.base.BaseApplication
import com.game.base.app.bqaEmptyViewNull
import com.game.base.app.fraTransitionStatusE
import com.game.base.app.fraTransitionStatusM
import com.game.base.entity.ServiceTitle
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.HomeViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentHomeServiceBinding
import com.game.box.main.home.adapter.ServiceChildAdapter
import com.game.box.main.home.adapter.ServiceGroupAdapter
import com.google.android.material.tabs.TabLayout

class HomeServiceFragment : OwnerViewBindingFragment<FragmentHomeServiceBinding>() {

    companion object {

        const val KEY_SERVICE_ACTION = "KEY_SERVICE_ACTION"

        /**
         * Stores the action in the fragment arguments, where mAction reads it lazily on first use.
         */
        fun newInstance(action: Int): HomeServiceFragment {
            return Bundle().let {
                it.putInt(KEY_SERVICE_ACTION, action)
                HomeServiceFragment().apply {
                    arguments = it
                }
            }
        }
    }

    /**
     * fillData selects the tab at this index after each rebuild; if the index is out of range,
     * getTabAt returns null and nothing is selected.
     */
    private var mTabSelectIndex = 0

    // 1: quick service, 2: service history, anything else: today's service
    private val mAction by lazy { arguments?.getInt(KEY_SERVICE_ACTION) ?: 0 }
    /**
     * Today mode uses the tab position directly as the list position, so selecting tab 2 scrolls
     * the list to item 2.
     */
    private val mTodayOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewBinding.includeAppRefresh.rvAppRefreshBody.scrollToPosition(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    }
    private val mQuickOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Quick mode looks up the latest loaded map using the tab's tag, the label set in
                // fillData. A key that is not in the map gives null to setNewInstance.
                val map = mViewModel.homeServiceQuickLiveData.value?.data?.data ?: return
                val tag = tab?.tag?.toString() ?: return
                mServiceGroupAdapter.setNewInstance(map[tag] as MutableList<ServiceTitle>?)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    }
    private val mServiceGroupAdapter by lazy { ServiceGroupAdapter() }
    private val mServiceChildAdapter by lazy { ServiceChildAdapter() }

    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[HomeViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeServiceBinding =
        FragmentHomeServiceBinding::inflate

    override fun initView() {
        mViewBinding.includeAppRefresh.rvAppRefreshBody.apply {
            layoutManager = LinearLayoutManager(context)
            // History shows a flat, paged list in the child adapter; the other two modes show
            // groups.
            adapter = if (mAction == 2) mServiceChildAdapter else mServiceGroupAdapter
        }
        when (mAction) {
            1 -> mViewBinding.tabHomeServiceKind.addOnTabSelectedListener(mQuickOnTabSelectedListener)
            // History has no tabs. fillData, which would make the strip visible again, is only
            // called from the today and quick observers.
            2 -> mViewBinding.tabHomeServiceKind.visibility = View.GONE
            else -> mViewBinding.tabHomeServiceKind.addOnTabSelectedListener(mTodayOnTabSelectedListener)
        }
        mViewBinding.includeAppRefresh.mSmartRefreshLayout.apply {
            setOnRefreshListener { initData() }
            // The load-more listener is still attached in every mode, but it only fires in
            // history, the one mode where load-more stays enabled.
            if (mAction != 2) setEnableLoadMore(false)
            setOnLoadMoreListener { mViewModel.homeServiceHistory(true) }
        }
    }

    override fun initData() {
        when (mAction) {
            1 -> mViewModel.homeServiceQuick()
            2 -> mViewModel.homeServiceHistory()
            else -> mViewModel.homeServiceToday()
        }
    }

    override fun initViewMode() {
        // On failure this shows a toast and stops the refresh spinner. Any status other than
        // success then returns early. On success the times rebuild the tabs before the group list
        // is replaced, and a null list leaves the old one in place.
        mViewModel.homeServiceTodayLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
                mViewBinding.includeAppRefresh.mSmartRefreshLayout.finishRefresh()
            }
            if (it.status != Status.SUCCESS) return@observe
            mViewBinding.includeAppRefresh.mSmartRefreshLayout.finishRefresh()
            it.data?.times?.let { first -> fillData(first) }
            mServiceGroupAdapter.setNewInstance(it.data?.data ?: return@observe)
        }
        mViewModel.homeServiceQuickLiveData.observe(viewLifecycleOwner) {
            fraTransitionStatusM(it, mServiceGroupAdapter, mViewBinding.includeAppRefresh.mSmartRefreshLayout, false)
            if (it.status != Status.SUCCESS) return@observe
            // The map keys become the tab labels. An empty map returns before the tabs are
            // touched, so the previous tabs stay.
            val map = it.data?.data ?: return@observe
            val list = map.keys.toMutableList()
            if (list.isEmpty()) return@observe
            fillData(list)
            val first = mViewBinding.tabHomeServiceKind.getTabAt(0)?.tag?.toString() ?: return@observe
            val more = map[first]
            when {
                // If the first tab's group is missing or empty, the adapter goes to
                // bqaEmptyViewNull instead of getting a new list.
                more.isNullOrEmpty() -> mServiceGroupAdapter.bqaEmptyViewNull()
                else -> mServiceGroupAdapter.setNewInstance(more)
            }
        }
        mViewModel.homeServiceHistoryLiveData.observe(viewLifecycleOwner) {
            fraTransitionStatusE(it, mServiceChildAdapter, mViewBinding.includeAppRefresh.mSmartRefreshLayout)
            if (it.status != Status.SUCCESS) return@observe
            val list = it.data?.data ?: return@observe
            // A load-more page, requested with homeServiceHistory(true), is appended to the list;
            // a refresh or first load replaces it. If isLoadMore is null, the adapter is left
            // unchanged.
            if (it.data?.isLoadMore ?: return@observe) {
                mServiceChildAdapter.addData(list)
            } else {
                mServiceChildAdapter.setNewInstance(list)
            }
        }
    }

    private fun fillData(times: List<String>) {
        mViewBinding.tabHomeServiceKind.apply {
            // Clears the old tabs so that a refresh rebuilds the strip instead of adding duplicate
            // tabs.
            removeAllTabs()
            for (time in times) {
                val tab = newTab()
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_game_service_label, null)
                view.findViewById<TextView>(R.id.tvGameServiceLabelName).text = time
                tab.customView = view
                // The tag holds the label text, which the quick listener and quick observer read
                // back as a map key.
                tab.tag = time
                addTab(tab)
            }
            visibility = View.VISIBLE
            getTabAt(mTabSelectIndex)?.select()
        }
    }
}
