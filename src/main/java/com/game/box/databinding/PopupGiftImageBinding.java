/*
 * Holds typed references to the root and two ImageViews of the popup_gift_image layout. inflate
 * builds the view tree and passes it to bind, which resolves both images by ID and returns the
 * binding only if both exist.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupGiftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftImageClose;

  @NonNull
  public final ImageView ivGiftImageDoing;

  private PopupGiftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftImageClose, @NonNull ImageView ivGiftImageDoing) {
    this.rootView = rootView;
    this.ivGiftImageClose = ivGiftImageClose;
    this.ivGiftImageDoing = ivGiftImageDoing;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_gift_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivGiftImageClose is checked first, so if both are missing the exception names
    // ivGiftImageClose.
    missingId: {
      id = R.id.ivGiftImageClose;
      ImageView ivGiftImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImageClose == null) {
        break missingId;
      }

      id = R.id.ivGiftImageDoing;
      ImageView ivGiftImageDoing = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImageDoing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopupGiftImageBinding((ConstraintLayout) rootView, ivGiftImageClose,
          ivGiftImageDoing);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
