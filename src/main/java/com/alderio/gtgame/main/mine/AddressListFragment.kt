/*
 * Shows the user's saved addresses in a refreshable list backed by the activity-scoped
 * AddressViewModel. initData and pull-to-refresh both call userAddress(), and the observer in
 * initViewMode puts each successful result into the adapter. Tapping a row returns that address to
 * the calling activity and closes it. The edit icon and the add button post an address, or null,
 * to addressInfoLiveData.
 */
package com.alderio.gtgame.main.mine

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatusE
import com.alderio.gtgame.jetpack.vm.AddressViewModel
import com.alderio.gtgame.main.mine.adapter.MineAddressAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class AddressListFragment : OwnerViewModeFragment<AddressViewModel>() {

    companion object {
        fun newInstance(): AddressListFragment {
            return AddressListFragment()
        }
    }

    override fun getLayoutResId(): Int =
            R.layout.fragment_address_list

    override fun viewModel(): AddressViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[AddressViewModel::class.java]
    }

    /**
     * Created with the fragment, so the same adapter is reused when the view is rebuilt.
     */
    private val mMineAddressAdapter = MineAddressAdapter()

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.rvAppRefreshBody)?.layoutManager = LinearLayoutManager(requireContext())
        view?.findViewById<RecyclerView>(R.id.rvAppRefreshBody)?.adapter = mMineAddressAdapter

        mMineAddressAdapter.setOnItemClickListener { adapter, view, position ->
            val userAddress = mMineAddressAdapter.getItem(position)
            val intent = Intent().apply { putExtra("KEY_ADDRESS_INFO", userAddress) }
            // Result code 1 carries the chosen address under the same key that AddressEditFragment
            // reads from its arguments.
            requireActivity().setResult(1, intent)
            requireActivity().finish()
        }
        mMineAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userAddress = mMineAddressAdapter.getItem(position)
            when (view.id) {
                R.id.ivAddressEdit -> {
                    // postValue delivers the value on the main thread, and only the latest pending
                    // value reaches observers.
                    viewModel.addressInfoLiveData.postValue(userAddress)
                }
            }
        }

        view?.findViewById<TextView>(R.id.tvAddressAdd)?.setOnClickListener {
            // Posting null asks for a new address rather than editing an existing one.
            viewModel.addressInfoLiveData.postValue(null)
        }

        view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)?.setOnRefreshListener { viewModel.userAddress() }
    }

    override fun initViewMode() {
        viewModel.userAddressLiveData.observe(viewLifecycleOwner) {
            // Called for every status, including loading and error, before the success check
            // below.
            setTransitionStatusE(it, mMineAddressAdapter, view?.findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout), false)
            if (it.status != Status.SUCCESS) return@observe
            // A success with no nested data leaves the current list unchanged.
            val data = it.data?.data ?: return@observe
            // Replaces the whole list instead of appending to it.
            mMineAddressAdapter.setNewInstance(data)
        }
    }

    override fun initData() {
        viewModel.userAddress()
    }
}
