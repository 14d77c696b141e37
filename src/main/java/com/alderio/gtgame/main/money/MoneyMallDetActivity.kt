/*
 * Shows one mall item, identified by the KEY_MONEY_MALL_ID intent extra, with an image, name,
 * progress bar, remaining count, a web page and a collect toggle. initData asks the view model for
 * the details, and their observer drives MultiStatusLayout and, on success, fillData. The collect
 * and submit buttons run their requests through checkLogin, and each result comes back on its own
 * LiveData observer. The cached details inside moneyTaskMallDetailsLiveData act as shared state:
 * the collect click reads is_shoucang from them, the add and delete observers overwrite it, and
 * the query observer passes the cached object to toMoneyMallSubActivity.
 */
package com.alderio.gtgame.main.money

import android.graphics.drawable.Drawable
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.MultiStatusLayout
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.createViewWeb
import com.alderio.gtgame.entity.MallDetails
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.checkLogin
import com.alderio.gtgame.main.toMoneyMallSubActivity
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MoneyMallDetActivity : OwnerViewModeActivity<MoneyViewModel>() {

    /**
     * Read once on first use. It falls back to "0" when the activity has no extras or the key is
     * absent, and that id is then used for every request and the web page URL.
     */
    internal val mMallId: String by lazy {
        intent?.extras?.getString("KEY_MONEY_MALL_ID") ?: "0"
    }

    /**
     * Built on first access, when initView adds it to webMallDetailsBody. fillData later loads the
     * item page into the same instance.
     */
    private val mWebView: WebView by lazy {
        createViewWeb(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_money_mall_det

    override fun viewModel(): MoneyViewModel = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    ).get(MoneyViewModel::class.java)

    override fun stateBar(): StatusBar = StatusBar(view = findViewById<ToolbarLayout>(R.id.flMallDetailsBar))

    override fun initView() {
        findViewById<FrameLayout>(R.id.webMallDetailsBody).addView(mWebView)
        findViewById<TextView>(R.id.tvMallDetailsCollect).setOnClickListener {
            val details =
                getViewModel().moneyTaskMallDetailsLiveData.value?.data
                    ?.data
            // The elvis binds tighter than ==, so a missing details object (not yet loaded) or a
            // flag of 0 takes the add branch, and any other value deletes.
            if (details?.is_shoucang ?: 0 == 0)
                checkLogin { getViewModel().userCollectAdd(mMallId, 1) }
            else
                checkLogin { getViewModel().userCollectDel(mMallId, 1) }
        }
        findViewById<TextView>(R.id.tvMallDetailsSubmit).setOnClickListener {
            checkLogin { getViewModel().moneyTaskMallQuery(mMallId) }
        }
    }

    override fun initData() {
        getViewModel().moneyTaskMallDetails(mMallId)
    }

    override fun initViewMode() {
        getViewModel().moneyTaskMallDetailsLiveData.observe(this) {
            // Every status, including loading and failure, is passed to the status layout before
            // non-success states return.
            findViewById<MultiStatusLayout>(R.id.mslMultiStatusLayout).setLoadingStatus(it)
            if (it.status != Status.SUCCESS) return@observe
            val mallDetails = it.data?.data ?: return@observe

            fillData(mallDetails)
        }
        getViewModel().userCollectAddLiveData.observe(this) {
            // A failure shows the error message, while a loading state ends silently at the next
            // check.
            if (it.status == Status.FAILURE)
                toast(it.error?.getMsg())
            if (it.status != Status.SUCCESS) return@observe
            // The cached flag is flipped in place so the next collect click takes the opposite
            // branch without reloading the details. If no details are cached, this does nothing
            // but the icon still changes.
            getViewModel().moneyTaskMallDetailsLiveData.value?.data
                ?.data?.is_shoucang = 1
            setDrawableTopCollect(R.drawable.ic_10002)
            toast(it.data?.message)
        }
        getViewModel().userCollectDelLiveData.observe(this) {
            if (it.status == Status.FAILURE)
                toast(it.error?.getMsg())
            if (it.status != Status.SUCCESS) return@observe
            getViewModel().moneyTaskMallDetailsLiveData.value?.data
                ?.data?.is_shoucang = 0
            setDrawableTopCollect(R.drawable.ic_10001)
            toast(it.data?.message)
        }

        getViewModel().moneyTaskMallQueryLiveData.observe(this) {
            if (it.status == Status.FAILURE)
                toast(it.error?.getMsg())
            if (it.status != Status.SUCCESS) return@observe
            // Navigation needs the already loaded details. If none are cached, a successful query
            // does nothing.
            val mallDetails = getViewModel().moneyTaskMallDetailsLiveData.value?.data?.data ?: return@observe
            toMoneyMallSubActivity(mallDetails)
        }
    }

    private fun fillData(mallDetails: MallDetails) {
        findViewById<ImageView>(R.id.ivMallDetailsImage).loadImage(mallDetails.goods_thumb)
        findViewById<TextView>(R.id.tvMallDetailsGoodsName).text = mallDetails.goods_name
        findViewById<ProgressBar>(R.id.pbMallDetailsNumPro).progress = mallDetails.bfb
        findViewById<TextView>(R.id.tvMallDetailsNumber).text = "剩余数量：" + mallDetails.goods_number
        // The page is chosen by mMallId rather than by any field of the loaded details.
        val url = "http://www.shop.example/?ct=azmall&ac=goods_jieshao&app=1&id=$mMallId"
        mWebView.apply {
            loadUrl(url)
        }

        // A flag of 1 shows ic_10002 and any other value shows ic_10001, which matches the 1 and 0
        // written by the collect observers.
        setDrawableTopCollect(
            if (mallDetails.is_shoucang == 1)
                R.drawable.ic_10002 else R.drawable.ic_10001
        )
    }

    private fun setDrawableTopCollect(@DrawableRes id: Int) {
        // setCompoundDrawables draws with the drawable's own bounds. Without setBounds the icon
        // would have zero size and not appear.
        val nav_up: Drawable = resources.getDrawable(id, null)
        nav_up.setBounds(
            0, 0, nav_up.minimumWidth,
            nav_up.minimumHeight
        )
        findViewById<TextView>(R.id.tvMallDetailsCollect).setCompoundDrawables(
            null, nav_up, null, null
        )
    }
}
