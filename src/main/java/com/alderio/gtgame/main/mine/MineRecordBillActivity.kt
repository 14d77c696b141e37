/*
 * Shows billing records as three tabs over a ViewPager, wired like the rebate screen. The
 * launching intent can choose which tab opens first.
 */
package com.alderio.gtgame.main.mine

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

class MineRecordBillActivity : OwnerAbstractActivity() {

    companion object {
        private val tabs = arrayOf("游戏充值", "平台币充值", "积分")
    }

    private val mAppPagerAdapter by lazy { MineRecordBillPagerAdapter(supportFragmentManager, tabs) }

    /**
     * Missing extras or a missing KEY_RECORD_BILL_INDEX both give 0, the first tab.
     */
    private val mIndex: Int by lazy { intent?.extras?.getInt("KEY_RECORD_BILL_INDEX") ?: 0 }

    override fun stateBar(): StatusBar =
        StatusBar(false, R.color.white, 0, findViewById<ToolbarLayout>(R.id.flMineReckonBar))

    override fun initView() {
        val tabLayout = findViewById<TabLayout>(R.id.tabMineReckonKind)
        tabs.forEach {
            val tab = tabLayout.newTab()
            tab.text = it
            tabLayout.addTab(tab)
        }
        val viewPager = findViewById<ViewPager>(R.id.vpMineReckonBody)
        viewPager.adapter = mAppPagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        // This must follow setupWithViewPager, which rebuilds the tabs; an earlier select would
        // target discarded tabs. An index outside 0 to 2, such as 5, makes getTabAt return null,
        // so the first tab stays selected.
        tabLayout.getTabAt(mIndex)?.select()
    }

    override fun getLayoutResId(): Int = R.layout.activity_mine_record_bill
}
