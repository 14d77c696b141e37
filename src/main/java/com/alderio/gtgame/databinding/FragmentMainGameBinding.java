/*
 * Binds the fragment_main_game layout, which inflate turns into a view tree with a LinearLayout
 * root. bind fetches five children by id in a fixed order and stops at the first one that is
 * absent. The instance exposes the bar frame, search icon, tab strip, title text and ViewPager as
 * final fields, each guaranteed non-null by that check.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;

public final class FragmentMainGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainGameBar;

  @NonNull
  public final ImageView ivMainGameSearch;

  @NonNull
  public final TabLayout tabMainGameKind;

  @NonNull
  public final TextView tvMainGameTitle;

  @NonNull
  public final ViewPager vpMainGameBody;

  private FragmentMainGameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainGameBar, @NonNull ImageView ivMainGameSearch,
      @NonNull TabLayout tabMainGameKind, @NonNull TextView tvMainGameTitle,
      @NonNull ViewPager vpMainGameBody) {
    this.rootView = rootView;
    this.flMainGameBar = flMainGameBar;
    this.ivMainGameSearch = ivMainGameSearch;
    this.tabMainGameKind = tabMainGameKind;
    this.tvMainGameTitle = tvMainGameTitle;
    this.vpMainGameBody = vpMainGameBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_game, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in this order, so if both flMainGameBar and vpMainGameBody are
      // absent, the error names flMainGameBar.
      id = R.id.flMainGameBar;
      FrameLayout flMainGameBar = rootView.findViewById(id);
      if (flMainGameBar == null) {
        break missingId;
      }

      id = R.id.ivMainGameSearch;
      ImageView ivMainGameSearch = rootView.findViewById(id);
      if (ivMainGameSearch == null) {
        break missingId;
      }

      id = R.id.tabMainGameKind;
      TabLayout tabMainGameKind = rootView.findViewById(id);
      if (tabMainGameKind == null) {
        break missingId;
      }

      id = R.id.tvMainGameTitle;
      TextView tvMainGameTitle = rootView.findViewById(id);
      if (tvMainGameTitle == null) {
        break missingId;
      }

      id = R.id.vpMainGameBody;
      // The found view is cast to ViewPager on assignment, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      ViewPager vpMainGameBody = rootView.findViewById(id);
      if (vpMainGameBody == null) {
        break missingId;
      }

      return new FragmentMainGameBinding((LinearLayout) rootView, flMainGameBar, ivMainGameSearch,
          tabMainGameKind, tvMainGameTitle, vpMainGameBody);
    }
    // id still holds the id that failed, and getResourceName turns it into the package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
