/*
 * Hosts two feedback pages, game feedback and complaint feedback, in a ViewPager linked to a
 * TabLayout. The pager adapter builds one fragment per position, and setupWithViewPager ties tab
 * selection and page swipes together.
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
 * 反馈
 */
class MineFeedbackActivity : OwnerAbstractActivity() {
    companion object {
        private val tabs = arrayOf("游戏反馈", "投诉反馈")
    }

    private val mAppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            override fun fragment(position: Int): Fragment {
                // Position 0 gets the game feedback page; every other position gets the complaint
                // page.
                return if (position == 0) FeedbackGameFragment.newInstance()
                else FeedbackCompFragment.newInstance()
            }
        }
    }

    override fun initView() {
        val timeline = findViewById<TabLayout>(R.id.tabMineFeedbackKind)
        tabs.forEach { timeline.addTab(timeline.newTab().setText(it)) }

        val vpMineFeedbackBody = findViewById<ViewPager>(R.id.vpMineFeedbackBody)
        vpMineFeedbackBody.adapter = mAppPagerAdapter
        // This call comes after the adapter is set, because the TabLayout rebuilds its tabs from
        // the adapter's page titles at this point.
        timeline.setupWithViewPager(vpMineFeedbackBody)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mine_feedback
    }

    override fun stateBar(): StatusBar {
        return StatusBar(color = R.color.white, view = findViewById<ToolbarLayout>(R.id.flMineFeedbackBar))
    }
}
