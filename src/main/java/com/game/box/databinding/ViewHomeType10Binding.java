/*
 * Ties the view_home_type_10 layout to a RecyclerView and a title TextView. Either inflate
 * overload creates the tree and passes its root to bind. bind looks up the two children in order,
 * then stores them with the root cast to ConstraintLayout. A missing child raises a
 * NullPointerException that names its id.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ViewHomeType10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType10Body;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType10Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType10Body, @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.rvHomeType10Body = rvHomeType10Body;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType10Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the root's own layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_home_type_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType10Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType10Body;
      RecyclerView rvHomeType10Body = ViewBindings.findChildViewById(rootView, id);
      // A null here leaves the block with id still equal to rvHomeType10Body, so that name is
      // reported and the title is never checked.
      if (rvHomeType10Body == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewHomeType10Binding((ConstraintLayout) rootView, rvHomeType10Body,
          tvHomeTypeTitle);
    }
    // This runs only after a break, never after the return above. It converts the recorded id to
    // its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
