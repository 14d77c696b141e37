/*
 * Shows a horizontal list of member card savings options fetched through MineViewModel, keeps a
 * price label in step with the chosen option, and starts a payment order from a bottom popup.
 * initData asks the view model for card data, and the observer in initViewMode fills the adapter
 * and the default price. Card clicks update the adapter's selectPosition and the price, and the
 * payment button opens the popup for that saving. Picking a payment way in the popup places an
 * order behind a real-name check, and a successful order result opens a rich-text page for the
 * returned id.
 */
package com.game.box.main.mine

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.app.fraTransitionStatus
import com.game.base.http.Status
import com.game.base.jetpack.vm.MineViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentMemberMoneyBinding
import com.game.box.main.checkRealName
import com.game.box.main.mine.adapter.MemberMoneyCardAdapter
import com.game.box.main.popup.PaymentBottomPopup
import com.game.box.main.toMineRichTextActivityUrl

class MemberMoneyFragment : OwnerViewBindingFragment<FragmentMemberMoneyBinding>() {

    companion object {
        fun newInstance(): MemberMoneyFragment {
            return MemberMoneyFragment()
        }
    }

    private val mMemberMoneyCardAdapter: MemberMoneyCardAdapter = MemberMoneyCardAdapter()

    /**
     * Built on first use because requireContext() needs an attached fragment. The callback's
     * second argument becomes the order's third parameter, and the amount is first_money when the
     * saving is flagged as a first charge, else pay_money.
     */
    private val mPaymentBottomPopup: PaymentBottomPopup by lazy {
        PaymentBottomPopup(requireContext(), { _, pos, saving ->
            checkRealName {
                mViewModel.mineMemberMoneyOrder(
                    saving.type.toString(),
                    (if (saving.first_charge == 1) saving.first_money else saving.pay_money).toString(),
                    pos.toString()
                )
            }
        })
    }

    /**
     * Provided with this fragment as owner, so the card and order LiveData belong to this
     * fragment's view model instance.
     */
    internal val mViewModel: MineViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[MineViewModel::class.java]
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMemberMoneyBinding {
        return FragmentMemberMoneyBinding::inflate
    }

    override fun initView() {
        mViewBinding.rvMemberMoneyCardBody.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Views are already set up
            if (itemDecorationCount > 0) return
            // Because run is inline, the return above leaves initView as a whole, so when a
            // decoration is already present the card listener, the adapter and the payment click
            // below are not set again.
            addItemDecoration(ItemDecoration())
            // selectPosition is later used as an index into the view model's saving list, which
            // lines up with the adapter because both are filled from the same response.
            mMemberMoneyCardAdapter.setOnItemClickListener { _, _, pos ->
                mMemberMoneyCardAdapter.selectPosition = pos
                val item = mMemberMoneyCardAdapter.getItem(pos)
                mViewBinding.tvMemberMoneyPrice.text = "¥\t" +
                        if (item.first_charge == 1) item.first_money else item.pay_money
            }
            adapter = mMemberMoneyCardAdapter
        }
        // Does nothing until card data has loaded with at least one saving.
        mViewBinding.rvMemberMoneyPayment.doClickAntiShakeListener {
            val saving = mViewModel.memberMoneyCardLiveData.value?.data?.data?.saving
            if (saving.isNullOrEmpty()) return@doClickAntiShakeListener
            mPaymentBottomPopup.fillData(saving[mMemberMoneyCardAdapter.selectPosition]).showPopupWindow()
        }
    }

    override fun initData() {
        mViewModel.mineMemberMoneyCard()
    }

    override fun initViewMode() {

        mViewModel.memberMoneyCardLiveData.observe(viewLifecycleOwner) {

            // Loading and error states are ignored here, so the list and price keep their last
            // shown values.
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            mViewBinding.tvMemberMoneyCardTime.text = data.coupon.day.toString() + "天"
            val savings = data.saving
            // Copies the response-level first_charge flag onto each saving so the card click
            // handler and the popup callback can choose the price from the item alone.
            savings.forEach {
                it.first_charge = data.first_charge
            }
            mMemberMoneyCardAdapter.setNewInstance(savings.toMutableList())

            // With an empty list the adapter is cleared but the price label keeps its earlier
            // text; otherwise it shows the first card's price, e.g. first_charge 1 shows
            // get(0).first_money.
            savings.run {
                if (isEmpty()) return@observe
                mViewBinding.tvMemberMoneyPrice.text =
                    "¥\t" + if (data.first_charge == 1) get(0).first_money else get(0).pay_money
            }
        }

        mViewModel.moneyOrderLiveData.observe(viewLifecycleOwner) {
            // Called before the success check so every status of the order request is passed to
            // fraTransitionStatus.
            fraTransitionStatus(this, it)
            if (it.status != Status.SUCCESS) return@observe
            val data = it.data?.data ?: return@observe
            // The order data is appended as the id query parameter of the page address.
            toMineRichTextActivityUrl("支付", "https://www.game-box.example/?ct=user&ac=savingPay&id=$data")
        }
    }

    /**
     * Pads the horizontal list: 15dp before the first card, 15dp after the last and 13dp after
     * every other card, so a single card gets 15dp on both sides.
     */
    inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition == 0) {
                outRect.left = ConvertUtils.dp2px(15f)
            }
            if (childAdapterPosition == state.itemCount - 1) {
                outRect.right = ConvertUtils.dp2px(15f)
            } else {
                outRect.right = ConvertUtils.dp2px(13f)
            }
        }
    }
}
