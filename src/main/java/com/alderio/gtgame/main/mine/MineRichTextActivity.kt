/*
 * Shows rich text such as a user agreement or privacy policy in the inherited mWebView. It reads
 * three optional intent extras: inline content, a type to request from BaseViewModel, and a direct
 * URL. Content and URL are loaded at once. The type request's reply comes back through
 * userAgreementLiveData and is loaded by the observer.
 */
package com.alderio.gtgame.main.mine

import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.main.web.WebViewActivity
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication

/**
 * 富文本 （用户协议/隐私政策 ...）
 */

class MineRichTextActivity : WebViewActivity<BaseViewModel>() {

    /**
     * These getters read the intent extras again on each access; nothing is cached.
     */
    private val mUrl: String?
        get() = intent?.extras?.getString("KEY_RICH_TEXT_URL")

    private val mContent: String?
        get() = intent?.extras?.getString("KEY_RICH_TEXT_CONTENT")

    private val mType: String?
        get() = intent?.extras?.getString("KEY_RICH_TEXT_TYPE")

    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[BaseViewModel::class.java]
    }

    override fun initData() {
        // All three steps run independently in this order. Any extra that is present triggers its
        // step, so several loads can happen in one call.
        mContent?.let { mWebView.loadDataWithBaseURL(it) }
        mType?.let { viewModel.userAgreement(it) }
        mUrl?.let { mWebView.loadUrl(it) }
    }

    override fun initViewMode() {
        viewModel.userAgreementLiveData.observe(this) {
            setTransitionStatus(it)
            if (it.status == Status.SUCCESS) {
                val mApplyInfo = it.data?.data ?: return@observe
                // A non-empty url takes priority over content. If both are null or empty, nothing
                // is loaded.
                when {
                    mApplyInfo.url.isNullOrEmpty().not() -> mWebView.loadUrl(mApplyInfo.url!!)
                    mApplyInfo.content.isNullOrEmpty().not() -> mWebView.loadDataWithBaseURL(mApplyInfo.content!!)
                }
            }
        }
    }

}
