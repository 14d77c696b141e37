/*
 * Bridges a web page's script to native screens: a WebView that registers this object lets page
 * JavaScript call its methods, and each method forwards to a top-level navigation function in
 * com.game.box.main or to ActivityUtils. It keeps no state of its own. Several methods are fixed
 * shortcuts that pass a constant index to a shared function.
 */
package com.game.box.callback

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.game.box.main.mine.MineRichTextActivity
import com.game.box.main.toBargainRecordActivity
import com.game.box.main.toGameDetailsActivity
import com.game.box.main.toHomeCouponActivity
import com.game.box.main.toMainActivity
import com.game.box.main.toMineCouponActivity
import com.game.box.main.toMineMemberActivity
import com.game.box.main.toMineRecordLotteryActivity

class AppJsInterfaceObject {

    /**
     * Only methods carrying this annotation can be called from page script.
     */
    @JavascriptInterface
    fun toActivity(page: String, login: Int) {
        // The package prefix is needed because an unqualified call would resolve to this member
        // function and call itself.
        com.game.box.main.toActivity(page, login)
    }

    @JavascriptInterface
    fun toActivity(page: String) {
        com.game.box.main.toActivity(page)
    }

    @JavascriptInterface
    fun finishActivity() {
        // This closes MineRichTextActivity instances, whichever screen hosts the script.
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
        // These shortcuts pass fixed indexes: 0 here, 1 in toMemberCenter, 2 in toMainMoney and 4
        // in toMainMine.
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

    companion object {

        const val NAME = "nativeMethod"

    }

}
