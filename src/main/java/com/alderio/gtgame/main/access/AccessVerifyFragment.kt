/*
 * Lets the user enter a name and a code and submit them through the activity-scoped
 * AccessViewModel. Two text watchers keep the submit button enabled only while both fields hold
 * text. The click handler reads both fields and forwards them to userChange.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class AccessVerifyFragment : OwnerViewModeFragment<AccessViewModel>() {

    companion object {
        fun newInstance(): AccessVerifyFragment {
            return AccessVerifyFragment()
        }
    }

    /**
     * Scoping the provider to requireActivity() returns the same AccessViewModel instance that the
     * host activity and its other fragments get, so observers there see this fragment's
     * submission. It throws if the fragment is not attached.
     */
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_access_verify

    override fun initView() {
        requireView().findViewById<TextView>(R.id.etAccessVerifyName)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each watcher checks its own new text together with the other field's current
                // text, so typing in either field re-evaluates the button; for example, name "a"
                // with an empty code leaves it disabled.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessVerifySubmit)
                        .isEnabled = !s.isNullOrEmpty() &&
                            requireView().findViewById<EditText>(R.id.etAccessVerifyCode)
                                .text.isNotEmpty()
                }

            })
        requireView().findViewById<TextView>(R.id.etAccessVerifyCode)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessVerifySubmit)
                        .isEnabled = !s.isNullOrEmpty() &&
                            requireView().findViewById<EditText>(R.id.etAccessVerifyName)
                                .text.isNotEmpty()
                }

            })
        requireView().findViewById<TextView>(R.id.tvAccessVerifySubmit).setOnClickListener {
            val name = requireView().findViewById<EditText>(R.id.etAccessVerifyName)
                .text.toString()
            val code = requireView().findViewById<EditText>(R.id.etAccessVerifyCode)
                .text.toString()
            // The five leading nulls and the trailing name and code are matched by position to
            // userChange's parameters, so their order must follow that signature.
            viewModel.userChange(
                null,
                null,
                null,
                null,
                null,
                name,
                code
            )
        }
    }

}
