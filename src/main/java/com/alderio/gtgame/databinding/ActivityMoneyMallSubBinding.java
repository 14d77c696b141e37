/*
 * Gives typed access to the views of the activity_money_mall_sub layout, whose root is a
 * ConstraintLayout. inflate passes the inflated root to bind. bind looks up twelve ids in a fixed
 * order, covering address views, goods views, a toolbar and a submit text view. The binding is
 * built only when every lookup returns a view. The first id that matches nothing is reported by
 * resource name in a NullPointerException, and the lookups after it are skipped.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyMallSubBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this ConstraintLayout is found by id through findViewById.
   */
  @NonNull
  public final ConstraintLayout clMoneyMallSubAddressContent;

  @NonNull
  public final ToolbarLayout flMoneyMallSubBar;

  @NonNull
  public final ImageView ivAddressEdit;

  @NonNull
  public final ImageView ivMoneyMallSubGoodsIcon;

  /**
   * This is typed as LinearLayout, so the view under llMoneyMallSubAddress must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llMoneyMallSubAddress;

  @NonNull
  public final TextView tvMoneyMallSubAddressDet;

  @NonNull
  public final TextView tvMoneyMallSubAddressName;

  @NonNull
  public final TextView tvMoneyMallSubAddressPhone;

  @NonNull
  public final TextView tvMoneyMallSubAddressSelect;

  @NonNull
  public final TextView tvMoneyMallSubGoodsName;

  @NonNull
  public final TextView tvMoneyMallSubGoodsPrice;

  @NonNull
  public final TextView tvMoneyMallSubmit;

  /**
   * The constructor is private and only bind calls it, after all twelve lookups have succeeded.
   */
  private ActivityMoneyMallSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoneyMallSubAddressContent,
      @NonNull ToolbarLayout flMoneyMallSubBar, @NonNull ImageView ivAddressEdit,
      @NonNull ImageView ivMoneyMallSubGoodsIcon, @NonNull LinearLayout llMoneyMallSubAddress,
      @NonNull TextView tvMoneyMallSubAddressDet, @NonNull TextView tvMoneyMallSubAddressName,
      @NonNull TextView tvMoneyMallSubAddressPhone, @NonNull TextView tvMoneyMallSubAddressSelect,
      @NonNull TextView tvMoneyMallSubGoodsName, @NonNull TextView tvMoneyMallSubGoodsPrice,
      @NonNull TextView tvMoneyMallSubmit) {
    this.rootView = rootView;
    this.clMoneyMallSubAddressContent = clMoneyMallSubAddressContent;
    this.flMoneyMallSubBar = flMoneyMallSubBar;
    this.ivAddressEdit = ivAddressEdit;
    this.ivMoneyMallSubGoodsIcon = ivMoneyMallSubGoodsIcon;
    this.llMoneyMallSubAddress = llMoneyMallSubAddress;
    this.tvMoneyMallSubAddressDet = tvMoneyMallSubAddressDet;
    this.tvMoneyMallSubAddressName = tvMoneyMallSubAddressName;
    this.tvMoneyMallSubAddressPhone = tvMoneyMallSubAddressPhone;
    this.tvMoneyMallSubAddressSelect = tvMoneyMallSubAddressSelect;
    this.tvMoneyMallSubGoodsName = tvMoneyMallSubGoodsName;
    this.tvMoneyMallSubGoodsPrice = tvMoneyMallSubGoodsPrice;
    this.tvMoneyMallSubmit = tvMoneyMallSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyMallSubBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a root with no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyMallSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, and the parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_money_mall_sub, parent, false);
    // Attaching is done explicitly and only on request. The binding always wraps the inflated
    // root, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyMallSubBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so once control leaves the block it identifies the view
    // that was not found.
    int id;
    // A break anywhere in this labeled block skips the return and continues at the throw below the
    // block.
    missingId: {
      id = R.id.clMoneyMallSubAddressContent;
      // The search covers rootView and all of its descendants; null means no view with this id
      // exists in that tree.
      ConstraintLayout clMoneyMallSubAddressContent = rootView.findViewById(id);
      if (clMoneyMallSubAddressContent == null) {
        break missingId;
      }

      id = R.id.flMoneyMallSubBar;
      ToolbarLayout flMoneyMallSubBar = rootView.findViewById(id);
      if (flMoneyMallSubBar == null) {
        break missingId;
      }

      id = R.id.ivAddressEdit;
      ImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      id = R.id.ivMoneyMallSubGoodsIcon;
      ImageView ivMoneyMallSubGoodsIcon = rootView.findViewById(id);
      if (ivMoneyMallSubGoodsIcon == null) {
        break missingId;
      }

      id = R.id.llMoneyMallSubAddress;
      LinearLayout llMoneyMallSubAddress = rootView.findViewById(id);
      if (llMoneyMallSubAddress == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubAddressDet;
      TextView tvMoneyMallSubAddressDet = rootView.findViewById(id);
      if (tvMoneyMallSubAddressDet == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubAddressName;
      TextView tvMoneyMallSubAddressName = rootView.findViewById(id);
      if (tvMoneyMallSubAddressName == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubAddressPhone;
      TextView tvMoneyMallSubAddressPhone = rootView.findViewById(id);
      if (tvMoneyMallSubAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubAddressSelect;
      TextView tvMoneyMallSubAddressSelect = rootView.findViewById(id);
      if (tvMoneyMallSubAddressSelect == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubGoodsName;
      TextView tvMoneyMallSubGoodsName = rootView.findViewById(id);
      if (tvMoneyMallSubGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubGoodsPrice;
      TextView tvMoneyMallSubGoodsPrice = rootView.findViewById(id);
      if (tvMoneyMallSubGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyMallSubmit;
      TextView tvMoneyMallSubmit = rootView.findViewById(id);
      if (tvMoneyMallSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root type fails
      // with ClassCastException even after every child was found.
      return new ActivityMoneyMallSubBinding((ConstraintLayout) rootView,
          clMoneyMallSubAddressContent, flMoneyMallSubBar, ivAddressEdit, ivMoneyMallSubGoodsIcon,
          llMoneyMallSubAddress, tvMoneyMallSubAddressDet, tvMoneyMallSubAddressName,
          tvMoneyMallSubAddressPhone, tvMoneyMallSubAddressSelect, tvMoneyMallSubGoodsName,
          tvMoneyMallSubGoodsPrice, tvMoneyMallSubmit);
    }
    // Example: if tvMoneyMallSubAddressPhone is missing while the earlier views exist, id holds
    // R.id.tvMoneyMallSubAddressPhone. The message ends with that resource's full name, and the
    // four later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
