/*
 * Wraps the include_app_recycler layout, a FrameLayout root holding one RecyclerView, behind a
 * typed field. The inflate methods inflate it and pass it to bind, which finds the RecyclerView by
 * id or throws naming its resource. getRoot returns the FrameLayout.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class IncludeAppRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAppRecyclerBody;

  private IncludeAppRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAppRecyclerBody) {
    this.rootView = rootView;
    this.rvAppRecyclerBody = rvAppRecyclerBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout attributes are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, is returned and bound.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_app_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child. If it is absent, id still holds this value when control leaves
      // the labeled block.
      id = R.id.rvAppRecyclerBody;
      RecyclerView rvAppRecyclerBody = rootView.findViewById(id);
      if (rvAppRecyclerBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new IncludeAppRecyclerBinding((FrameLayout) rootView, rvAppRecyclerBody);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
