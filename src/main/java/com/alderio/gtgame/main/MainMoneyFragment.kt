/*
 * Drives a points and sign-in screen whose data is reloaded from MoneyViewModel on every resume.
 * When the money-data LiveData reports success, fillData puts the sign-in config, new-user tasks
 * and daily tasks into four list adapters and refreshes the texts, progress bar, images and tap
 * handlers. Taps either open other screens or call view-model actions (sign in, claim a new-user
 * reward, share). The success handler of each action calls moneyData again, so the screen reloads
 * and shows the new state. A share takes two steps: the userIsShareLiveData emission calls
 * moneyTaskAddShare, and only that call's success reloads.
 */
package com.alderio.gtgame.main

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.callback.AppItemDecoration
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.entity.MoneyData
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.money.adapter.MoneySignDayAdapter
import com.alderio.gtgame.main.money.adapter.MoneySignTagAdapter
import com.alderio.gtgame.main.money.adapter.MoneyTaskDayAdapter
import com.alderio.gtgame.main.money.adapter.MoneyTaskNewAdapter
import com.alderio.gtgame.main.popup.SystemTipsPopup
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import java.math.BigDecimal
import java.util.Calendar

class MainMoneyFragment : OwnerViewModeFragment<MoneyViewModel>() {

    companion object {
        fun newInstance(): MainMoneyFragment {
            return MainMoneyFragment()
        }
    }

    private val mMoneySignTagAdapter = MoneySignTagAdapter()
    private val mMoneySignDayAdapter = MoneySignDayAdapter()

    private val mMoneyTaskNewAdapter = MoneyTaskNewAdapter()
    private val mMoneyTaskDayAdapter = MoneyTaskDayAdapter()

    /**
     * Built on the first tap of the bonus text and reused for every later tap, so requireContext
     * is only called while the fragment is attached.
     */
    private val mSystemTipsPopup by lazy {
        SystemTipsPopup(requireContext())
    }

    override fun initView() {

        requireView().findViewById<View>(R.id.flMainMoneyBar).run {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
        }

        requireView().findViewById<ProgressBar>(R.id.pbMainMoneySignProgress).run {
            // getProgress returns a percentage times 100, which keeps two decimals, so 10000 means
            // a full bar.
            max = 10000
        }

        requireView().findViewById<RecyclerView>(R.id.rvMainMoneySignTagBody).run {
            adapter = mMoneySignTagAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvMainMoneySignDayBody).run {
            adapter = mMoneySignDayAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvMainMoneyTaskNewBody).run {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(AppItemDecoration())

            // verify_rs 0 sends the user to the screen that completes the task for its type, and 1
            // claims the reward through moneyTaskNewGet. Any other verify_rs value, and an unknown
            // type with verify_rs 0, do nothing.
            mMoneyTaskNewAdapter.setOnItemChildClickListener { _, view, position ->
                mMoneyTaskNewAdapter.getItem(position).also { item ->
                    when (view.id) {
                        R.id.tvMoneyTaskNewSubmit -> {
                            if (item.verify_rs == 0) {
                                when (item.type) {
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
                                        // The share result comes back through userIsShareLiveData,
                                        // which is observed in initViewMode. That observer records
                                        // the share with moneyTaskAddShare before the screen
                                        // reloads.
                                        viewModel.userShare(
                                            requireActivity(),
                                            item.url,
                                            getString(R.string.app_name) + "--领1000元",
                                            "注册即享千元福利，千款手游特权"
                                        )
                                    }
                                    "pet_name" -> {
                                        toAccessActivity(AccessAction.SETTING_NICKNAME)
                                    }
                                    else -> {
                                    }
                                }
                            } else if (item.verify_rs == 1) {
                                viewModel.moneyTaskNewGet(item.type)
                            }
                        }
                    }
                }
            }

            adapter = mMoneyTaskNewAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvMainMoneyBody).run {

            // A non-empty url wins over the type and opens a rich-text page. Otherwise four known
            // types open their own screens, and any other type is passed to toMoneyTaskActivity.
            mMoneyTaskDayAdapter.setOnItemClickListener { _, _, position ->
                mMoneyTaskDayAdapter.getItem(position).also { item ->
                    if (!item.url.isNullOrEmpty()) {
                        toMineRichTextActivityUrl("积分抽奖", item.url)
                    } else {
                        when (item.type) {
                            "demoTask" -> {
                                toMoneyTaskPlayActivity()
                            }
                            "points_goods" -> {
                                toMoneyMallListActivity()
                            }
                            "notice" -> {
                                toMoneyTaskBossActivity()
                            }
                            "experience_gold" -> {
                                toMoneyExperienceActivity()
                            }
                            else -> {
                                toMoneyTaskActivity(item.type)
                            }
                        }
                    }
                }
            }

            adapter = mMoneyTaskDayAdapter
        }

        requireView().findViewById<TextView>(R.id.tvMainMoneySignSubmit).setOnClickListener {
            viewModel.moneySignSubmit()
        }

        requireView().findViewById<TextView>(R.id.tvMainMineRecord).setOnClickListener {
            toMineRecordBillActivity(2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, and not only once, means that coming back from a task or sign screen
        // shows updated points and task states.
        viewModel.moneyData()
    }

    override fun initViewMode() {

        viewModel.moneyDataLiveData.observe(viewLifecycleOwner) { body ->
            requireView().findViewById<MultiStatusLayout>(R.id.mslMultiStateLayout).run {
                // Every emission reaches the status layout, including loading and failure. Only a
                // success that carries non-null inner data goes on to fillData.
                setLoadingStatus(body)

                if (body.status != Status.SUCCESS) return@observe

                val result = body.data?.data ?: return@observe

                fillData(result)
            }
        }

        viewModel.moneySignSubmitLiveData.observe(viewLifecycleOwner) { body ->

            if (body.status == Status.FAILURE) {
                // A failure is shown as a toast and then stops at the next status check. Loading
                // emissions stop there silently.
                toast(body.error?.getMsg())
            }

            if (body.status != Status.SUCCESS) return@observe

            toast(body.data?.message)

            // The reload brings back dom_sign_in as 1, and fillData then disables the sign button.
            viewModel.moneyData()
        }

        viewModel.moneyTaskNewGetLiveData.observe(viewLifecycleOwner) { body ->

            if (body.status == Status.FAILURE) {
                toast(body.error?.getMsg())
            }

            if (body.status != Status.SUCCESS) return@observe

            toast(body.data?.message)

            viewModel.moneyData()
        }

        viewModel.userIsShareLiveData.observe(viewLifecycleOwner) {
            viewModel.moneyTaskAddShare()
        }

        viewModel.moneyTaskAddShareLiveData.observe(viewLifecycleOwner) { body ->

            if (body.status == Status.FAILURE) {
                toast(body.error?.getMsg())
            }

            if (body.status != Status.SUCCESS) return@observe

            viewModel.moneyData()
        }
    }

    private fun fillData(data: MoneyData) {

        // Both sign adapters get the same config list, so each shows its own view of one day list.
        mMoneySignTagAdapter.setNewInstance(data.sign.config)

        mMoneySignDayAdapter.setNewInstance(data.sign.config)

        mMoneyTaskNewAdapter.setNewInstance(data.taskNew.list)

        mMoneyTaskDayAdapter.setNewInstance(data.taskDay)

        requireView().findViewById<TextView>(R.id.tvMainMineSignDay).run {
            text = "已连续签到${data.sign.sign_in}天"
        }

        requireView().findViewById<ProgressBar>(R.id.pbMainMoneySignProgress).run {
            progress = getProgress(data.sign.sign_in)
        }

        requireView().findViewById<TextView>(R.id.tvMainMoneySignSubmit).run {
            // dom_sign_in equal to 1 disables the button and shows the signed-today text. Any
            // other value leaves it enabled.
            isEnabled = data.sign.dom_sign_in != 1
            text = if (data.sign.dom_sign_in == 1) {
                "今日已签到"
            } else {
                "立即签到"
            }
        }

        requireView().findViewById<TextView>(R.id.tvMainMoneyNumber).run {
            text = data.sign.points.toString()
        }

        requireView().findViewById<TextView>(R.id.tvMainMoneyTaskNewCoin).run {
            text = "领取${data.taskNew.bind_coin}元体验金>"
        }

        // The listener is replaced on every fillData call, so it captures the latest data. A
        // bind_status of 0 lists the two steps still needed. Any other value shows the
        // already-done message.
        requireView().findViewById<TextView>(R.id.tvMainMoneyTaskNewCoin).setOnClickListener {
            mSystemTipsPopup.setMessage(
                if (data.taskNew.bind_status == 0) {
                    "1：完成实名认证\n" +
                            "2：绑定手机号码\n" +
                            "完成即可成为手游试玩员,获得平台赞助的1000元试玩金"
                } else {
                    "您已成为手游试玩员"
                }
            ).showPopupWindow()
        }

        requireView().findViewById<ImageView>(R.id.ivMainMineUserHeader).run {
            // Falls back to the bundled mipmap when there is no stored user info or its face is
            // null.
            loadCircleImage(SPSConstance.userInfo?.face ?: R.mipmap.ic_test_1)
        }

        requireView().findViewById<ImageView>(R.id.ivMainMoneyBanner).run {
            loadImage(data.sign.banner.img)
        }

        requireView().findViewById<ImageView>(R.id.ivMainMoneyBanner).setOnClickListener {
            val url = data.sign.banner.url
            // Taps are ignored while the banner has no url, so an empty page is never opened.
            if (url.isNullOrEmpty()) return@setOnClickListener

            toMineRichTextActivityUrl("积分抽奖", url)
        }
    }

    /**
     * Maps a sign-in streak onto a piecewise linear percentage. The anchors are day 1 = 6, day 2 =
     * 17, day 3 = 28, day 7 = 50, day 15 = 72 and day 28 = 94. For example, day 10 gives 50 + 3 *
     * 22/8 = 58.25. A zero streak returns 0 before the month length is looked up.
     */
    private fun getProgress(day: Int): Int {

        if (day == 0) return 0
        // 当月总天数
        val currentMonthDay = getCurrentMonthDay()
        // 进度
        val progress = when {
            day <= 2 -> {
                6.0 + (day - 1) * ((17.0 - 6.0) / (2.0 - 1.0))
            }
            3 <= day && day <= 7 -> {
                28.0 + (day - 3) * ((50.0 - 28.0) / (7.0 - 3.0))
            }
            8 <= day && day <= 15 -> {
                50.0 + (day - 7) * ((72.0 - 50.0) / (15.0 - 7.0))
            }
            16 <= day && day <= 28 -> {
                72.0 + (day - 15) * ((94.0 - 72.0) / (28.0 - 15.0))
            }
            else -> {
                // Fills the last 6 percent over the days after 28 up to month end, e.g. day 31 of
                // a 31-day month gives 94 + 3 * 6/3 = 100. In a 28-day month there are no such
                // days, so the bar is shown full. Streaks longer than the
                // month go past 100.
                if (currentMonthDay <= 28) 100.0
                else 94.0 + (day - 28) * ((100.0 - 94.0) / (currentMonthDay - 28))
            }
        }

        // Rounds half-up to two decimals and then scales by 100 to match the bar's max of 10000.
        // For example, 58.25 becomes 5825. The final toInt truncates toward zero.
        return (BigDecimal(progress)
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toDouble() * 100).toInt()
    }

    /**
     * Setting the date to 1 and rolling back one day wraps within the same month without changing
     * it. The result is that month's last day, and so its length, for example 29 for a leap-year
     * February.
     */
    private fun getCurrentMonthDay(): Int {
        val c = Calendar.getInstance()
        c[Calendar.DATE] = 1
        c.roll(Calendar.DATE, -1)
        return c[Calendar.DATE]
    }

    override fun viewModel(): MoneyViewModel {
        // Scoped to this fragment through ViewModelProvider(this). The AndroidViewModelFactory
        // passes the application to the view model.
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MoneyViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_money
    }
}
