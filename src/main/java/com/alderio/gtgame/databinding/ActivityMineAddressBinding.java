/*
 * Holds typed references to the toolbar, the body container and the root of the address layout.
 * inflate builds the view tree and hands it to bind. bind checks the toolbar and then the
 * FrameLayout body by id, and throws naming the first one that is absent. mslMultiStateLayout is
 * not looked up: it is the root LinearLayout itself, so it and getRoot return one object.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineAddressBar;

  @NonNull
  public final FrameLayout flMineAddressBody;

  @NonNull
  public final LinearLayout mslMultiStateLayout;

  private ActivityMineAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineAddressBar, @NonNull FrameLayout flMineAddressBody,
      @NonNull LinearLayout mslMultiStateLayout) {
    this.rootView = rootView;
    this.flMineAddressBar = flMineAddressBar;
    this.flMineAddressBody = flMineAddressBody;
    this.mslMultiStateLayout = mslMultiStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attaching is deferred. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, and the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.flMineAddressBar;
      ToolbarLayout flMineAddressBar = rootView.findViewById(R.id.flMineAddressBar);
      if (flMineAddressBar == null) {
        break missingId;
      }

      id = R.id.flMineAddressBody;
      FrameLayout flMineAddressBody = rootView.findViewById(R.id.flMineAddressBody);
      if (flMineAddressBody == null) {
        break missingId;
      }

      // Points to the root instead of a child. If the layout's root is not a LinearLayout, this
      // cast throws before any binding exists.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      return new ActivityMineAddressBinding((LinearLayout) rootView, flMineAddressBar,
          flMineAddressBody, mslMultiStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
