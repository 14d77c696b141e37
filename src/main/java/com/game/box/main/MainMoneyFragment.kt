/*
 * Shows the points and sign-in screen. It asks MoneyViewModel for the money data on every resume,
 * and fillData spreads the result over four list adapters, the sign-in streak progress bar, the
 * labels and the banner. initView wires the adapters and click handlers, which either open other
 * activities or call the view model. initViewMode observes the view model's LiveData. A successful
 * sign-in, new-task claim or share report each calls moneyData() again, so fillData redraws the
 * whole screen from fresh data.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.game.base.BaseApplication
import com.game.base.app.AccessAction
import com.game.base.app.SpsConstance
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraShareWeb
import com.game.base.callback.AppItemDecoration
import com.game.base.entity.MoneyData
import com.game.base.http.HttpResponseData
import com.game.base.http.HttpResponseDataT
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.image.loadCircleImage
import com.game.base.image.loadImage
import com.game.base.jetpack.vm.MoneyViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainMoneyBinding
import com.game.box.main.money.adapter.MoneySignDayAdapter
import com.game.box.main.money.adapter.MoneySignTagAdapter
import com.game.box.main.money.adapter.MoneyTaskDayAdapter
import com.game.box.main.money.adapter.MoneyTaskNewAdapter
import com.game.box.main.popup.SystemTipsPopup
import java.math.BigDecimal
import java.util.Calendar

class MainMoneyFragment : OwnerViewBindingFragment<FragmentMainMoneyBinding>() {

    // <editor-fold defaultstate="collapsed" desc="注入">
    companion object {
        fun newInstance(): MainMoneyFragment {
            return MainMoneyFragment()
        }
    }
    // </editor-fold>

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMoneyBinding
        get() = FragmentMainMoneyBinding::inflate

    // <editor-fold defaultstate="collapsed" desc="变量">
    private val mMoneySignTagAdapter = MoneySignTagAdapter()
    private val mMoneySignDayAdapter = MoneySignDayAdapter()
    private val mMoneyTaskNewAdapter = MoneyTaskNewAdapter()
    private val mMoneyTaskDayAdapter = MoneyTaskDayAdapter()

    /**
     * Created lazily on the first tap of the bonus text. Because requireContext() is used, it must
     * only be touched while the fragment is attached.
     */
    private val mSystemTipsPopup: SystemTipsPopup by lazy { SystemTipsPopup(requireContext()) }

    /**
     * Scoped to this fragment, so the LiveData observed in initViewMode and the calls made from
     * click handlers share one MoneyViewModel instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(MoneyViewModel::class.java)
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="视图">
    override fun onResume() {
        super.onResume()

        // Refetching on each resume means points and task states update after the user returns
        // from any task activity opened below.
        mViewModel.moneyData()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.flMainMoneyBar)

        // 签到
        mViewBinding.pbMainMoneySignProgress.max = 10000
        mViewBinding.rvMainMoneySignTagBody.adapter = mMoneySignTagAdapter
        mViewBinding.rvMainMoneySignDayBody.adapter = mMoneySignDayAdapter

        // 新手模块
        mViewBinding.rvMainMoneyTaskNewBody.let { view ->
            view.layoutManager = LinearLayoutManager(view.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            view.addItemDecoration(AppItemDecoration())

            // The submit button acts on verify_rs. A value of 0 sends the user off to complete the
            // task, chosen by type. A value of 1 claims the reward. Any other value, or a type not
            // listed, does nothing.
            mMoneyTaskNewAdapter.setOnItemChildClickListener { _, v, position ->
                val model = mMoneyTaskNewAdapter.getItem(position)
                when (v.id) {
                    R.id.tvMoneyTaskNewSubmit -> {
                        if (model.verify_rs == 0) {
                            when (model.type) {
                                "idcard" -> {
                                    toAccessActivity(AccessAction.VERIFICATION)
                                }
                                "mobile" -> {
                                    toAccessActivity(AccessAction.PHONE_BIND)
                                }
                                "face" -> {
                                    toMineUserActivity()
                                }
                                "share" -> {
                                    // Only a reported share success calls moneyTaskAddShare. Its
                                    // observer then reloads the data.
                                    fraShareWeb(
                                        model.url,
                                        "${getString(R.string.app_name)}--领1000元",
                                        "注册即享千元福利，千款手游特权",
                                        shareSuccess = {
                                            mViewModel.moneyTaskAddShare()
                                        }
                                    )
                                }
                                "pet_name" -> {
                                    toAccessActivity(AccessAction.SETTING_NICKNAME)
                                }
                            }
                        } else if (model.verify_rs == 1) {
                            mViewModel.moneyTaskNewGet(model.type)
                        }
                    }
                }
            }

            view.adapter = mMoneyTaskNewAdapter
        }

        mViewBinding.rvMainMoneyBody.let { view ->

            mMoneyTaskDayAdapter.setOnItemClickListener { _, _, position ->
                val model = mMoneyTaskDayAdapter.getItem(position)
                val url = model.url
                // A non-empty url wins over the type. After that, known types open their own
                // screens, and any other type opens the generic task activity with that type.
                if (!url.isNullOrEmpty()) {
                    toMineRichTextActivityUrl("积分抽奖", url)
                } else if (model.type == "demoTask") {
                    toMoneyTaskPlayActivity()
                } else if (model.type == "points_goods") {
                    toMoneyMallListActivity()
                } else if (model.type == "notice") {
                    toMoneyTaskBossActivity()
                } else if (model.type == "experience_gold") {
                    toMoneyExperienceActivity()
                } else {
                    toMoneyTaskActivity(model.type)
                }
            }

            view.adapter = mMoneyTaskDayAdapter
        }

        mViewBinding.tvMainMoneySignSubmit.doClickAntiShakeListener {
            // 点击签到
            mViewModel.moneySignSubmit()
        }

        mViewBinding.tvMainMineRecord.doClickAntiShakeListener {
            // 记录
            toMineRecordBillActivity(2)
        }
    }

    override fun initViewMode() {
        // Every state is passed to the multi-state layout. A success whose body or data is null
        // returns early, so the previously shown content stays.
        mViewModel.moneyDataLiveData.observe(viewLifecycleOwner) { body ->
            mViewBinding.mslMultiStateLayout.setLoadingStatus(body)

            if (body.status == Status.SUCCESS) {
                val data = (body.data as HttpResponseDataT<MoneyData>?)?.data ?: return@observe

                fillData(data)
            }
        }

        // A failure toasts the parsed error. A success toasts the server message and reloads, so
        // the sign button and streak reflect the new state.
        mViewModel.moneySignSubmitLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.let { getMsg(it) })
            }

            if (body.status == Status.SUCCESS) {
                val data = body.data as HttpResponseData?
                toast(data?.message)

                mViewModel.moneyData()
            }
        }

        // Same pattern for claiming a new-user task reward. Reloading refreshes each task's
        // verify_rs and so its button action.
        mViewModel.moneyTaskNewGetLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.let { getMsg(it) })
            }

            if (body.status == Status.SUCCESS) {
                val data = body.data as HttpResponseData?
                toast(data?.message)

                mViewModel.moneyData()
            }
        }

        // A successful share report shows no toast and only reloads the data.
        mViewModel.moneyTaskAddShareLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status == Status.FAILURE) {
                toast(body.error?.let { getMsg(it) })
            }

            if (body.status == Status.SUCCESS) {
                mViewModel.moneyData()
            }
        }
    }
    // </editor-fold>

    private fun fillData(data: MoneyData) {
        // Both sign adapters receive the same config list, one for tags and one for days.
        mMoneySignTagAdapter.setNewInstance(data.sign.config)
        mMoneySignDayAdapter.setNewInstance(data.sign.config)
        mMoneyTaskNewAdapter.setNewInstance(data.taskNew.list)
        mMoneyTaskDayAdapter.setNewInstance(data.taskDay)

        mViewBinding.tvMainMineSignDay.text = "已连续签到${data.sign.sign_in}天"
        mViewBinding.pbMainMoneySignProgress.progress = getProgress(data.sign.sign_in)
        // When dom_sign_in is 1, today's sign-in is done, so the button is disabled and
        // relabelled. Any other value keeps it clickable.
        mViewBinding.tvMainMoneySignSubmit.isEnabled = (data.sign.dom_sign_in != 1)
        mViewBinding.tvMainMoneySignSubmit.text =
            if (data.sign.dom_sign_in == 1) "今日已签到" else "立即签到"

        mViewBinding.tvMainMoneyNumber.text = data.sign.points.toString()
        mViewBinding.tvMainMoneyTaskNewCoin.text = "领取${data.taskNew.bind_coin}元体验金>"
        // The listener is replaced on every fillData, so the popup text always reflects the latest
        // bind_status.
        mViewBinding.tvMainMoneyTaskNewCoin.doClickAntiShakeListener {
            mSystemTipsPopup.setMessage(
                if (data.taskNew.bind_status == 0) "1：完成实名认证\n2：绑定手机号码\n完成即可成为手游试玩员,获得平台赞助的1000元试玩金"
                else "您已成为手游试玩员"
            ).showPopupWindow()
        }

        // Falls back to a bundled image when there is no stored user info or face.
        mViewBinding.ivMainMineUserHeader.loadCircleImage(
            SpsConstance.userInfo?.face ?: R.mipmap.ic_test_1
        )

        mViewBinding.ivMainMoneyBanner.loadImage(data.sign.banner.img)
        mViewBinding.ivMainMoneyBanner.doClickAntiShakeListener {
            // A null or empty banner url makes the tap a no-op.
            data.sign.banner.url.let { url ->
                if (url.isNullOrEmpty())
                    return@doClickAntiShakeListener

                toMineRichTextActivityUrl("积分抽奖", url)
            }
        }
    }

    /**
     * Maps the consecutive sign-in day count to hundredths of a percent, matching the bar's max of
     * 10000. The percentage grows piecewise-linearly: day 1 is 6, day 2 is 17, day 3 is 28, day 7
     * is 50, day 15 is 72 and day 28 is 94. Later steps get smaller as the streak lengthens. Day 0
     * gives an empty bar.
     */
    private fun getProgress(day: Int): Int {
        if (day == 0) {
            return 0
        }

        val total: Double = when (day) {
            in Int.MIN_VALUE..2 -> {
                6.0 + (day - 1) * 11.0
            }
            in 3..7 -> {
                // For example, day 5 gives 28 + 2 × 5.5 = 39.0, which becomes 3900.
                28.0 + (day - 3) * 5.5
            }
            in 8..15 -> {
                // Day 8 gives 50 + 2.75 = 52.75, so the step from day 7 is much smaller than in
                // the earlier segments.
                50.0 + (day - 7) * 2.75
            }
            in 16..28 -> {
                // The 22 points from day 15 to day 28 are split over 13 days. For example, day 20
                // gives 72 + 5 × 22/13 ≈ 80.4615.
                72.0 + (day - 15) * (22.0 / 13.0)
            }
            else -> {
                // Past day 28, the last 6 percent is spread over the days left in the current
                // month, so the month's final day reaches 100. For example, in a 31-day month day
                // 30 gives 94 + 2 × 2 = 98.
                // A 28-day month has no days left to spread over, so the bar is full.
                val monthDay = getCurrentMonthDay()
                if (monthDay <= 28) 100.0
                else 94.0 + (day - 28) * (6.0 / (monthDay - 28))
            }
        }

        // The percentage is rounded half-up to two decimals and then scaled by 100. For example,
        // 80.4615 becomes 80.46 and then about 8046. toInt truncates any fraction left over from
        // the double multiplication.
        val value = (BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()) * 100

        return value.toInt()
    }

    /**
     * 获取当月最大天数
     */
    private fun getCurrentMonthDay(): Int {
        // Setting the date to the 1st and rolling it back one day wraps to the last day of the
        // same month, because roll does not change larger fields. The result is that month's
        // length, for example 30 for a 30-day month.
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }
}
