/*
 * Shows three pages of server-opening listings in a ViewPager, one per title in tabs, with a
 * TabLayout bound to the pager so tabs and swipes stay in step.
 */
package com.alderio.gtgame.main.home

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity
import com.alderio.gtgame.callback.AppPagerAdapter

class HomeServiceActivity: OwnerAbstractActivity() {

    companion object {
        private val tabs = arrayOf("今日开服", "即将开服", "历史开服")
    }

    private val mAppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            /**
             * Each page is a HomeServiceFragment built with its index, so positions 0, 1 and 2
             * pair with the titles in tabs by order.
             */
            override fun fragment(position: Int): Fragment = HomeServiceFragment.newInstance(position)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_home_service

    override fun stateBar(): StatusBar {
        return StatusBar(
            view = findViewById<ToolbarLayout>(R.id.flHomeServiceBar)
        )
    }

    override fun initView() {
        val tabLayout = findViewById<TabLayout>(R.id.tabHomeServiceKind)

        for (tab in tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab))
        }

        val viewPager = findViewById<ViewPager>(R.id.vpHomeServiceBody)
        viewPager.adapter = mAppPagerAdapter

        // Called after the adapter is set, so the binding has pages to link tab selection and
        // swipes to.
        tabLayout.setupWithViewPager(viewPager)
    }

}
