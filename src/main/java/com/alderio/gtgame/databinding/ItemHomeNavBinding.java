/*
 * Holds the item_home_nav layout's icon and name views, found once by bind and kept in final
 * fields, together with the ConstraintLayout root. Either inflate overload inflates the layout and
 * hands its root to bind. bind throws, naming the first missing child, rather than ever leaving a
 * field null.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemHomeNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeNavIcon;

  @NonNull
  public final TextView tvHomeNavName;

  private ItemHomeNavBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeNavIcon,
      @NonNull TextView tvHomeNavName) {
    this.rootView = rootView;
    this.ivHomeNavIcon = ivHomeNavIcon;
    this.tvHomeNavName = tvHomeNavName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment. The result comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps the layout root, not the parent, whichever way
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_home_nav, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNavBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name. When the icon is absent, the name lookup never runs and
    // only the icon's ID is reported.
    missingId: {
      id = R.id.ivHomeNavIcon;
      ImageView ivHomeNavIcon = rootView.findViewById(id);
      if (ivHomeNavIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeNavName;
      TextView tvHomeNavName = rootView.findViewById(id);
      if (tvHomeNavName == null) {
        break missingId;
      }

      // Casts the root, so the view passed to bind must itself be a ConstraintLayout.
      return new ItemHomeNavBinding((ConstraintLayout) rootView, ivHomeNavIcon, tvHomeNavName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
