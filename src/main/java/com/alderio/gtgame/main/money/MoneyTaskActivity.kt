/*
 * Shows one reward-task list, either newbie or daily, chosen by an intent extra, and lets the user
 * act on each task. initData asks MoneyViewModel for the list that matches mType, and the
 * observers in initViewMode put the result into MoneyTaskListAdapter. The row button handler in
 * initView either claims a reward or explains how to earn it. A successful claim on either claim
 * LiveData reruns initData, so the list is reloaded after each claim. Requests made in initView
 * and initData reach the observers registered in initViewMode through the same viewModel.
 */
package com.alderio.gtgame.main.money

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.money.adapter.MoneyTaskListAdapter
import com.alderio.gtgame.main.popup.SystemTipsPopup
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseData
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * describe：赚钱页面-任务列表
 */
class MoneyTaskActivity : OwnerViewModeActivity<MoneyViewModel>() {
    /*系统通知弹窗*/
    private val mSystemTipsPopup by lazy { SystemTipsPopup(this) }

    /**
     * Held as a field so the click handler and both list observers work on the one adapter
     * attached to rvMoneyTaskBody.
     */
    private val mMoneyTaskListAdapter = MoneyTaskListAdapter()
    override fun viewModel(): MoneyViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MoneyViewModel::class.java)

    /**
     * 传递类型：newbieTask 新手   todayTask 日常
     */
    private val mType: String by lazy {
        // A missing bundle or extra gives an empty string. That matches neither branch in
        // initData, so no list is requested, and any claim falls through to moneyTaskDayGet.
        intent?.extras?.getString("KEY_MONEY_TASK_TYPE") ?: ""
    }

    override fun stateBar(): OwnerAbstractActivity.StatusBar =
        OwnerAbstractActivity.StatusBar(view = findViewById<ToolbarLayout>(R.id.tlMoneyTaskBar))

    override fun initView() {
        val rvMoneyTaskBody = findViewById<RecyclerView>(R.id.rvMoneyTaskBody)
        rvMoneyTaskBody.adapter = mMoneyTaskListAdapter

        // Cases are checked top to bottom. verify_rs 1 claims the reward: newbie tasks go to
        // moneyTaskNewGet, and every other mType goes to moneyTaskDayGet. verify_rs 0 shows a hint
        // or starts a share, depending on item.type. Any other verify_rs value or unlisted type
        // does nothing.
        mMoneyTaskListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mMoneyTaskListAdapter.getItem(position)
            when (view.id) {
                R.id.tvMoneyTaskListGo -> {
                    when {
                        item.verify_rs == 1 && mType == "newbieTask" -> {
                            viewModel.moneyTaskNewGet(item.type)
                        }
                        item.verify_rs == 1 -> {
                            viewModel.moneyTaskDayGet(item.type)
                        }
                        item.verify_rs == 0 && item.type == "today_login" -> {
                            mSystemTipsPopup.setMessage("每日登录游戏就可领取")
                                .showPopupWindow()
                        }
                        item.verify_rs == 0 && item.type == "today_recharge" -> {
                            mSystemTipsPopup.setMessage("仅计算现金/平台币充值游戏")
                                .showPopupWindow()
                        }
                        // The share opens with the item's url. Completion is handled in
                        // initViewMode, where any emission of userIsShareLiveData calls
                        // moneyTaskAddShare.
                        item.verify_rs == 0 && item.type == "today_share" -> {
                            viewModel.userShare(
                                this,
                                item.url,
                                getString(R.string.app_name) + "--领1000元",
                                "注册即享千元福利，千款手游特权"
                            )
                        }
                        item.verify_rs == 0 && item.type == "today_pinglun" -> {
                            mSystemTipsPopup.setMessage("去评论，评论成功即可获取奖励")
                                .showPopupWindow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Also rerun by the claim observer after each successful claim, so a claim reloads the same
     * list it came from.
     */
    override fun initData() {
        when (mType) {
            "newbieTask" -> {
                viewModel.moneyTaskNew()
            }
            "todayTask" -> {
                viewModel.moneyTaskDay()
            }
        }
    }

    override fun initViewMode() {
        // In the daily-task response the list is result.data.data itself. A null at any step
        // returns early and leaves the adapter's rows as they were.
        viewModel.moneyTaskLiveData.observe(this, Observer { result ->
            if (result.status == Status.FAILURE) {
                toast(result.error?.getMsg())
            }
            when (result.status) {
                Status.SUCCESS -> {
                    val data = result.data?.data ?: return@Observer
                    mMoneyTaskListAdapter.setNewInstance(data)
                }
                else -> {}
            }
        })

        // The newbie-task response nests the list one level deeper, under list. A null anywhere on
        // that path leaves the current rows unchanged.
        viewModel.moneyTaskNewLiveData.observe(this, Observer { result ->
            if (result.status == Status.FAILURE) {
                toast(result.error?.getMsg())
            }
            if (result.status == Status.SUCCESS) {
                mMoneyTaskListAdapter.setNewInstance(result.data?.data?.list ?: return@Observer)
            }
        })

        // Shared by both claim LiveData, so day and newbie claims behave the same.
        // setTransitionStatus receives every status, but only SUCCESS triggers the reload.
        val claimObserver = Observer<HttpResponseBody<HttpResponseData>> { result ->
            setTransitionStatus(result)
            if (result.status == Status.SUCCESS) {
                initData()
            }
        }
        viewModel.moneyTaskDayGetLiveData.observe(this, claimObserver)
        viewModel.moneyTaskNewGetLiveData.observe(this, claimObserver)

        // Reacts to every emission without reading its value, so each share the ViewModel reports
        // leads to one moneyTaskAddShare call.
        viewModel.userIsShareLiveData.observe(this, Observer {
            viewModel.moneyTaskAddShare()
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_money_task
    }
}
