/*
 * Gives typed access to the views of the fragment_access_pwd_change layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by ID
 * in a fixed order and returns an instance only when all ten are found. The root ConstraintLayout
 * is held privately behind getRoot, and the children become public final fields. A missing child
 * stops the lookups with a NullPointerException that names its ID.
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

public final class FragmentAccessPwdChangeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout, so the layout must use that as its
   * top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessPwdChangeNew;

  @NonNull
  public final EditText etAccessPwdChangeNewSure;

  @NonNull
  public final EditText etAccessPwdChangeOld;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessPwdChangeSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private FragmentAccessPwdChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull View divider14, @NonNull View divider5,
      @NonNull EditText etAccessPwdChangeNew, @NonNull EditText etAccessPwdChangeNewSure,
      @NonNull EditText etAccessPwdChangeOld, @NonNull TextView textView45,
      @NonNull TextView textView51, @NonNull TextView textView8,
      @NonNull TextView tvAccessPwdChangeSubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider5 = divider5;
    this.etAccessPwdChangeNew = etAccessPwdChangeNew;
    this.etAccessPwdChangeNewSure = etAccessPwdChangeNewSure;
    this.etAccessPwdChangeOld = etAccessPwdChangeOld;
    this.textView45 = textView45;
    this.textView51 = textView51;
    this.textView8 = textView8;
    this.tvAccessPwdChangeSubmit = tvAccessPwdChangeSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create fitting layout params. Attaching is left
    // to the step below, which keeps the returned root the layout's own ConstraintLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_access_pwd_change, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPwdChangeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID that
    // failed.
    int id;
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

      id = R.id.et_access_pwd_change_new;
      EditText etAccessPwdChangeNew = rootView.findViewById(id);
      if (etAccessPwdChangeNew == null) {
        break missingId;
      }

      id = R.id.et_access_pwd_change_newSure;
      EditText etAccessPwdChangeNewSure = rootView.findViewById(id);
      if (etAccessPwdChangeNewSure == null) {
        break missingId;
      }

      id = R.id.et_access_pwd_change_old;
      EditText etAccessPwdChangeOld = rootView.findViewById(id);
      if (etAccessPwdChangeOld == null) {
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

      id = R.id.tv_access_pwd_change_submit;
      TextView tvAccessPwdChangeSubmit = rootView.findViewById(id);
      if (tvAccessPwdChangeSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. If more than one view is absent, the order of
      // the lookups above decides which ID is reported.
      return new FragmentAccessPwdChangeBinding((ConstraintLayout) rootView, divider13, divider14,
          divider5, etAccessPwdChangeNew, etAccessPwdChangeNewSure, etAccessPwdChangeOld,
          textView45, textView51, textView8, tvAccessPwdChangeSubmit);
    }
    // getResourceName gives the full name, such as com.alderio.gtgame:id/divider13 when the first
    // lookup fails, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
