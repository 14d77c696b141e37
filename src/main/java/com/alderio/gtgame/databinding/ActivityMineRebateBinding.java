/*
 * Wraps the activity_mine_rebate layout and exposes its toolbar, a TabLayout and a ViewPager as
 * final fields. inflate builds the layout and delegates to bind. bind looks up the three children
 * in order and either constructs the binding or throws with the first missing id. Nothing here
 * links the tabs to the pager; callers do that through the fields.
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

public final class ActivityMineRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineRebateBar;

  @NonNull
  public final TabLayout tabMineRebateKind;

  @NonNull
  public final ViewPager vpMineRebateBody;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ActivityMineRebateBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineRebateBar, @NonNull TabLayout tabMineRebateKind,
      @NonNull ViewPager vpMineRebateBody) {
    this.rootView = rootView;
    this.flMineRebateBar = flMineRebateBar;
    this.tabMineRebateKind = tabMineRebateKind;
    this.vpMineRebateBody = vpMineRebateBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation. Passing true with a null parent makes
    // that call fail.
    View root = inflater.inflate(R.layout.activity_mine_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRebateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: if both tabMineRebateKind and
    // vpMineRebateBody are absent, id is still R.id.tabMineRebateKind at the break.
    missingId: {
      id = R.id.flMineRebateBar;
      ToolbarLayout flMineRebateBar = rootView.findViewById(R.id.flMineRebateBar);
      if (flMineRebateBar == null) {
        break missingId;
      }

      id = R.id.tabMineRebateKind;
      TabLayout tabMineRebateKind = rootView.findViewById(R.id.tabMineRebateKind);
      if (tabMineRebateKind == null) {
        break missingId;
      }

      id = R.id.vpMineRebateBody;
      ViewPager vpMineRebateBody = rootView.findViewById(R.id.vpMineRebateBody);
      if (vpMineRebateBody == null) {
        break missingId;
      }

      return new ActivityMineRebateBinding((LinearLayout) rootView, flMineRebateBar,
          tabMineRebateKind, vpMineRebateBody);
    }
    // Turns the stored numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
