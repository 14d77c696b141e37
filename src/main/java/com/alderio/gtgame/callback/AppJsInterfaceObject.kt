/*
 * Exposes navigation methods to JavaScript in a WebView page. Each @JavascriptInterface method
 * forwards to a navigation helper, some with fixed indexes, so a page can open coupon,
 * game-detail, member, record or main screens, or close the rich text screen. Android calls these
 * methods on a thread other than the UI thread.
 */
package com.alderio.gtgame.callback

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.alderio.gtgame.main.mine.MineRichTextActivity
import com.alderio.gtgame.main.toBargainRecordActivity
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.toHomeCouponActivity
import com.alderio.gtgame.main.toMainActivity
import com.alderio.gtgame.main.toMineCouponActivity
import com.alderio.gtgame.main.toMineMemberActivity
import com.alderio.gtgame.main.toMineRecordLotteryActivity

class AppJsInterfaceObject {

    companion object {
        const val NAME = "nativeMethod"
    }

    /**
     * Both arguments are ignored; the method only shows a toast.
     */
    @JavascriptInterface
    fun toActivity(type: String, any: Any) {

        ToastUtils.showShort("JS公共跳转")

    }

    @JavascriptInterface
    fun finishActivity() {

        // Closes MineRichTextActivity by class, whichever screen is hosting the calling page.
        ActivityUtils.finishActivity(MineRichTextActivity::class.java)
    }

    @JavascriptInterface
    fun toMineCoupon() {
        toMineCouponActivity()
    }

    @JavascriptInterface
    fun toHomeCoupon() {
        toHomeCouponActivity()
    }

    @JavascriptInterface
    fun toGameDetails(gid: String) {
        toGameDetailsActivity(gid)
    }

    @JavascriptInterface
    fun toMember(index: Int) {
        toMineMemberActivity(index)
    }

    @JavascriptInterface
    fun toMemberMoney() {
        toMineMemberActivity(0)
    }

    @JavascriptInterface
    fun toMemberCenter() {
        toMineMemberActivity(1)
    }

    @JavascriptInterface
    fun toMain(action: Int) {
        toMainActivity(action)
    }

    @JavascriptInterface
    fun toMainMoney() {
        toMainActivity(2)
    }

    @JavascriptInterface
    fun toMainMine() {
        toMainActivity(4)
    }

    @JavascriptInterface
    fun toBargainRecord() {
        toBargainRecordActivity()
    }

    @JavascriptInterface
    fun toLotteryRecord() {
        toMineRecordLotteryActivity()
    }
}
