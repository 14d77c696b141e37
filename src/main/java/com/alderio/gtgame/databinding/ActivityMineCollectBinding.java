/*
 * Binds the collection layout, whose root LinearLayout holds a toolbar, a TabLayout and a
 * ViewPager, all of them required. The inflate overloads produce the view tree and delegate to
 * bind, so every instance passes the same lookup checks. bind searches the three ids in field
 * order and throws a NullPointerException naming the first one missing, so a partly filled binding
 * is never returned.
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

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineCollectBar;

  @NonNull
  public final TabLayout tabMineCollectKind;

  @NonNull
  public final ViewPager vpMineCollectBody;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineCollectBar, @NonNull TabLayout tabMineCollectKind,
      @NonNull ViewPager vpMineCollectBody) {
    this.rootView = rootView;
    this.flMineCollectBar = flMineCollectBar;
    this.tabMineCollectKind = tabMineCollectKind;
    this.vpMineCollectBody = vpMineCollectBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. The view is added manually
    // below, so bind always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that
    // failed. For example, if only the ViewPager is absent, the two earlier checks pass and the
    // message names vpMineCollectBody.
    missingId: {
      id = R.id.flMineCollectBar;
      ToolbarLayout flMineCollectBar = rootView.findViewById(R.id.flMineCollectBar);
      if (flMineCollectBar == null) {
        break missingId;
      }

      id = R.id.tabMineCollectKind;
      TabLayout tabMineCollectKind = rootView.findViewById(R.id.tabMineCollectKind);
      if (tabMineCollectKind == null) {
        break missingId;
      }

      id = R.id.vpMineCollectBody;
      ViewPager vpMineCollectBody = rootView.findViewById(R.id.vpMineCollectBody);
      if (vpMineCollectBody == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Otherwise the cast
      // throws ClassCastException here.
      return new ActivityMineCollectBinding((LinearLayout) rootView, flMineCollectBar,
          tabMineCollectKind, vpMineCollectBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
