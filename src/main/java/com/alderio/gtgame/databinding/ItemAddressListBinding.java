/*
 * Gives typed access to the six child views of the item_address_list layout under its
 * ConstraintLayout root. inflate creates the hierarchy and delegates to bind, which looks up
 * divider, ivAddressEdit and four TextViews in order and throws on the first one absent, so every
 * instance holds all six.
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

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * widget carrying this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressIsDefault;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * Private; instances come only from bind after every argument has been checked.
   */
  private ItemAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAddressEdit, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressIsDefault, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAddressEdit = ivAddressEdit;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressIsDefault = tvAddressIsDefault;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and its XML layout
    // attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // parent must be non-null when this is true, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If tvAddressName and tvAddressPhone are both missing, tvAddressName is checked first, so its
    // id is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAddressEdit;
      ImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.tvAddressDetails;
      TextView tvAddressDetails = rootView.findViewById(id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tvAddressIsDefault;
      TextView tvAddressIsDefault = rootView.findViewById(id);
      if (tvAddressIsDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      TextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every id has been found.
      return new ItemAddressListBinding((ConstraintLayout) rootView, divider, ivAddressEdit,
          tvAddressDetails, tvAddressIsDefault, tvAddressName, tvAddressPhone);
    }
    // Maps the failed numeric id back to its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
