/*
 * Shows a centered popup with up to three coupon gift bundles behind three tab buttons, where tab
 * N shows list entry N-1. setFillData stores the list and selects the first entry. A tab click
 * swaps that tab's plain image for its "s" image and passes the matching entry to
 * setCouponContent. setCouponContent fills the background image and up to three coupon rows, and
 * remembers the entry in couponGift for the play button's onClick callback. setFillData uses view
 * fields assigned in onViewCreated, so it relies on that having run first.
 */
package com.game.box.main.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.game.base.app.ProblemDetailsAction
import com.game.base.app.doClickAntiShakeListener
import com.game.base.entity.UserCouponGift
import com.game.base.image.loadCenterImage
import com.game.box.R
import com.game.box.main.toProblemDetailsActivity

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

/**
 * onClick is called only from the play button, with the clicked view and the gift currently
 * remembered in couponGift.
 */
class GiftRechargePopup(
    context: Context,
    val onClick: (View, UserCouponGift) -> Unit,
) : BasePopupWindow(context) {

    /**
     * Centers the popup and turns off the library's navigation-bar overlay option.
     */
    init {
        setPopupGravity(Gravity.CENTER)
        setOverlayNavigationBar(false)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_gift_recharge)
    }

    /**
     * Each tab has a container and two images: a plain one and an "s" one. The handlers keep
     * exactly one of the pair visible, and a visible "s" image marks the selected tab.
     */
    lateinit var llGiftRechargeBtn1: LinearLayout
    lateinit var ivGiftRechargeBtn1: ImageView
    lateinit var ivGiftRechargeBtn1s: ImageView
    lateinit var llGiftRechargeBtn2: LinearLayout
    lateinit var ivGiftRechargeBtn2: ImageView
    lateinit var ivGiftRechargeBtn2s: ImageView
    lateinit var llGiftRechargeBtn3: LinearLayout
    lateinit var ivGiftRechargeBtn3: ImageView
    lateinit var ivGiftRechargeBtn3s: ImageView

    /**
     * llGiftRechargeContent wraps the three coupon rows. It is set INVISIBLE rather than GONE when
     * there is nothing to show, so it keeps its layout space.
     */
    lateinit var llGiftRechargeContent: LinearLayout
    lateinit var llGiftRechargeContent1: LinearLayout
    lateinit var tvGiftRechargePrice1: TextView
    lateinit var tvGiftRechargeName1: TextView
    lateinit var llGiftRechargeContent2: LinearLayout
    lateinit var tvGiftRechargePrice2: TextView
    lateinit var tvGiftRechargeName2: TextView
    lateinit var llGiftRechargeContent3: LinearLayout
    lateinit var tvGiftRechargePrice3: TextView
    lateinit var tvGiftRechargeName3: TextView
    lateinit var ivGiftRechargeGoPlay: ImageView
    lateinit var ivGiftRechargeImageBg: ImageView


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        llGiftRechargeBtn1 = contentView.findViewById(R.id.llGiftRechargeBtn1)
        ivGiftRechargeBtn1 = contentView.findViewById(R.id.ivGiftRechargeBtn1)
        ivGiftRechargeBtn1s = contentView.findViewById(R.id.ivGiftRechargeBtn1s)
        llGiftRechargeBtn2 = contentView.findViewById(R.id.llGiftRechargeBtn2)
        ivGiftRechargeBtn2 = contentView.findViewById(R.id.ivGiftRechargeBtn2)
        ivGiftRechargeBtn2s = contentView.findViewById(R.id.ivGiftRechargeBtn2s)
        llGiftRechargeBtn3 = contentView.findViewById(R.id.llGiftRechargeBtn3)
        ivGiftRechargeBtn3 = contentView.findViewById(R.id.ivGiftRechargeBtn3)
        ivGiftRechargeBtn3s = contentView.findViewById(R.id.ivGiftRechargeBtn3s)

        llGiftRechargeContent = contentView.findViewById(R.id.llGiftRechargeContent)
        llGiftRechargeContent1 = contentView.findViewById(R.id.llGiftRechargeContent1)
        tvGiftRechargePrice1 = contentView.findViewById(R.id.tvGiftRechargePrice1)
        tvGiftRechargeName1 = contentView.findViewById(R.id.tvGiftRechargeName1)
        llGiftRechargeContent2 = contentView.findViewById(R.id.llGiftRechargeContent2)
        tvGiftRechargePrice2 = contentView.findViewById(R.id.tvGiftRechargePrice2)
        tvGiftRechargeName2 = contentView.findViewById(R.id.tvGiftRechargeName2)
        llGiftRechargeContent3 = contentView.findViewById(R.id.llGiftRechargeContent3)
        tvGiftRechargePrice3 = contentView.findViewById(R.id.tvGiftRechargePrice3)
        tvGiftRechargeName3 = contentView.findViewById(R.id.tvGiftRechargeName3)

        ivGiftRechargeGoPlay = contentView.findViewById(R.id.ivGiftRechargeGoPlay)
        ivGiftRechargeImageBg = contentView.findViewById(R.id.ivGiftRechargeImageBg)

        // The close button only dismisses the popup. The mark opens the problem details screen
        // with the EVENT action.
        contentView.findViewById<View>(R.id.ivGiftRechargeClose).doClickAntiShakeListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.ivGiftRechargeMark).doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.EVENT)
        }

        // couponGift stays null until setCouponContent first runs, so a click before any data is
        // ignored. The elvis return again guards the mutable property, which Kotlin cannot
        // smart-cast.
        ivGiftRechargeGoPlay.doClickAntiShakeListener {
            if (couponGift == null) {
                return@doClickAntiShakeListener
            }
            onClick(it, couponGift ?: return@doClickAntiShakeListener)
        }

        // If tab 1 is already selected, the click returns early and nothing is redrawn. Otherwise
        // tab 1 is selected and entry 0 is shown, or the content and play button are hidden when
        // the list is empty.
        llGiftRechargeBtn1.doClickAntiShakeListener {
            if (ivGiftRechargeBtn1s.visibility == View.VISIBLE) return@doClickAntiShakeListener
            ivGiftRechargeBtn1s.visibility = View.VISIBLE
            ivGiftRechargeBtn1.visibility = View.GONE
            ivGiftRechargeBtn2s.visibility = View.GONE
            ivGiftRechargeBtn2.visibility = View.VISIBLE
            ivGiftRechargeBtn3s.visibility = View.GONE
            ivGiftRechargeBtn3.visibility = View.VISIBLE
            if (couponGiftList.isEmpty()) {
                llGiftRechargeContent.visibility = View.INVISIBLE
                ivGiftRechargeGoPlay.visibility = View.GONE
            } else {
                llGiftRechargeContent.visibility = View.VISIBLE
                ivGiftRechargeGoPlay.visibility = View.VISIBLE
                setCouponContent(couponGiftList[0])
            }
        }
        // Tab 2 needs at least two entries. With a one-entry list, the tabs switch but the content
        // and play button are hidden.
        llGiftRechargeBtn2.doClickAntiShakeListener {
            if (ivGiftRechargeBtn2s.visibility == View.VISIBLE) return@doClickAntiShakeListener
            ivGiftRechargeBtn1s.visibility = View.GONE
            ivGiftRechargeBtn1.visibility = View.VISIBLE
            ivGiftRechargeBtn2s.visibility = View.VISIBLE
            ivGiftRechargeBtn2.visibility = View.GONE
            ivGiftRechargeBtn3s.visibility = View.GONE
            ivGiftRechargeBtn3.visibility = View.VISIBLE
            if (couponGiftList.size < 2) {
                llGiftRechargeContent.visibility = View.INVISIBLE
                ivGiftRechargeGoPlay.visibility = View.GONE
            } else {
                llGiftRechargeContent.visibility = View.VISIBLE
                ivGiftRechargeGoPlay.visibility = View.VISIBLE
                setCouponContent(couponGiftList[1])
            }
        }
        // Tab 3 needs three entries. For example, with a list of size 2, selecting tab 3 hides the
        // content and play button, while tabs 1 and 2 still show entries 0 and 1.
        llGiftRechargeBtn3.doClickAntiShakeListener {
            if (ivGiftRechargeBtn3s.visibility == View.VISIBLE) return@doClickAntiShakeListener
            ivGiftRechargeBtn1s.visibility = View.GONE
            ivGiftRechargeBtn1.visibility = View.VISIBLE
            ivGiftRechargeBtn2s.visibility = View.GONE
            ivGiftRechargeBtn2.visibility = View.VISIBLE
            ivGiftRechargeBtn3s.visibility = View.VISIBLE
            ivGiftRechargeBtn3.visibility = View.GONE
            if (couponGiftList.size < 3) {
                llGiftRechargeContent.visibility = View.INVISIBLE
                ivGiftRechargeGoPlay.visibility = View.GONE
            } else {
                llGiftRechargeContent.visibility = View.VISIBLE
                ivGiftRechargeGoPlay.visibility = View.VISIBLE
                setCouponContent(couponGiftList[2])
            }
        }

    }

    /**
     * The popup fades in when shown and fades out when dismissed.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    /**
     * Starts empty, so a tab clicked before setFillData shows no content.
     */
    private var couponGiftList: List<UserCouponGift> = mutableListOf()

    /**
     * Returns this so calls can be chained. An empty list hides the content and play button but
     * leaves the tab images unchanged. A non-empty list always resets the selection to tab 1 and
     * shows entry 0.
     */
    fun setFillData(couponGiftList: List<UserCouponGift>): GiftRechargePopup {
        this.couponGiftList = couponGiftList
        if (couponGiftList.isEmpty()) {
            // These lookups by id reach the same views as llGiftRechargeContent and
            // ivGiftRechargeGoPlay.
            contentView.findViewById<LinearLayout>(R.id.llGiftRechargeContent).visibility =
                View.INVISIBLE
            contentView.findViewById<ImageView>(R.id.ivGiftRechargeGoPlay).visibility = View.GONE
        } else {
            ivGiftRechargeBtn1s.visibility = View.VISIBLE
            ivGiftRechargeBtn1.visibility = View.GONE
            ivGiftRechargeBtn2s.visibility = View.GONE
            ivGiftRechargeBtn2.visibility = View.VISIBLE
            ivGiftRechargeBtn3s.visibility = View.GONE
            ivGiftRechargeBtn3.visibility = View.VISIBLE

            llGiftRechargeContent.visibility = View.VISIBLE
            ivGiftRechargeGoPlay.visibility = View.VISIBLE
            setCouponContent(this.couponGiftList[0])
        }
        return this
    }

    /**
     * Holds the last entry passed to setCouponContent. It is not cleared when a tab without an
     * entry is chosen or when setFillData gets an empty list.
     */
    private var couponGift: UserCouponGift? = null

    /**
     * Records the entry first, so the play button sends whatever is currently displayed, then
     * redraws the image and each coupon row from it.
     */
    private fun setCouponContent(couponGift: UserCouponGift) {
        this.couponGift = couponGift
        // Loads the entry's image into the background, passing ic_gift_image as both of the other
        // two arguments.
        ivGiftRechargeImageBg.loadCenterImage(
            couponGift.image,
            R.mipmap.ic_gift_image,
            R.mipmap.ic_gift_image,
        )
        // A row is hidden only when its coupon field is exactly the string "0". Any other value
        // shows the row with that coupon's show_money and name. For example, coupon1 = "0" and
        // coupon2 = "5" hide row 1 and show row 2.
        if (couponGift.coupon1 == "0") {
            llGiftRechargeContent1.visibility = View.GONE
        } else {
            llGiftRechargeContent1.visibility = View.VISIBLE
            tvGiftRechargePrice1.text = couponGift.coupon1_show_money
            tvGiftRechargeName1.text = couponGift.coupon1_name
        }
        if (couponGift.coupon2 == "0") {
            llGiftRechargeContent2.visibility = View.GONE
        } else {
            llGiftRechargeContent2.visibility = View.VISIBLE
            tvGiftRechargePrice2.text = couponGift.coupon2_show_money
            tvGiftRechargeName2.text = couponGift.coupon2_name
        }
        if (couponGift.coupon3 == "0") {
            llGiftRechargeContent3.visibility = View.GONE
        } else {
            llGiftRechargeContent3.visibility = View.VISIBLE
            tvGiftRechargePrice3.text = couponGift.coupon3_show_money
            tvGiftRechargeName3.text = couponGift.coupon3_name
        }
    }
}
