/*
 * Base screen that inflates the subclass layout, registers with EventBus, styles the system bars
 * from stateBar(), then runs doBeforeInit, initView and initData in that order, all inside
 * onCreate. Resources are served with font scale pinned to 1. The soft keyboard is hidden when the
 * screen stops. EventBus registration lasts until onDestroy.
 */
package com.module.lemlin.owner

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class OwnerAbstractActivity : AppCompatActivity() {
    /**
     * 布局文件
     */
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before init() so initView can find views and a stateBar() override can
        // return a view from it.
        setContentView(getLayoutResId())
        // EventBus refuses to register a class without @Subscribe methods; onEventMainThread below
        // supplies one.
        EventBus.getDefault().register(this)
        init()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen leaves view, so it does not stay open over the
        // next screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration(resources.configuration)
        // Example: with a system font scale of 1.3, sp sizes resolve from a context whose scale is
        // 1.0, ignoring the user setting.
        return if (configuration.fontScale != 1f) {
            // 不随系统字体大小变换
            configuration.fontScale = 1f
            val context = createConfigurationContext(configuration)
            context.resources
        } else {
            super.getResources()
        }
    }

    private fun init() {
        initStatusBar()
        doBeforeInit()
        initView()
        initData()
    }

    private fun initStatusBar() {
        // stateBar() is called again for each property, so an override should return the same
        // values each time.
        BarUtils.setStatusBarLightMode(this, stateBar().isLightMode)
        BarUtils.setStatusBarColor(
            this, ColorUtils.getColor(stateBar().color)
        )
        stateBar().view?.let {
            BarUtils.addMarginTopEqualStatusBarHeight(it)
        }
        // The navigation bar color is left alone when bottomColor is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && stateBar().bottomColor != 0) BarUtils.setNavBarColor(
            window, ColorUtils.getColor(stateBar().bottomColor)
        )
    }

    /**
     * 初始化View之前
     */
    open fun doBeforeInit() {

    }

    /**
     * 初始化View
     */
    open fun initView() {

    }

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    open fun stateBar(): StatusBar {
        return StatusBar()
    }

    /**
     * Toast
     */
    fun toast(message: String?) {
        // A null message falls back to the built-in text.
        ToastUtils.showShort(message ?: "未知错误")
    }

    /**
     * Subscribing to Any delivers posted events of every type on the main thread; subclasses
     * override and filter by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(any: Any) {

    }

    data class StatusBar(
        var isLightMode: Boolean = true,
        var color: Int = android.R.color.transparent,
        var bottomColor: Int = android.R.color.white,
        var view: View? = null
    )
}
