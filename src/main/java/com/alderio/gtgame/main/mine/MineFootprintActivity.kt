/*
 * Hosts the footprint screen: a tab strip over a pager with one page per entry of tabs. The
 * pager's adapter builds each page as a MineFootprintFragment whose action is the page position,
 * so page 0 shows frequently played games and page 1 shows comments.
 */
package com.alderio.gtgame.main.mine

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

/**
 * <p>
 * 我留下的足迹
 * @property [mAppPagerAdapter] AppPagerAdapter
 */
class MineFootprintActivity: OwnerAbstractActivity() {

    companion object {
        private val tabs = arrayOf("经常玩", "评论")
    }

    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        // Pages are created by position, and each position becomes the fragment's action.
        object : AppPagerAdapter(supportFragmentManager, MineFootprintActivity.tabs) {
            override fun fragment(position: Int): Fragment {
                return MineFootprintFragment.newInstance(position)
            }
        }
    }

    override fun stateBar(): StatusBar {
        return StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flMineFootprintBar))
    }

    override fun initView() {
        val tabLayout = findViewById<TabLayout>(R.id.tabMineFootprintKind).apply {
            MineFootprintActivity.tabs.forEach { addTab(newTab().setText(it)) }
        }
        findViewById<ViewPager>(R.id.vpMineFootprintBody).apply {
            adapter = mAppPagerAdapter
            // Linking after the adapter is set keeps tab selection and swiping in step.
            tabLayout.setupWithViewPager(this)
        }
    }

    override fun getLayoutResId() = R.layout.activity_mine_footprint

}
