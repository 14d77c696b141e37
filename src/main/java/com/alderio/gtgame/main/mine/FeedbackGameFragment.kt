/*
 * Lets the user report a problem with a game. Device model, chosen game, QQ number, phone,
 * selected report types, text and picked images are all gathered into one shared Feedback object.
 * initData loads the report types. Tapping the game name fetches games, and the result opens a
 * popup that writes game_id. The image add slot starts a picker whose paths come back through
 * onActivityResult. Submit checks the fields, then uploads the images first; only when the upload
 * succeeds is the feedback itself sent, and when that succeeds the host activity closes.
 */
package com.alderio.gtgame.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alderio.gtgame.R
import com.alderio.gtgame.custom.setTransitionStatus
import com.alderio.gtgame.entity.Feedback
import com.alderio.gtgame.entity.FeedbackType
import com.alderio.gtgame.jetpack.vm.MineViewModel
import com.alderio.gtgame.main.home.adapter.ImageSelectAdapter
import com.alderio.gtgame.main.mine.adapter.FeedbackTypeAdapter
import com.alderio.gtgame.main.popup.GameFeedbackPopup
import com.module.lemlin.http.Status
import com.module.lemlin.http.getMsg
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import com.zhihu.matisse.Matisse

class FeedbackGameFragment : OwnerViewModeFragment<MineViewModel>() {

    companion object {
        fun newInstance(): FeedbackGameFragment {
            return FeedbackGameFragment()
        }
    }

    /**
     * Created lazily, so requireContext is only called once the popup is first needed. The
     * callback shows the picked name in tvFeedbackGameName, which the submit check reads, and
     * stores the game id in the shared request.
     */
    private val mGameFeedbackPopup: GameFeedbackPopup by lazy {
        GameFeedbackPopup(requireContext()) { _, game ->
            mGameFeedbackPopup.dismiss()
            requireView().findViewById<TextView>(R.id.tvFeedbackGameName).text = game.name
            mFeedback.game_id = game.id
        }
    }

    /**
     * Local paths from the latest picker result. Each pick replaces the list rather than adding to
     * it, and submit refuses while it is empty.
     */
    private var mImages: MutableList<String> = mutableListOf()
    private val mImageSelectAdapter: ImageSelectAdapter = ImageSelectAdapter()
    private val mFeedbackTypeAdapter: FeedbackTypeAdapter = FeedbackTypeAdapter()
    /**
     * A single request object filled step by step by the watchers, the popup and submit. classify
     * starts as "0" and is overwritten at submit.
     */
    private val mFeedback: Feedback = Feedback(
        classify = "0"
    )

    /**
     * Scoped to this fragment and built with the application-wide AndroidViewModelFactory.
     */
    override fun viewModel(): MineViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(MineViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_feedback_game
    }

    override fun initView() {
        //设置手机型号
        requireView().findViewById<TextView>(R.id.tvFeedbackGameModel).text = "${Build.BRAND}\n${Build.MODEL}"
        // Copied from the displayed text, so the stored value is the brand and model separated by
        // a newline.
        mFeedback.mobile_model = requireView().findViewById<TextView>(R.id.tvFeedbackGameModel).text.toString()
        //设置问题类型
        val rvFeedbackGameTypeBody = requireView().findViewById<RecyclerView>(R.id.rvFeedbackGameTypeBody)
        rvFeedbackGameTypeBody.adapter = mFeedbackTypeAdapter
        //设置图片
        val rvFeedbackGameImageBody = requireView().findViewById<RecyclerView>(R.id.rvFeedbackGameImageBody)
        // Position 0 always holds the add icon drawable id; picked image paths follow from index
        // 1.
        mImageSelectAdapter.setNewInstance(mutableListOf<Any>(R.mipmap.photo_add_icon))
        rvFeedbackGameImageBody.adapter = mImageSelectAdapter
        //监听图片
        mImageSelectAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Only the add icon reacts to taps; tapping a picked image does nothing. Picked
                // paths are read back in onActivityResult under request code 100.
                0 -> {
                    viewModel.userMatisse(this, 7)
                }
            }
        }
        //选择游戏
        requireView().findViewById<TextView>(R.id.tvFeedbackGameName).setOnClickListener {
            // The game list is delivered through gameFeedbackLiveData, whose observer opens the
            // popup.
            viewModel.mineFeedbackGame()
        }
        //提交
        requireView().findViewById<TextView>(R.id.tvFeedbackGameSubmit).setOnClickListener {
            // Checks run in order, and the first one that fails shows a toast and stops
            // submission. The phone field is not required.
            if (requireView().findViewById<TextView>(R.id.tvFeedbackGameName).text.isNullOrEmpty()) {
                toast("请选择游戏")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.tvFeedbackGameQQ).text.isNullOrEmpty()) {
                toast("请输入QQ号")
                return@setOnClickListener
            }
            // At least one report type must be marked selected in the adapter.
            if (mFeedbackTypeAdapter.data.filter { it.isSelect }.isEmpty()) {
                toast("请选择举报类型")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.tvFeedbackGameContent).text.isNullOrEmpty()) {
                toast("请输入内容")
                return@setOnClickListener
            }
            if (mImages.isEmpty()) {
                toast("请选择图片")
                return@setOnClickListener
            }
            val feedbackTypeLit: List<FeedbackType> = mFeedbackTypeAdapter.data.filter { it.isSelect }
            val classify: StringBuilder = StringBuilder()
            feedbackTypeLit
                .forEach {
                    // Selected ids 3 and 5 build "3,5,", and the trailing comma is cut below to
                    // give "3,5".
                    classify.append(it.id).append(",")
                }
            if (classify.isNotEmpty()) {
                mFeedback.classify = classify.substring(0, classify.length - 1)
            }
            // Nothing is submitted here. The feedback is sent from the upload observer once the
            // server returns the uploaded image strings.
            viewModel.userUpload(images = mImages)
        }
        requireView().findViewById<TextView>(R.id.tvFeedbackGameQQ)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Stores null only when the editable is null; cleared text stores an empty
                    // string.
                    mFeedback.qq = editable?.toString()
                }
            })
        requireView().findViewById<TextView>(R.id.tvFeedbackGamePhone)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    mFeedback.mobile = editable?.toString()
                }
            })
        requireView().findViewById<TextView>(R.id.tvFeedbackGameContent)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    mFeedback.content = editable?.toString()
                }
            })
    }

    override fun initData() {
        viewModel.mineFeedbackType()
    }

    override fun initViewMode() {
        // Failure shows the error message. Success replaces the report type list, and a null
        // payload is ignored.
        viewModel.feedbackTypeLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.data?.let { data ->
                        mFeedbackTypeAdapter.setNewInstance(data)
                    } ?: return@observe
                }
                else -> {}
            }
        }
        // On success the game list fills the popup and shows it. Picking a game in the popup
        // dismisses it and updates the form.
        viewModel.gameFeedbackLiveData.observe(viewLifecycleOwner) {
            if (it.status == Status.FAILURE) {
                toast(it.error?.getMsg())
            }
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.data?.let { data ->
                        mGameFeedbackPopup.fillDataGameFeedback(data).showPopupWindow()
                    } ?: return@observe
                }
                else -> {}
            }
        }
        // setTransitionStatus reflects each status change. On success it shows the server message
        // and finishes the host activity.
        viewModel.mineFeedbackLiveData.observe(this) {
            setTransitionStatus(it)
            when (it.status) {
                Status.SUCCESS -> {
                    toast(it.data?.message)
                    requireActivity().finish()
                }
                else -> {}
            }
        }
        // After the images upload, the returned strings are joined with commas into imgs, for
        // example ["a","b"] gives "a,b". An empty or null list stops here, so no feedback is sent.
        viewModel.userUploadLiveData.observe(this) {
            setTransitionStatus(it)
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.data?.let { images ->
                        if (images.isEmpty()) {
                            return@observe
                        }
                        val imageStr = StringBuilder()
                        images.forEach { image ->
                            imageStr.append(image).append(",")
                        }
                        if (imageStr.isNotEmpty()) {
                            mFeedback.imgs = imageStr.substring(0, imageStr.length - 1)
                        }
                        // The only place the feedback is sent, so it always goes out after a
                        // successful image upload.
                        viewModel.mineFeedback(mFeedback)
                    } ?: return@observe
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 100 with RESULT_OK is handled. An empty result keeps the previous
            // selection. Otherwise the adapter is rebuilt with the add icon first and the new
            // paths after it, and mImages is replaced to match.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val images: MutableList<String> = Matisse.obtainPathResult(data).toMutableList()
                    if (images.size == 0) {
                        return
                    }
                    val selectImages: MutableList<Any> = mutableListOf()
                    selectImages.add(R.mipmap.photo_add_icon)
                    images.forEach {
                        selectImages.add(it)
                    }
                    mImageSelectAdapter.setNewInstance(selectImages)
                    mImages.clear()
                    mImages.addAll(images)
                }
            }
        }
    }


}
