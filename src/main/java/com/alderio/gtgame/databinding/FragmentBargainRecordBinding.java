/*
 * Wraps the fragment_bargain_record layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind takes the root, finds the RecyclerView beneath it and builds the binding,
 * while inflate creates the tree first. getRoot and mSmartRefreshLayout return the same object.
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

public final class FragmentBargainRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is not looked up by id: bind assigns the root itself here, so it equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvBargainRecordBody;

  private FragmentBargainRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvBargainRecordBody) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvBargainRecordBody = rvBargainRecordBody;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBargainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBargainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_bargain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBargainRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field, so the cast runs before any lookup. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvBargainRecordBody;
      RecyclerView rvBargainRecordBody = rootView.findViewById(id);
      if (rvBargainRecordBody == null) {
        break missingId;
      }

      return new FragmentBargainRecordBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          rvBargainRecordBody);
    }
    // Only rvBargainRecordBody can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
