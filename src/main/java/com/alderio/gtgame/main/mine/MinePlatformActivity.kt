/*
 * Lets the user buy platform coins: initData loads the coin options through minePlatformMoney, and
 * the submit button shows them in PlatformBottomPopup together with the current mPayType. Choosing
 * an option in the popup posts an order, and the platformOrderLiveData observer then opens a
 * payment page for the returned order id. onResume asks for fresh user data, and the
 * userMineLiveData observer redraws the user name and coin balance from SPSConstance.
 */
package com.alderio.gtgame.main.mine

import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.PlatformData
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.popup.PlatformBottomPopup
import com.alderio.gtgame.main.toMineRichTextActivityUrl
import com.module.lemlin.http.HttpResponseBody
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

/**
 * 平台币充值
 */
class MinePlatformActivity : OwnerViewModeActivity<MineViewModel>() {

    /**
     * Built lazily, on the first tap that finds options loaded. The callback receives the chosen
     * option and sends its id and money with mPayType as it stands when the option is picked.
     */
    private val mPlatformBottomPopup: PlatformBottomPopup by lazy {
        PlatformBottomPopup(this) {
            viewModel.minePlatformOrder(it.id.toString(), it.money.toString(), mPayType.toString())
        }
    }

    /**
     * Starts at 2 to match the Wx button that initView checks by default; it becomes 1 while the
     * Ali button is selected.
     */
    var mPayType: Int = 2

    override fun viewModel(): MineViewModel = ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MineViewModel::class.java)

    override fun stateBar(): StatusBar =
        StatusBar(false, R.color.white, 0, findViewById<ToolbarLayout>(R.id.flMinePlatformBar))

    override fun initView() {

        findViewById<TextView>(R.id.tvMinePlatformSubmit).setOnClickListener {
            val body: HttpResponseBody<HttpResponseDataT<PlatformData>>? =
                viewModel.platformMoneyLiveData.value
            // A null at any of the nested levels gives null, which isNullOrEmpty treats like an
            // empty list, so the options are fetched again. That fetch does not open the popup; a
            // later tap shows it once the data is there.
            val data = body?.data?.data?.data
            if (data.isNullOrEmpty()) {
                viewModel.minePlatformMoney()
            } else {
                mPlatformBottomPopup.fillData(mPayType, data).showPopupWindow()
            }
        }

        // This is set before the listeners are attached, so no listener fires for it; the default
        // mPayType of 2 already matches.
        findViewById<RadioButton>(R.id.rbMinePlatformWx).isChecked = true

        // Only the newly checked button writes, and the unchecked callback is ignored, so mPayType
        // follows the last selected button.
        findViewById<RadioButton>(R.id.rbMinePlatformWx).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPayType = 2
            }
        }

        findViewById<RadioButton>(R.id.rbMinePlatformAli).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPayType = 1
            }
        }

        findViewById<TextView>(R.id.tvMinePlatformUsername).text =
            "用户名：${SPSConstance.userInfo?.user_name}"
        // A null coin value is shown as 0.
        findViewById<TextView>(R.id.tvMinePlatformMoney).text =
            "平台币：${SPSConstance.userMine?.coin ?: 0}"
    }

    override fun initData() {
        viewModel.minePlatformMoney()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, for example after the payment page, so the
        // balance is reloaded through the observer below.
        viewModel.userMine()
    }

    override fun initViewMode() {
        viewModel.platformOrderLiveData.observe(this) { body ->
            setTransitionStatus(body)
            // For any status other than success, only setTransitionStatus acts and no page is
            // opened.
            if (body.status != Status.SUCCESS) return@observe
            body.data?.data?.let {
                // The order id from the response body becomes the id query parameter of the
                // payment page.
                toMineRichTextActivityUrl("支付", "http://www.platform.example/?ct=user&ac=coinPay&id=${it}")
            }
        }

        viewModel.userMineLiveData.observe(this) {
            // The response body itself is not read; the labels are rebuilt from SPSConstance, as
            // in initView.
            if (it.status != Status.SUCCESS) return@observe
            findViewById<TextView>(R.id.tvMinePlatformUsername).text =
                "用户名：${SPSConstance.userInfo?.user_name}"
            findViewById<TextView>(R.id.tvMinePlatformMoney).text =
                "平台币：${SPSConstance.userMine?.coin ?: 0}"
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_mine_platform
}
