/*
 * Binds the item_coupon_price layout, whose LinearLayout root also serves as llCouponBottomBg,
 * along with seven TextViews. inflate builds the hierarchy and passes it to bind; bind casts the
 * root first, then resolves each TextView id in order and throws on the first one missing, so a
 * returned instance has no null views. rootView and llCouponBottomBg are one object, so a change
 * through either shows through both.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemCouponPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llCouponBottomBg;

  @NonNull
  public final TextView tvCouponBottomDesc;

  @NonNull
  public final TextView tvCouponBottomDraw;

  @NonNull
  public final TextView tvCouponBottomName;

  @NonNull
  public final TextView tvCouponBottomPrice;

  @NonNull
  public final TextView tvCouponBottomPriceFull;

  @NonNull
  public final TextView tvCouponBottomTime;

  @NonNull
  public final TextView tvCouponBottomUse;

  /**
   * bind is the only caller and passes the root twice, once as rootView and once as
   * llCouponBottomBg.
   */
  private ItemCouponPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponBottomBg, @NonNull TextView tvCouponBottomDesc,
      @NonNull TextView tvCouponBottomDraw, @NonNull TextView tvCouponBottomName,
      @NonNull TextView tvCouponBottomPrice, @NonNull TextView tvCouponBottomPriceFull,
      @NonNull TextView tvCouponBottomTime, @NonNull TextView tvCouponBottomUse) {
    this.rootView = rootView;
    this.llCouponBottomBg = llCouponBottomBg;
    this.tvCouponBottomDesc = tvCouponBottomDesc;
    this.tvCouponBottomDraw = tvCouponBottomDraw;
    this.tvCouponBottomName = tvCouponBottomName;
    this.tvCouponBottomPrice = tvCouponBottomPrice;
    this.tvCouponBottomPriceFull = tvCouponBottomPriceFull;
    this.tvCouponBottomTime = tvCouponBottomTime;
    this.tvCouponBottomUse = tvCouponBottomUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_coupon_price, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than a missing-id error; no id check is needed because
      // this view is the root itself.
      LinearLayout llCouponBottomBg = (LinearLayout) rootView;

      // With tvCouponBottomPrice and tvCouponBottomUse both absent, tvCouponBottomPrice is checked
      // earlier and is the id reported.
      id = R.id.tvCouponBottomDesc;
      TextView tvCouponBottomDesc = rootView.findViewById(id);
      if (tvCouponBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomDraw;
      TextView tvCouponBottomDraw = rootView.findViewById(id);
      if (tvCouponBottomDraw == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomName;
      TextView tvCouponBottomName = rootView.findViewById(id);
      if (tvCouponBottomName == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomPrice;
      TextView tvCouponBottomPrice = rootView.findViewById(id);
      if (tvCouponBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomPriceFull;
      TextView tvCouponBottomPriceFull = rootView.findViewById(id);
      if (tvCouponBottomPriceFull == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomTime;
      TextView tvCouponBottomTime = rootView.findViewById(id);
      if (tvCouponBottomTime == null) {
        break missingId;
      }

      id = R.id.tvCouponBottomUse;
      TextView tvCouponBottomUse = rootView.findViewById(id);
      if (tvCouponBottomUse == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so both constructor arguments refer
      // to one LinearLayout.
      return new ItemCouponPriceBinding((LinearLayout) rootView, llCouponBottomBg,
          tvCouponBottomDesc, tvCouponBottomDraw, tvCouponBottomName, tvCouponBottomPrice,
          tvCouponBottomPriceFull, tvCouponBottomTime, tvCouponBottomUse);
    }
    // getResourceName converts the failed id to its package:type/entry name, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
