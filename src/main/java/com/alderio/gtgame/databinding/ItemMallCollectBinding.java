/*
 * Binds the item_mall_collect card. It covers an icon, a ConstraintLayout found under the
 * motionLayout ID, and name and point TextViews, all under a CardView root. bind resolves the four
 * children in order and throws on the first missing one, so the private constructor receives only
 * non-null views. getRoot returns the same CardView that bind was given, so adding it to a parent
 * places the whole card.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemMallCollectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMallCollectIcon;

  /**
   * Typed as ConstraintLayout. The view under this ID must be a ConstraintLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView tvMallCollectName;

  @NonNull
  public final TextView tvMallCollectPoint;

  private ItemMallCollectBinding(@NonNull CardView rootView, @NonNull ImageView ivMallCollectIcon,
      @NonNull ConstraintLayout motionLayout, @NonNull TextView tvMallCollectName,
      @NonNull TextView tvMallCollectPoint) {
    this.rootView = rootView;
    this.ivMallCollectIcon = ivMallCollectIcon;
    this.motionLayout = motionLayout;
    this.tvMallCollectName = tvMallCollectName;
    this.tvMallCollectPoint = tvMallCollectPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CardView root is returned. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCollectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon, motionLayout, name, point, and it decides which ID is reported.
    // For example, with the name and point views both absent, the message names tvMallCollectName.
    missingId: {
      id = R.id.ivMallCollectIcon;
      ImageView ivMallCollectIcon = rootView.findViewById(id);
      if (ivMallCollectIcon == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      ConstraintLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tvMallCollectName;
      TextView tvMallCollectName = rootView.findViewById(id);
      if (tvMallCollectName == null) {
        break missingId;
      }

      id = R.id.tvMallCollectPoint;
      TextView tvMallCollectPoint = rootView.findViewById(id);
      if (tvMallCollectPoint == null) {
        break missingId;
      }

      // The CardView cast requires this layout's root to be a CardView.
      return new ItemMallCollectBinding((CardView) rootView, ivMallCollectIcon, motionLayout,
          tvMallCollectName, tvMallCollectPoint);
    }
    // Converts the failing numeric ID into a readable resource name. An ID these resources do not
    // know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
