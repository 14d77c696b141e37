/*
 * Serves as one page of the rebate pager. newInstance stores the tab position in its arguments
 * under KEY_COLLECT_ACTION, and the page uses the include_app_refresh layout.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class MineRebateFragment : OwnerViewModeFragment<MineViewModel>() {

    companion object {
        const val KEY_COLLECT_ACTION = "KEY_COLLECT_ACTION"
        /**
         * MineRebatePagerAdapter passes the position, so action is 0 or 1 here.
         */
        fun newInstance(action: Int) = MineRebateFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_COLLECT_ACTION, action)
            arguments = bundle
        }
    }

    private val mAction: Int by lazy {
        // This is read on first access. Missing arguments or a missing key both give 0.
        arguments?.getInt(KEY_COLLECT_ACTION) ?: 0
    }

    /**
     * Using the fragment as owner gives each page its own MineViewModel, apart from any the
     * activity holds.
     */
    override fun viewModel(): MineViewModel = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MineViewModel::class.java)

    override fun getLayoutResId(): Int = R.layout.include_app_refresh

    override fun initView() {

    }
}
