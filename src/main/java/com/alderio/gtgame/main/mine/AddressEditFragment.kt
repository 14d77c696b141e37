/*
 * Lets the user fill in or change one delivery address and send it to the shared AddressViewModel
 * to save. The address comes from the fragment arguments, or is a blank UserAddress when none was
 * passed, so adding and editing go through the same code. initView first copies the address into
 * the views, then attaches listeners that write each edit back into mUserAddress. The keep button
 * reads only from mUserAddress, so the views and the object must stay in step. The ViewModel is
 * scoped to the activity, so this fragment shares one instance with AddressListFragment.
 */
package com.alderio.gtgame.main.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alderio.gtgame.R
import com.alderio.gtgame.entity.UserAddress
import com.alderio.gtgame.jetpack.vm.AddressViewModel
import com.module.lemlin.owner.OwnerApplication
import com.module.lemlin.owner.OwnerViewModeFragment

class AddressEditFragment : OwnerViewModeFragment<AddressViewModel>() {

    companion object {
        /**
         * A null address is stored as-is; mUserAddress then falls back to a new empty UserAddress.
         */
        fun newInstance(address: UserAddress? = null): AddressEditFragment {
            return AddressEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_ADDRESS_INFO", address)
                }
            }
        }
    }

    /**
     * Read once on first use, so later changes to arguments are not seen. The safe cast also turns
     * a missing or wrong-typed extra into a blank address.
     */
    private val mUserAddress by lazy {
        (arguments?.getSerializable("KEY_ADDRESS_INFO") as? UserAddress) ?: UserAddress()
    }

    override fun getLayoutResId(): Int =
            R.layout.fragment_address_edit

    /**
     * Scoping to requireActivity() means every fragment in the same activity gets the same
     * AddressViewModel and LiveData.
     */
    override fun viewModel(): AddressViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(OwnerApplication.application)
        )[AddressViewModel::class.java]
    }

    override fun initView() {
        mUserAddress?.consignee?.let { view?.findViewById<EditText>(R.id.etAddressName)?.setText(Editable.Factory.getInstance().newEditable(it)) }
        mUserAddress?.mobile?.let { view?.findViewById<EditText>(R.id.etAddressPhone)?.setText(Editable.Factory.getInstance().newEditable(it)) }
        mUserAddress?.uaddress?.let { view?.findViewById<EditText>(R.id.etAddressDetails)?.setText(Editable.Factory.getInstance().newEditable(it)) }
        // Only the exact string "1" checks the box; "0", null or any other value leaves it
        // unchecked.
        view?.findViewById<CheckBox>(R.id.cbAddressIsDefault)?.isChecked = mUserAddress?.moren == "1"

        // The text is set before any watcher is attached, so no watcher fires for it. The button's
        // first state has to be worked out here from the model instead.
        val enable = !mUserAddress?.consignee.isNullOrEmpty() && !mUserAddress?.mobile.isNullOrEmpty() && !mUserAddress?.uaddress.isNullOrEmpty()
        view?.findViewById<TextView>(R.id.tvAddressKeep)?.isEnabled = enable

        view?.findViewById<EditText>(R.id.etAddressName)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only while all three fields hold text. For example,
                // clearing the name turns it off even when phone and details are filled.
                view?.findViewById<TextView>(R.id.tvAddressKeep)?.isEnabled = !s.isNullOrEmpty() && view?.findViewById<EditText>(R.id.etAddressPhone)?.text!!.isNotEmpty() && view?.findViewById<EditText>(R.id.etAddressDetails)?.text!!.isNotEmpty()
                // Writes back on every change, so the keep click always sees the latest text.
                mUserAddress?.consignee = s?.toString()
            }
        })
        view?.findViewById<EditText>(R.id.etAddressPhone)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                view?.findViewById<TextView>(R.id.tvAddressKeep)?.isEnabled = !s.isNullOrEmpty() && view?.findViewById<EditText>(R.id.etAddressName)?.text!!.isNotEmpty() && view?.findViewById<EditText>(R.id.etAddressDetails)?.text!!.isNotEmpty()
                mUserAddress?.mobile = s?.toString()
            }
        })
        view?.findViewById<EditText>(R.id.etAddressDetails)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, p2: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                view?.findViewById<TextView>(R.id.tvAddressKeep)?.isEnabled = !s.isNullOrEmpty() && view?.findViewById<EditText>(R.id.etAddressName)?.text!!.isNotEmpty() && view?.findViewById<EditText>(R.id.etAddressPhone)?.text!!.isNotEmpty()
                mUserAddress?.uaddress = s?.toString()
            }
        })

        // Turns the checkbox into the "1"/"0" form that initView reads for moren.
        view?.findViewById<CheckBox>(R.id.cbAddressIsDefault)?.setOnCheckedChangeListener { _, isChecked -> mUserAddress?.moren = if (isChecked) "1" else "0" }

        view?.findViewById<TextView>(R.id.tvAddressKeep)?.setOnClickListener {
            // If any of the three required fields is null, the click returns without calling the
            // ViewModel. An empty string still passes here, but the disabled button normally stops
            // that click.
            viewModel.userAddressKeep(mUserAddress?.id, mUserAddress?.consignee ?: return@setOnClickListener, mUserAddress?.mobile ?: return@setOnClickListener, mUserAddress?.uaddress ?: return@setOnClickListener, mUserAddress?.moren)
        }
    }
}
