/*
 * Same typed-ViewModel wiring as the activity variant, but run from onViewCreated, so viewModel is
 * assigned again each time the view is recreated.
 */
package com.module.lemlin.owner

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 复合 ViewModel
 */
abstract class OwnerViewModeFragment<ViewModel : OwnerViewModel> : OwnerAbstractFragment() {
    @get:JvmName("obtainViewModel")
    lateinit var viewModel: ViewModel

    fun getViewModel(): ViewModel = viewModel

    override fun doBeforeInit() {
        super.doBeforeInit()
        viewModel = viewModel()
        initViewMode()
    }

    /**
     * The default owner scopes the model to this fragment; passing the host activity returns the
     * instance shared with it and its other fragments.
     */
    inline fun <reified VM : OwnerViewModel> createViewModel(owner: ViewModelStoreOwner = this): VM {
        val factory: ViewModelProvider.AndroidViewModelFactory =
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        val viewModelProvider = ViewModelProvider(owner, factory)
        return viewModelProvider.get(VM::class.java)
    }

    /**
     * 创建
     */
    abstract fun viewModel(): ViewModel

    /**
     * 初始化 ViewModel
     */
    open fun initViewMode() {

    }
}
