/*
 * Shows one bargain item passed in through the intent extras and lets the user pay for it with one
 * of three payment types. The submit button sends the chosen type with the item's id and money to
 * BargainViewModel.bargainPayment. The observer on bargainPaymentLiveData shows or hides a loading
 * dialog for each status. On success it either opens the item's details page or opens a returned
 * URL in a rich-text page.
 */
package com.alderio.gtgame.main.home

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.jetpack.vm.BargainViewModel
import com.alderio.gtgame.main.toBargainDetailsActivity
import com.alderio.gtgame.main.toMineRichTextActivityUrl
import com.alderio.gtgame.main.popup.LoadingDialog
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class BargainPaymentActivity : OwnerViewModeActivity<BargainViewModel>() {

    /**
     * Payment type sent on submit: 1, 2 or 3 for the three radio buttons. It starts at 1 to match
     * the button that initView pre-checks.
     */
    private var mPayType = 1

    /**
     * Re-reads the extra on every access. It yields null when the extra is missing or holds
     * another type.
     */
    private val mBargainDetails: BargainDetails? get() {
        val o = intent?.extras?.getSerializable("KEY_BARGAIN_DETAILS_ENTITY")
        return if (o is BargainDetails) o else null
    }

    override fun viewModel(): BargainViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(BargainViewModel::class.java)
    }

    override fun stateBar(): StatusBar {
        return StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flBargainPaymentBar))
    }

    override fun initView() {
        // With no details, the views keep their layout defaults.
        mBargainDetails?.let { fillData(it)  }
        findViewById<TextView>(R.id.tvBargainPaymentSubmit)
            .setOnClickListener {
                // Submitting does nothing when the details extra is missing.
                val b = mBargainDetails ?: return@setOnClickListener
                viewModel.bargainPayment(mPayType,b.id,b.money)
            }

        // The check is set before this button's listener is attached, so the listener does not
        // fire for the initial state. mPayType is already 1, so the two still agree.
        findViewById<RadioButton>(R.id.rbBargainPaymentPtb).isChecked = true
        findViewById<RadioButton>(R.id.rbBargainPaymentPtb).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 1
        }

        findViewById<RadioButton>(R.id.rbBargainPaymentWx).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 2
        }

        findViewById<RadioButton>(R.id.rbBargainPaymentAli).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) mPayType = 3
        }

    }

    override fun initViewMode() {
        viewModel.bargainPaymentLiveData.observe(this){
            // START shows the dialog, FAILURE hides it and toasts the error, and every other
            // status only hides it. Success is then handled by the separate check below.
            if (it.status == Status.START) {
                LoadingDialog.show(this@BargainPaymentActivity,R.layout.dialog_load_style_1)
            } else  if (it.status == Status.FAILURE) {
                LoadingDialog.dismiss()
                toast(it.error?.getMsg())
            } else {
                LoadingDialog.dismiss()
            }
            if (it.status == Status.SUCCESS) {
                // A missing type stops here. Type 1 toasts the message and opens the details page
                // for the returned id. Any other type opens data.url, and nothing happens when
                // that part is absent.
                val integer = it.data?.type ?: return@observe
                if (integer == 1) {
                    toast(it.data?.message)
                    val id = it.data?.id ?: return@observe
                    toBargainDetailsActivity(id)
                } else {
                    val url = it.data?.data ?: return@observe
                    toMineRichTextActivityUrl("支付",url.url)
                }
            }
        }

    }

    private fun fillData(bargainDetails: BargainDetails) {
        findViewById<ImageView>(R.id.ivBargainPayGameIcon)
            .loadImage(bargainDetails.icon)

        findViewById<TextView>(R.id.tvBargainPayGameName)
            .text = bargainDetails.gname

        findViewById<TextView>(R.id.tvBargainPayGameDesc)
            .text = bargainDetails.name

        // For example, sname "S1" and pay_money 100 give "区服：S1\t实际充值：100元".
        findViewById<TextView>(R.id.tvBargainPayGameArea)
            .text = StringBuilder().append("区服：")
                .append(bargainDetails.sname)
                .append("\t实际充值：")
                .append(bargainDetails.pay_money)
                .append("元")

        findViewById<TextView>(R.id.tvBargainPayGamePrice)
            .text = StringBuilder().append("￥")
                .append(bargainDetails.money)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bargain_payment
    }
}
