/*
 * Holds typed references to the root and three child views of the item_travel_tab layout. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by ID and
 * either returns a binding or throws; bind also works on a view inflated elsewhere.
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

public final class ItemTravelTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivTravelTabIcon;

  @NonNull
  public final TextView tvTravelTabName;

  private ItemTravelTabBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull ImageView ivTravelTabIcon, @NonNull TextView tvTravelTabName) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.ivTravelTabIcon = ivTravelTabIcon;
    this.tvTravelTabName = tvTravelTabName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater take layout params from
    // parent without adding the view; attachToParent true then needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_travel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view in the
    // order divider2, ivTravelTabIcon, tvTravelTabName, and the exception names that one.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivTravelTabIcon;
      ImageView ivTravelTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTravelTabName;
      TextView tvTravelTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemTravelTabBinding((ConstraintLayout) rootView, divider2, ivTravelTabIcon,
          tvTravelTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
