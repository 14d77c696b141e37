/*
 * Wraps the view_home_type_5 layout: a RecyclerView body, a TextView tvHomeType5More and a title
 * TextView, all under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind, which checks the children in that fixed order. The first missing child ends the checks and
 * is named in a NullPointerException.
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

public final class ViewHomeType5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType5Body;

  /**
   * This field is checked second, after the body, so its id appears in the error only if the body
   * exists.
   */
  @NonNull
  public final TextView tvHomeType5More;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType5Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType5Body, @NonNull TextView tvHomeType5More,
      @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.rvHomeType5Body = rvHomeType5Body;
    this.tvHomeType5More = tvHomeType5More;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not fitted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout params at this point. A true attachToParent then calls addView
    // on it, so it must be non-null.
    View root = inflater.inflate(R.layout.view_home_type_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType5Body;
      RecyclerView rvHomeType5Body = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeType5Body == null) {
        // For example, with only the title missing, the body and tvHomeType5More pass, and the
        // error names tvHomeTypeTitle.
        break missingId;
      }

      id = R.id.tvHomeType5More;
      TextView tvHomeType5More = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeType5More == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewHomeType5Binding((ConstraintLayout) rootView, rvHomeType5Body,
          tvHomeType5More, tvHomeTypeTitle);
    }
    // Reached solely through a break. The recorded id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
