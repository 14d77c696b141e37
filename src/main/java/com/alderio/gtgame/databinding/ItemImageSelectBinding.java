/*
 * Wraps the item_image_select layout, giving callers its ConstraintLayout root and one ImageView.
 * The inflate overloads create the view tree and defer to bind. bind also works on a view inflated
 * elsewhere, as long as that view is this layout's root.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemImageSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageSelectIcon;

  private ItemImageSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageSelectIcon) {
    this.rootView = rootView;
    this.ivImageSelectIcon = ivImageSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the new root. parent, when
    // present, is used only for layout params.
    View root = inflater.inflate(R.layout.item_image_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Only ivImageSelectIcon is looked up. Nothing else under the root is checked.
    missingId: {
      id = R.id.ivImageSelectIcon;
      ImageView ivImageSelectIcon = rootView.findViewById(id);
      if (ivImageSelectIcon == null) {
        break missingId;
      }

      return new ItemImageSelectBinding((ConstraintLayout) rootView, ivImageSelectIcon);
    }
    // Reached only through the break above, so in every failure id is ivImageSelectIcon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
