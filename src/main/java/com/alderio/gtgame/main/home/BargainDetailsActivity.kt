/*
 * Shows the details of one traded account, loaded by the id in the launching intent, and lets the
 * user favourite it, open its game, buy it or resell it. initData asks BargainViewModel for the
 * details. The observer on bargainDetailsLiveData then drives the loading layout, toasts failures
 * and, on success, fills the views through fillData. The buttons read the latest value held by
 * that LiveData, so buy and resell do nothing until a load succeeds. Favourite results flip the
 * cached shoucang flag so the next tap makes the opposite call.
 */
package com.alderio.gtgame.main.home

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.BargainDetails
import com.alderio.gtgame.jetpack.vm.BargainViewModel
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.toBargainPaymentActivity
import com.alderio.gtgame.main.toBargainSellActivity
import com.alderio.gtgame.main.toGameDetailsActivity
import com.alderio.gtgame.main.game.adapter.GameDiscussImageAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 交易详情-界面
 */
class BargainDetailsActivity :
    OwnerViewModeActivity<BargainViewModel>() {

    /**
     * One adapter serves the activity's whole life, and each successful load replaces its list.
     */
    private val mBargainImageAdapter = GameDiscussImageAdapter()

    override fun viewModel(): BargainViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[BargainViewModel::class.java]
    }

    override fun stateBar(): StatusBar {
        return StatusBar(
            color = R.color.white,
            view = findViewById<ToolbarLayout>(R.id.tlBargainDetailsBar)
        )
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvBargainDetailsImageBody).apply {
            adapter = mBargainImageAdapter
        }

        //收藏
        findViewById<TextView>(R.id.tvBargainDetailsCollect).setOnClickListener {
            //收藏、取消收藏
            val mBargainDetails =
                viewModel.bargainDetailsLiveData.value?.data?.data
            // A missing details object or flag counts as 0, so a tap before the first successful
            // load tries to add the favourite. The same 2 goes to both the add and the remove
            // call.
            if ((mBargainDetails?.shoucang ?: 0) == 0) {
                checkLogin {
                    viewModel.userCollectAdd(getMBargainId(), 2)
                }
            } else {
                checkLogin {
                    viewModel.userCollectDel(getMBargainId(), 2)
                }
            }
        }
        //打开游戏详情
        findViewById<TextView>(R.id.tvGameListDownload).setOnClickListener {
            // Nothing opens when the details are not loaded or carry no gid.
            viewModel.bargainDetailsLiveData.value?.data?.data?.gid?.let { gid ->
                toGameDetailsActivity(gid)
            }
        }
        //购买、重新出售
        findViewById<TextView>(R.id.tvBargainDetailsSubmit).setOnClickListener {
            val mBargainDetails =
                viewModel.bargainDetailsLiveData.value?.data?.data ?: return@setOnClickListener
            // Only two states act here. Status 1 with shop_ok 0 goes to payment, and status 2 goes
            // to resell. Status 1 with shop_ok 1, for example, does nothing.
            if (mBargainDetails.status == "1" && mBargainDetails.shop_ok == "0") {
                //去购买
                toBargainPaymentActivity(mBargainDetails)
            } else if (mBargainDetails.status == "2") {
                //重新出售
                toBargainSellActivity(mBargainDetails)
            }
        }
    }

    override fun initData() {
        // This is called again from onNewIntent, so each call reloads whatever id the current
        // intent holds.
        viewModel.bargainDetails(getMBargainId())
    }

    override fun initViewMode() {

        viewModel.bargainDetailsLiveData.observe(this) {
            // The layout receives every emission, including loading and failure, before any status
            // check.
            findViewById<MultiStatusLayout>(R.id.mslMultiStatusLayout).setLoadingStatus(it)
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            // Only a success with a non-null inner data object reaches fillData. A success without
            // one leaves the old views as they are.
            if (it.status != Status.SUCCESS) return@observe
            fillData(it.data?.data ?: return@observe)
        }
        viewModel.userCollectAddLiveData.observe(this) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) return@observe
            //操作成功，更新数据
            viewModel.bargainDetailsLiveData.value?.data?.data?.shoucang = 1
            toast(it.data?.message)
        }
        viewModel.userCollectDelLiveData.observe(this) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            if (it.status != Status.SUCCESS) return@observe
            //操作成功，更新数据
            viewModel.bargainDetailsLiveData.value?.data?.data?.shoucang = 0
            toast(it.data?.message)
        }
    }

    private fun fillData(bd: BargainDetails) {
        //游戏Icon
        findViewById<ImageView>(R.id.ivBargainDetailsIcon).loadImage(bd.icon)
        //游戏名字
        findViewById<TextView>(R.id.tvBargainDetailsName).text = bd.gname
        //出售金额
        findViewById<TextView>(R.id.tvBargainDetailsPrice).text = "￥${bd.money}"
        //账号类型 · n次下载 · 大小MB
        findViewById<TextView>(R.id.tvBargainDetailsType).text =
            "${bd.type} · ${bd.number}次下载 · ${bd.size}MB"
        //创建时间
        findViewById<TextView>(R.id.tvBargainDetailsTime).text = bd.create_time
        //角色名
        findViewById<TextView>(R.id.tvBargainDetailsSmall).text = bd.role_name
        //游戏服务器
        findViewById<TextView>(R.id.tvBargainDetailsService).text = bd.sname
        //此号创建时间、充值
        findViewById<TextView>(R.id.tvBargainDetailsStatus).text =
            "此号已创建${bd.regday}天，实际累充：${bd.pay_money}元"
        //名称
        findViewById<TextView>(R.id.tvBargainDetailsIntroduction).text = bd.name
        //描述内容
        findViewById<TextView>(R.id.tvBargainDetailsContent).text = bd.introduction
        //图
        mBargainImageAdapter.setNewInstance(bd.images)

        //出售状态
        val ivBargainDetailsStatus = findViewById<ImageView>(R.id.ivBargainDetailsStatus)
        // status and shop_ok together choose the badge: 0/0 checking, 1/0 checked, 1/1 finished,
        // and 2 rejected whatever shop_ok is. Any other pair clears the image with resource 0.
        if (bd.status == "0" && bd.shop_ok == "0") {
            ivBargainDetailsStatus.setImageResource(R.mipmap.trade_checking_icon)
        } else if (bd.status == "1" && bd.shop_ok == "0") {
            ivBargainDetailsStatus.setImageResource(R.mipmap.trade_checked_icon)
        } else if (bd.status == "1" && bd.shop_ok == "1") {
            ivBargainDetailsStatus.setImageResource(R.mipmap.trade_finish_icon)
        } else if (bd.status == "2") {
            ivBargainDetailsStatus.setImageResource(R.mipmap.trade_rejected_icon)
        } else {
            ivBargainDetailsStatus.setImageResource(0)
        }

        //出售
        val tvBargainDetailsSubmit = findViewById<TextView>(R.id.tvBargainDetailsSubmit)
        // The checks run in the same order as the badge checks, so badge and label match. Unknown
        // pairs fall back to 立即购买.
        tvBargainDetailsSubmit.text = if (bd.status == "0" && bd.shop_ok == "0") {
            "待审核"
        } else if (bd.status == "1" && bd.shop_ok == "0") {
            "立即购买"
        } else if (bd.status == "1" && bd.shop_ok == "1") {
            "已出售"
        } else if (bd.status == "2") {
            "重新出售"
        } else {
            "立即购买"
        }
        //待审核、已出售时不可点击
        tvBargainDetailsSubmit.isEnabled = if (bd.status == "0" && bd.shop_ok == "0") {
            false
        } else if (bd.status == "1" && bd.shop_ok == "0") {
            true
        } else if (bd.status == "1" && bd.shop_ok == "1") {
            false
        } else if (bd.status == "2") {
            true
        } else {
            true
        }
    }

    /**
     * Falls back to an empty string when the extras or the key are absent. Both the load and the
     * favourite calls use this id.
     */
    fun getMBargainId(): String =
        intent.extras?.getString("KEY_BARGAIN_DETAILS_ID") ?: ""

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come before initData because getMBargainId reads the activity's current
        // intent.
        setIntent(intent)
        // A new intent delivered to this running activity is kept, so its id reloads the details
        // through the same path as first launch.
        initData()
    }

    override fun getLayoutResId(): Int =R.layout.activity_bargain_details

}
