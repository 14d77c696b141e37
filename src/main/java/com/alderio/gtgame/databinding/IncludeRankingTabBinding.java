/*
 * Wraps the include_ranking_tab layout, whose only view is a TabLayout root. The inflate methods
 * inflate it and pass it to bind, which does no lookups by id. bind only checks for null and
 * casts, so the private root and the public tabGameRankingKind are the same object.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;

import java.util.Objects;

public final class IncludeRankingTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same object as rootView, exposed publicly for setting up the tabs.
   */
  @NonNull
  public final TabLayout tabGameRankingKind;

  private IncludeRankingTabBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabGameRankingKind) {
    this.rootView = rootView;
    this.tabGameRankingKind = tabGameRankingKind;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned and bound. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.include_ranking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRankingTabBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check. A null rootView throws
    // NullPointerException with the message "rootView" instead of failing later on the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a TabLayout. It is the only failure
    // besides a null rootView.
    TabLayout tabGameRankingKind = (TabLayout) rootView;

    return new IncludeRankingTabBinding((TabLayout) rootView, tabGameRankingKind);
  }
}
