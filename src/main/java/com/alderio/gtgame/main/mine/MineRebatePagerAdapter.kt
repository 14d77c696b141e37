/*
 * Passes each pager position straight through as the fragment's action, so the first tab gets 0
 * and the second gets 1. MineRecordBillPagerAdapter instead adds 1.
 */
package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alderio.gtgame.callback.AppPagerAdapter

/**
 * Creates one MineRebateFragment per tab position.
 */
internal class MineRebatePagerAdapter(
    manager: FragmentManager,
    tabs: Array<String>
) : AppPagerAdapter(manager, tabs) {
    override fun fragment(position: Int): Fragment = MineRebateFragment.newInstance(position)
}
