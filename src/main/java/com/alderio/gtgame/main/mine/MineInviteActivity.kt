/*
 * Shows how many friends the user has invited and the points earned, and lets the user share an
 * invite link. initData asks the view model for invite data, and on success the observer writes
 * the count and points into the layout. The share button reads the latest cached LiveData value
 * and passes its friend URL, title and content to userShare. onActivityResult forwards every
 * result to UMShareAPI so the share SDK receives what the platform share screens return.
 */
package com.alderio.gtgame.main.mine

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.entity.UserInvite
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.umeng.socialize.UMShareAPI

class MineInviteActivity : OwnerViewModeActivity<BaseViewModel>() {

    override fun viewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application))
            .get(BaseViewModel::class.java)

    override fun stateBar(): StatusBar = StatusBar(view = findViewById<ToolbarLayout>(R.id.flMineInviteBar))

    override fun getLayoutResId(): Int = R.layout.activity_mine_invite

    override fun initView() {
        findViewById<TextView>(R.id.tvMineInviteSubmit).setOnClickListener {
            // Reads the LiveData's current value, so a tap before invite data has loaded, or when
            // the nested data is null, does nothing.
            val userInvite = viewModel.userInviteLiveData.value?.data?.data ?: return@setOnClickListener
            viewModel.userShare(this, userInvite.friend_url,userInvite.share_title,userInvite.share_content)
        }
    }

    override fun initData() {
        viewModel.userInvite()
    }

    override fun initViewMode() {
        viewModel.userInviteLiveData.observe(this) {
            // Loading and error states are ignored, so the counts keep their layout defaults until
            // a successful response with data arrives.
            if (it.status != Status.SUCCESS) return@observe
            val userInfo = it.data?.data ?: return@observe
            fillData(userInfo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so the activity's own handling runs first and the share SDK then
        // gets the same request code, result code and intent.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun fillData(userInvite: UserInvite) {
        // num is turned into a string for display, while points is assigned as it is.
        findViewById<TextView>(R.id.tvMineInviteCountPeople).text = userInvite.num.toString()
        findViewById<TextView>(R.id.tvMineInviteCountIntegral).text = userInvite.points
    }

}
