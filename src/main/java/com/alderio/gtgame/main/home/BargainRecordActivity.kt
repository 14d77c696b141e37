/*
 * Hosts a tab layout and view pager with one page per record category. Each page is a
 * BargainRecordFragment built from its position.
 */
package com.alderio.gtgame.main.home

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity

class BargainRecordActivity : OwnerAbstractActivity() {

    companion object {
        /**
         * Index order matters: the page position passed to BargainRecordFragment.newInstance is
         * its index here, so 0 is the first title.
         */
        private val tabs  = arrayOf("全部","待审核","出售中","已出售","已购买")
    }

    /**
     * Lazy, so supportFragmentManager is only read once initView sets the adapter.
     */
    private val mAppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager,tabs) {
            override fun fragment(position: Int): Fragment {
               return BargainRecordFragment.newInstance(position)
            }
        }
    }

    override fun stateBar(): StatusBar {
        return StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flBargainRecordBar))
    }

    override fun initView() {
        val mTabLayout = findViewById<TabLayout>(R.id.tabBargainRecordKind)
        // setupWithViewPager below rebuilds the tab list from the adapter, so the tabs added here
        // are replaced by the adapter's pages.
        for (i in tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(i))
        }
        val mViewPager = findViewById<ViewPager>(R.id.vpBargainRecordBody)
        mViewPager.adapter = mAppPagerAdapter
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_bargain_record
    }
}
