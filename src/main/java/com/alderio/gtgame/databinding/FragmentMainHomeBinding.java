/*
 * Binds the fragment_main_home layout. inflate produces the view tree, and bind looks up the bar,
 * two icons, the tab strip and a NoScrollViewPager by id. If one is absent, bind throws with the
 * first absent id's resource name. The ConstraintLayout root and those five views are kept as
 * final fields, all non-null once construction succeeds.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.NoScrollViewPager;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayout despite the fl prefix. bind assigns the found view to this type, so
   * the layout must use a LinearLayout or a subclass under this id.
   */
  @NonNull
  public final LinearLayout flMainHomeBar;

  @NonNull
  public final ImageView ivMainHomeDown;

  @NonNull
  public final ImageView ivMainHomeSearch;

  @NonNull
  public final TabLayout tabMainHomeKind;

  @NonNull
  public final NoScrollViewPager vpMainHomeBody;

  /**
   * Private; callers go through inflate or bind, so no instance exists with an unchecked child.
   */
  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flMainHomeBar, @NonNull ImageView ivMainHomeDown,
      @NonNull ImageView ivMainHomeSearch, @NonNull TabLayout tabMainHomeKind,
      @NonNull NoScrollViewPager vpMainHomeBody) {
    this.rootView = rootView;
    this.flMainHomeBar = flMainHomeBar;
    this.ivMainHomeDown = ivMainHomeDown;
    this.ivMainHomeSearch = ivMainHomeSearch;
    this.tabMainHomeKind = tabMainHomeKind;
    this.vpMainHomeBody = vpMainHomeBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, and a non-null parent only lends layout
    // params. A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.flMainHomeBar;
      LinearLayout flMainHomeBar = rootView.findViewById(id);
      if (flMainHomeBar == null) {
        break missingId;
      }

      id = R.id.ivMainHomeDown;
      ImageView ivMainHomeDown = rootView.findViewById(id);
      if (ivMainHomeDown == null) {
        break missingId;
      }

      id = R.id.ivMainHomeSearch;
      ImageView ivMainHomeSearch = rootView.findViewById(id);
      if (ivMainHomeSearch == null) {
        break missingId;
      }

      id = R.id.tabMainHomeKind;
      TabLayout tabMainHomeKind = rootView.findViewById(id);
      if (tabMainHomeKind == null) {
        break missingId;
      }

      id = R.id.vpMainHomeBody;
      // The lookup is typed to NoScrollViewPager, so a view under this id that is not that class
      // or a subclass throws ClassCastException here.
      NoScrollViewPager vpMainHomeBody = rootView.findViewById(id);
      if (vpMainHomeBody == null) {
        break missingId;
      }

      // If all five children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, flMainHomeBar, ivMainHomeDown,
          ivMainHomeSearch, tabMainHomeKind, vpMainHomeBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
