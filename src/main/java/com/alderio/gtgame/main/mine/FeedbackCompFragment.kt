/*
 * Collects a complaint form and submits it in two requests. Four text fields are copied into a
 * Feedback object as the user types, and picked images are shown in a list. On submit, every field
 * and at least one image must be filled; the images are uploaded first with userUpload. When that
 * upload succeeds, its returned URLs are joined into Feedback.imgs and mineFeedback sends the
 * form. A successful send shows the server message and closes the host activity.
 */
package com.alderio.gtgame.main.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.Feedback
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.home.adapter.ImageSelectAdapter
import com.module.lemlin.http.HttpResponseDataE
import com.module.lemlin.http.Status
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.zhihu.matisse.Matisse

class FeedbackCompFragment : OwnerViewModeFragment<MineViewModel>() {

    /**
     * Every submission from this screen uses category "1"; the text watchers in initView fill the
     * other fields.
     */
    private val mFeedback = Feedback(category = "1")

    /**
     * Local paths of the picked images. Only onActivityResult writes this list, and submit refuses
     * to run while it is empty.
     */
    private var mImages = ArrayList<String>()

    private val mImageSelectAdapter = ImageSelectAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_feedback_comp

    override fun initData() {}

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rvFeedbackCompImageBody).apply {
            // Position 0 always holds the add-icon resource id and any picked paths follow it, so
            // the adapter list mixes Int and String items.
            mImageSelectAdapter.setNewInstance(mutableListOf(R.mipmap.photo_add_icon))

            adapter = mImageSelectAdapter

            mImageSelectAdapter.setOnItemClickListener { _, _, position ->
                if (position != 0) {
                    return@setOnItemClickListener
                }
                //添加图片
                viewModel.userMatisse(this@FeedbackCompFragment, 7)
            }
        }

        requireView().findViewById<EditText>(R.id.tvFeedbackCompObject).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit copies the text straight into mFeedback, so submit never reads the
                // fields back; a null Editable stores null.
                mFeedback.complaint = s?.toString()
            }
        })

        requireView().findViewById<EditText>(R.id.tvFeedbackCompPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mFeedback.complaint_way = s?.toString()
            }
        })

        requireView().findViewById<EditText>(R.id.tvFeedbackCompContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mFeedback.content = s?.toString()
            }
        })

        requireView().findViewById<EditText>(R.id.tvFeedbackCompQQ).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mFeedback.qq = s?.toString()
            }
        })

        requireView().findViewById<TextView>(R.id.tvFeedbackCompSubmit).setOnClickListener {
            // Submit checks the fields directly in this order, and the first empty one stops it
            // with a prompt toast.
            if (requireView().findViewById<EditText>(R.id.tvFeedbackCompObject).text.isNullOrEmpty()) {
                toast("请输入投诉对象")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.tvFeedbackCompPhone).text.isNullOrEmpty()) {
                toast("请输入联系方式")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.tvFeedbackCompContent).text.isNullOrEmpty()) {
                toast("请输入投诉内容")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.tvFeedbackCompQQ).text.isNullOrEmpty()) {
                toast("请输入联系QQ")
                return@setOnClickListener
            }
            if (mImages.isEmpty()) {
                toast("请选择图片")
                return@setOnClickListener
            }
            // The form is not sent here. The upload observer calls mineFeedback only after the
            // upload succeeds, which fixes the order of the two requests.
            viewModel.userUpload(images = mImages)
        }
    }

    override fun initViewMode() {
        viewModel.mineFeedbackLiveData.observe(this) {
            // Every state is passed to setTransitionStatus, including loading and failure, before
            // non-success states are dropped.
            setTransitionStatus(it)

            if (it.status != Status.SUCCESS) {
                return@observe
            }

            val httpResponseData = it.data
            toast(httpResponseData?.message)
            // The screen closes only after the send succeeds; on failure the user keeps the filled
            // form.
            requireActivity().finish()

        }

        viewModel.userUploadLiveData.observe(this) {
            setTransitionStatus(it)
            if (it.status != Status.SUCCESS) {
                return@observe
            }
            val httpResponseData = it.data as HttpResponseDataE<*>?
            val data = httpResponseData?.data
            // If the upload returns no URLs, the form is never sent and the screen stays open.
            if (data.isNullOrEmpty()) {
                return@observe
            }

            // Example: ["a","b"] builds "a,b,", then the last comma is cut, giving "a,b".
            val urls = StringBuilder()
            data.forEach {
                urls.append(it).append(",")
            }

            if (urls.isNotEmpty()) {
                mFeedback.imgs = urls.substring(0, urls.length - 1)
            }

            viewModel.mineFeedback(mFeedback)
        }
    }

    /**
     * The ViewModel is scoped to this fragment and is built with the application-wide
     * AndroidViewModelFactory.
     */
    override fun viewModel(): MineViewModel =
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[MineViewModel::class.java]

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; a cancelled pick keeps the previous
        // selection.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val images = Matisse.obtainPathResult(data)?.toMutableList()

            if (images.isNullOrEmpty()) {
                return
            }

            // The list is rebuilt with the add icon first so the position-0 check still holds. A
            // new pick replaces the earlier images rather than adding to them.
            val list = mutableListOf<Any>()

            list.add(R.mipmap.photo_add_icon)

            images.forEach { list.add(it) }

            mImageSelectAdapter.setNewInstance(list)

            mImages.clear()

            mImages.addAll(images)
        }
    }

    companion object {
        fun newInstance() = FeedbackCompFragment()
    }


}
