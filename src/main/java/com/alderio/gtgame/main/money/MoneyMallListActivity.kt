/*
 * Shows the list of goods that can be exchanged for points, along with the user's current points
 * balance. initData requests the goods list once. onResume asks for the points balance each time
 * the page becomes visible. initViewMode observes both results: the points result also drives the
 * page's loading state, and the goods result fills the adapter. Tapping an item opens its detail
 * page by goods_id, and the record text opens the bill record screen.
 */
package com.alderio.gtgame.main.money

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.toMineRecordBillActivity
import com.alderio.gtgame.main.toMoneyMallDetActivity
import com.alderio.gtgame.main.money.adapter.MoneyTaskMallAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.http.msg
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MoneyMallListActivity : OwnerViewModeActivity<MoneyViewModel>() {
    /**
     * Attached to the RecyclerView in initView. It is filled only by the goods-list observer,
     * whose setNewInstance replaces the whole content.
     */
    private val mMoneyTaskMallAdapter = MoneyTaskMallAdapter()

    /**
     * The ViewModel is scoped to this activity and built with the application-wide factory, so
     * both LiveData observed below come from one instance.
     */
    override fun viewModel(): MoneyViewModel = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[MoneyViewModel::class.java]

    override fun stateBar(): OwnerAbstractActivity.StatusBar = OwnerAbstractActivity.StatusBar(
        view = findViewById<ToolbarLayout>(R.id.tlMoneyTaskMallBar)
    )

    override fun initView() {
        val rvBody = findViewById<RecyclerView>(R.id.rvMoneyTaskMallBody)
        // 商城列表条目点击事件
        mMoneyTaskMallAdapter.setOnItemClickListener { _, _, position ->
            toMoneyMallDetActivity(mMoneyTaskMallAdapter.getItem(position).goods_id)
        }
        rvBody.adapter = mMoneyTaskMallAdapter
        // 兑换记录
        val tvRecord = findViewById<TextView>(R.id.tvMoneyTaskMallRecord)
        tvRecord.setOnClickListener { toMineRecordBillActivity(2) }
    }

    override fun initData() {
        viewModel.moneyTaskMall()
    }

    // 当页面可见后则更新金币值
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after creation, so the balance is refreshed
        // after returning from the detail or order screens.
        viewModel.moneySign()
    }

    override fun initViewMode() {
        // 用户金币
        viewModel.moneySignLiveData.observe(this, Observer {
            // 更改数据状态
            findViewById<MultiStatusLayout>(R.id.mslMultiStatusLayout).setLoadingStatus(it)
            // A failure shows its error text, and any non-success state stops here. Loading states
            // therefore change only the status layout set just above.
            if (it.status == Status.FAILURE)
                toast(it.error?.msg)
            if (it.status != Status.SUCCESS)
                return@Observer
            @Suppress("UNCHECKED_CAST")
            val httpResponseDataT = it.data
            // A missing response or missing payload ends the update quietly, so the previous
            // points text stays.
            val data = httpResponseDataT?.data ?: return@Observer
            findViewById<TextView>(R.id.tvMoneyTaskMallPoint).text = data.points.toString()
        })

        // 兑换商品列表
        viewModel.moneyTaskMallLiveData.observe(this, Observer {
            if (it.status == Status.FAILURE)
                toast(it.error?.msg)
            if (it.status != Status.SUCCESS)
                return@Observer
            @Suppress("UNCHECKED_CAST")
            val httpResponseDataT = it.data
            val data = httpResponseDataT?.data ?: return@Observer
            // The received goods list replaces the adapter data.
            mMoneyTaskMallAdapter.setNewInstance(data)
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_money_mall_list
    }
}
