/*
 * Adds a typed ViewModel to the activity base: doBeforeInit fills viewModel from the subclass
 * factory and then calls initViewMode, so the model is ready before initView and initData.
 */
package com.module.lemlin.owner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 复合 ViewModel
 */
abstract class OwnerViewModeActivity<ViewModel : OwnerViewModel> : OwnerAbstractActivity() {
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit
     * getViewModel().
     */
    @get:JvmName("obtainViewModel")
    lateinit var viewModel: ViewModel

    fun getViewModel(): ViewModel = viewModel

    override fun doBeforeInit() {
        super.doBeforeInit()
        viewModel = viewModel()
        initViewMode()
    }

    inline fun <reified VM : OwnerViewModel> createViewModel(): VM {
        val viewModelStoreOwner: ViewModelStoreOwner = this
        val factory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        val viewModelProvider = ViewModelProvider(viewModelStoreOwner, factory)
        return viewModelProvider.get(VM::class.java)
    }

    /**
     * 创建
     */
    abstract fun viewModel(): ViewModel

    /**
     * 初始化 ViewModel（与 doBeforeInit 方法同时调用）
     */
    open fun initViewMode() {

    }
}
