/*
 * Builds the customer-service screen: it loads the user-service record through a BaseViewModel and
 * shows its banner image, and on taps it opens QQ, a QR-code popup, expandable FAQ lists or a
 * rich-text page. initView wires the listeners and fills the FAQ text, initData starts the load,
 * and initViewMode observes userServiceLiveData to draw the banner on success. The QR popup
 * requests storage permissions with a request code of 1 or 2, and handlePermissionResult uses that
 * code to choose which QR image to save. Tap handlers read the LiveData's current value at tap
 * time, so before a successful load they fall back to bundled images or do nothing.
 */
package com.game.box.main

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.game.base.BaseApplication
import com.game.base.BaseViewModel
import com.game.base.app.FileConstance
import com.game.base.app.ProblemDetailsAction
import com.game.base.app.doClickAntiShakeListener
import com.game.base.http.Status
import com.game.base.image.loadRoundImage
import com.game.base.owner.OwnerViewBindingFragment
import com.game.box.R
import com.game.box.databinding.FragmentMainServiceBinding
import com.game.box.main.popup.ServiceCodePopup

class MainServiceFragment : OwnerViewBindingFragment<FragmentMainServiceBinding>() {
    companion object {
        fun newInstance(): MainServiceFragment {
            return MainServiceFragment()
        }
    }

    /**
     * Built on first tap; the callback's second argument becomes the permission request code,
     * which handlePermissionResult compares with 1 to tell the two QR codes apart.
     */
    private val mServiceCodePopup: ServiceCodePopup by lazy {
        ServiceCodePopup(requireContext()) { _, requestCode ->
            requestDangerousPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
        }
    }


    /**
     * Keyed to this fragment's ViewModelStore, so the loaded record survives configuration changes
     * but is not shared with other fragments.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(BaseApplication.application)
        ).get(BaseViewModel::class.java)
    }

    override fun getInflate(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainServiceBinding {
        return FragmentMainServiceBinding::inflate
    }

    override fun initView() {
        // Adds top margin equal to the status bar height so the bar is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.flMainServiceBar)

        mViewBinding.llMainServiceQQ.doClickAntiShakeListener {
            toExternalAppQQ(requireActivity())
        }

        mViewBinding.llMainServiceWX.doClickAntiShakeListener {
            // The safe-call chain yields null when nothing has loaded yet or the last result has
            // no payload; null or empty shows bundled ic_40008 with code 1, otherwise the server
            // URL string.
            val qyWxImg = mViewModel.userServiceLiveData.value?.data?.data?.qy_wx_img
            mServiceCodePopup.setContent(
                if (qyWxImg.isNullOrEmpty()) R.mipmap.ic_40008 else qyWxImg, 1
            ).showPopupWindow()
        }

        // Same pattern for the official-account QR: gzh_img, falling back to ic_40007, with code
        // 2.
        mViewBinding.ivMainServiceWX.setOnClickListener {
            val gzhImg = mViewModel.userServiceLiveData.value?.data?.data?.gzh_img
            mServiceCodePopup.setContent(
                if (gzhImg.isNullOrEmpty()) R.mipmap.ic_40007 else gzhImg, 2
            ).showPopupWindow()
        }

        // This and the four checkbox listeners below each expand or collapse one answer list; GONE
        // also frees the list's layout space.
        mViewBinding.cbMainServicePlatformProblem.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvMainServicePlatformContent.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        mViewBinding.cbMainServiceGameProblem.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvMainServiceGameContent.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        mViewBinding.cbMainServiceTransactionProblem.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvMainServiceTransactionContent.visibility = if (isChecked) View.VISIBLE else View.GONE
        }


        mViewBinding.cbMainServiceCurrencyProblem.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvMainServiceCurrencyContent.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        mViewBinding.cbMainServiceMemberProblem.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.tvMainServiceMemberContent.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        //平台问题
        mViewBinding.tvMainServicePlatformContent.text =
            StringBuilder().append(getString(R.string.problem_details_platform_1_title)).append("\n")
                .append(getString(R.string.problem_details_platform_2_title)).append("\n")
                .append(getString(R.string.problem_details_platform_3_title)).append("\n")
                .append(getString(R.string.problem_details_platform_4_title))

        // A tap anywhere on the joined list opens the detail screen for the whole category, not
        // for a single line.
        mViewBinding.tvMainServicePlatformContent.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.PLATFORM)
        }

        //游戏问题
        mViewBinding.tvMainServiceGameContent.text =
            StringBuilder().append(getString(R.string.problem_details_game_1_title)).append("\n")
                .append(getString(R.string.problem_details_game_2_title)).append("\n")
                .append(getString(R.string.problem_details_game_3_title)).append("\n")
                .append(getString(R.string.problem_details_game_4_title)).append("\n")
                .append(getString(R.string.problem_details_game_5_title)).append("\n")
                .append(getString(R.string.problem_details_game_6_title))
        // Opens the game-category detail screen, built from the six titles joined above.
        mViewBinding.tvMainServiceGameContent.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.GAME)
        }

        //交易问题
        mViewBinding.tvMainServiceTransactionContent.text =
            StringBuilder().append(getString(R.string.problem_details_transaction_1_title))
                .append("\n").append(getString(R.string.problem_details_transaction_2_title))
                .append("\n").append(getString(R.string.problem_details_transaction_3_title))
                .append("\n").append(getString(R.string.problem_details_transaction_4_title))
        // Opens the transaction-category detail screen for the four titles joined above.
        mViewBinding.tvMainServiceTransactionContent.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.TRANSACTION)
        }

        //发币问题
        mViewBinding.tvMainServiceCurrencyContent.text =
            StringBuilder().append(getString(R.string.problem_details_currency_1_title))
                .append("\n").append(getString(R.string.problem_details_currency_2_title))
                .append("\n").append(getString(R.string.problem_details_currency_3_title))
                .append("\n").append(getString(R.string.problem_details_currency_4_title))
                .append("\n").append(getString(R.string.problem_details_currency_5_title))
                .append("\n").append(getString(R.string.problem_details_currency_6_title))
                .append("\n").append(getString(R.string.problem_details_currency_7_title))
                .append("\n").append(getString(R.string.problem_details_currency_8_title))
                .append("\n").append(getString(R.string.problem_details_currency_9_title))
                .append("\n").append(getString(R.string.problem_details_currency_10_title))
                .append("\n").append(getString(R.string.problem_details_currency_11_title))
                .append("\n").append(getString(R.string.problem_details_currency_12_title))
                .append("\n").append(getString(R.string.problem_details_currency_13_title))

        // Opens the currency-category detail screen; its text joins thirteen titles, the longest
        // list here.
        mViewBinding.tvMainServiceCurrencyContent.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.CURRENCY)
        }


        //会员问题
        mViewBinding.tvMainServiceMemberContent.text =
            StringBuilder().append(getString(R.string.problem_details_member_1_title)).append("\n")
                .append(getString(R.string.problem_details_member_2_title)).append("\n")
                .append(getString(R.string.problem_details_member_3_title)).append("\n")
                .append(getString(R.string.problem_details_member_4_title)).append("\n")
                .append(getString(R.string.problem_details_member_5_title))

        // Opens the member-category detail screen for the five titles joined above.
        mViewBinding.tvMainServiceMemberContent.doClickAntiShakeListener {
            toProblemDetailsActivity(ProblemDetailsAction.MEMBER)
        }

        // A non-empty url wins over content: url "" with content "abc" opens the content page, and
        // when both are null or empty the tap does nothing.
        mViewBinding.ivMainServiceImage.doClickAntiShakeListener {
            val name = mViewModel.userServiceLiveData.value?.data?.data?.name
            val url = mViewModel.userServiceLiveData.value?.data?.data?.url
            val content = mViewModel.userServiceLiveData.value?.data?.data?.content

            if (!url.isNullOrEmpty()) {
                toMineRichTextActivityUrl(name, url)
            } else {
                if (!content.isNullOrEmpty()) {
                    toMineRichTextActivityCon(name, content)
                }
            }
        }
    }

    override fun initData() {
        // Only starts the request; the result arrives through the LiveData observed in
        // initViewMode.
        mViewModel.userService()
    }

    override fun initViewMode() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        mViewModel.userServiceLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only a SUCCESS with a non-null payload draws the banner; a null image falls
                    // back to ic_40000, and the corner radius is 5dp converted to pixels. Other
                    // statuses leave the view unchanged.
                    it.data?.data?.let { data ->
                        mViewBinding.ivMainServiceImage.loadRoundImage(
                            data.image ?: R.mipmap.ic_40000, ConvertUtils.dp2px(5f)
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Returns false after showing the hint when storage permission is denied (the toast asks the
     * user to enable it in app settings); otherwise the result comes from the base class.
     */
    override fun handlePermissionResult(requestCode: Int, granted: Boolean): Boolean {
        if (!granted) {
            toast("请到应用设置中开启存储权限！")
            return false
        }
        // Saves the server image the popup showed for the request code, else the bundled fallback;
        // code 1 is the enterprise WeChat QR (qy_wx_img, ic_40008), any other code the
        // official-account QR (gzh_img, ic_40007).
        val bitmap = BitmapFactory.decodeResource(
            resources, if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007
        )
        // The name is the fallback resource id's decimal string plus ".png". The server path and
        // the bundled path use the same name for a given request code.
        var fileName = "${if (requestCode == 1) R.mipmap.ic_40008 else R.mipmap.ic_40007}"
        fileName += ".png"
        // run picks the field that matches the request code; the result is null when no payload
        // has been loaded.
        val image = mViewModel.userServiceLiveData.value?.data?.data?.run { if (requestCode == 1) qy_wx_img else gzh_img }
        if (!image.isNullOrEmpty()) {
            // Glide downloads asynchronously, tied to this fragment's lifecycle, so the save and
            // its toast happen after this method has returned. The bundled bitmap decoded above
            // goes unused on this path.
            Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The toast reads "saved" or "save failed", depending on what
                    // saveImageToGallery returns.
                    toast(if (FileConstance.saveImageToGallery(resource, fileName)) "已保存" else "保存失败")
                }

                // A failed download shows the same "save failed" toast and does not fall back to
                // the bundled image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    toast("保存失败")
                }

                // Left empty because the bitmap is used only inside onResourceReady and no view
                // keeps it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
            // Returns without waiting for the download, so the returned value does not reflect
            // whether the save succeeded.
            return super.handlePermissionResult(requestCode, granted)
        }
        // Without a server URL, the bundled bitmap is saved synchronously and the toast reports
        // the outcome at once.
        if (FileConstance.saveImageToGallery(bitmap, fileName)) {
            toast("已保存")
        } else {
            toast("保存失败")
        }
        return super.handlePermissionResult(requestCode, granted)
    }
}
