/*
 * Holds typed references to the ConstraintLayout root, one ImageView and one TextView of the
 * item_doings_header layout. inflate builds the hierarchy and hands it to bind, which finds both
 * children or throws naming the first absent id.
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

public final class ItemDoingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoingsHeaderImage;

  @NonNull
  public final TextView tvDoingsHeaderContent;

  private ItemDoingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDoingsHeaderImage, @NonNull TextView tvDoingsHeaderContent) {
    this.rootView = rootView;
    this.ivDoingsHeaderImage = ivDoingsHeaderImage;
    this.tvDoingsHeaderContent = tvDoingsHeaderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's XML layout attributes become LayoutParams only when a parent
    // is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doings_header, parent, false);
    // Needs a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoingsHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The image is checked before the text, so if both ids are absent the message names
    // ivDoingsHeaderImage.
    missingId: {
      id = R.id.ivDoingsHeaderImage;
      ImageView ivDoingsHeaderImage = rootView.findViewById(id);
      if (ivDoingsHeaderImage == null) {
        break missingId;
      }

      id = R.id.tvDoingsHeaderContent;
      TextView tvDoingsHeaderContent = rootView.findViewById(id);
      if (tvDoingsHeaderContent == null) {
        break missingId;
      }

      // The root cast runs last: a root that is not a ConstraintLayout passes both lookups and
      // then throws ClassCastException.
      return new ItemDoingsHeaderBinding((ConstraintLayout) rootView, ivDoingsHeaderImage,
          tvDoingsHeaderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
