/*
 * Binds the view_home_type_2_n layout, whose root must be a ConstraintLayout holding a
 * RecyclerView with id rvHomeType2NBody. inflate builds the tree and can attach it, and bind
 * checks for that single child. bind returns the binding, or throws a NullPointerException naming
 * the id if the child is absent.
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

public final class ViewHomeType2NBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType2NBody;

  private ViewHomeType2NBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType2NBody) {
    this.rootView = rootView;
    this.rvHomeType2NBody = rvHomeType2NBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType2NBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType2NBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_home_type_2_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType2NBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType2NBody;
      RecyclerView rvHomeType2NBody = ViewBindings.findChildViewById(rootView, id);
      // As the lone lookup, this is the only id the error can report.
      if (rvHomeType2NBody == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw a ClassCastException.
      return new ViewHomeType2NBinding((ConstraintLayout) rootView, rvHomeType2NBody);
    }
    // This is reached only after the break, with id naming the absent RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
