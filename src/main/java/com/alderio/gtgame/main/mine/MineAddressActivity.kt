/*
 * Hosts the address screens in one container: the list is shown first, and picking an address
 * pushes an edit screen. Opening the editor is driven by addressInfoLiveData, and a successful
 * save is reported by userAddressKeepLiveData. On that save the list is reloaded and the editor is
 * popped. The private supportFragmentManager helper does every fragment swap and decides whether
 * each one can be undone with Back.
 */
package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.jetpack.vm.AddressViewModel
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MineAddressActivity : OwnerViewModeActivity<AddressViewModel>() {

    override fun viewModel(): AddressViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[AddressViewModel::class.java]
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            false,
            R.color.white,
            0,
            findViewById<ToolbarLayout>(R.id.flMineAddressBar)
        )
    }

    override fun initView() {
        // The list is not added to the back stack, so pressing Back on it closes the activity
        // instead of leaving an empty container.
        supportFragmentManager(AddressListFragment.newInstance(), false)
    }

    override fun initViewMode() {
        getViewModel().addressInfoLiveData.run {
            observe(this@MineAddressActivity) {
                // Each new value passed to this observer opens the editor for that address,
                // animated and undoable with Back.
                supportFragmentManager(AddressEditFragment.newInstance(it))
            }
        }
        getViewModel().userAddressKeepLiveData.run {
            observe(this@MineAddressActivity) { body ->
                this@MineAddressActivity.setTransitionStatus(body)
                if (body.status != Status.SUCCESS) {
                    return@observe
                }
                // The list is reloaded before popping the editor, so the list shown again reflects
                // the save. Failed saves keep the editor open.
                getViewModel().userAddress()
                onBackPressed()
            }
        }
    }

    /**
     * Has the same name as the activity property it uses; inside the body, supportFragmentManager
     * is the FragmentManager. Only back-stack entries get slide animations, and the
     * enter/exit/popEnter/popExit order makes the editor slide in from the right and back out to
     * the right.
     */
    private fun supportFragmentManager(fragment: Fragment, isToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().run {
            if (isToBackStack) {
                setCustomAnimations(
                    R.animator.slide_right_in,
                    R.animator.slide_left_out,
                    R.animator.slide_left_in,
                    R.animator.slide_right_out
                )
                replace(R.id.flMineAddressBody, fragment)
                addToBackStack(null)
            } else {
                replace(R.id.flMineAddressBody, fragment)
            }
            commit()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_address
    }

}
