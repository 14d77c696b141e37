/*
 * Shows a membership screen with a horizontal row of plan cards, the selected plan's content list
 * and its price, and lets the user pay for the selected plan. initData asks the view model for the
 * plans, and the card observer fills the card adapter and shows the first plan's content and
 * price. Tapping a card stores its index in the card adapter's selectPosition and swaps the
 * content and price. The pay button opens a popup for the plan at that index, and its callback
 * requests an order. The order observer then opens a payment page for the returned id.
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
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.toMineRichTextActivityUrl
import com.alderio.gtgame.main.mine.adapter.MemberCenterCardAdapter
import com.alderio.gtgame.main.mine.adapter.MemberCenterContentAdapter
import com.alderio.gtgame.main.popup.PaymentBottomPopup
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

//会员中心
class MemberCanterFragment : OwnerViewModeFragment<MineViewModel>() {

    companion object {
        fun newInstance() = MemberCanterFragment()
    }

    //卡片
    private val mMemberCenterCardAdapter = MemberCenterCardAdapter()

    //内容
    private val mMemberCenterContentAdapter = MemberCenterContentAdapter()

    //支付方式
    private val mPaymentBottomPopup: PaymentBottomPopup by lazy {
        // The callback sends the plan's id and money plus the chosen payment option's position as
        // a string; the result comes back through centerOrderLiveData.
        PaymentBottomPopup(requireContext()) { _, position, centerConfig ->
            viewModel.mineMemberCenterOrder(centerConfig.id, centerConfig.money, position.toString())
        }
    }

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))[MineViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_member_center
    }

    override fun initView() {
        val rvCard = requireView().findViewById<RecyclerView>(R.id.rvMemberCenterCardBody)
        rvCard.layoutManager = LinearLayoutManager(rvCard.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // Returning when a decoration is present keeps the spacing from being added twice, and
        // everything below is skipped on that pass as well.
        if (rvCard.itemDecorationCount > 0) return
        rvCard.addItemDecoration(ItemDecoration())
        rvCard.adapter = mMemberCenterCardAdapter.apply {
            setOnItemClickListener { _, _, position ->
                selectPosition = position
                getItem(position).apply {
                    mMemberCenterContentAdapter.setNewInstance(content)
                    requireView().findViewById<TextView>(R.id.tvMemberCenterPrice).text = "¥\t$money"
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvMemberCenterContentBody).adapter = mMemberCenterContentAdapter
        requireView().findViewById<TextView>(R.id.tvMemberCenterPayment).setOnClickListener {
            // Plans are read from the live data, not the adapter; a null at any level or an empty
            // list makes the tap do nothing.
            val list = viewModel.memberCenterCardLiveData.value?.data?.data?.config ?: return@setOnClickListener
            if (list.isEmpty()) return@setOnClickListener
            mPaymentBottomPopup.fillData(list[mMemberCenterCardAdapter.selectPosition]).showPopupWindow()
        }
    }

    override fun initData() {
        viewModel.mineMemberCenterCard()
    }

    override fun initViewMode() {
        viewModel.memberCenterCardLiveData.observe(viewLifecycleOwner) {
            if (it.status != Status.SUCCESS) return@observe
            val list = it.data?.data?.config ?: return@observe
            mMemberCenterCardAdapter.setNewInstance(list)
            // With an empty list the cards are cleared, but the content list and price keep their
            // previous values.
            if (list.size <= 0) return@observe
            mMemberCenterContentAdapter.setNewInstance(list[0].content)
            requireView().findViewById<TextView>(R.id.tvMemberCenterPrice).text = "¥\t${list[0].money}"
        }
        viewModel.centerOrderLiveData.observe(viewLifecycleOwner) {
            // Every state reaches setTransitionStatus, including non-success ones, before the
            // success check below.
            setTransitionStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            val id = it.data?.data ?: return@observe
            toMineRichTextActivityUrl("支付", "https://www.game-portal.example/?ct=user&ac=memberPay&id=$id")
        }
    }

    //卡片横向间距
    inner class ItemDecoration : RecyclerView.ItemDecoration (){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With three cards, position 0 gets 15dp left and 13dp right, position 1 gets 13dp
            // right, and position 2 gets 15dp right; a single card gets 15dp on both sides.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.left = ConvertUtils.dp2px(15f)
            }
            if (itemPosition == state.itemCount - 1) {
                outRect.right = ConvertUtils.dp2px(15f)
            } else {
                outRect.right = ConvertUtils.dp2px(13f)
            }
        }
    }

}
