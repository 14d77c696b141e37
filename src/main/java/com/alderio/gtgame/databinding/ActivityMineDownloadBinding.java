/*
 * Binds the download layout, whose LinearLayout root contains a toolbar and a RecyclerView body.
 * Both are required: inflate builds the tree and calls bind, which looks each one up by id and
 * throws naming the first absent view instead of returning a binding with a null field.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flGameDownloadBar;

  @NonNull
  public final RecyclerView rvGameDownloadBody;

  /**
   * Holds only references found by bind. The constructor does no checks of its own, so it stays
   * private.
   */
  private ActivityMineDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flGameDownloadBar, @NonNull RecyclerView rvGameDownloadBody) {
    this.rootView = rootView;
    this.flGameDownloadBar = flGameDownloadBar;
    this.rvGameDownloadBody = rvGameDownloadBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but added only on request. When attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineDownloadBinding bind(@NonNull View rootView) {
    int id;
    // If flGameDownloadBar is missing, id stays R.id.flGameDownloadBar and the RecyclerView is
    // never searched, so the message names the bar.
    missingId: {
      id = R.id.flGameDownloadBar;
      ToolbarLayout flGameDownloadBar = rootView.findViewById(R.id.flGameDownloadBar);
      if (flGameDownloadBar == null) {
        break missingId;
      }

      id = R.id.rvGameDownloadBody;
      RecyclerView rvGameDownloadBody = rootView.findViewById(R.id.rvGameDownloadBody);
      if (rvGameDownloadBody == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type that getRoot declares, and it throws if the
      // layout root is of another type.
      return new ActivityMineDownloadBinding((LinearLayout) rootView, flGameDownloadBar,
          rvGameDownloadBody);
    }
    // Turns the failing numeric id into a readable resource name, so the error points to the view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
