/*
 * Runs a customer-service screen. Tapping a row opens an external chat app, or copies a fixed
 * service ID to the clipboard and shows a toast. Five checkboxes each show or hide a block of FAQ
 * titles, and tapping a block opens problem details for its ProblemDetailsAction. initData asks
 * the view model for a service record. initViewMode loads that record's image when a successful
 * response reaches userServiceLiveData. The image's click handler reads the same LiveData's
 * current value at tap time to choose a URL or a content page.
 */
package com.alderio.gtgame.main

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.alderio.gtgame.R
import com.alderio.gtgame.base.BaseViewModel
import com.module.lemlin.http.Status
import com.module.lemlin.image.loadImage
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class MainServiceFragment : OwnerViewModeFragment<BaseViewModel>() {

    companion object {
        /**
         * Takes no arguments, so nothing is stored in the fragment's arguments bundle.
         */
        fun newInstance(): MainServiceFragment {
            return MainServiceFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_main_service
    }

    override fun viewModel(): BaseViewModel {
        // The provider is scoped to this fragment, so the view model survives configuration
        // changes of this fragment. It is not shared with the activity or with sibling fragments.
        return ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(BaseViewModel::class.java)
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height to the bar container, keeping it from
        // being drawn under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(requireView().findViewById(R.id.flMainServiceBar))

        requireView().findViewById<LinearLayout>(R.id.llMainServiceQQ).setOnClickListener {
            toExternalAppQQ(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.llMainServiceWX).setOnClickListener {
            // Copies a fixed ID to the clipboard. The toast repeats the same text so the user
            // knows what was copied.
            ClipboardUtils.copyText("ExampleService01")
            toast("微信:ExampleService01\t已复制，去微信搜索！")
        }

        // Each checkbox below controls only its own content TextView. GONE also removes the
        // block's space from the layout, so the later sections move up when it collapses.
        requireView().findViewById<CheckBox>(R.id.cbMainServicePlatformProblem)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.tvMainServicePlatformContent).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

        requireView().findViewById<CheckBox>(R.id.cbMainServiceGameProblem)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.tvMainServiceGameContent).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

        requireView().findViewById<CheckBox>(R.id.cbMainServiceTransactionProblem)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.tvMainServiceTransactionContent).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

        requireView().findViewById<CheckBox>(R.id.cbMainServiceCurrencyProblem)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.tvMainServiceCurrencyContent).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

        requireView().findViewById<CheckBox>(R.id.cbMainServiceMemberProblem)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.tvMainServiceMemberContent).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

        // Titles are joined with "\n" between them and no trailing newline, so four titles give
        // four lines. The whole TextView is one click target, so tapping any line opens the
        // category as a whole, not the tapped item.
        requireView().findViewById<TextView>(R.id.tvMainServicePlatformContent).apply {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(getString(R.string.problem_details_platform_1_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_platform_2_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_platform_3_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_platform_4_title))
            text = stringBuilder
        }.setOnClickListener {
            toProblemDetailsActivity(ProblemDetailsAction.PLATFORM)
        }

        // Same pattern as the platform block, with six titles for the game category.
        requireView().findViewById<TextView>(R.id.tvMainServiceGameContent).apply {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(getString(R.string.problem_details_game_1_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_game_2_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_game_3_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_game_4_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_game_5_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_game_6_title))
            text = stringBuilder
        }.setOnClickListener {
            toProblemDetailsActivity(ProblemDetailsAction.GAME)
        }

        // Same pattern, with four titles for the transaction category.
        requireView().findViewById<TextView>(R.id.tvMainServiceTransactionContent).apply {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(getString(R.string.problem_details_transaction_1_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_transaction_2_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_transaction_3_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_transaction_4_title))
            text = stringBuilder
        }.setOnClickListener {
            toProblemDetailsActivity(ProblemDetailsAction.TRANSACTION)
        }

        // Same pattern, with thirteen titles for the currency category.
        requireView().findViewById<TextView>(R.id.tvMainServiceCurrencyContent).apply {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(getString(R.string.problem_details_currency_1_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_2_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_3_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_4_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_5_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_6_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_7_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_8_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_9_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_10_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_11_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_12_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_currency_13_title))
            text = stringBuilder
        }.setOnClickListener {
            toProblemDetailsActivity(ProblemDetailsAction.CURRENCY)
        }

        // Same pattern, with five titles for the member category.
        requireView().findViewById<TextView>(R.id.tvMainServiceMemberContent).apply {
            val stringBuilder: StringBuilder = StringBuilder()
            stringBuilder.append(getString(R.string.problem_details_member_1_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_member_2_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_member_3_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_member_4_title))
            stringBuilder.append("\n")
            stringBuilder.append(getString(R.string.problem_details_member_5_title))
            text = stringBuilder
        }.setOnClickListener {
            toProblemDetailsActivity(ProblemDetailsAction.MEMBER)
        }

        requireView().findViewById<ImageView>(R.id.ivMainServiceImage).setOnClickListener {
            // The value is read when the image is tapped, not when the view is built. Before any
            // response arrives, all three values are null because of the safe-call chains.
            val title = viewModel.userServiceLiveData.value?.data?.data?.name
            val url = viewModel.userServiceLiveData.value?.data?.data?.url
            val content = viewModel.userServiceLiveData.value?.data?.data?.content
            // The URL takes priority over the content. If both are non-empty, only the URL page
            // opens. If both are null or empty, for example before a response arrives, the tap
            // does nothing.
            if (!url.isNullOrEmpty()) {
                toMineRichTextActivityUrl(title, url)
            } else if (!content.isNullOrEmpty()) {
                toMineRichTextActivityCon(title, content)
            }
        }
    }

    override fun initViewMode() {
        // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
        // destroyed and never touches a view that is gone.
        viewModel.userServiceLiveData.observe(viewLifecycleOwner) { httResponseBody ->
            if (httResponseBody.status != Status.SUCCESS) return@observe
            // A successful response with no nested data is also ignored.
            val userService = httResponseBody.data?.data ?: return@observe
            requireView().findViewById<ImageView>(R.id.ivMainServiceImage)
                .loadImage(userService.image ?: R.mipmap.ic_40000)
        }
    }

    override fun initData() {
        // Only starts the request. The result reaches this fragment through the
        // userServiceLiveData observer set in initViewMode.
        viewModel.userService()
    }
}
