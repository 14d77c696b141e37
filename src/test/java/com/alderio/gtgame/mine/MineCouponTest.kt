/*
 * Claims two coupons for the demo user, one tied to a single game and one usable on the whole
 * platform. It then checks the usable tab, the rules popup and where each coupon's use button
 * leads. The game coupon opens that game's details, and the platform coupon opens the main screen
 * at index 1. Last, the used tab is checked to hold only the empty-state row.
 */
package com.alderio.gtgame.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alderio.gtgame.MainActivity
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.main.KEY_GAME_DETAILS_ID
import com.alderio.gtgame.main.KEY_MAIN_INDEX
import com.alderio.gtgame.main.game.GameDetailsActivity
import com.alderio.gtgame.main.mine.MineCouponActivity
import com.alderio.gtgame.main.mine.MineCouponFragment
import com.alderio.gtgame.main.popup.CouponUsePopup
import com.module.lemlin.http.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** My coupons (usable / used), the rules popup, and "use" leading to the game or the Games tab. */
class MineCouponTest : MineJobBase() {

    @Test
    fun myCouponsShowRulesAndLeadToTheGame() {
        loginDemo()
        val claims = listOf("1", "4").map { id -> BaseViewModel(RuntimeEnvironment.getApplication()).apply { userCouponGet(id) } }
        waitFor("coupons claimed") { claims.all { it.userCouponGetLiveData.value?.status == Status.SUCCESS } }

        startMain(R.id.item_main_mine).mine().findViewById<View>(R.id.tvMainMineCoupon).performClick()
        val screen = follow(MineCouponActivity::class.java)
        val usable = screen.fragment(MineCouponFragment::class.java)
        val list = usable.requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        // Exactly two rows are awaited, one per claimed coupon, so the search below only has to
        // look at rows 0 and 1.
        waitFor("coupons") { list.adapter?.itemCount == 2 }
        assertTrue(list.rowTexts().containsAll(listOf("星海传说", "满100元可用", "去使用", "全平台通用", "满30元可用")))

        // The claims don't fix the row order, so the game coupon's row is found by its game name;
        // the other coupon is then row 1 - game.
        val game = (0..1).first { list.row(it).allTexts().contains("星海传说") }
        list.row(game).findViewById<View>(R.id.tvCouponBottomUse).performClick()
        // The rules text is read through the fragment's mCouponUsePopup field. It must begin with
        // the scope limited to that one game and include the threshold of 100 yuan.
        val rules = usable.field<CouponUsePopup>("mCouponUsePopup").contentView.findViewById<TextView>(R.id.tvCouponUseContent).text.toString()
        assertTrue(rules, rules.startsWith("可用范围：仅限《星海传说》充值使用") && rules.contains("使用条件：满100元可用"))

        list.row(game).findViewById<View>(R.id.tvCouponBottomDraw).performClick()
        // The game coupon launches game details with "1" in KEY_GAME_DETAILS_ID.
        assertEquals("1", started(GameDetailsActivity::class.java).getStringExtra(KEY_GAME_DETAILS_ID))
        list.row(1 - game).findViewById<View>(R.id.tvCouponBottomDraw).performClick()
        // The platform-wide coupon launches MainActivity with KEY_MAIN_INDEX set to 1; the -1
        // default makes a missing extra fail the check.
        assertEquals(1, started(MainActivity::class.java).getIntExtra(KEY_MAIN_INDEX, -1))

        screen.findViewById<ViewPager>(R.id.vpMineCouponBody).currentItem = 1
        val used = screen.fragment(MineCouponFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvAppRefreshBody)
        waitFor("used tab") { used.adapter?.itemCount == 1 }
        // Neither claimed coupon has been used, so the used tab's only row is the empty-state
        // text.
        assertEquals(listOf("暂无数据"), used.rowTexts())
    }
}
