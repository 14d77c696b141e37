package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alderio.gtgame.callback.AppPagerAdapter

/**
 * Creates one MineRecordBillFragment per tab; fragment actions start at 1.
 */
internal class MineRecordBillPagerAdapter(
    manager: FragmentManager,
    tabs: Array<String>
) : AppPagerAdapter(manager, tabs) {
    /**
     * Shifted by one: tab 0 gets action 1, so actions run 1..3 for the three tabs.
     */
    override fun fragment(position: Int): Fragment = MineRecordBillFragment.newInstance(position + 1)
}
