/*
 * Posts a comment, with optional images, for the game whose id and title arrive as intent extras.
 * The toolbar's right action checks the text, then calls userDiscussIssue directly, or calls
 * userUpload first when images are selected. In that case the upload observer joins the returned
 * entries and makes the userDiscussIssue call itself. On discussion success the server message is
 * shown and the activity finishes.
 */
package com.alderio.gtgame.main.game

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.alderio.gtgame.custom.ToolbarLayout
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.main.home.adapter.ImageSelectAdapter
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerAbstractActivity
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeActivity
import com.zhihu.matisse.Matisse

class DiscussIssueActivity : OwnerViewModeActivity<BaseViewModel>() {

    private var mImages: MutableList<String> = mutableListOf()
    private val mImageSelectAdapter = ImageSelectAdapter()

    /**
     * Both extras fall back to an empty string when the intent or key is missing, so the title and
     * id passed on are never null.
     */
    private fun getMTitle(): String {
        return intent?.extras?.getString("KEY_GAME_DETAILS_TITLE") ?: ""
    }

    private fun getMGameId(): String {
        return intent?.extras?.getString("KEY_GAME_DETAILS_ID") ?: ""
    }

    override fun viewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(BaseViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_discuss_issue

    override fun stateBar(): OwnerAbstractActivity.StatusBar = OwnerAbstractActivity.StatusBar(
        false,
        R.color.white,
        0,
        findViewById<ToolbarLayout>(R.id.flDiscussIssueBar)
    )

    override fun initView() {
        findViewById<RecyclerView>(R.id.rvDiscussIssueImageBody).run {
            // The add-photo drawable sits at index 0, ahead of any picked paths, which is why the
            // click listener treats position 0 as the picker trigger.
            mImageSelectAdapter.setNewInstance(
                mutableListOf(
                    R.mipmap.photo_add_icon
                )
            )
            adapter = mImageSelectAdapter
        }
        mImageSelectAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                //选择图片
                viewModel.userMatisse(this@DiscussIssueActivity, 7)
            }
        }
        findViewById<ToolbarLayout>(R.id.flDiscussIssueBar).setTitleTextContent(getMTitle())
        findViewById<ToolbarLayout>(R.id.flDiscussIssueBar).setOnClickRightTextView {
            val value = findViewById<EditText>(R.id.tvDiscussIssueContent).text
            // Empty text or text under 10 characters shows a toast and returns without calling the
            // view model.
            if (value.isNullOrEmpty()) {
                toast("请输入评论内容")
                return@setOnClickRightTextView
            } else if (value.length < 10) {
                toast("评论内容不少于10个字哦~")
                return@setOnClickRightTextView
            }
            if (mImages.isEmpty()) {
                viewModel.userDiscussIssue(
                    getMGameId(),
                    value.toString()
                )
            } else {
                viewModel.userUpload(null, mImages)
            }
        }
    }

    override fun initViewMode() {
        viewModel.userDiscussIssueLiveData.observe(this, {
            setTransitionStatus(it)
            when (it.status) {
                Status.SUCCESS -> {
                    toast(it.data?.message)
                    finish()
                }
                Status.FAILURE -> {
                }
                else -> {}
            }
        })
        viewModel.userUploadLiveData.observe(this, {
            setTransitionStatus(it)
            when (it.status) {
                Status.SUCCESS -> {
                    // A null response body or an empty list ends here without posting, so the
                    // comment is not sent.
                    val list = it.data?.data ?: return@observe
                    if (list.size == 0) return@observe
                    val sb = StringBuilder()
                    // Each entry is followed by a comma, and the substring below drops the last
                    // one; for example, ["a","b"] builds "a,b," and sends "a,b".
                    list.forEach { item -> sb.append(item).append(",") }
                    if (sb.isNotEmpty()) {
                        // The content is read again from the field at this point, and the joined
                        // string goes in as the fifth argument.
                        viewModel.userDiscussIssue(
                            getMGameId(),
                            findViewById<EditText>(R.id.tvDiscussIssueContent).text.toString(),
                            null,
                            null,
                            sb.substring(0, sb.length - 1)
                        )
                    }
                }
                Status.FAILURE -> {
                }
                else -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> if (resultCode == Activity.RESULT_OK) {
                val selectImages = Matisse.obtainPathResult(data).toMutableList()
                if (selectImages.isEmpty()) return
                // The adapter list is rebuilt with the add icon at index 0 and the chosen paths
                // after it, so a new pick replaces the previous one instead of adding to it. An
                // empty result returns earlier and keeps the old selection.
                val newData = mutableListOf<Any>()
                newData.add(R.mipmap.photo_add_icon)
                selectImages.forEach { newData.add(it) }
                mImageSelectAdapter.setNewInstance(newData)
                mImages.clear()
                mImages.addAll(selectImages)
            }
            else -> {
            }
        }
    }

}
