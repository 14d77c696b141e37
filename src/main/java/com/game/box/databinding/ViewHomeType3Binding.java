/*
 * Wraps the view_home_type_3 layout: a RecyclerView body, a TextView tvHomeType3More and a title
 * TextView under a ConstraintLayout root. inflate produces the tree and hands it to bind, which
 * looks up the three children in that order. The first child bind cannot find stops the lookups
 * and is named in a NullPointerException.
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

public final class ViewHomeType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType3Body;

  @NonNull
  public final TextView tvHomeType3More;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType3Body, @NonNull TextView tvHomeType3More,
      @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.rvHomeType3Body = rvHomeType3Body;
    this.tvHomeType3More = tvHomeType3More;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_type_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType3Body;
      RecyclerView rvHomeType3Body = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType3Body == null) {
        // For example, if the body and tvHomeType3More are both missing, the message names
        // rvHomeType3Body, since the later lookups never run.
        break missingId;
      }

      id = R.id.tvHomeType3More;
      TextView tvHomeType3More = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeType3More == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ViewHomeType3Binding((ConstraintLayout) rootView, rvHomeType3Body,
          tvHomeType3More, tvHomeTypeTitle);
    }
    // This is reached only by break, never after the return. getResourceName turns id into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
