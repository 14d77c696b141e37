/*
 * Binds the view_home_type_1_n layout, which must have a ConstraintLayout root and a RecyclerView
 * child with id rvHomeType1NBody. inflate creates the tree and optionally attaches it, then bind
 * checks for that single child. bind either builds the binding or throws a NullPointerException
 * naming the id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ViewHomeType1NBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType1NBody;

  private ViewHomeType1NBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType1NBody) {
    this.rootView = rootView;
    this.rvHomeType1NBody = rvHomeType1NBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType1NBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType1NBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, so passing attachToParent as true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_home_type_1_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType1NBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType1NBody;
      RecyclerView rvHomeType1NBody = ViewBindings.findChildViewById(rootView, id);
      // This is the only required child, so it is the only name this error can carry.
      if (rvHomeType1NBody == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new ViewHomeType1NBinding((ConstraintLayout) rootView, rvHomeType1NBody);
    }
    // This runs only after the break. The id is rendered by getResourceName as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
