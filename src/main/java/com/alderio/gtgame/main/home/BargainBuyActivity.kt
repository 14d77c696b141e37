/*
 * Hosts the purchase screen on activity_bargain_buy. It builds a HomeViewModel through an
 * AndroidViewModelFactory on the application object and ties a white status bar to the
 * tlBargainBuyBar toolbar. It overrides only the base activity's view model, status bar and layout
 * hooks.
 */
package com.alderio.gtgame.main.home

import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * 购买-界面
 */
class BargainBuyActivity :
    OwnerViewModeActivity<HomeViewModel>() {


    override fun viewModel(): HomeViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[HomeViewModel::class.java]
    }

    override fun stateBar(): StatusBar {
        return StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.tlBargainBuyBar)
        )
    }

    override fun getLayoutResId(): Int =R.layout.activity_bargain_buy

}
