/*
 * Gives typed access to the activity_money_experience layout, a LinearLayout root that must
 * contain one ToolbarLayout under flMoneyExperienceBar. inflate passes the inflated root to bind,
 * which either returns the binding or throws a NullPointerException naming that id when the view
 * is missing.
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

public final class ActivityMoneyExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMoneyExperienceBar;

  private ActivityMoneyExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMoneyExperienceBar) {
    this.rootView = rootView;
    this.flMoneyExperienceBar = flMoneyExperienceBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params. Attaching
    // happens below when requested, and the binding wraps the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_money_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flMoneyExperienceBar;
      ToolbarLayout flMoneyExperienceBar = rootView.findViewById(id);
      if (flMoneyExperienceBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException after the
      // toolbar check has already passed.
      return new ActivityMoneyExperienceBinding((LinearLayout) rootView, flMoneyExperienceBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
