/*
 * Gives typed access to twelve views of the fragment_address_edit layout, under a ConstraintLayout
 * root: a check box, three EditText inputs, a nested ConstraintLayout and several plain views.
 * inflate builds the tree from the layout and hands it to bind, and bind can also be called on an
 * existing tree. bind calls the private constructor only when every lookup succeeds, so a returned
 * binding never holds a null field and getRoot gives back the exact view bind received.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAddressIsDefault;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etAddressPhone;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAddressKeep;

  /**
   * Only bind calls this, after all twelve lookups succeed, so every argument is known to be
   * non-null.
   */
  private FragmentAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddressIsDefault, @NonNull ConstraintLayout constraintLayout9,
      @NonNull View divider13, @NonNull View divider5, @NonNull EditText etAddressDetails,
      @NonNull EditText etAddressName, @NonNull EditText etAddressPhone,
      @NonNull TextView textView45, @NonNull TextView textView52, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvAddressKeep) {
    this.rootView = rootView;
    this.cbAddressIsDefault = cbAddressIsDefault;
    this.constraintLayout9 = constraintLayout9;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.etAddressDetails = etAddressDetails;
    this.etAddressName = etAddressName;
    this.etAddressPhone = etAddressPhone;
    this.textView45 = textView45;
    this.textView52 = textView52;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAddressKeep = tvAddressKeep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes layout params, and
    // the root is added by hand below so that bind still gets the layout root rather than the
    // parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labelled block skips the return and reaches the exception, with id
    // holding the last id tried.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one here is
      // reported; cb_address_is_default comes first.
      id = R.id.cb_address_is_default;
      CheckBox cbAddressIsDefault = rootView.findViewById(id);
      if (cbAddressIsDefault == null) {
        break missingId;
      }

      // This is found through findViewById like the leaf views, so it can sit anywhere in the tree
      // below the root.
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.et_address_details;
      EditText etAddressDetails = rootView.findViewById(id);
      if (etAddressDetails == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = rootView.findViewById(id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_address_phone;
      EditText etAddressPhone = rootView.findViewById(id);
      if (etAddressPhone == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_address_keep;
      TextView tvAddressKeep = rootView.findViewById(id);
      if (tvAddressKeep == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root of another type throws ClassCastException after
      // all lookups pass.
      return new FragmentAddressEditBinding((ConstraintLayout) rootView, cbAddressIsDefault,
          constraintLayout9, divider13, divider5, etAddressDetails, etAddressName, etAddressPhone,
          textView45, textView52, textView8, textView9, tvAddressKeep);
    }
    // getResourceName converts the int id into a readable name such as package:id/tv_address_keep,
    // so the message names the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
