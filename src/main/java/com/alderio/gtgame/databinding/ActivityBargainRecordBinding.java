/*
 * Binds the activity_bargain_record layout, a LinearLayout root holding a ToolbarLayout, a
 * TabLayout and a ViewPager. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind looks up the three ids in order and returns the binding only if all exist; otherwise
 * it throws a NullPointerException naming the first missing id. Nothing here connects the tabs to
 * the pager.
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

public final class ActivityBargainRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flBargainRecordBar;

  @NonNull
  public final TabLayout tabBargainRecordKind;

  @NonNull
  public final ViewPager vpBargainRecordBody;

  private ActivityBargainRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flBargainRecordBar, @NonNull TabLayout tabBargainRecordKind,
      @NonNull ViewPager vpBargainRecordBody) {
    this.rootView = rootView;
    this.flBargainRecordBar = flBargainRecordBar;
    this.tabBargainRecordKind = tabBargainRecordKind;
    this.vpBargainRecordBody = vpBargainRecordBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the LinearLayout root is returned for
    // bind; the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_bargain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.flBargainRecordBar;
      ToolbarLayout flBargainRecordBar = rootView.findViewById(id);
      if (flBargainRecordBar == null) {
        break missingId;
      }

      // If both tabBargainRecordKind and vpBargainRecordBody are absent, only tabBargainRecordKind
      // is reported, since bind stops at the first null.
      id = R.id.tabBargainRecordKind;
      TabLayout tabBargainRecordKind = rootView.findViewById(id);
      if (tabBargainRecordKind == null) {
        break missingId;
      }

      id = R.id.vpBargainRecordBody;
      ViewPager vpBargainRecordBody = rootView.findViewById(id);
      if (vpBargainRecordBody == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws a ClassCastException before
      // the binding exists.
      return new ActivityBargainRecordBinding((LinearLayout) rootView, flBargainRecordBar,
          tabBargainRecordKind, vpBargainRecordBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
