/*
 * Gives typed access to the activity_home_doings layout. Its root ConstraintLayout is exposed
 * twice, as getRoot and as clHomeDoingsBack, and a toolbar is found by ID. inflate hands the
 * inflated root to bind, which throws with the toolbar's resource name if that view is absent.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityHomeDoingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the cast root rather than from a lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout clHomeDoingsBack;

  @NonNull
  public final ToolbarLayout flHomeDoingsBar;

  private ActivityHomeDoingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeDoingsBack, @NonNull ToolbarLayout flHomeDoingsBar) {
    this.rootView = rootView;
    this.clHomeDoingsBack = clHomeDoingsBack;
    this.flHomeDoingsBar = flHomeDoingsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDoingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDoingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand so bind gets the layout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_doings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDoingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup and no id assignment happen here, so this step can never take the missing-ID
      // path. It still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clHomeDoingsBack = (ConstraintLayout) rootView;

      id = R.id.flHomeDoingsBar;
      ToolbarLayout flHomeDoingsBar = rootView.findViewById(id);
      if (flHomeDoingsBar == null) {
        break missingId;
      }

      return new ActivityHomeDoingsBinding((ConstraintLayout) rootView, clHomeDoingsBack,
          flHomeDoingsBar);
    }
    // Only the flHomeDoingsBar check can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
