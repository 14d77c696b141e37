/*
 * Connects the view_home_type_1 layout to its RecyclerView body and its title TextView. inflate
 * produces the view tree and defers to bind, which requires both children in order and a
 * ConstraintLayout root. bind throws a NullPointerException naming the first id it cannot find.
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

public final class ViewHomeType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType1Body;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType1Body, @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.rvHomeType1Body = rvHomeType1Body;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the root's layout params. Because addView is called separately,
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType1Body;
      RecyclerView rvHomeType1Body = ViewBindings.findChildViewById(rootView, id);
      // If the body is missing, the title is not looked up, and the error names rvHomeType1Body.
      if (rvHomeType1Body == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new ViewHomeType1Binding((ConstraintLayout) rootView, rvHomeType1Body,
          tvHomeTypeTitle);
    }
    // Reached only by break. id still holds the id of the lookup that returned null, and
    // getResourceName spells it out for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
