/*
 * Shows the rebate screen as two tabs over a ViewPager, with one page per entry of the shared tabs
 * array. MineRebatePagerAdapter creates each page.
 */
package com.alderio.gtgame.main.mine

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

class MineRebateActivity : OwnerAbstractActivity() {

    companion object {
        private val tabs = arrayOf("申请返利", "申请记录")
    }

    /**
     * The adapter gets the same tabs array as the tab loop, so the count of pages matches the
     * count of labels.
     */
    private val mAppPagerAdapter by lazy { MineRebatePagerAdapter(supportFragmentManager, tabs) }

    override fun stateBar(): StatusBar =
        StatusBar(false, R.color.white, 0, findViewById<ToolbarLayout>(R.id.flMineRebateBar))

    override fun initView() {
        val tabLayout = findViewById<TabLayout>(R.id.tabMineRebateKind)
        tabs.forEach {
            val tab = tabLayout.newTab()
            tab.text = it
            tabLayout.addTab(tab)
        }
        val viewPager = findViewById<ViewPager>(R.id.vpMineRebateBody)
        viewPager.adapter = mAppPagerAdapter
        // setupWithViewPager removes the tabs added in the loop and builds new ones from the
        // adapter. It also links tab selection to page swipes in both directions.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun getLayoutResId(): Int = R.layout.activity_mine_rebate
}
