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

public final class FragmentAccessSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessSettingContent;

  @NonNull
  public final TextView tvAccessSettingLabel;

  @NonNull
  public final TextView tvAccessSettingSubmit;

  /**
   * Assumes non-null arguments, which bind guarantees by checking each lookup first.
   */
  private FragmentAccessSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull EditText etAccessSettingContent,
      @NonNull TextView tvAccessSettingLabel, @NonNull TextView tvAccessSettingSubmit) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.etAccessSettingContent = etAccessSettingContent;
    this.tvAccessSettingLabel = tvAccessSettingLabel;
    this.tvAccessSettingSubmit = tvAccessSettingSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_access_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so it names the failing view when the block is exited
      // early.
      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.et_access_setting_content;
      EditText etAccessSettingContent = rootView.findViewById(id);
      if (etAccessSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_access_setting_label;
      TextView tvAccessSettingLabel = rootView.findViewById(id);
      if (tvAccessSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_access_setting_submit;
      TextView tvAccessSettingSubmit = rootView.findViewById(id);
      if (tvAccessSettingSubmit == null) {
        break missingId;
      }

      // All four were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentAccessSettingBinding((ConstraintLayout) rootView, divider5,
          etAccessSettingContent, tvAccessSettingLabel, tvAccessSettingSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, com.alderio.gtgame:id/tv_access_setting_label ends the message when that third
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
