/*
 * Builds the game tab screen: a title bar pushed below the status bar, and a tab strip linked to a
 * ViewPager. The tabs array feeds both the strip and the pager adapter.
 */
package com.game.box.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.game.base.callback.AppPagerAdapter
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.databinding.FragmentMainGameBinding

class MainGameFragment : OwnerViewBindingFragment<FragmentMainGameBinding>() {

    /**
     * Lazy, so childFragmentManager is first read in initView, after the fragment is attached.
     */
    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        MainGameInflaterPagerAdapter(childFragmentManager, tabs)
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainGameBinding =
        FragmentMainGameBinding::inflate

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.flMainGameBar)
        val title = "GT手游"
        mViewBinding.tvMainGameTitle.text = title.replace("盒子", "")
        val tabMainGameKind = mViewBinding.tabMainGameKind
        tabs.forEach {
            tabMainGameKind.addTab(tabMainGameKind.newTab().setText(it))
        }
        val vpMainGameBody = mViewBinding.vpMainGameBody
        vpMainGameBody.adapter = mAppPagerAdapter
        // Linking the strip to the pager keeps tab selection and page swipes in step.
        tabMainGameKind.setupWithViewPager(vpMainGameBody)
    }

    companion object {
        /**
         * The order of this array sets the order of both the tabs and the pages.
         */
        private val tabs = arrayOf("分类", "热门榜", "新游榜", "在线玩")
        fun newInstance() = MainGameFragment()
    }

}
