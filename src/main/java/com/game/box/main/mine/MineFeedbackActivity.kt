/*
 * Hosts two feedback pages in a ViewPager with a linked tab strip. The first page is a game
 * feedback fragment seeded with the game title and id from the launching intent. The second is a
 * complaint feedback fragment.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.game.base.callback.AppPagerAdapter
import com.game.base.entity.OwnerStatusBar
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMineFeedbackBinding

class MineFeedbackActivity : OwnerViewBindingActivity<ActivityMineFeedbackBinding>() {

    companion object {

        private val tabs = arrayOf("游戏反馈", "投诉反馈")
    }

    /**
     * Read from the intent extras on every access. It is null when the activity was started
     * without that key.
     */
    private val mGameName: String?
        get() {
            return intent?.extras?.getString("KEY_GAME_DETAILS_TITLE", null)
        }

    private val mGameId: String?
        get() {
            return intent?.extras?.getString("KEY_GAME_DETAILS_ID", null)
        }

    private val mAppPagerAdapter by lazy {
        // Position 0 gets the game feedback fragment with the intent's title and id. Every other
        // position, here only 1, gets the complaint fragment.
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            override fun fragment(position: Int): Fragment {
                return if (position == 0) {
                    FeedbackGameFragment.newInstance(mGameName, mGameId)
                } else {
                    FeedbackCompFragment.newInstance()
                }
            }
        }
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMineFeedbackBinding {
        return ActivityMineFeedbackBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.setAddView(mViewBinding.flMineFeedbackBar)
        statusBar.setBarColor(R.color.white)
        super.initStatusBar(statusBar)
    }

    override fun initView() {
        for (it in tabs) {
            mViewBinding.tabMineFeedbackKind.addTab(
                mViewBinding.tabMineFeedbackKind.newTab().setText(it)
            )
        }
        mViewBinding.vpMineFeedbackBody.adapter = mAppPagerAdapter
        // Links the tab strip to the pager, so choosing a tab switches the page and swiping
        // updates the selected tab.
        mViewBinding.tabMineFeedbackKind.setupWithViewPager(mViewBinding.vpMineFeedbackBody)
    }

}
