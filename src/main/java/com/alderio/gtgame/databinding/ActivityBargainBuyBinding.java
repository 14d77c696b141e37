/*
 * Wraps the activity_bargain_buy layout, whose LinearLayout root must contain a ToolbarLayout with
 * id tlBargainBuyBar. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind, which fails with a NullPointerException naming that id if the toolbar is absent.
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

public final class ActivityBargainBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout tlBargainBuyBar;

  private ActivityBargainBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout tlBargainBuyBar) {
    this.rootView = rootView;
    this.tlBargainBuyBar = tlBargainBuyBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; the parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bargain_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tlBargainBuyBar;
      ToolbarLayout tlBargainBuyBar = rootView.findViewById(id);
      if (tlBargainBuyBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; a view of another type
      // throws a ClassCastException.
      return new ActivityBargainBuyBinding((LinearLayout) rootView, tlBargainBuyBar);
    }
    // Only one lookup can break out of the block, so this always names tlBargainBuyBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
