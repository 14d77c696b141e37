/*
 * Builds the home screen from a top bar offset for the status bar, a tab strip tied to a pager
 * with a single featured page, and buttons that open the download and search screens.
 * HomeViewModel's changeBarStyleLiveData drives the bar's opacity. As that value changes, both the
 * top bar and the system status bar fade in the same blue. Observation uses viewLifecycleOwner, so
 * updates stop when the fragment's view is destroyed.
 */
package com.alderio.gtgame.main

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.NoScrollViewPager
import com.alderio.gtgame.jetpack.vm.HomeViewModel
import com.alderio.gtgame.main.home.HomeFeaturedFragment
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

/**
 * @Path com.alderio.gtgame.main.MainHomeFragment
 * @Description：Main Home Fragment
 */
class MainHomeFragment : OwnerViewModeFragment<HomeViewModel>() {

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.flMainHomeBar))
    }

    override fun initData() {
        // 选中的tab显示白色加粗文字
        requireView().findViewById<TabLayout>(R.id.tabMainHomeKind).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab gets a new TextView with white, bold, 18sp text as its custom view.
            // An unselected tab drops its custom view and falls back to the default label.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView = TextView(context)
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.textSize = 18F
                textView.gravity = Gravity.CENTER
                textView.paint.isFakeBoldText = true
                textView.text = tab?.text
                tab?.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        requireView().findViewById<NoScrollViewPager>(R.id.vpMainHomeBody).apply {
            // The adapter has exactly one page with a fixed title, so the tab strip shows a single
            // tab.
            adapter = object : FragmentStatePagerAdapter(
                childFragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int {
                    return 1
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return "精选"
                }

                override fun getItem(position: Int): Fragment = HomeFeaturedFragment.newInstance()

                // The empty body skips the base class's removal of the page fragment when the
                // pager releases that page.
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
            }
        }

        requireView().findViewById<TabLayout>(R.id.tabMainHomeKind).setupWithViewPager(requireView().findViewById(R.id.vpMainHomeBody))


        requireView().findViewById<ImageView>(R.id.ivMainHomeDown).setOnClickListener {
            toMineDownloadActivity()
        }
        requireView().findViewById<ImageView>(R.id.ivMainHomeSearch).setOnClickListener {
            toHomeSearchActivity()
        }
    }


    override fun initViewMode() {
        viewModel.changeBarStyleLiveData.observe(viewLifecycleOwner) {
            // Values above 255 are capped at full alpha. For example, 300 is drawn as 255, which
            // is opaque, and 128 is drawn roughly half transparent.
            val open = if (it > 255) 255 else it
            val color = Color.argb(open, 41, 131, 255)
            requireView().findViewById<LinearLayout>(R.id.flMainHomeBar).setBackgroundColor(color)
            // The status bar gets the same colour so that it blends with the top bar.
            BarUtils.setStatusBarColor(requireActivity(), color)
        }
    }

    override fun viewModel(): HomeViewModel {
        // The view model is scoped to this fragment and is built by an AndroidViewModelFactory
        // that uses the shared application instance.
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(HomeViewModel::class.java)
    }

    companion object {

        fun newInstance() = MainHomeFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_home
    }


}
