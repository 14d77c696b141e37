/*
 * Binds the phone-verify form under a ConstraintLayout root: the etAccessPhoneVerifyPhone and
 * etAccessPhoneVerifyCode inputs, the tvAccessPhoneVerifyGetCode and tvAccessPhoneVerifySubmit
 * TextViews, plus textView45, textView8 and two divider Views. inflate builds
 * R.layout.fragment_access_phone_verify and hands its root to bind. bind resolves the eight ids in
 * a fixed order, throwing at the first absent one, and otherwise returns a holder whose final
 * fields keep each view.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentAccessPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are held as plain View, so bind places no widget type on them; any view at those
   * ids is accepted.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessPhoneVerifyCode;

  @NonNull
  public final EditText etAccessPhoneVerifyPhone;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessPhoneVerifyGetCode;

  @NonNull
  public final TextView tvAccessPhoneVerifySubmit;

  private FragmentAccessPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull View divider5, @NonNull EditText etAccessPhoneVerifyCode,
      @NonNull EditText etAccessPhoneVerifyPhone, @NonNull TextView textView45,
      @NonNull TextView textView8, @NonNull TextView tvAccessPhoneVerifyGetCode,
      @NonNull TextView tvAccessPhoneVerifySubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.etAccessPhoneVerifyCode = etAccessPhoneVerifyCode;
    this.etAccessPhoneVerifyPhone = etAccessPhoneVerifyPhone;
    this.textView45 = textView45;
    this.textView8 = textView8;
    this.tvAccessPhoneVerifyGetCode = tvAccessPhoneVerifyGetCode;
    this.tvAccessPhoneVerifySubmit = tvAccessPhoneVerifySubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, and the optional parent only supplies
    // layout attributes. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_access_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPhoneVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.divider13;
      View divider13 = rootView.findViewById(R.id.divider13);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      // Lookups run top to bottom, and the first null ends the block. If etAccessPhoneVerifyCode
      // and tvAccessPhoneVerifySubmit are both missing, id still holds
      // R.id.etAccessPhoneVerifyCode at the break, so only that one is reported.
      id = R.id.etAccessPhoneVerifyCode;
      EditText etAccessPhoneVerifyCode = rootView.findViewById(R.id.etAccessPhoneVerifyCode);
      if (etAccessPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.etAccessPhoneVerifyPhone;
      EditText etAccessPhoneVerifyPhone = rootView.findViewById(R.id.etAccessPhoneVerifyPhone);
      if (etAccessPhoneVerifyPhone == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(R.id.textView45);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneVerifyGetCode;
      TextView tvAccessPhoneVerifyGetCode = rootView.findViewById(R.id.tvAccessPhoneVerifyGetCode);
      if (tvAccessPhoneVerifyGetCode == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneVerifySubmit;
      TextView tvAccessPhoneVerifySubmit = rootView.findViewById(R.id.tvAccessPhoneVerifySubmit);
      if (tvAccessPhoneVerifySubmit == null) {
        break missingId;
      }

      // Every lookup found a view by this point. The cast needs a ConstraintLayout root, and any
      // other root type throws ClassCastException.
      return new FragmentAccessPhoneVerifyBinding((ConstraintLayout) rootView, divider13, divider5,
          etAccessPhoneVerifyCode, etAccessPhoneVerifyPhone, textView45, textView8,
          tvAccessPhoneVerifyGetCode, tvAccessPhoneVerifySubmit);
    }
    // getResourceName gives readable text ending in the entry name, such as
    // id/tvAccessPhoneVerifySubmit, so the thrown message identifies the view without decoding the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
