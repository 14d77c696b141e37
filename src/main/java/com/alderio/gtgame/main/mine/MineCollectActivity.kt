/*
 * Hosts the collection screen: a tab strip and a view pager whose three pages come from
 * MineCollectPagerAdapter, built from the companion's title array. initView adds one tab per
 * title, then attaches the adapter and calls setupWithViewPager, so tapping a tab and swiping a
 * page stay in step.
 */
package com.alderio.gtgame.main.mine

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

class MineCollectActivity : OwnerAbstractActivity() {

    private val mAppPagerAdapter:AppPagerAdapter by lazy { MineCollectPagerAdapter(supportFragmentManager,tabs) }

    override fun stateBar()= StatusBar(color = R.color.white,view = findViewById<ToolbarLayout>(R.id.flMineCollectBar))

    override fun initView() {
        val tabMineCollectKind = findViewById<TabLayout>(R.id.tabMineCollectKind)
        tabs.forEach {
            tabMineCollectKind.addTab(tabMineCollectKind.newTab().setText(it))
        }
        val vpMineCollectBody = findViewById<ViewPager>(R.id.vpMineCollectBody)
        vpMineCollectBody.adapter = mAppPagerAdapter
        tabMineCollectKind.setupWithViewPager(vpMineCollectBody)
    }


    companion object{
        /**
         * Index order matters: the pager passes each position to MineCollectFragment as its
         * action, so titles 0, 1 and 2 pair with the game, trade and goods lists there.
         */
        private val tabs = Array(3){
            return@Array when(it){
                0->"游戏收藏"
                1->"交易收藏"
                else->"商品收藏"
            }
        }
    }

    override fun getLayoutResId(): Int =
            R.layout.activity_mine_collect
}
