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

/**
 * Final with a private constructor, so bind is the single way to obtain one.
 */
public final class FragmentAccessPwdForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider5;

  /**
   * Each EditText field below is the view found in bind under its matching snake_case ID, e.g.
   * etAccessPwdCode for R.id.et_access_pwd_code.
   */
  @NonNull
  public final EditText etAccessPwdCode;

  @NonNull
  public final EditText etAccessPwdNew;

  @NonNull
  public final EditText etAccessPwdPhone;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessPwdGetCode;

  @NonNull
  public final TextView tvAccessPwdSubmit;

  private FragmentAccessPwdForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull View divider14, @NonNull View divider5,
      @NonNull EditText etAccessPwdCode, @NonNull EditText etAccessPwdNew,
      @NonNull EditText etAccessPwdPhone, @NonNull TextView textView45, @NonNull TextView textView51,
      @NonNull TextView textView8, @NonNull TextView tvAccessPwdGetCode,
      @NonNull TextView tvAccessPwdSubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider5 = divider5;
    this.etAccessPwdCode = etAccessPwdCode;
    this.etAccessPwdNew = etAccessPwdNew;
    this.etAccessPwdPhone = etAccessPwdPhone;
    this.textView45 = textView45;
    this.textView51 = textView51;
    this.textView8 = textView8;
    this.tvAccessPwdGetCode = tvAccessPwdGetCode;
    this.tvAccessPwdSubmit = tvAccessPwdSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPwdForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the result is unattached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPwdForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's root itself; attaching,
    // when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_access_pwd_forget, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPwdForgetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the failing ID; falling through
    // to the return means all eleven were found.
    missingId: {
      id = R.id.divider13;
      View divider13 = rootView.findViewById(id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = rootView.findViewById(id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.et_access_pwd_code;
      EditText etAccessPwdCode = rootView.findViewById(id);
      if (etAccessPwdCode == null) {
        break missingId;
      }

      id = R.id.et_access_pwd_new;
      EditText etAccessPwdNew = rootView.findViewById(id);
      if (etAccessPwdNew == null) {
        break missingId;
      }

      id = R.id.et_access_pwd_phone;
      EditText etAccessPwdPhone = rootView.findViewById(id);
      if (etAccessPwdPhone == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_access_pwd_get_code;
      TextView tvAccessPwdGetCode = rootView.findViewById(id);
      if (tvAccessPwdGetCode == null) {
        break missingId;
      }

      id = R.id.tv_access_pwd_submit;
      // Last lookup; a missing tvAccessPwdSubmit is reported only if every earlier ID was found.
      TextView tvAccessPwdSubmit = rootView.findViewById(id);
      if (tvAccessPwdSubmit == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentAccessPwdForgetBinding((ConstraintLayout) rootView, divider13, divider14,
          divider5, etAccessPwdCode, etAccessPwdNew, etAccessPwdPhone, textView45, textView51,
          textView8, tvAccessPwdGetCode, tvAccessPwdSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, e.g. ending in
    // :id/tv_access_pwd_get_code if that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
