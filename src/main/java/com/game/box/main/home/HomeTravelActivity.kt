/*
 * Shows three travel lists as swipeable pages under a row of custom icon-and-label tabs, with one
 * HomeTravelFragment per entry in mTravelTabs. The tabs and the ViewPager each move the other:
 * picking a tab changes the page, and swiping selects the matching tab. The first tab to select is
 * read from the launching intent.
 */
package com.game.box.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityHomeTravelBinding
import com.google.android.material.tabs.TabLayout

import java.io.Serializable

class HomeTravelActivity : OwnerViewBindingActivity<ActivityHomeTravelBinding>() {

    data class Tab(var resId: Int, var name: String, val type: Type) : Serializable {
        enum class Type { TODAY, WEEK, RESERVE }
    }

    /**
     * List order sets both the tab order and the page order, so a tab's position is also its page
     * index.
     */
    private val mTravelTabs = mutableListOf(
        Tab(R.mipmap.newgame_icon, "今日首发", Tab.Type.TODAY), Tab(R.mipmap.weektop_icon, "一周新游Top10", Tab.Type.WEEK),
        Tab(R.mipmap.newgame_yy_icon, "新游预约", Tab.Type.RESERVE)
    )

    override fun getInflate(): (LayoutInflater) -> ActivityHomeTravelBinding {
        return ActivityHomeTravelBinding::inflate
    }

    /**
     * Reads the extra as a string and parses it, falling back to 0 when it is missing or not a
     * number, e.g. "abc". An out-of-range value such as "7" makes getTabAt return null, so no tab
     * is selected.
     */
    private val mIndex: Int
        get() {
            var mIndex = 0
            try {
                mIndex = (intent?.extras?.getString("KEY_HOME_TRAVEL_INDEX") ?: "0").toInt()
            } catch (e: Exception) {
            }
            return mIndex
        }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.addView = mViewBinding.flHomeTravelBar
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        // With this behavior only the visible page's fragment is resumed, and the other fragments
        // stay at most started.
        mViewBinding.vpHomeTravelBody.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = HomeTravelFragment.newInstance(mTravelTabs[position])
            override fun getCount() = mTravelTabs.size
            // Pages are never destroyed, so their fragments stay alive while swiping
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
        }
        val mTabHome = mViewBinding.tabHomeTravelKind
        mTravelTabs.forEachIndexed { position, travelTab ->
            val mTabView = LayoutInflater.from(mTabHome.context).inflate(R.layout.item_travel_tab, null)
            mTabView.findViewById<ImageView>(R.id.ivTravelTabIcon).setImageResource(travelTab.resId)
            mTabView.findViewById<TextView>(R.id.tvTravelTabName).text = travelTab.name
            mTabHome.addTab(mTabHome.newTab().apply {
                customView = mTabView
                tag = position
            })
        }
        // This listener is added after the tabs, so the automatic selection of the first tab does
        // not reach it.
        mViewBinding.tabHomeTravelKind.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewBinding.vpHomeTravelBody.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mViewBinding.vpHomeTravelBody.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab that is already selected only counts as a reselect, which does
                // nothing here, so the tab and page listeners do not loop.
                mViewBinding.tabHomeTravelKind.getTabAt(position)?.select()

            }
        })
        // For example, "2" selects the third tab, and its listener then moves the pager to page 2.
        val index = mIndex
        val tabTravel = mViewBinding.tabHomeTravelKind.getTabAt(index)
        tabTravel?.select()
    }
}
