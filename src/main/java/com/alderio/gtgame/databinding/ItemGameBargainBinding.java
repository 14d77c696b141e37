/*
 * Gives typed access to an ImageView and four TextViews inside the item_game_bargain layout, whose
 * root is a CardView. inflate builds the hierarchy from the resource and passes it to bind; bind
 * resolves each child id in a fixed order and throws naming the first one missing, so a returned
 * instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemGameBargainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGameBargainImage;

  @NonNull
  public final TextView tvGameBargainDesc;

  @NonNull
  public final TextView tvGameBargainName;

  @NonNull
  public final TextView tvGameBargainPrice;

  @NonNull
  public final TextView tvGameBargainTime;

  private ItemGameBargainBinding(@NonNull CardView rootView,
      @NonNull ImageView ivGameBargainImage, @NonNull TextView tvGameBargainDesc,
      @NonNull TextView tvGameBargainName, @NonNull TextView tvGameBargainPrice,
      @NonNull TextView tvGameBargainTime) {
    this.rootView = rootView;
    this.ivGameBargainImage = ivGameBargainImage;
    this.tvGameBargainDesc = tvGameBargainDesc;
    this.tvGameBargainName = tvGameBargainName;
    this.tvGameBargainPrice = tvGameBargainPrice;
    this.tvGameBargainTime = tvGameBargainTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the CardView root; attach true would
    // return parent instead, and bind would search and cast that.
    View root = inflater.inflate(R.layout.item_game_bargain, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBargainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The image is looked up first and tvGameBargainTime last; with tvGameBargainName and
    // tvGameBargainTime both missing, tvGameBargainName is reported.
    missingId: {
      id = R.id.ivGameBargainImage;
      ImageView ivGameBargainImage = rootView.findViewById(id);
      if (ivGameBargainImage == null) {
        break missingId;
      }

      id = R.id.tvGameBargainDesc;
      TextView tvGameBargainDesc = rootView.findViewById(id);
      if (tvGameBargainDesc == null) {
        break missingId;
      }

      id = R.id.tvGameBargainName;
      TextView tvGameBargainName = rootView.findViewById(id);
      if (tvGameBargainName == null) {
        break missingId;
      }

      id = R.id.tvGameBargainPrice;
      TextView tvGameBargainPrice = rootView.findViewById(id);
      if (tvGameBargainPrice == null) {
        break missingId;
      }

      id = R.id.tvGameBargainTime;
      TextView tvGameBargainTime = rootView.findViewById(id);
      if (tvGameBargainTime == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed; a root of another type then
      // throws ClassCastException.
      return new ItemGameBargainBinding((CardView) rootView, ivGameBargainImage, tvGameBargainDesc,
          tvGameBargainName, tvGameBargainPrice, tvGameBargainTime);
    }
    // getResourceName turns the failed id into its readable name, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
