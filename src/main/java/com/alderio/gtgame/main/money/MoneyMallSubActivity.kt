/*
 * Confirms an exchange order for one mall item. The item arrives as a serialized MallDetails extra
 * and its image, name and point price are shown. The delivery address is picked on the address
 * screen, started with request code 100, and comes back through onActivityResult into
 * mUserAddress. Submitting needs both the goods id and the address id, then calls
 * moneyTaskMallSubmit. The submit observer reports the server message and closes the page on
 * success.
 */
package com.alderio.gtgame.main.money

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.MallDetails
import com.alderio.gtgame.entity.UserAddress
import com.alderio.gtgame.jetpack.vm.MoneyViewModel
import com.alderio.gtgame.main.toMineAddressActivity
import com.module.lemlin.http.HttpResponseDataT
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MoneyMallSubActivity : OwnerViewModeActivity<MoneyViewModel>() {
    /**
     * Read lazily from the intent extras. It is null when the extra is absent or not a
     * MallDetails, in which case initData shows nothing and submit shows the goods-empty toast.
     */
    private val mMallDetails by lazy {
        intent.extras?.getSerializable("KEY_MONEY_MALL_DET") as? MallDetails
    }
    /**
     * Set only in onActivityResult, so it stays null until the address screen returns a result.
     */
    private var mUserAddress: UserAddress? = null

    override fun viewModel(): MoneyViewModel = ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
    )[MoneyViewModel::class.java]

    override fun stateBar(): OwnerAbstractActivity.StatusBar = OwnerAbstractActivity.StatusBar(
        color = R.color.white,
        view = findViewById<ToolbarLayout>(R.id.flMoneyMallSubBar)
    )

    override fun initView() {
        // 收货地址管理
        findViewById<LinearLayout>(R.id.llMoneyMallSubAddress).setOnClickListener {
            // Request code 100 must match the check in onActivityResult, or the chosen address is
            // ignored.
            toMineAddressActivity(this, 100)
        }
        // 提交订单
        findViewById<TextView>(R.id.tvMoneyMallSubmit).setOnClickListener {
            // The goods are checked before the address. For example, with goods present but no
            // address picked, the user only sees "请选择收货地址" and no request is sent.
            val goodsId = mMallDetails?.goods_id
            val addressId = mUserAddress?.id
            if (goodsId == null)
                toast("商品不能为空")
            else if (addressId == null)
                toast("请选择收货地址")
            else
                viewModel.moneyTaskMallSubmit(goodsId, addressId, 1)
        }
    }

    override fun initData() {
        // Without details, the views keep whatever the layout defines.
        mMallDetails?.let {
            // 显示图片
            findViewById<ImageView>(R.id.ivMoneyMallSubGoodsIcon).loadImage(it.goods_thumb)
            // 显示商品名称
            findViewById<TextView>(R.id.tvMoneyMallSubGoodsName).text = it.goods_name
            // 消耗积分
            findViewById<TextView>(R.id.tvMoneyMallSubGoodsPrice).text =
                StringBuilder().run {
                    // run returns the builder from the last append, and it is assigned as a
                    // CharSequence. For example, market_price 500 gives "消耗积分：500积分".
                    append("消耗积分：")
                    append(it.market_price)
                    append("积分")
                }
        }
    }

    override fun initViewMode() {
        viewModel.moneyTaskMallSubmitLiveData.observe(this, Observer {
            // Every state goes to setTransitionStatus, but only success continues past the next
            // check.
            setTransitionStatus(it)
            if (it.status != Status.SUCCESS)
                return@Observer
            // The server message is shown, then finish closes this page and returns to the
            // previous screen.
            val httpResponseDataT = it.data as HttpResponseDataT<*>?
            toast(httpResponseDataT?.message)
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 for request 100 is handled. Any other result leaves the current
        // address and views untouched.
        if (requestCode == 100 && resultCode == 1) {
            mUserAddress = data?.getSerializableExtra("KEY_ADDRESS_INFO") as? UserAddress
            // If the returned extra is missing or of the wrong type, the earlier address is
            // replaced by null and the page goes back to the select prompt.
            if (mUserAddress == null) {
                findViewById<TextView>(R.id.tvMoneyMallSubAddressSelect).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clMoneyMallSubAddressContent).visibility =
                    View.GONE
            } else {
                // Shows the address block and hides the prompt, then fills in the consignee, phone
                // and address text.
                findViewById<ConstraintLayout>(R.id.clMoneyMallSubAddressContent).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.tvMoneyMallSubAddressSelect).visibility = View.GONE
                findViewById<TextView>(R.id.tvMoneyMallSubAddressName).text =
                    mUserAddress?.consignee
                findViewById<TextView>(R.id.tvMoneyMallSubAddressPhone).text = mUserAddress?.mobile
                findViewById<TextView>(R.id.tvMoneyMallSubAddressDet).text = mUserAddress?.uaddress
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_money_mall_sub
    }
}
