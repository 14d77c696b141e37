/*
 * Base fragment that returns a stored root view or inflates the subclass layout. It keeps an
 * EventBus registration for the life of each view and runs doBeforeInit and initView whenever a
 * view is created. Loading is split by resume: the first onResume calls initData and every later
 * one calls onRefreshLoad.
 */
package com.module.lemlin.owner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class OwnerAbstractFragment : Fragment(), View.OnTouchListener {
    private var rootView: View? = null
    /**
     * Kept on the fragment instance, not the view, so coming back from the back stack with a new
     * view goes to onRefreshLoad, not initData.
     */
    private var isFirstLoad = false
    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        return rootView ?: inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister in onDestroyView, so each recreated view registers once again.
        EventBus.getDefault().register(this)
        view.setOnTouchListener(this)
        doBeforeInit()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            initData()
            isFirstLoad = true
        } else {
            onRefreshLoad()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true consumes every touch on the root view, so taps do not fall through to
        // views beneath this fragment.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initStatusBar() {
        BarUtils.setStatusBarLightMode(requireActivity(), stateBar().isLightMode)
        BarUtils.setStatusBarColor(
            requireActivity(), ColorUtils.getColor(stateBar().color)
        )
        stateBar().view?.let {
            BarUtils.addMarginTopEqualStatusBarHeight(it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) BarUtils.setNavBarColor(
            requireActivity().window, ColorUtils.getColor(stateBar().bottomColor)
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
     * 初始化
     */
    open fun initData() {

    }

    /**
     * 刷新数据时
     */
    open fun onRefreshLoad() {

    }

    open fun stateBar(): StatusBar {
        return StatusBar()
    }

    /**
     * Toast
     */
    fun toast(message: String?) {
        ToastUtils.showShort(message)
    }

    data class StatusBar(
        var isLightMode: Boolean = true,
        var color: Int = android.R.color.transparent,
        var bottomColor: Int = android.R.color.white,
        var view: View? = null
    )

    /**
     * Receives posted events of any type on the main thread while a view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(any: Any) {

    }
}
