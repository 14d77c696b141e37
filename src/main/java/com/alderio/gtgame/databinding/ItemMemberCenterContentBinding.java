/*
 * Gives typed access to the item_member_center_content layout's icon, description and name views
 * under a ConstraintLayout root. The inflate overloads build the view tree and delegate to bind.
 * bind finds the three children and throws, naming the first one missing. Otherwise it passes them
 * to the private constructor, which only stores them.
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

public final class ItemMemberCenterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterContentIcon;

  @NonNull
  public final TextView tvCenterContentDesc;

  @NonNull
  public final TextView tvCenterContentName;

  private ItemMemberCenterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterContentIcon, @NonNull TextView tvCenterContentDesc,
      @NonNull TextView tvCenterContentName) {
    this.rootView = rootView;
    this.ivCenterContentIcon = ivCenterContentIcon;
    this.tvCenterContentDesc = tvCenterContentDesc;
    this.tvCenterContentName = tvCenterContentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false. The caller gets a detached root whose XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root. parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.item_member_center_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterContentBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, description, name. If the description and name are both missing, only the
    // description ID appears in the message.
    missingId: {
      id = R.id.ivCenterContentIcon;
      ImageView ivCenterContentIcon = rootView.findViewById(id);
      if (ivCenterContentIcon == null) {
        break missingId;
      }

      id = R.id.tvCenterContentDesc;
      TextView tvCenterContentDesc = rootView.findViewById(id);
      if (tvCenterContentDesc == null) {
        break missingId;
      }

      id = R.id.tvCenterContentName;
      TextView tvCenterContentName = rootView.findViewById(id);
      if (tvCenterContentName == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a ConstraintLayout.
      return new ItemMemberCenterContentBinding((ConstraintLayout) rootView, ivCenterContentIcon,
          tvCenterContentDesc, tvCenterContentName);
    }
    // An ID unknown to the view's resources makes getResourceName throw
    // Resources.NotFoundException before the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
