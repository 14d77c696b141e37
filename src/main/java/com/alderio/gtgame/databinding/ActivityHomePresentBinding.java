/*
 * Gives typed access to the activity_home_present layout, whose root is a LinearLayout holding a
 * single toolbar. Both inflate overloads end in bind. bind looks the toolbar up by ID and either
 * returns a binding or throws with that ID's resource name.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityHomePresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flHomePresentBar;

  private ActivityHomePresentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flHomePresentBar) {
    this.rootView = rootView;
    this.flHomePresentBar = flHomePresentBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and it must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePresentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flHomePresentBar;
      ToolbarLayout flHomePresentBar = rootView.findViewById(id);
      if (flHomePresentBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityHomePresentBinding((LinearLayout) rootView, flHomePresentBar);
    }
    // Only one break exists, so this path always reports R.id.flHomePresentBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
