/*
 * Screen whose layout comes from the generated binding, with a white status bar that also receives
 * the binding's toolbar. A HomeViewModel is created lazily on first access with an
 * AndroidViewModelFactory over the application.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.entity.OwnerStatusBar
import com.game.base.jetpack.vm.HomeViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityBargainBuyBinding

class BargainBuyActivity : OwnerViewBindingActivity<ActivityBargainBuyBinding>() {

    private val mViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(HomeViewModel::class.java)
    }

    override val inflate: (LayoutInflater) -> ActivityBargainBuyBinding
        get() = ActivityBargainBuyBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // The toolbar and colour are handed to the status bar config before the base class applies
        // it, so this order matters.
        statusBar.setAddView(mViewBinding.tlBargainBuyBar)
        statusBar.setBarColor(R.color.white)
        super.initStatusBar(statusBar)
    }
}
