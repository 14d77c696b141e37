/*
 * Binds the item_home_header card layout and exposes five of its views as final fields: an image,
 * a label RecyclerView, a LinearLayout found under the textView ID, and two TextViews. Every
 * binding is built by bind, reached directly or through either inflate overload. bind checks the
 * five children in a fixed order and throws on the first one that is absent. A binding therefore
 * exists only when every view was found, and its root must be a CardView because bind casts it.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHomeHeaderImage;

  @NonNull
  public final RecyclerView rvHomeHeaderLabel;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TextView tvHomeHeaderName;

  @NonNull
  public final TextView tvHomeHeaderType;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null.
   */
  private ItemHomeHeaderBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeHeaderImage,
      @NonNull RecyclerView rvHomeHeaderLabel, @NonNull LinearLayout textView,
      @NonNull TextView tvHomeHeaderName, @NonNull TextView tvHomeHeaderType) {
    this.rootView = rootView;
    this.ivHomeHeaderImage = ivHomeHeaderImage;
    this.rvHomeHeaderLabel = rvHomeHeaderLabel;
    this.textView = textView;
    this.tvHomeHeaderName = tvHomeHeaderName;
    this.tvHomeHeaderType = tvHomeHeaderType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the CardView root rather than the parent. parent,
    // if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent. Passing true with a null parent fails at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order. findViewById matches the root itself or any descendant,
    // and the first null breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.ivHomeHeaderImage;
      ImageView ivHomeHeaderImage = rootView.findViewById(id);
      if (ivHomeHeaderImage == null) {
        break missingId;
      }

      id = R.id.rvHomeHeaderLabel;
      RecyclerView rvHomeHeaderLabel = rootView.findViewById(id);
      if (rvHomeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.textView;
      // Each lookup's result is cast to the declared type, so a view of another class under this
      // ID throws ClassCastException.
      LinearLayout textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvHomeHeaderName;
      TextView tvHomeHeaderName = rootView.findViewById(id);
      if (tvHomeHeaderName == null) {
        break missingId;
      }

      id = R.id.tvHomeHeaderType;
      TextView tvHomeHeaderType = rootView.findViewById(id);
      if (tvHomeHeaderType == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a CardView. Any other root type throws
      // ClassCastException here.
      return new ItemHomeHeaderBinding((CardView) rootView, ivHomeHeaderImage, rvHomeHeaderLabel,
          textView, tvHomeHeaderName, tvHomeHeaderType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
