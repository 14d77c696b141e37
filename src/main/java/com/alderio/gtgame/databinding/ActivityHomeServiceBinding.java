/*
 * Gives typed access to the activity_home_service layout, a LinearLayout root holding a toolbar, a
 * TabLayout and a ViewPager. The inflate overloads only inflate and delegate to bind. bind finds
 * the three views by ID in that order and fails with the first missing ID's resource name. The
 * binding stores the TabLayout and ViewPager as separate references and does not link them.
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

public final class ActivityHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flHomeServiceBar;

  @NonNull
  public final TabLayout tabHomeServiceKind;

  @NonNull
  public final ViewPager vpHomeServiceBody;

  /**
   * Private; only bind creates instances, after each lookup has succeeded.
   */
  private ActivityHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flHomeServiceBar, @NonNull TabLayout tabHomeServiceKind,
      @NonNull ViewPager vpHomeServiceBody) {
    this.rootView = rootView;
    this.flHomeServiceBar = flHomeServiceBar;
    this.tabHomeServiceKind = tabHomeServiceKind;
    this.vpHomeServiceBody = vpHomeServiceBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand so the layout
    // root, not the parent, reaches bind. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the toolbar, then the tabs, then the pager; a null at any step skips the rest. For
   * example, a missing TabLayout leaves id at R.id.tabHomeServiceKind, and the pager is not
   * searched for.
   */
  @NonNull
  public static ActivityHomeServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flHomeServiceBar;
      ToolbarLayout flHomeServiceBar = rootView.findViewById(id);
      if (flHomeServiceBar == null) {
        break missingId;
      }

      id = R.id.tabHomeServiceKind;
      TabLayout tabHomeServiceKind = rootView.findViewById(id);
      if (tabHomeServiceKind == null) {
        break missingId;
      }

      id = R.id.vpHomeServiceBody;
      ViewPager vpHomeServiceBody = rootView.findViewById(id);
      if (vpHomeServiceBody == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new ActivityHomeServiceBinding((LinearLayout) rootView, flHomeServiceBar,
          tabHomeServiceKind, vpHomeServiceBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
