/*
 * Shows the stored-value member cards in a horizontal list, shows the price of the chosen card,
 * and starts a payment order for it. initData requests the card list, and the
 * memberMoneyCardLiveData observer fills the adapter, the coupon days and the first card's price.
 * Tapping a card moves the adapter's selectPosition and updates the price. The payment button
 * opens a lazily built popup for the card at selectPosition, and its callback asks the view model
 * for an order. The moneyOrderLiveData observer then opens a payment page built from the returned
 * string.
 */
package com.alderio.gtgame.main.mine

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.MemberMoney
import com.alderio.gtgame.entity.MoneyCoupon
import com.alderio.gtgame.entity.MoneySaving
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.mine.adapter.MemberMoneyCardAdapter
import com.alderio.gtgame.main.popup.PaymentBottomPopup
import com.alderio.gtgame.main.toMineRichTextActivityUrl
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class MemberMoneyFragment : OwnerViewModeFragment<MineViewModel>() {

    /**
     * Spacing for the horizontal card list: 15dp before the first card, 13dp after every other
     * card, and 15dp after the last card.
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = ConvertUtils.dp2px(15f)
            }
            // A list with a single card matches both checks, so it gets 15dp on both sides.
            if (position == state.itemCount - 1) {
                //最后一条
                outRect.right = ConvertUtils.dp2px(15f)
            } else {
                outRect.right = ConvertUtils.dp2px(13f)
            }
        }
    }

    private val mMemberMoneyCardAdapter = MemberMoneyCardAdapter()

    /**
     * The popup is built on first use, because requireContext only works once the fragment is
     * attached.
     */
    private val mPaymentBottomPopup: PaymentBottomPopup by lazy {
        PaymentBottomPopup(requireContext(), { _, position, data ->
            getViewModel().mineMemberMoneyOrder(
                data.type.toString(),
                if (data.first_charge == 1) {
                    // The amount sent follows the card's first_charge flag: the first-charge price
                    // when it is 1, the normal price otherwise.
                    data.first_money.toString()
                } else {
                    data.pay_money.toString()
                }, position.toString()
            )
        })
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvMemberMoneyCardBody).apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // If a decoration is already attached, the early return also skips the click listener
            // and adapter setup, so these stay as the earlier call set them.
            if (itemDecorationCount <= 0) {
                addItemDecoration(ItemDecoration())
            } else {
                return
            }
            mMemberMoneyCardAdapter.setOnItemClickListener { adapter, view, position ->
                mMemberMoneyCardAdapter.selectPosition = position
                // The price label uses the same first_charge rule as the order amount; with
                // first_money 30 and pay_money 50 on a first charge it reads "¥\t30".
                val data: MoneySaving = mMemberMoneyCardAdapter.getItem(position)
                requireView().findViewById<TextView>(R.id.tvMemberMoneyPrice).text =
                    "¥\t${if (data.first_charge == 1) data.first_money else data.pay_money}"
            }
            adapter = mMemberMoneyCardAdapter
        }
        requireView().findViewById<TextView>(R.id.rvMemberMoneyPayment).setOnClickListener {
            // The popup is filled from the view model's cached list, not from the adapter. A
            // missing or empty list does nothing, and selectPosition must index into that list.
            val data: List<MoneySaving> =
                getViewModel().memberMoneyCardLiveData.value?.data?.data?.saving
                    ?: return@setOnClickListener
            if (data.isEmpty()) {
                return@setOnClickListener
            }
            mPaymentBottomPopup.fillData(data[mMemberMoneyCardAdapter.selectPosition])
                .showPopupWindow()
        }
    }

    override fun initData() {
        // Only sends the request; the card list arrives through the observer in initViewMode.
        getViewModel().mineMemberMoneyCard()
    }

    override fun initViewMode() {
        getViewModel().memberMoneyCardLiveData.observe(viewLifecycleOwner) { body ->
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            // Failed or still-loading responses and empty bodies leave the current views
            // unchanged.
            val data: MemberMoney = body.data?.data ?: return@observe
            val coupon: MoneyCoupon = data.coupon
            requireView().findViewById<TextView>(R.id.tvMemberMoneyCardTime).text = "${coupon.day}天"
            // map returns the same objects, so each card is changed in place. The response-level
            // first_charge is copied onto every card so the adapter, the tap handler and the popup
            // can read it per card.
            val saving: MutableList<MoneySaving> = data.saving.map {
                it.first_charge = data.first_charge
                it
            }.toMutableList()
            mMemberMoneyCardAdapter.setNewInstance(saving)
            // After a reload the label shows the first card's price, but selectPosition is not
            // reset here.
            if (saving.isEmpty()) return@observe
            requireView().findViewById<TextView>(R.id.tvMemberMoneyPrice).text =
                "¥\t${if (data.first_charge == 1) saving[0].first_money else saving[0].pay_money}"
        }
        getViewModel().moneyOrderLiveData.observe(viewLifecycleOwner) { body ->
            setTransitionStatus(body)
            if (body.status != Status.SUCCESS) {
                return@observe
            }
            // The returned string is appended as the id query value of the payment URL, which
            // opens in the rich-text page.
            val data: String = body.data?.data ?: return@observe
            toMineRichTextActivityUrl(
                "支付",
                "https://www.pay.example/?ct=user&ac=savingPay&id=$data"
            )
        }
    }

    /**
     * The view model is scoped to this fragment and is created through the application-level
     * AndroidViewModelFactory.
     */
    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_member_money
    }

    companion object {
        fun newInstance(): MemberMoneyFragment {
            return MemberMoneyFragment()
        }
    }

}
