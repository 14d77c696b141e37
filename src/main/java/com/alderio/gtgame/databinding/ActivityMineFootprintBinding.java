/*
 * Binds the footprint layout: a LinearLayout root holding a toolbar, a TabLayout and a ViewPager.
 * The inflate overloads create the view tree from the layout resource and always finish in bind.
 * bind tries the three ids in a fixed order and either returns a holder with every field set or
 * throws a NullPointerException with the name of the first id not found. No field points to the
 * root except rootView, which getRoot exposes.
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

public final class ActivityMineFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineFootprintBar;

  @NonNull
  public final TabLayout tabMineFootprintKind;

  @NonNull
  public final ViewPager vpMineFootprintBody;

  private ActivityMineFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineFootprintBar, @NonNull TabLayout tabMineFootprintKind,
      @NonNull ViewPager vpMineFootprintBody) {
    this.rootView = rootView;
    this.flMineFootprintBar = flMineFootprintBar;
    this.tabMineFootprintKind = tabMineFootprintKind;
    this.vpMineFootprintBody = vpMineFootprintBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root gets no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params during inflation. The actual adding happens on
    // the next lines, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mine_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFootprintBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on any null lookup. id keeps the value of the lookup that failed, and
    // the exception code below relies on this.
    missingId: {
      id = R.id.flMineFootprintBar;
      ToolbarLayout flMineFootprintBar = rootView.findViewById(R.id.flMineFootprintBar);
      if (flMineFootprintBar == null) {
        break missingId;
      }

      id = R.id.tabMineFootprintKind;
      TabLayout tabMineFootprintKind = rootView.findViewById(R.id.tabMineFootprintKind);
      if (tabMineFootprintKind == null) {
        break missingId;
      }

      // Searched last, so a missing pager is reported only when the toolbar and tabs were both
      // found.
      id = R.id.vpMineFootprintBody;
      ViewPager vpMineFootprintBody = rootView.findViewById(R.id.vpMineFootprintBody);
      if (vpMineFootprintBody == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, the same type getRoot returns. A different root
      // type throws here.
      return new ActivityMineFootprintBinding((LinearLayout) rootView, flMineFootprintBar,
          tabMineFootprintKind, vpMineFootprintBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
