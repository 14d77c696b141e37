/*
 * Shows one user message, passed in the launching intent, as name, time and content text fields
 * under a white status bar.
 */
package com.alderio.gtgame.main.mine

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.UserMessage
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity

class MessageDetailsActivity : OwnerViewModeActivity<MineViewModel>() {

    /**
     * Read once, on first access. The value is null when the extra is missing or is not a
     * UserMessage, and then initView leaves the fields empty.
     */
    private val mUserMessage: UserMessage? by lazy {
        intent?.extras?.getSerializable("KEY_MESSAGE_ENTITY") as? UserMessage
    }

    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]
    }

    /**
     * The toolbar is looked up by id, so this can only run after the layout has been set.
     */
    override fun stateBar(): OwnerAbstractActivity.StatusBar {
        return OwnerAbstractActivity.StatusBar(
            false,
            R.color.white,
            0,
            findViewById<ToolbarLayout>(R.id.fMessageDetailsBar)
        )
    }

    override fun initView() {
        mUserMessage?.let {
            fillData(it)
        }
    }

    private fun fillData(userMessage: UserMessage) {
        this.findViewById<TextView>(R.id.tvMessageDetailsName).text = userMessage.name
        this.findViewById<TextView>(R.id.tvMessageDetailsTime).text = userMessage.time
        this.findViewById<TextView>(R.id.tvMessageDetailsContent).text = userMessage.content
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_message_details
    }

}
