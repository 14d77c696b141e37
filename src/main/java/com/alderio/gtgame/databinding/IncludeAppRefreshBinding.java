/*
 * Wraps the include_app_refresh layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. The inflate methods inflate the layout and pass the root to bind. bind takes the
 * root itself as the refresh layout and finds the RecyclerView by id, throwing if it is absent.
 * Both rootView and mSmartRefreshLayout therefore point at the same object.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeAppRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView. It is a second, public handle on the root for callers that work with
   * the refresh layout directly.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvAppRefreshBody;

  private IncludeAppRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvAppRefreshBody) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvAppRefreshBody = rvAppRefreshBody;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root. When attachToParent is true, parent must
    // be non-null for the add below.
    View root = inflater.inflate(R.layout.include_app_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppRefreshBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout, so no lookup is needed. This cast runs before any id
    // lookup, so a root of another type fails with ClassCastException before the RecyclerView is
    // searched for.
    SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.rvAppRefreshBody;
      RecyclerView rvAppRefreshBody = rootView.findViewById(id);
      if (rvAppRefreshBody == null) {
        break missingId;
      }

      // The cast repeats the one above and yields the same object, so both constructor arguments
      // are the root view.
      return new IncludeAppRefreshBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          rvAppRefreshBody);
    }
    // Only the RecyclerView lookup can end up here, so the message always names rvAppRefreshBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
