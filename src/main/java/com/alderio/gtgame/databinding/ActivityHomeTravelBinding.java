/*
 * Gives typed access to the activity_home_travel layout: a toolbar, a TabLayout and a ViewPager
 * under a LinearLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. bind resolves the three views by ID and builds the binding only if all exist, otherwise it
 * throws naming the first missing ID.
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

public final class ActivityHomeTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flHomeTravelBar;

  @NonNull
  public final TabLayout tabHomeTravelKind;

  @NonNull
  public final ViewPager vpHomeTravelBody;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private ActivityHomeTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flHomeTravelBar, @NonNull TabLayout tabHomeTravelKind,
      @NonNull ViewPager vpHomeTravelBody) {
    this.rootView = rootView;
    this.flHomeTravelBar = flHomeTravelBar;
    this.tabHomeTravelKind = tabHomeTravelKind;
    this.vpHomeTravelBody = vpHomeTravelBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually when requested, so bind receives the layout
    // root. The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_home_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run toolbar, tabs, pager. Example: if only vpHomeTravelBody is missing, the first two
   * are found and then discarded, and id holds R.id.vpHomeTravelBody at the break.
   */
  @NonNull
  public static ActivityHomeTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flHomeTravelBar;
      ToolbarLayout flHomeTravelBar = rootView.findViewById(id);
      if (flHomeTravelBar == null) {
        break missingId;
      }

      id = R.id.tabHomeTravelKind;
      TabLayout tabHomeTravelKind = rootView.findViewById(id);
      if (tabHomeTravelKind == null) {
        break missingId;
      }

      id = R.id.vpHomeTravelBody;
      ViewPager vpHomeTravelBody = rootView.findViewById(id);
      if (vpHomeTravelBody == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityHomeTravelBinding((LinearLayout) rootView, flHomeTravelBar,
          tabHomeTravelKind, vpHomeTravelBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
