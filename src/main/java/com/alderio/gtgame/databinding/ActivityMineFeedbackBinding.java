/*
 * Binds the feedback layout, a LinearLayout root with a toolbar, a TabLayout and a ViewPager.
 * Callers either inflate the layout through this class or pass an existing root to bind. Both
 * paths end in the same id lookups, which run in field order, fail fast on the first absent view,
 * and otherwise yield an object whose public fields are final and non-null.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineFeedbackBar;

  @NonNull
  public final TabLayout tabMineFeedbackKind;

  @NonNull
  public final ViewPager vpMineFeedbackBody;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ActivityMineFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineFeedbackBar, @NonNull TabLayout tabMineFeedbackKind,
      @NonNull ViewPager vpMineFeedbackBody) {
    this.rootView = rootView;
    this.flMineFeedbackBar = flMineFeedbackBar;
    this.tabMineFeedbackKind = tabMineFeedbackKind;
    this.vpMineFeedbackBody = vpMineFeedbackBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind gets the layout's own
    // root, not parent. Layout params are still derived from parent when one is given.
    View root = inflater.inflate(R.layout.activity_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups set id first, so after a break it still names the view that was not found. For
    // example, a missing tabMineFeedbackKind stops the search before vpMineFeedbackBody is tried.
    missingId: {
      id = R.id.flMineFeedbackBar;
      ToolbarLayout flMineFeedbackBar = rootView.findViewById(R.id.flMineFeedbackBar);
      if (flMineFeedbackBar == null) {
        break missingId;
      }

      id = R.id.tabMineFeedbackKind;
      TabLayout tabMineFeedbackKind = rootView.findViewById(R.id.tabMineFeedbackKind);
      if (tabMineFeedbackKind == null) {
        break missingId;
      }

      id = R.id.vpMineFeedbackBody;
      ViewPager vpMineFeedbackBody = rootView.findViewById(R.id.vpMineFeedbackBody);
      if (vpMineFeedbackBody == null) {
        break missingId;
      }

      // Every child is found by this point. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityMineFeedbackBinding((LinearLayout) rootView, flMineFeedbackBar,
          tabMineFeedbackKind, vpMineFeedbackBody);
    }
    // Only a break reaches this code, and the thrown message carries the resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
