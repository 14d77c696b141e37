/*
 * Binds the giving layout: a LinearLayout root, a toolbar, and an included search layout that gets
 * its own nested binding. inflate builds the views and calls bind, which finds the toolbar, then
 * the include's root view, and wraps that view with IncludeAppSearchBinding.bind.
 * mslMultiStateLayout is not a child but the root LinearLayout itself, so it and getRoot return
 * one object. A missing view makes bind throw with that view's resource name.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineGivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineGiftBar;

  @NonNull
  public final IncludeAppSearchBinding includeAppSearch;

  @NonNull
  public final LinearLayout mslMultiStateLayout;

  private ActivityMineGivingBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineGiftBar, @NonNull IncludeAppSearchBinding includeAppSearch,
      @NonNull LinearLayout mslMultiStateLayout) {
    this.rootView = rootView;
    this.flMineGiftBar = flMineGiftBar;
    this.includeAppSearch = includeAppSearch;
    this.mslMultiStateLayout = mslMultiStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root. Adding to parent happens
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_giving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGivingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.flMineGiftBar;
      ToolbarLayout flMineGiftBar = rootView.findViewById(R.id.flMineGiftBar);
      if (flMineGiftBar == null) {
        break missingId;
      }

      id = R.id.includeAppSearch;
      View includeAppSearch = rootView.findViewById(R.id.includeAppSearch);
      if (includeAppSearch == null) {
        break missingId;
      }
      // Runs only after the include's root is found. Any check for views inside the include
      // happens in IncludeAppSearchBinding.bind, not in this method.
      IncludeAppSearchBinding binding_includeAppSearch = IncludeAppSearchBinding.bind(includeAppSearch);

      // Points to the root rather than a looked-up child. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      return new ActivityMineGivingBinding((LinearLayout) rootView, flMineGiftBar,
          binding_includeAppSearch, mslMultiStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
