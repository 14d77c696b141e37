/*
 * Shows three game-list pages in a ViewPager, paired with a TabLayout whose tabs use custom
 * icon-and-name views built from mTravelTabs. The list order sets both page order and tab order,
 * so position i in the pager matches tab i. A tab listener and a page listener keep the two in
 * step in both directions. After setup, the tab at the index from the launching intent is
 * selected, and that selection moves the pager through the tab listener.
 */
package com.alderio.gtgame.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.module.lemlin.owner.OwnerAbstractActivity
import java.io.Serializable

class HomeTravelActivity : OwnerAbstractActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_home_travel

    override fun stateBar(): StatusBar =
        StatusBar(view = findViewById<ToolbarLayout>(R.id.flHomeTravelBar))

    /**
     * Describes one page: its tab icon, its label and the Type passed on to the page's fragment.
     * Serializable lets an instance be stored in a Bundle.
     */
    data class Tab(
        var resId: Int,
        var name: String,
        val type: Type
    ) : Serializable {
        enum class Type {
            TODAY, WEEK, RESERVE
        }
    }

    private val mTravelTabs = mutableListOf(
        Tab(R.mipmap.newgame_icon, "今日首发", Tab.Type.TODAY),
        Tab(R.mipmap.weektop_icon, "一周新游Top10", Tab.Type.WEEK),
        Tab(R.mipmap.newgame_yy_icon, "新游预约", Tab.Type.RESERVE)
    )

    /**
     * Read from the intent on each access. It is 0 when there is no intent, no extras or no such
     * key. An index outside 0..2 makes getTabAt return null, so the first tab stays selected.
     */
    private val mIndex: Int
        get() = intent?.extras?.run {
            getInt("KEY_HOME_TRAVEL_INDEX")
        } ?: 0

    override fun initView() {
        /**
         * body
         */

        findViewById<ViewPager>(R.id.vpHomeTravelBody).adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Position runs from 0 to getCount() - 1, so it always indexes mTravelTabs within
                // bounds.
                override fun getItem(position: Int): Fragment =
                    HomeTravelFragment.newInstance(mTravelTabs[position])

                override fun getCount(): Int = mTravelTabs.size

                // Pages are kept alive instead of being destroyed
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

                }
            }

        /**
         * bar
         */

        val tabHomeTravelKind = findViewById<TabLayout>(R.id.tabHomeTravelKind)
        // TabLayout auto-selects the first tab added. No listener is attached yet, so this does
        // not fire, and the pager already shows page 0.
        for ((i, game) in mTravelTabs.withIndex()) {
            val tab = tabHomeTravelKind.newTab().apply {
                customView =
                    LayoutInflater.from(tabHomeTravelKind.context).inflate(R.layout.item_travel_tab, null)
                        .apply {
                            findViewById<ImageView>(R.id.ivTravelTabIcon).setImageResource(game.resId)
                            findViewById<TextView>(R.id.tvTravelTabName).text = game.name
                        }
                // The tag equals the tab's position in the layout.
                tag = i
            }
            tabHomeTravelKind.addTab(tab)
        }

        findViewById<TabLayout>(R.id.tabHomeTravelKind).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Setting the current item fires onPageSelected, which selects the tab that is
                // already selected. That only reaches the empty onTabReselected, so the loop
                // stops.
                findViewById<ViewPager>(R.id.vpHomeTravelBody).currentItem = tab?.position ?: 0
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {


            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        findViewById<ViewPager>(R.id.vpHomeTravelBody).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping to page 2 selects tab 2, which calls onTabSelected. That sets
                // currentItem to 2, which is unchanged, so no further page event fires.
                findViewById<TabLayout>(R.id.tabHomeTravelKind).getTabAt(position)?.select()
            }
        })

        /**
         * final
         */

        findViewById<TabLayout>(R.id.tabHomeTravelKind).getTabAt(mIndex)?.select()
    }
}
