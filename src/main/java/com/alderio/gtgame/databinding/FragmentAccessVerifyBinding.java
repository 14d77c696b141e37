/*
 * Gives typed access to the seven child views of the fragment_access_verify layout, under a
 * ConstraintLayout root. Callers either call inflate, which builds the tree and passes it to bind,
 * or call bind on a tree they already hold. bind looks up every required child and runs the
 * private constructor only when all of them are found, so each field refers to a view inside the
 * tree that getRoot returns.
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

public final class FragmentAccessVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessVerifyCode;

  @NonNull
  public final EditText etAccessVerifyName;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessVerifySubmit;

  private FragmentAccessVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull View divider5, @NonNull EditText etAccessVerifyCode,
      @NonNull EditText etAccessVerifyName, @NonNull TextView textView45,
      @NonNull TextView textView8, @NonNull TextView tvAccessVerifySubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.etAccessVerifyCode = etAccessVerifyCode;
    this.etAccessVerifyName = etAccessVerifyName;
    this.textView45 = textView45;
    this.textView8 = textView8;
    this.tvAccessVerifySubmit = tvAccessVerifySubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by addView below, so
    // bind always receives the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_access_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessVerifyBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves id naming the view that was not found.
    int id;
    missingId: {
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

      id = R.id.et_access_verify_code;
      EditText etAccessVerifyCode = rootView.findViewById(id);
      if (etAccessVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_access_verify_name;
      EditText etAccessVerifyName = rootView.findViewById(id);
      if (etAccessVerifyName == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_access_verify_submit;
      TextView tvAccessVerifySubmit = rootView.findViewById(id);
      if (tvAccessVerifySubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentAccessVerifyBinding((ConstraintLayout) rootView, divider13, divider5,
          etAccessVerifyCode, etAccessVerifyName, textView45, textView8, tvAccessVerifySubmit);
    }
    // For example, if et_access_verify_name is absent, the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
