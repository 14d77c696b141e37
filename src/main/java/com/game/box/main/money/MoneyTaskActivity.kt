/*
 * Shows a list of money tasks, either newbie or daily as chosen by an intent extra, and lets the
 * user act on each row. initData picks which ViewModel request to fire from mType, and the list
 * observer fills the adapter on success or toasts the error on failure. Tapping a row's go button
 * either claims the task through moneyTaskDayGet or, for an unfinished task, shows a tip popup or
 * opens a share page chosen by task type. A successful claim re-runs initData, so the list reloads
 * with the same type.
 */
package com.game.box.main.money

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.actShareWeb
import com.game.base.app.actTransitionStatus
import com.game.base.entity.MoneyTask
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.HttpResponseDataE
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.jetpack.vm.MoneyViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMoneyTaskBinding
import com.game.box.main.money.adapter.MoneyTaskListAdapter
import com.game.box.main.popup.SystemTipsPopup

class MoneyTaskActivity : OwnerViewBindingActivity<ActivityMoneyTaskBinding>() {

    private val mSystemTipsPopup by lazy { SystemTipsPopup(this) }
    private val mMoneyTaskListAdapter = MoneyTaskListAdapter()

    /**
     * A missing intent or extra yields an empty type, which matches neither branch in initData, so
     * no list request is made.
     */
    private val mType by lazy { intent?.extras?.getString("KEY_MONEY_TASK_TYPE") ?: "" }

    /**
     * The ViewModel is scoped to this activity through the application-backed factory; lazy
     * creation defers it to first use in initData, initViewMode or a click.
     */
    private val mViewModel: MoneyViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.getApplication())
        )[MoneyViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMoneyTaskBinding {
        return ActivityMoneyTaskBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        // Registers the toolbar with the status bar before the base setup runs.
        statusBar.setAddView(mViewBinding.tlMoneyTaskBar)
        super.initStatusBar(statusBar)
    }

    override fun initView() {

        mViewBinding.rvMoneyTaskBody.adapter = mMoneyTaskListAdapter
        // Only clicks on the go button are acted on; any other child view id falls through the
        // when.
        mMoneyTaskListAdapter.setOnItemChildClickListener { _, view, position ->
            val moneyTask = mMoneyTaskListAdapter.getItem(position)
            when (view.id) {
                R.id.tvMoneyTaskListGo -> when {
                    // verify_rs 1 claims the reward, and verify_rs 0 picks a behaviour from the
                    // type; any other value, or an unmatched type, does nothing.
                    moneyTask.verify_rs == 1 -> {
                        mViewModel.moneyTaskDayGet(moneyTask.type)
                    }
                    moneyTask.verify_rs == 0 && moneyTask.type == "today_login" -> {
                        mSystemTipsPopup.setMessage("每日登录游戏就可领取").showPopupWindow()
                    }
                    moneyTask.verify_rs == 0 && moneyTask.type == "today_recharge" -> {
                        mSystemTipsPopup.setMessage("仅计算现金/平台币充值游戏").showPopupWindow()
                    }
                    moneyTask.verify_rs == 0 && moneyTask.type == "today_share" -> {
                        // A finished share is reported back so the task reward can be claimed
                        actShareWeb(moneyTask.url, "${getString(R.string.app_name)}--领1000元", "注册即享千元福利，千款手游特权", complete = {
                            mViewModel.moneyTaskAddShare()
                        })

                    }
                    moneyTask.verify_rs == 0 && moneyTask.type == "today_pinglun" -> {
                        mSystemTipsPopup.setMessage("去评论，评论成功即可获取奖励").showPopupWindow()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only "newbieTask" and "todayTask" fire a request; any other value leaves the list empty.
        when (mType) {
            "newbieTask" -> mViewModel.moneyTaskNew()
            "todayTask" -> mViewModel.moneyTaskDay()
        }
    }

    override fun initViewMode() {
        mViewModel.moneyTaskLiveData.observe(this) {
            // A failure only shows the toast, because the when below ignores every status except
            // success.
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            when (it.status) {
                Status.SUCCESS -> {
                    // A null response or null inner data leaves the current list unchanged.
                    val data = (it.data as HttpResponseDataE<*>?)?.data ?: return@observe
                    mMoneyTaskListAdapter.setNewInstance(data as MutableList<MoneyTask>)
                }
                else -> Unit
            }
        }
        mViewModel.moneyTaskDayGetLiveData.observe(this) {
            // actTransitionStatus receives every status of the claim request, while only success
            // triggers the reload below.
            actTransitionStatus(this, it)
            when (it.status) {
                // Reloads with the same mType so the claimed task shows its new state.
                Status.SUCCESS -> initData()
                else -> Unit
            }
        }
    }
}
