/*
 * Builds each collection page as a MineCollectFragment whose action is its pager position, so tab
 * order fixes each page's kind.
 */
package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alderio.gtgame.callback.AppPagerAdapter

class MineCollectPagerAdapter(manager: FragmentManager,data:Array<String>) : AppPagerAdapter(manager,data) {
    override fun fragment(position: Int): Fragment = MineCollectFragment.newInstance(position)
}
