/*
 * Shows the user's avatar, name and an expiry line above a two-page ViewPager, with the
 * savings-card fragment at position 0 and the member-center fragment at any other position. The
 * header is drawn by fillData from SPSConstance.userInfo, not from the LiveData payload. It is
 * redrawn when a page is selected, and after each successful userInfo response, which is requested
 * on every onResume. The starting tab comes from the intent extra KEY_MEMBER_INDEX and defaults to
 * 0.
 */
package com.alderio.gtgame.main.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.callback.AppPagerAdapter
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.main.toMineRecordBillActivity
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadCircleImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MineMemberActivity : OwnerViewModeActivity<BaseViewModel>() {


    companion object {
        /**
         * Tab titles. Their order must match fragment(position) and the position checks in
         * fillData, where 0 is the savings card and 1 is the member center.
         */
        private val tabs = arrayOf("省钱卡", "会员中心")
    }

    private val mAppPagerAdapter: AppPagerAdapter by lazy {
        object : AppPagerAdapter(supportFragmentManager, tabs) {
            override fun fragment(position: Int): Fragment {
                return when (position) {
                    // Only position 0 gives the savings-card fragment; every other position gives
                    // the member-center fragment.
                    0 -> MemberMoneyFragment.newInstance()
                    else -> MemberCanterFragment.newInstance()
                }
            }
        }
    }

    //下标
    private val mIndex: Int by lazy { intent?.extras?.getInt("KEY_MEMBER_INDEX") ?: 0 }
    override fun viewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
            .get(BaseViewModel::class.java)

    override fun stateBar(): StatusBar {
        return StatusBar(false, R.color.FF_2366E4, view = findViewById<ToolbarLayout>(R.id.flMineMemberBar))
    }

    override fun getLayoutResId(): Int = R.layout.activity_mine_member

    override fun initView() {
        // Draws the header once for mIndex before the pager is linked. If mIndex is 0 the tab is
        // already selected, so no page-change callback fires to draw it.
        fillData()
        findViewById<ViewPager>(R.id.vpMineMemberBody)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                // Redraws the header so the expiry text and VIP icon follow the visible page.
                override fun onPageSelected(position: Int) {
                    fillData(position)
                }

                override fun onPageScrolled(p: Int, pOffset: Float, pOffsetPixels: Int) {}
            })
        findViewById<TabLayout>(R.id.tabMineMemberKind).apply {
            tabs.forEach {
                addTab(newTab().setText(it))
            }
            // The adapter is set inside the argument, so the pager already has its pages when
            // TabLayout links to it.
            setupWithViewPager(this@MineMemberActivity.findViewById<ViewPager>(R.id.vpMineMemberBody).apply { adapter = mAppPagerAdapter })//绑定ViewPager
            // getTabAt returns null for an index outside the tabs, so an out-of-range extra leaves
            // the current selection as it is.
            getTabAt(mIndex)?.select()
        }
        findViewById<TextView>(R.id.tvMineMemberRecord).setOnClickListener {
            toMineRecordBillActivity()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the header is refreshed each time
        // the screen returns to the foreground.
        viewModel.userInfo()
    }


    override fun initViewMode() {
        viewModel.userInfoLiveData.observe(this){
            // Only the success status is used as a trigger; the header values are read from
            // SPSConstance.userInfo.
            if (it.status != Status.SUCCESS) return@observe
            // Redraws for the page currently shown, so the time text matches the visible tab.
            fillData(findViewById<ViewPager>(R.id.vpMineMemberBody).currentItem)
        }
    }

    /**
     * The avatar falls back to a bundled mipmap when face is null or empty. The name uses pet_name
     * and falls back to user_name when it is null or empty. The VIP icon shows only on position 1.
     */
    private fun fillData(position: Int = mIndex) {
        findViewById<ImageView>(R.id.ivMineMemberUserHeader).loadCircleImage(
            SPSConstance.userInfo?.face?.let { it.ifEmpty { R.mipmap.ic_test_1 } } ?: R.mipmap.ic_test_1)
        //设置名称
        findViewById<TextView>(R.id.tvMineMemberUserName).text =
            (SPSConstance.userInfo?.pet_name?.ifEmpty { SPSConstance.userInfo?.user_name }
                ?: SPSConstance.userInfo?.user_name)
        //设置时间
        findViewById<TextView>(R.id.tvMineMemberTime).text = if (position == 0) {
            // Any is_saving other than 1, including null, shows the "not purchased" text. For
            // example, is_saving 1 with saving_day 30 shows "剩余30天到期".
            if (SPSConstance.userInfo?.is_saving == 1){
                "剩余${SPSConstance.userInfo?.saving_day}天到期"
            }else{
                "暂未购买"
            }
        } else {
            // Any is_huiyuan other than 1 shows the "not a member" text. Otherwise huiyuan_time is
            // followed by a tab and "到期".
            if (SPSConstance.userInfo?.is_huiyuan == 1){
                "${SPSConstance.userInfo?.huiyuan_time}\t到期"
            }else{
                "暂未开通会员"
            }
        }
        //会员图标显示
        findViewById<ImageView>(R.id.ivMineMemberVip).visibility =
            if (position == 1) View.VISIBLE else View.GONE
    }


}
