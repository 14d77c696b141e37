/*
 * Shows a centered popup with four activity tabs (discount, lottery, WeChat, punch) that share one
 * hint text, one QR image and six action buttons. Callers store the activity data with initData
 * and then choose a tab with one of the update methods. Checking a radio button runs the same
 * update; the discount and punch tabs use the stored data. Each update sets the hint and shows
 * only its own tab's buttons, hiding the rest. Button taps go to onClick with a code from 1 to 6,
 * and the popup fades in and out.
 */
package com.game.box.main.popup

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.GameDetailsDoings
import com.game.box.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * 说明：游戏详情弹窗
 */
class GameDetailsPopup(context: Context, val onClick: (view: View, from: Int) -> Unit) : BasePopupWindow(context) {

    /**
     * Data stored by initData. The discount and punch radio listeners and the punch hint read it.
     * While it is null, tapping those two tabs checks the radio but leaves the views unchanged,
     * because of the null check in their update methods.
     */
    private var mGameDetailsDoings: GameDetailsDoings? = null
    /**
     * Every view reference is assigned in onViewCreated. Before that each is null, so the ?. calls
     * below skip it and update calls made earlier draw nothing.
     */
    private var rbGameDetailsDoingsDiscount: RadioButton? = null
    private var rbGameDetailsDoingsLottery: RadioButton? = null
    private var rbGameDetailsDoingsWechat: RadioButton? = null
    private var rbGameDetailsDoingsPunch: RadioButton? = null
    private var tvGameDetailsDoingsHint: TextView? = null
    private var ivGameDetailsDoingsQrCode: ImageView? = null
    private var tvActionDiscountReceive: TextView? = null
    private var tvActionDiscountShare: TextView? = null
    private var tvActionLotteryGoto: TextView? = null
    private var tvActionWechatSave: TextView? = null
    private var tvActionPunchShare: TextView? = null
    private var tvActionPunchReceive: TextView? = null
    private var rgGameDetailsDoingsBody: RadioGroup? = null

    /**
     * The popup is centered, and neither an outside touch nor the back key closes it. Within this
     * class, only the close icon calls dismiss.
     */
    init {
        popupGravity = Gravity.CENTER
        isOverlayNavigationBar = false
        isOutSideDismiss = false
        isBackPressEnable = false
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_game_details_doings)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        contentView.findViewById<View>(R.id.ivGameDetailsDoingsClose).doClickAntiShakeListener {
            dismiss()
        }

        tvGameDetailsDoingsHint = contentView.findViewById(R.id.tvGameDetailsDoingsHint)

        ivGameDetailsDoingsQrCode = contentView.findViewById(R.id.ivGameDetailsDoingsQrCode)

        tvActionDiscountReceive = contentView.findViewById(R.id.tvActionDiscountReceive)

        tvActionDiscountShare = contentView.findViewById(R.id.tvActionDiscountShare)

        tvActionLotteryGoto = contentView.findViewById(R.id.tvActionLotteryGoto)

        tvActionWechatSave = contentView.findViewById(R.id.tvActionWechatSave)

        tvActionPunchShare = contentView.findViewById(R.id.tvActionPunchShare)

        tvActionPunchReceive = contentView.findViewById(R.id.tvActionPunchReceive)

        rgGameDetailsDoingsBody = contentView.findViewById(R.id.rgGameDetailsDoingsBody)

        rbGameDetailsDoingsDiscount = contentView.findViewById(R.id.rbGameDetailsDoingsDiscount)
        rbGameDetailsDoingsLottery = contentView.findViewById(R.id.rbGameDetailsDoingsLottery)
        rbGameDetailsDoingsWechat = contentView.findViewById(R.id.rbGameDetailsDoingsWechat)
        rbGameDetailsDoingsPunch = contentView.findViewById(R.id.rbGameDetailsDoingsPunch)

        // Each listener acts only when its button becomes checked. When the group unchecks the
        // previous tab, that tab's update does not run.
        rbGameDetailsDoingsDiscount?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            updateDiscount(mGameDetailsDoings)
        }

        rbGameDetailsDoingsLottery?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            updateLottery()
        }

        rbGameDetailsDoingsWechat?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            updateWechat()
        }

        rbGameDetailsDoingsPunch?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            updatePunch(mGameDetailsDoings)
        }

        // Codes passed to onClick: 1 discount share, 2 lottery goto, 3 WeChat save, 4 punch share,
        // 5 discount receive, 6 punch receive. The caller tells actions apart only by these
        // numbers.
        tvActionDiscountShare?.doClickAntiShakeListener {
            onClick(it, 1)
        }

        tvActionLotteryGoto?.doClickAntiShakeListener {
            onClick(it, 2)
        }

        tvActionWechatSave?.doClickAntiShakeListener {
            onClick(it, 3)
        }

        tvActionPunchShare?.doClickAntiShakeListener {
            onClick(it, 4)
        }

        tvActionDiscountReceive?.doClickAntiShakeListener {
            onClick(it, 5)
        }

        tvActionPunchReceive?.doClickAntiShakeListener {
            onClick(it, 6)
        }
    }

    /**
     * Plain alpha fade, in on show and out on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    /**
     * 初始化数据
     */
    fun initData(doings: GameDetailsDoings = GameDetailsDoings()): GameDetailsPopup {
        // Only stores the data; nothing is drawn until an update method runs. It returns this so
        // calls can be chained, e.g. initData(d).updateDiscount(d).
        mGameDetailsDoings = doings
        return this
    }

    /**
     * 更新折扣
     */
    fun updateDiscount(doings: GameDetailsDoings? = GameDetailsDoings()): GameDetailsPopup {
        // A null argument leaves the views as they were. Omitting the argument uses a fresh
        // default GameDetailsDoings instead.
        if (doings == null) return this

        // If the discount radio was not yet checked, setting it fires its listener. The listener
        // reruns this method with mGameDetailsDoings before the rest of this call continues. The
        // lines below then overwrite those views with the argument's values.
        rbGameDetailsDoingsDiscount?.let {
            it.isChecked = true
        }

        tvGameDetailsDoingsHint?.let {
            // 固定提示文案
            it.text = "分享成功即有独享折扣\n重新分享可刷新折扣"
        }
        tvGameDetailsDoingsHint?.visibility = View.VISIBLE
        ivGameDetailsDoingsQrCode?.visibility = View.GONE

        // Example: lq_status 1, zk 8 gives an underlined, enabled, dark "点击领取8折". lq_status 2
        // gives a grey, disabled "已领取8折". lq_status 0 fills in text here, but the button is then
        // hidden below.
        tvActionDiscountReceive?.let {
            // lq_status：0 待分享，2 已领取，其余为可领取
            it.text = if (doings.lq_status == 2) {
                Html.fromHtml("<u>已领取" + doings.zk + "折</u>")
            } else {
                Html.fromHtml("<u>点击领取" + doings.zk + "折</u>")
            }
            it.isEnabled = !(doings.lq_status == 2)
            it.setTextColor(ColorUtils.getColor(if (doings.lq_status == 2) R.color.FF_999999 else R.color.FF_351510))
        }
        // The receive button is hidden only for status 0, matching the share button's "立即分享" text
        // for that case.
        tvActionDiscountReceive?.visibility = if (doings.lq_status == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        tvActionDiscountShare?.let {
            // lq_status 为 0 时尚未分享
            it.text = if (doings.lq_status == 0) {
                "立即分享"
            } else {
                "刷新折扣"
            }
        }
        // The share button is shown for every lq_status. All other tabs' buttons are hidden so
        // only discount actions remain.
        tvActionDiscountShare?.visibility = View.VISIBLE
        tvActionLotteryGoto?.visibility = View.GONE
        tvActionWechatSave?.visibility = View.GONE
        tvActionPunchShare?.visibility = View.GONE
        tvActionPunchReceive?.visibility = View.GONE
        return this
    }

    /**
     * 更新抽奖
     */
    fun updateLottery(): GameDetailsPopup {
        // Takes no data: the hint is fixed, and only the lottery goto button is shown.
        tvGameDetailsDoingsHint?.let {
            // 固定提示文案
            it.text = "每日免费抽取平台币/积分\n648元无门槛代金券"
        }
        tvGameDetailsDoingsHint?.visibility = View.VISIBLE
        ivGameDetailsDoingsQrCode?.visibility = View.GONE
        tvActionDiscountReceive?.visibility = View.GONE
        tvActionDiscountShare?.visibility = View.GONE
        tvActionLotteryGoto?.visibility = View.VISIBLE
        tvActionWechatSave?.visibility = View.GONE
        tvActionPunchShare?.visibility = View.GONE
        tvActionPunchReceive?.visibility = View.GONE
        return this
    }

    /**
     * 更新微信
     */
    fun updateWechat(): GameDetailsPopup {
        // Replaces the hint with the QR image and shows only the save button. The image content is
        // not set in this class.
        tvGameDetailsDoingsHint?.let {
            // 微信页只显示二维码，不显示提示
            it.text = null
        }
        tvGameDetailsDoingsHint?.visibility = View.GONE
        ivGameDetailsDoingsQrCode?.visibility = View.VISIBLE
        tvActionDiscountReceive?.visibility = View.GONE
        tvActionDiscountShare?.visibility = View.GONE
        tvActionLotteryGoto?.visibility = View.GONE
        tvActionWechatSave?.visibility = View.VISIBLE
        tvActionPunchShare?.visibility = View.GONE
        tvActionPunchReceive?.visibility = View.GONE
        return this
    }

    /**
     * 更新打卡
     */
    fun updatePunch(doings: GameDetailsDoings? = GameDetailsDoings()): GameDetailsPopup {
        // As in updateDiscount, null changes nothing. Unlike updateDiscount, this does not check
        // the punch radio button, so calling it directly leaves the selected tab as it was.
        if (doings == null) return this

        tvGameDetailsDoingsHint?.let {
            // The progress count comes from the data stored by initData, not from the argument,
            // and shows 0 when nothing is stored. For num 3 the last line ends with "（3/15）".
            it.text = "分享成功即打卡完成\n连续打开15天获得30元\n游戏月卡（${mGameDetailsDoings?.num ?: 0}/15）"
        }
        tvGameDetailsDoingsHint?.visibility = View.VISIBLE
        ivGameDetailsDoingsQrCode?.visibility = View.GONE
        tvActionDiscountReceive?.visibility = View.GONE
        tvActionDiscountShare?.visibility = View.GONE
        tvActionLotteryGoto?.visibility = View.GONE
        tvActionWechatSave?.visibility = View.GONE

        // Status 0 shows only the share button. Status 2 shows a disabled "已领取", and any other
        // value shows an enabled "立即领取".
        if (doings.status == 0) {
            // status：0 待分享，2 已领取，其余为可领取
            tvActionPunchShare?.visibility = View.VISIBLE
            tvActionPunchReceive?.visibility = View.GONE
        } else {
            tvActionPunchShare?.visibility = View.GONE
            tvActionPunchReceive?.let {
                it.text = if (doings.status == 2) {
                    "已领取"
                } else {
                    "立即领取"
                }
                it.isEnabled = doings.status != 2
            }
            tvActionPunchReceive?.visibility = View.VISIBLE
        }
        return this
    }
}
