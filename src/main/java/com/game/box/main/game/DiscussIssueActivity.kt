/*
 * Lets the user write a comment on a game, optionally attach images, and submit it. The game title
 * and id come from intent extras. Tapping the first image cell asks for storage and camera
 * permissions and then calls actMatisse. A Matisse result with request code 100 refills the image
 * grid and mImages. Submitting checks the text, then either posts the comment directly or uploads
 * the images first. The upload observer joins the returned image values with commas and posts the
 * comment with them, and the comment observer closes the screen on success.
 */
package com.game.box.main.game

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.actMatisse
import com.game.base.app.actTransitionStatus
import com.game.base.entity.OwnerStatusBar
import com.game.base.http.Status
import com.game.base.owner.OwnerViewBindingActivity
import com.game.box.R
import com.game.box.databinding.ActivityDiscussIssueBinding
import com.game.box.main.home.adapter.ImageSelectAdapter
import com.zhihu.matisse.Matisse

//评论
class DiscussIssueActivity : OwnerViewBindingActivity<ActivityDiscussIssueBinding>() {

    /**
     * Holds mixed items: the add-icon resource id at position 0, followed by picked path strings.
     */
    private val mImageSelectAdapter = ImageSelectAdapter()
    override val inflate: (LayoutInflater) -> ActivityDiscussIssueBinding = ActivityDiscussIssueBinding::inflate
    private val mViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application))[BaseViewModel::class.java]
    }

    /**
     * Paths of the picked images, replaced as a whole on each non-empty pick; whether it is empty
     * decides if submitting uploads first.
     */
    private val mImages = mutableListOf<String>()

    override fun initStatusBar(statusBar: OwnerStatusBar) {
        statusBar.setAddView(mViewBinding.flDiscussIssueBar)
        statusBar.setBarColor(R.color.white)
        super.initStatusBar(statusBar)
    }

    /**
     * Read from the intent on every access; a missing extra gives an empty string rather than
     * null.
     */
    private val mTitle: String
        get() {
            return (intent?.extras?.getString("KEY_GAME_DETAILS_TITLE") ?: "")
        }

    private val mGameId: String
        get() {
            return (intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: "")
        }

    override fun initView() {
        //配置适配器
        mViewBinding.rvDiscussIssueImageBody.adapter = mImageSelectAdapter.apply {
            setNewInstance(
                mutableListOf<Any>(R.mipmap.photo_add_icon)
            )
        }
        mImageSelectAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Only position 0, the add icon, responds; taps on picked images do nothing.
                0 -> {
                    // Request code 1 is matched in handlePermissionResult, which then goes on to
                    // actMatisse.
                    requestDangerousPermissions(
                        arrayOf(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.CAMERA,
                        ),
                        requestCode = 1
                    )
                }
            }
        }

        mViewBinding.flDiscussIssueBar.setTitleTextContent(mTitle)
        mViewBinding.flDiscussIssueBar.setOnClickRightTextView {
            val content = mViewBinding.tvDiscussIssueContent.text
            if (content.isNullOrEmpty()) {
                toast("请输入评论内容")
                return@setOnClickRightTextView
            }
            // Counts the characters of the text, so a 9-character comment is rejected.
            if (content.length < 10) {
                toast("评论内容不少于10个字哦~")
                return@setOnClickRightTextView
            }
            // With images attached, the comment is not sent here; it is posted from the
            // userUploadLiveData observer after the upload succeeds.
            if (mImages.isEmpty()) {
                mViewModel.userDiscussIssue(mGameId, content.toString())
            } else {
                mViewModel.userUpload(null,mImages)
            }
        }
    }

    override fun initViewMode() {
        mViewModel.userDiscussIssueLiveData.observe(this){ response ->
            actTransitionStatus(this,response)
            // Any status other than SUCCESS leaves the screen open; only SUCCESS shows the server
            // message and finishes.
            if(response.status != Status.SUCCESS){
                return@observe
            }
            toast(response.data?.message)
            finish()
        }

        mViewModel.userUploadLiveData.observe(this){ response ->
            actTransitionStatus(this,response)
            if(response.status != Status.SUCCESS){
                return@observe
            }
            // A null or empty list stops here, so no comment is posted when the upload returns no
            // images.
            val list = response.data?.data
            if(list == null){
                return@observe
            }
            if(list.isEmpty()){
                return@observe
            }
            // Joins the values with a comma after each one, then trims the last comma: ["a","b"]
            // builds "a,b," and substring gives "a,b".
            val builder = StringBuilder()
            list.forEach { img ->
                builder.append(img)
                builder.append(",")
            }
            if(builder.isNotEmpty()){
                // Reads the text again when the upload finishes, so any edits made during the
                // upload are what gets sent.
                mViewModel.userDiscussIssue(mGameId,mViewBinding.tvDiscussIssueContent.text.toString(),images = builder.substring(0,builder.length-1))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; a cancelled or empty pick leaves the
        // grid and mImages unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val list = Matisse.obtainPathResult(data).toMutableList()
            if (list.size == 0) return
            // Rebuilds the grid with the add icon kept at position 0, so the click handler's
            // position check still finds it.
            mImageSelectAdapter.setNewInstance(
                mutableListOf<Any>(R.mipmap.photo_add_icon).apply {
                    addAll(list)
                }
            )
            mImages.clear()
            mImages.addAll(list)
        }
    }

    override fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean {
        // When permission is not granted, this returns false before super, so actMatisse is not
        // called.
        if (!granted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        when (requestCode) {
            1 -> actMatisse(this, 7)
        }
        return super.handlePermissionResult(requestCode, granted)
    }
}
