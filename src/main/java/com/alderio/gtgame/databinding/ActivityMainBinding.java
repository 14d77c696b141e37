/*
 * Gives typed access to the activity_main layout, a ConstraintLayout root holding a
 * BottomNavigationView and a NoScrollViewPager. inflate delegates to bind. bind resolves both
 * views by ID and constructs the binding only when both exist; otherwise it throws naming the
 * missing ID.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navViewMain;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navViewMain, @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.navViewMain = navViewMain;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand if asked, so the layout root reaches bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup uses the layout's snake_case IDs, nav_view_main and view_pager_main, not the
      // camelCase field names.
      id = R.id.nav_view_main;
      BottomNavigationView navViewMain = rootView.findViewById(id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      // The generic findViewById result is cast to NoScrollViewPager on assignment, so a view of
      // another type under this ID throws ClassCastException.
      NoScrollViewPager viewPagerMain = rootView.findViewById(id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, navViewMain, viewPagerMain);
    }
    // Reached only through a break, so id is whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
