/*
 * Backs a ViewPager whose page count and titles both come from tabs. Adding a page means adding a
 * title and handling its position in fragment.
 */
package com.alderio.gtgame.callback

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter with one page per tab title; subclasses give the page's fragment.
 */
abstract class AppPagerAdapter(manager: FragmentManager, private val tabs: Array<String>) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract fun fragment(position: Int): Fragment

    override fun getCount(): Int = tabs.size

    /**
     * The state adapter may call this again for a position whose fragment was destroyed, so
     * fragment should return a new instance each call.
     */
    override fun getItem(position: Int): Fragment = fragment(position)

    override fun getPageTitle(position: Int): CharSequence = tabs[position]
}
