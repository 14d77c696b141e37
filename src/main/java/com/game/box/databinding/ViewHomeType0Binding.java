/*
 * Wraps the view_home_type_0 layout. inflate builds the tree, and bind finds an ImageView and two
 * TextViews by id in a fixed order, then keeps them with the ConstraintLayout root. The first
 * child found missing ends the checks and is named in a NullPointerException, so the later
 * children are never looked up.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ViewHomeType0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is looked up first in bind, so it is the one reported when several children are
   * missing.
   */
  @NonNull
  public final ImageView tvHomeType0Icon;

  @NonNull
  public final TextView tvHomeType0More;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType0Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView tvHomeType0Icon,
      @NonNull TextView tvHomeType0More, @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.tvHomeType0Icon = tvHomeType0Icon;
    this.tvHomeType0More = tvHomeType0More;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_type_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType0Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.tvHomeType0Icon;
      ImageView tvHomeType0Icon = ViewBindings.findChildViewById(rootView, id);
      // For example, if both this icon and the title are absent, the error names tvHomeType0Icon,
      // because the title's lookup never runs.
      if (tvHomeType0Icon == null) {
        break missingId;
      }

      id = R.id.tvHomeType0More;
      TextView tvHomeType0More = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeType0More == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewHomeType0Binding((ConstraintLayout) rootView, tvHomeType0Icon, tvHomeType0More,
          tvHomeTypeTitle);
    }
    // Control arrives only via a break, with id set to the failed lookup. getResourceName renders
    // that id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
