/*
 * Hosts the coupon screen: a two-tab strip and a view pager whose pages come from
 * MineCouponPagerAdapter. initView adds one tab per title, then attaches the adapter and links
 * tabs to pages with setupWithViewPager.
 */
package com.alderio.gtgame.main.mine

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

class MineCouponActivity : OwnerAbstractActivity(){

    /**
     * Created lazily, so supportFragmentManager is only read once initView first uses the adapter.
     */
    private val mAppPagerAdapter:AppPagerAdapter by lazy { MineCouponPagerAdapter(supportFragmentManager,tabs) }

    override fun stateBar()= StatusBar(color = R.color.white,view = findViewById<ToolbarLayout>(R.id.flMineCouponBar))

    override fun initView() {
        val tabMineCouponKind = findViewById<TabLayout>(R.id.tabMineCouponKind)
        tabs.forEach {
            tabMineCouponKind.addTab(tabMineCouponKind.newTab().setText(it))
        }
        val vpMineCouponBody = findViewById<ViewPager>(R.id.vpMineCouponBody)
        vpMineCouponBody.adapter = mAppPagerAdapter
        tabMineCouponKind.setupWithViewPager(vpMineCouponBody)
    }


    companion object{
        /**
         * Each index is passed to MineCouponFragment.newInstance as the page position, so titles
         * and pages pair by order.
         */
        private val tabs = Array(2){
            return@Array when(it){
                0->"可使用"
                else->"已使用"
            }
        }
    }

    override fun getLayoutResId(): Int =
            R.layout.activity_mine_coupon
}
