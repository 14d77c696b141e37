/*
 * Bottom sheet for picking a top-up amount, either from a list of preset PlatformMoney rows or by
 * typing an integer. fillData sets the title from the type, loads the list and preselects row 0. A
 * row click or a text edit updates mPlatformMoney. Submit passes it to onMoney without dismissing
 * the sheet.
 */
package com.alderio.gtgame.main.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.PlatformMoney
import razerdp.basepopup.BasePopupWindow

class PlatformBottomPopup(
    context: Context,
    val onMoney: (PlatformMoney) -> Unit
) : BasePopupWindow(context){
    /**
     * The amount that submit will send; it is null when the typed text is not an integer, and then
     * submit does nothing.
     */
    private var mPlatformMoney: PlatformMoney? = null
    private val mMoneyAdapter = object : BaseQuickAdapter<PlatformMoney, BaseViewHolder>(R.layout.item_platform_list) {
        // Index of the selected row; changing it redraws the whole list, so convert marks only
        // that row's itemView as selected.
        var selectPosition = 0
            set(value) {
                if(field != value){
                    field = value
                    notifyDataSetChanged()
                }
            }
        override fun convert(holder: BaseViewHolder, item: PlatformMoney) {
            holder.setText(R.id.tvPlatformListMoney,"${item.money}CNY")
            holder.itemView.isSelected = selectPosition == holder.layoutPosition
        }
    }
    init {
        popupGravity = Gravity.BOTTOM
        setOverlayNavigationBar(false)
        setContentView(createPopupById(R.layout.popup_platform_bottom))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<ImageView>(R.id.ivPlatformBottomClose).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<EditText>(R.id.etPlatformBottomMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field falls back to the amount selected in the list
                if(!s.isNullOrEmpty()){
                    val amount = s.toString().toIntOrNull()
                    // The typed value goes into the third constructor argument, with the first two
                    // set to 0; for example, "50" gives PlatformMoney(0, 0, 50), while "5a" gives
                    // null.
                    mPlatformMoney = if (amount != null) PlatformMoney(0, 0, amount) else null
                } else {
                    // getOrNull yields null when the list is empty or not loaded yet.
                    mPlatformMoney = mMoneyAdapter.data.getOrNull(mMoneyAdapter.selectPosition)
                }
            }

        })
        contentView.findViewById<TextView>(R.id.tvPlatformBottomSubmit).setOnClickListener {
            mPlatformMoney?.let {
                onMoney.invoke(it)
            }
        }
    }

    override fun onCreateShowAnimation(width: Int, height: Int): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f).apply {
            duration = 300;
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f).apply {
            duration = 300;
        }
    }

    /**
     * The list must be non-empty, because list[0] is read for the summary line and the default
     * choice. A type of 2 picks the first title; any other value picks the second.
     */
    fun fillData(type: Int,list: List<PlatformMoney>): PlatformBottomPopup {
        getContentView().findViewById<TextView>(R.id.tvPlatformBottomTitle).text = if (type == 2) "微信支付" else "支付宝支付"
        mMoneyAdapter.selectPosition = 0
        // Clearing the field can fire afterTextChanged, which sets mPlatformMoney from the
        // adapter's previous data. The assignment below must therefore come after it so the new
        // list's first row wins.
        getContentView().findViewById<EditText>(R.id.etPlatformBottomMoney).text = null
        getContentView().findViewById<TextView>(R.id.tvPlatformBottomMoney).text = "${list[0].money}\tCNY\t=\t${list[0].coin}\t平台币"
        mPlatformMoney = list[0]
        getContentView().findViewById<RecyclerView>(R.id.rvPlatformBottomBody).apply {
            adapter = mMoneyAdapter.apply {
                setNewInstance(list)
                setOnItemClickListener { _, _, i ->
                    selectPosition = i
                    val item = mMoneyAdapter.getItem(i)
                    getContentView().findViewById<TextView>(R.id.tvPlatformBottomMoney).text = "${item.money}\tCNY\t=\t${item.coin}\t平台币"
                    // Clearing the typed amount hands control back to the list; the watcher reads
                    // the new selectPosition, and the next line then sets the same item directly.
                    getContentView().findViewById<EditText>(R.id.etPlatformBottomMoney).text = null
                    mPlatformMoney = item
                }
            }
        }
        return this
    }
}
