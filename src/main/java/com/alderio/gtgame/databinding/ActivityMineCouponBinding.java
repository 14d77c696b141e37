/*
 * Binds the coupon layout: a LinearLayout root with a toolbar bar, a TabLayout for kinds and a
 * ViewPager body. inflate creates the views from the layout resource, optionally adds them to a
 * parent, and passes the root to bind. bind resolves each child by id, and if any is absent it
 * throws with the resource name of the first missing one. Otherwise it hands the references to the
 * private constructor, and the fields stay fixed after that.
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

public final class ActivityMineCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineCouponBar;

  @NonNull
  public final TabLayout tabMineCouponKind;

  @NonNull
  public final ViewPager vpMineCouponBody;

  private ActivityMineCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineCouponBar, @NonNull TabLayout tabMineCouponKind,
      @NonNull ViewPager vpMineCouponBody) {
    this.rootView = rootView;
    this.flMineCouponBar = flMineCouponBar;
    this.tabMineCouponKind = tabMineCouponKind;
    this.vpMineCouponBody = vpMineCouponBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching still lets the layout's root params be built for that
    // container. The manual addView that follows needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Falling out of it with
    // break skips the return and reaches the exception code.
    missingId: {
      id = R.id.flMineCouponBar;
      ToolbarLayout flMineCouponBar = rootView.findViewById(R.id.flMineCouponBar);
      if (flMineCouponBar == null) {
        break missingId;
      }

      id = R.id.tabMineCouponKind;
      TabLayout tabMineCouponKind = rootView.findViewById(R.id.tabMineCouponKind);
      if (tabMineCouponKind == null) {
        break missingId;
      }

      // The checks run toolbar, tabs, then pager, so this one is tried only after the first two
      // are found.
      id = R.id.vpMineCouponBody;
      ViewPager vpMineCouponBody = rootView.findViewById(R.id.vpMineCouponBody);
      if (vpMineCouponBody == null) {
        break missingId;
      }

      return new ActivityMineCouponBinding((LinearLayout) rootView, flMineCouponBar,
          tabMineCouponKind, vpMineCouponBody);
    }
    // id here is whichever id was set last before the break, which is the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
