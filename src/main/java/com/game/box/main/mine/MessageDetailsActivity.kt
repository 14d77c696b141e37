/*
 * Shows one user message's name, time and content, read from a UserMessage passed as a
 * serializable extra under KEY_MESSAGE_ENTITY.
 */
package com.game.box.main.mine

import android.view.LayoutInflater
import com.game.base.entity.OwnerStatusBar
import com.game.base.entity.UserMessage
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityMessageDetailsBinding

class MessageDetailsActivity : OwnerViewBindingActivity<ActivityMessageDetailsBinding>() {

    /**
     * Null when the extras are missing or hold another type, in which case initView leaves the
     * text views as inflated.
     */
    private val mUserMessage: UserMessage? by lazy {
        intent?.extras?.getSerializable("KEY_MESSAGE_ENTITY") as? UserMessage
    }

    override fun getInflate(): (LayoutInflater) -> ActivityMessageDetailsBinding {
        return ActivityMessageDetailsBinding::inflate
    }

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.run {
            // The bar view and colour are set first so they are already in place when the base
            // implementation runs.
            addView = mViewBinding.fMessageDetailsBar
            barColor = R.color.white
            super.initStatusBar(statusBar)
        }
    }

    override fun initView() {
        mUserMessage?.let { fillData(it) }

    }

    private fun fillData(userMessage: UserMessage) {
        mViewBinding.run {
            tvMessageDetailsName.text = userMessage.name
            tvMessageDetailsTime.text = userMessage.time
            tvMessageDetailsContent.text = userMessage.content
        }
    }
}
