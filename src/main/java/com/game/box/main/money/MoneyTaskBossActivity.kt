/*
 * Shows two server lists on one screen, shared items and invite records, both loaded from
 * MoneyViewModel when initData fires its two requests. Each LiveData observer toasts failures and,
 * on success, fills its own adapter; the shared list gives way to a back image when the server
 * returns it empty. Tapping a shared row's submit button opens a share page built from that item's
 * share, share_title and share_content, and the details text opens the problem-details screen for
 * the AWARD action.
 */
package com.game.box.main.money

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.actShareWeb
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.MoneyBossShared
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.HttpResponseDataE
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.MoneyViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMoneyTaskBossBinding
import com.game.box.main.toProblemDetailsActivity
import com.game.box.main.money.adapter.MoneyBossInviteAdapter
import com.game.box.main.money.adapter.MoneyBossSharedAdapter
import com.game.base.app.ProblemDetailsAction

class MoneyTaskBossActivity : OwnerViewBindingActivity<ActivityMoneyTaskBossBinding>() {

    private val mMoneyBossSharedAdapter = MoneyBossSharedAdapter()
    private val mMoneyBossInviteAdapter = MoneyBossInviteAdapter()

    private val mViewModel: MoneyViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())
        )[MoneyViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMoneyTaskBossBinding {
        return ActivityMoneyTaskBossBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // The toolbar is registered and the bar colour set before the base setup runs.
        statusBar.setAddView(mViewBinding.flMoneyTaskBossBar)
        statusBar.setBarColor(R.color.colorMain)
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // The click listener is attached to the same adapter instance being assigned, and the item
        // is read by position at click time.
        mViewBinding.rvMoneyTaskBossSharedBody.adapter = mMoneyBossSharedAdapter.also {
            it.setOnItemChildClickListener { _, view, position ->
                val item = it.getItem(position)
                if (view.id == R.id.tvMoneyBossSharedSubmit) {
                    // No completion callback is passed here, so nothing is reported back after
                    // sharing.
                    actShareWeb(item.share, item.share_title, item.share_content)
                }
            }
        }
        mViewBinding.rvMoneyTaskBossInviteBody.adapter = mMoneyBossInviteAdapter

        mViewBinding.tvMoneyTaskBossDetails.doClickAntiShakeListener {
            ProblemDetailsAction.AWARD.toProblemDetailsActivity()
        }
    }

    override fun initData() {
        // The two requests are independent, and each observer handles only its own result, so one
        // list can fill even if the other request fails.
        mViewModel.moneyBossShared()
        mViewModel.moneyBossInvite()
    }

    override fun initViewMode() {
        mViewModel.moneyBossSharedLiveData.observe(this) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            when (it.status) {
                Status.SUCCESS -> {
                    // A null response or null inner data returns early, so neither the list nor
                    // the back image changes visibility.
                    val data = (it.data as HttpResponseDataE<*>?)?.data ?: return@observe
                    // For an empty list only visibility changes, and the adapter keeps whatever
                    // items it already held.
                    if (data.isEmpty()) {
                        mViewBinding.rvMoneyTaskBossSharedBody.visibility = View.GONE
                        mViewBinding.rvMoneyTaskBossBackImage.visibility = View.VISIBLE
                    } else {
                        mViewBinding.rvMoneyTaskBossSharedBody.visibility = View.VISIBLE
                        mViewBinding.rvMoneyTaskBossBackImage.visibility = View.GONE
                        // A non-empty result replaces the adapter's items outright.
                        mMoneyBossSharedAdapter.setNewInstance(data as MutableList<MoneyBossShared>)
                    }
                }
                else -> Unit
            }
        }
        // Mirrors the shared-list observer, with no empty-state swap for the invite list.
        mViewModel.moneyBossInviteLiveData.observe(this) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            when (it.status) {
                Status.SUCCESS -> {
                    val data = (it.data as HttpResponseDataE<*>?)?.data ?: return@observe
                    // Items are handed over as an untyped list, with their type left to
                    // MoneyBossInviteAdapter.
                    mMoneyBossInviteAdapter.setNewInstance(data as MutableList<Any?>)
                }
                else -> Unit
            }
        }
    }
}
