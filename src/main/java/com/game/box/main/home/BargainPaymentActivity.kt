/*
 * Payment screen for a bargain record passed in the intent extras: it fills the game, server and
 * price views, lets the user pick one of three pay types, and on submit sends a payment request
 * through BargainViewModel. The observer in initViewMode shows or hides a loading dialog per
 * request state, toasts failures, and on success either opens the bargain details screen or a
 * rich-text page loaded from a returned url. mPayType is the state shared between the radio
 * buttons and the submit handler.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.custom.LoadingDialog
import com.game.base.entity.BargainDetails
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.http.getMsg
import com.game.base.image.loadImage
import com.game.base.jetpack.vm.BargainViewModel
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityBargainPaymentBinding
import com.game.box.main.checkRealName
import com.game.box.main.toBargainDetailsActivity
import com.game.box.main.toMineRichTextActivityUrl

class BargainPaymentActivity : OwnerViewBindingActivity<ActivityBargainPaymentBinding>() {

    /**
     * 获取砍价记录
     */
    private val mBargainDetails: BargainDetails?
        get() = intent?.extras?.getSerializable("KEY_BARGAIN_DETAILS_ENTITY") as? BargainDetails

    /**
     * 支付方式
     */
    internal var mPayType = 1

    /**
     * viewmodel
     */
    internal val mViewModel: BargainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))
            .get(BargainViewModel::class.java)
    }

    override val inflate: (LayoutInflater) -> ActivityBargainPaymentBinding
        get() = ActivityBargainPaymentBinding::inflate

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.setAddView(mViewBinding.flBargainPaymentBar)
        statusBar.setBarColor(R.color.white)
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // The getter deserializes the extra anew on every access; when it is missing nothing is
        // filled and submitting sends no request.
        mBargainDetails?.let {
            fillData(it)
        }
        mViewBinding.tvBargainPaymentSubmit.doClickAntiShakeListener {
            mBargainDetails?.let { entity ->
                checkRealName {
                    // The request is sent only inside the checkRealName callback, carrying the pay
                    // type chosen at tap time plus the record's id and money.
                    mViewModel.bargainPayment(mPayType, entity.id, entity.money)
                }
            }
        }
        // Checked before its listener is attached, so no callback fires here; mPayType already
        // starts at 1 to match.
        mViewBinding.rbBargainPaymentPtb.isChecked = true
        // Pay types map PTB to 1, WeChat to 2 and Alipay to 3; only the newly checked button
        // writes, so the unchecked one's callback changes nothing.
        mViewBinding.rbBargainPaymentPtb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 1
        }
        mViewBinding.rbBargainPaymentWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 2
        }
        mViewBinding.rbBargainPaymentAli.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 3
        }
    }

    override fun initViewMode() {
        mViewModel.bargainPaymentLiveData.observe(this) {
            when (it.status) {
                Status.START -> {
                    LoadingDialog.show(this, R.layout.dialog_load_style_1)
                }
                Status.FAILURE -> {
                    LoadingDialog.dismiss()
                    toast(it.error?.getMsg())
                }
                else -> {
                    LoadingDialog.dismiss()
                }
            }
            // From here on only a successful result goes on, and any missing field in the chain
            // ends handling without a message.
            if (it.status != Status.SUCCESS) return@observe
            when (it.data?.type ?: return@observe) {
                // Type 1 means the payment finished directly, so it toasts and opens the details
                // screen for the returned id; other types open the returned url titled as payment.
                1 -> {
                    toast(it.data?.message)
                    toBargainDetailsActivity(
                        it.data?.id ?: return@observe
                    )
                }
                else -> {
                    toMineRichTextActivityUrl("支付", (it.data?.data ?: return@observe).url)
                }
            }
        }
    }

    private fun fillData(bargainDetails: BargainDetails) {
        mViewBinding.ivBargainPayGameIcon.loadImage(bargainDetails.icon)
        mViewBinding.tvBargainPayGameName.text = bargainDetails.gname
        mViewBinding.tvBargainPayGameDesc.text = bargainDetails.name
        // With sname S1 and pay_money 30 this shows 区服：S1, a tab, then 实际充值：30元.
        mViewBinding.tvBargainPayGameArea.text = buildString {
            append("区服：")
            append(bargainDetails.sname)
            append("\t")
            append("实际充值：")
            append(bargainDetails.pay_money)
            append("元")
        }
        mViewBinding.tvBargainPayGamePrice.text = buildString {
            append("￥")
            append(bargainDetails.money)
        }
    }
}
