/*
 * Builds the home screen fragment: a top bar pushed below the status bar, a tab strip bound to a
 * one-page pager, and download and search buttons. initView sets the bar margin, initData wires
 * the tab styling, pager adapter and click handlers, and initViewMode subscribes to the view
 * model's bar-style value to tint the bar and status bar. The tab strip takes its titles from the
 * pager adapter through setupWithViewPager, so the adapter is assigned before that call.
 */
package com.game.box.main

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.game.base.BaseApplication
import com.game.base.app.doClickAntiShakeListener
import com.game.base.jetpack.vm.HomeViewModel
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainHomeBinding
import com.game.box.main.home.HomeFeaturedFragment
import com.google.android.material.tabs.TabLayout

/**
 * 主界面——“首页”
 */
class MainHomeFragment : OwnerViewBindingFragment<FragmentMainHomeBinding>() {

    companion object {
        fun newInstance() = MainHomeFragment()
    }

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainHomeBinding =
        FragmentMainHomeBinding::inflate
    /**
     * Scoped to this fragment by passing it as the owner, and created only on first access.
     */
    val mViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        )[HomeViewModel::class.java]
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.flMainHomeBar)
    }

    override fun initData() {
        //配置标签栏
        mViewBinding.tabMainHomeKind.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clearing the custom view brings back the tab's default look, so only the selected
            // tab shows the larger bold white text.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                //Create Tab TextView
                tab?.customView = TextView(context).apply {
                    setTextColor(ColorUtils.getColor(R.color.white))
                    textSize = 18f
                    gravity = Gravity.CENTER
                    paint.isFakeBoldText = true
                    // Copies the tab's own title, which setupWithViewPager fills from
                    // getPageTitle.
                    text = tab?.text
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        //设置首页资讯
        mViewBinding.vpMainHomeBody.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Left empty, so the base class's page removal does not run when a page would be
                // destroyed.
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
                // Returns a new featured fragment; with a count of 1, only position 0 is
                // requested.
                override fun getItem(p0: Int) = HomeFeaturedFragment.newInstance()
                override fun getCount() = 1
                override fun getPageTitle(position: Int) = "精选"
            }
        // Runs after the adapter is set so the tabs come from getCount and getPageTitle, giving a
        // single tab titled 精选.
        mViewBinding.tabMainHomeKind.setupWithViewPager(mViewBinding.vpMainHomeBody)
        mViewBinding.ivMainHomeDown.doClickAntiShakeListener {
            //前往下载
            toMineDownloadActivity()
        }
        mViewBinding.ivMainHomeSearch.doClickAntiShakeListener {
            //前往搜索
            toHomeSearchActivity()
        }
    }

    override fun initViewMode() {
        // The observed distance is capped at 255, the alpha ceiling, so the bar fades in as the
        // distance grows: 100 gives alpha 100, and 400 is capped at fully opaque.
        mViewModel.changeBarStyleLiveData.observe(viewLifecycleOwner, Observer { distance ->
            val resultD = if (distance > 255) 255 else distance
            val red = 41
            val green = 131
            val blue = 255
            val a = Color.argb(resultD, red, green, blue)
            mViewBinding.flMainHomeBar.setBackgroundColor(a)
            // Gives the status bar the same color so it matches the bar beneath it.
            BarUtils.setStatusBarColor(requireActivity(), a)
        })
    }
}
