/*
 * Builds the game screen from one tab per entry in tabs and a ViewPager. The pager's adapter maps
 * the first page to the classify fragment and every later page to a ranking fragment.
 * setupWithViewPager links the tab strip and the pager, so selecting a tab switches the page and
 * swiping updates the selected tab.
 */
package com.alderio.gtgame.main

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.main.game.GameClassifyFragment
import com.alderio.gtgame.main.game.GameRankingFragment
import com.module.lemlin.owner.OwnerAbstractFragment

/**
 * @Path com.alderio.gtgame.main.MainGameFragment
 * @Description：Main Game Fragment
 */
class MainGameFragment : OwnerAbstractFragment() {

    override fun initView() {
        // Moves the top bar below the status bar by adding the status bar height as its top
        // margin.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.flMainGameBar))

        val tabMainGameKind = requireView().findViewById<TabLayout>(R.id.tabMainGameKind)
        tabs.forEach {
            tabMainGameKind.addTab(tabMainGameKind.newTab().setText(it))
        }

        val vpMainGameBody = requireView().findViewById<ViewPager>(R.id.vpMainGameBody)
        vpMainGameBody.adapter = mAppPagerAdapter
        tabMainGameKind.setupWithViewPager(vpMainGameBody)
    }


    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        object : AppPagerAdapter(childFragmentManager, tabs) {
            override fun fragment(position: Int): Fragment {
                // The ranking index is the page position minus one, so positions 1, 2 and 3 become
                // rankings 0, 1 and 2 for the three ranking tabs.
                return if (position == 0) GameClassifyFragment.newInstance() else GameRankingFragment.newInstance(
                    position - 1
                )
            }
        }
    }

    companion object {

        private val tabs = arrayOf("分类", "热门榜", "新游榜", "在线玩")

        fun newInstance() = MainGameFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_game
    }
}
