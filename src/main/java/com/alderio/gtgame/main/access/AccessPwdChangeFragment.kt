/*
 * Collects the current password, a new password and its confirmation, and sends all three to
 * AccessViewModel.accessChangePwd. Each field has a watcher that recomputes one shared rule:
 * submit is enabled only when all three fields are non-empty. Each watcher checks its own text and
 * reads the other two fields from the view. The strings go to the view model as typed,
 * confirmation included.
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

class AccessPwdChangeFragment : OwnerViewModeFragment<AccessViewModel>() {

    companion object{
        fun newInstance() = AccessPwdChangeFragment()
    }

    /**
     * The provider is scoped to the activity, so this fragment shares one AccessViewModel instance
     * with the other access screens hosted there.
     */
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun getLayoutResId(): Int =
            R.layout.fragment_access_pwd_change

    override fun initView() {
        requireView().findViewById<EditText>(R.id.etAccessPwdChangeOld)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Editing the old password re-checks the new and confirmation fields. Clearing any
                // one field disables submit, for example when the confirmation is emptied after
                // all three were filled.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessPwdChangeSubmit).isEnabled =
                        !s.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeNew).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeNewSure).text.isNullOrEmpty()
                }
            })
        requireView().findViewById<EditText>(R.id.etAccessPwdChangeNew)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The same rule runs here from the new password's side, reading the old and
                // confirmation fields.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessPwdChangeSubmit).isEnabled =
                        !s.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeOld).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeNewSure).text.isNullOrEmpty()
                }
            })
        requireView().findViewById<EditText>(R.id.etAccessPwdChangeNewSure)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The same rule runs here from the confirmation's side, so whichever field is
                // edited last sets the final enabled state.
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tvAccessPwdChangeSubmit).isEnabled =
                        !s.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeOld).text.isNullOrEmpty() && !requireView().findViewById<EditText>(R.id.etAccessPwdChangeNew).text.isNullOrEmpty()
                }
            })
        // All three values are read when the button is clicked, so the view model receives the
        // latest edits.
        requireView().findViewById<TextView>(R.id.tvAccessPwdChangeSubmit).setOnClickListener {
            viewModel.accessChangePwd(
                requireView().findViewById<EditText>(R.id.etAccessPwdChangeOld).text.toString(),
                requireView().findViewById<EditText>(R.id.etAccessPwdChangeNew).text.toString(),
                requireView().findViewById<EditText>(R.id.etAccessPwdChangeNewSure).text.toString()
            )
        }
    }

    /**
     * No observers are registered here, so this fragment does not react to anything the view model
     * emits.
     */
    override fun initViewMode() {

    }
}
