/*
 * Shows the boss activity page: a list of shareable items, a list of invites and a link to the
 * award explanation. initData fires both list requests at once. The two observers in initViewMode
 * fill their own adapters, so either list can arrive first or fail alone with a toast. The share
 * button in a shared row passes that row's share link, title and content to
 * MoneyViewModel.userShare. When the shared list comes back empty, a placeholder image takes the
 * list's place.
 */
package com.alderio.gtgame.main.money

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.ProblemDetailsAction
import com.alderio.gtgame.main.money.adapter.MoneyBossInviteAdapter
import com.alderio.gtgame.main.money.adapter.MoneyBossSharedAdapter
import com.alderio.gtgame.main.toProblemDetailsActivity
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * describe：赚钱页面-老板活动详情
 */
class MoneyTaskBossActivity : OwnerViewModeActivity<MoneyViewModel>() {
    /**
     * Both adapters exist from construction and are attached in initView before any data arrives.
     * The observers later replace their contents.
     */
    private val mMoneyBossSharedAdapter = MoneyBossSharedAdapter()
    private val mMoneyBossInviteAdapter = MoneyBossInviteAdapter()
    override fun viewModel(): MoneyViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MoneyViewModel::class.java)

    override fun stateBar(): OwnerAbstractActivity.StatusBar =
        OwnerAbstractActivity.StatusBar(
            color = R.color.colorMain,
            view = findViewById<ToolbarLayout>(R.id.flMoneyTaskBossBar)
        )

    override fun initView() {
        val rvMoneyTaskBossSharedBody = findViewById<RecyclerView>(R.id.rvMoneyTaskBossSharedBody)

        // Only the tvMoneyBossSharedSubmit child reacts. Clicks on other child views of a row are
        // ignored.
        mMoneyBossSharedAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mMoneyBossSharedAdapter.getItem(position)
            when (view.id) {
                R.id.tvMoneyBossSharedSubmit -> {
                    viewModel.userShare(
                        this,
                        item.share,
                        item.share_title,
                        item.share_content
                    )
                }
            }
        }
        rvMoneyTaskBossSharedBody.adapter = mMoneyBossSharedAdapter

        findViewById<RecyclerView>(R.id.rvMoneyTaskBossInviteBody).adapter = mMoneyBossInviteAdapter

        findViewById<TextView>(R.id.tvMoneyTaskBossDetails)
            .setOnClickListener {
                // Opens the problem details screen in its AWARD mode.
                toProblemDetailsActivity(ProblemDetailsAction.AWARD)
            }

    }

    /**
     * The two requests are independent and report through separate LiveData, so their order does
     * not matter.
     */
    override fun initData() {
        viewModel.moneyBossShared()

        viewModel.moneyBossInvite()
    }

    override fun initViewMode() {
        viewModel.moneyBossSharedLiveData.observe(this, Observer { result ->
            if (result.status == Status.FAILURE) {
                toast(result.error?.getMsg())
            }
            when (result.status) {
                Status.SUCCESS -> {
                    // A null body returns early without touching visibility, so the previous view
                    // state stays.
                    val data = result.data?.data ?: return@Observer

                    // For an empty list, the RecyclerView is hidden and the placeholder image is
                    // shown instead.
                    if (data.isEmpty()) {
                        findViewById<RecyclerView>(R.id.rvMoneyTaskBossSharedBody).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.rvMoneyTaskBossBackImage).visibility =
                            View.VISIBLE
                    } else {
                        // A non-empty list makes the RecyclerView visible again and hides the
                        // image, so the page recovers if a later load returns data after an empty
                        // one.
                        findViewById<RecyclerView>(R.id.rvMoneyTaskBossSharedBody).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(R.id.rvMoneyTaskBossBackImage).visibility =
                            View.GONE
                        mMoneyBossSharedAdapter.setNewInstance(data)
                    }
                }
                else -> {}
            }
        })

        viewModel.moneyBossInviteLiveData.observe(this, Observer { result ->
            if (result.status == Status.FAILURE) {
                toast(result.error?.getMsg())
            }
            when (result.status) {
                Status.SUCCESS -> {
                    // Unlike the shared list, an empty invite list goes to the adapter as it is,
                    // with no placeholder.
                    val data = result.data?.data ?: return@Observer
                    mMoneyBossInviteAdapter.setNewInstance(data)
                }
                else -> {}
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_money_task_boss
    }
}
