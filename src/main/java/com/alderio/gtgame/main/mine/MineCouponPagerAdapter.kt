/*
 * Builds each coupon page with MineCouponFragment.newInstance, passing its pager position so tab
 * order selects the page.
 */
package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alderio.gtgame.callback.AppPagerAdapter

class MineCouponPagerAdapter(manager: FragmentManager,data:Array<String>) : AppPagerAdapter(manager,data) {

    override fun fragment(position: Int): Fragment = MineCouponFragment.newInstance(position)
}
