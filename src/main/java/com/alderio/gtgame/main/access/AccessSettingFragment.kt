/*
 * Edits one profile field, either QQ or nickname, chosen by mAccessAction on the activity-scoped
 * AccessViewModel. initView first calls fillData to set the label, input type, hint and current
 * value for that action. It then enables submit only while the field is non-empty. Submit sends
 * the text to userChange as qq for SETTING_QQ and as pet_name for every other action.
 */
package com.alderio.gtgame.main.access

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.alderio.gtgame.R
import com.alderio.gtgame.app.SPSConstance
import com.alderio.gtgame.jetpack.vm.AccessViewModel
import com.alderio.gtgame.main.AccessAction
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class AccessSettingFragment:OwnerViewModeFragment<AccessViewModel>() {

    /**
     * Because the provider is activity-scoped, an mAccessAction set by another fragment or by the
     * activity on the same AccessViewModel is visible here.
     */
    override fun viewModel(): AccessViewModel {
        return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        ).get(AccessViewModel::class.java)
    }

    override fun initView() {
        // fillData runs before the watcher is attached, so setting the prefilled text does not
        // trigger it. Submit keeps its layout-defined enabled state until the user edits the
        // field.
        fillData(action = getViewModel().mAccessAction)


        requireView().findViewById<EditText>(R.id.etAccessSettingContent).addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                requireView().findViewById<TextView>(R.id.tvAccessSettingSubmit).isEnabled = !p0.isNullOrEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        requireView().findViewById<TextView>(R.id.tvAccessSettingSubmit).setOnClickListener{
            // Any action other than SETTING_QQ, including null, is sent as a nickname change.
            when(getViewModel().mAccessAction){
                AccessAction.SETTING_QQ -> {
                    getViewModel().userChange(
                        qq=requireView().findViewById<EditText>(R.id.etAccessSettingContent).text.toString()
                    )
                }

                else -> {
                    getViewModel().userChange(
                        pet_name=requireView().findViewById<EditText>(R.id.etAccessSettingContent).text.toString()
                    )
                }
            }
        }
    }



    private fun fillData(action: AccessAction?){
        // Every non-QQ action, null included, gets the nickname label, text input type, hint and
        // value.
        requireView().findViewById<TextView>(R.id.tvAccessSettingLabel).text = if(action == AccessAction.SETTING_QQ) "Q\tQ" else "昵\t称"

        // TYPE_CLASS_NUMBER brings up a numeric keyboard for the QQ field.
        requireView().findViewById<EditText>(R.id.etAccessSettingContent).inputType = if(action == AccessAction.SETTING_QQ) InputType.TYPE_CLASS_NUMBER else  InputType.TYPE_CLASS_TEXT
        requireView().findViewById<EditText>(R.id.etAccessSettingContent).hint = if(action == AccessAction.SETTING_QQ) "请填写QQ" else "请填写昵称"
        // Prefills the current value from the saved user info; when that info or the field is
        // null, an empty value is used instead.
        requireView().findViewById<EditText>(R.id.etAccessSettingContent).text = if(action == AccessAction.SETTING_QQ) Editable.Factory.getInstance().newEditable(SPSConstance.userInfo?.qq ?: "") else Editable.Factory.getInstance().newEditable(SPSConstance.userInfo?.pet_name ?: "")
    }

    override fun initViewMode() {}


    override fun getLayoutResId(): Int = R.layout.fragment_access_setting

    companion object {
        fun newInstance(): AccessSettingFragment {
            return AccessSettingFragment()
        }
    }
}
