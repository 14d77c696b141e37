/*
 * Shows the account-and-password login form. The view model builds the agreement notice as a
 * spannable, and this fragment makes its links tappable. The submit button is enabled only while
 * both fields hold text, and a tap passes both strings to the view model's name login.
 */
package com.alderio.gtgame.main.access

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment
import kotlinx.android.synthetic.main.fragment_access_login.*

@SuppressLint("SetTextI18n")
class AccessLoginFragment : OwnerViewModeFragment<AccessViewModel>() {
    companion object {
        fun newInstance(): AccessLoginFragment {
            return AccessLoginFragment()
        }
    }

    // The provider is scoped to requireActivity() rather than to the fragment, so every fragment
    // in the same activity that asks for AccessViewModel gets the same instance and the same
    // LiveData, including the phone-bind fragment.
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[AccessViewModel::class.java]
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_access_login
    }

    override fun initView() {
        tvAccessLoginPact.text = viewModel.getSpannableStringUserAgree("登录即您代表同意《用户协议》、《隐私政策》\n接受免除或者限制责任、诉讼管辖约定等粗体标识条款")
        // Without LinkMovementMethod, the clickable spans in the agreement text would be drawn but
        // would not respond to taps.
        tvAccessLoginPact.movementMethod = LinkMovementMethod.getInstance()
        etAccessLoginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each watcher checks its own new text together with the other field's current text,
            // so the button follows both fields whichever one changes. For example, account "a"
            // with an empty password leaves it disabled. Until either field is edited, the enabled
            // state is whatever the layout sets.
            override fun afterTextChanged(s: Editable?) {
                tvAccessLoginSubmit.isEnabled =
                    !s.isNullOrEmpty() && !etAccessLoginPassword.text.isNullOrEmpty()
            }
        })
        etAccessLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                tvAccessLoginSubmit.isEnabled =
                    !s.isNullOrEmpty() && !etAccessLoginAccount.text.isNullOrEmpty()
            }
        })
        tvAccessLoginSubmit.setOnClickListener {
            viewModel.accessLoginName(
                etAccessLoginAccount.text.toString(),
                etAccessLoginPassword.text.toString()
            )
        }
    }
}
