/*
 * Gives typed access to the views of the activity_money_mall_det layout, whose root is a
 * MultiStatusLayout. inflate passes the inflated root to bind, which looks up eleven child ids in
 * a fixed order. The root itself fills mslMultiStatusLayout without any lookup, so that field and
 * getRoot return the same object. The first missing id ends the lookup and is reported by name in
 * a NullPointerException; otherwise all twelve public fields are set together.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyMallDetBinding implements ViewBinding {
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final FrameLayout constraintLayout1;

  @NonNull
  public final ToolbarLayout flMallDetailsBar;

  @NonNull
  public final ImageView ivMallDetailsImage;

  /**
   * This is the same reference as rootView. bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStatusLayout;

  @NonNull
  public final ProgressBar pbMallDetailsNumPro;

  @NonNull
  public final TextView tvMallDetailsCollect;

  @NonNull
  public final TextView tvMallDetailsGoodsName;

  @NonNull
  public final TextView tvMallDetailsNumber;

  @NonNull
  public final TextView tvMallDetailsSubmit;

  /**
   * view1 and view2 are typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout webMallDetailsBody;

  private ActivityMoneyMallDetBinding(@NonNull MultiStatusLayout rootView,
      @NonNull FrameLayout constraintLayout1, @NonNull ToolbarLayout flMallDetailsBar,
      @NonNull ImageView ivMallDetailsImage, @NonNull MultiStatusLayout mslMultiStatusLayout,
      @NonNull ProgressBar pbMallDetailsNumPro, @NonNull TextView tvMallDetailsCollect,
      @NonNull TextView tvMallDetailsGoodsName, @NonNull TextView tvMallDetailsNumber,
      @NonNull TextView tvMallDetailsSubmit, @NonNull View view1, @NonNull View view2,
      @NonNull FrameLayout webMallDetailsBody) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.flMallDetailsBar = flMallDetailsBar;
    this.ivMallDetailsImage = ivMallDetailsImage;
    this.mslMultiStatusLayout = mslMultiStatusLayout;
    this.pbMallDetailsNumPro = pbMallDetailsNumPro;
    this.tvMallDetailsCollect = tvMallDetailsCollect;
    this.tvMallDetailsGoodsName = tvMallDetailsGoodsName;
    this.tvMallDetailsNumber = tvMallDetailsNumber;
    this.tvMallDetailsSubmit = tvMallDetailsSubmit;
    this.view1 = view1;
    this.view2 = view2;
    this.webMallDetailsBody = webMallDetailsBody;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyMallDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyMallDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. When attachToParent is true, the
    // root is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_money_mall_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyMallDetBinding bind(@NonNull View rootView) {
    // id follows the current lookup so that the throw below can report the right name.
    int id;
    missingId: {
      id = R.id.constraintLayout1;
      FrameLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.flMallDetailsBar;
      ToolbarLayout flMallDetailsBar = rootView.findViewById(id);
      if (flMallDetailsBar == null) {
        break missingId;
      }

      id = R.id.ivMallDetailsImage;
      ImageView ivMallDetailsImage = rootView.findViewById(id);
      if (ivMallDetailsImage == null) {
        break missingId;
      }

      // There is no id check here: the root is cast directly. A root that is not a
      // MultiStatusLayout fails with ClassCastException instead of the missing-view error, and id
      // still holds R.id.ivMallDetailsImage at this point.
      MultiStatusLayout mslMultiStatusLayout = (MultiStatusLayout) rootView;

      id = R.id.pbMallDetailsNumPro;
      ProgressBar pbMallDetailsNumPro = rootView.findViewById(id);
      if (pbMallDetailsNumPro == null) {
        break missingId;
      }

      id = R.id.tvMallDetailsCollect;
      TextView tvMallDetailsCollect = rootView.findViewById(id);
      if (tvMallDetailsCollect == null) {
        break missingId;
      }

      id = R.id.tvMallDetailsGoodsName;
      TextView tvMallDetailsGoodsName = rootView.findViewById(id);
      if (tvMallDetailsGoodsName == null) {
        break missingId;
      }

      id = R.id.tvMallDetailsNumber;
      TextView tvMallDetailsNumber = rootView.findViewById(id);
      if (tvMallDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tvMallDetailsSubmit;
      TextView tvMallDetailsSubmit = rootView.findViewById(id);
      if (tvMallDetailsSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the lookup type is View, any view class under these ids passes the check.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webMallDetailsBody;
      FrameLayout webMallDetailsBody = rootView.findViewById(id);
      if (webMallDetailsBody == null) {
        break missingId;
      }

      // rootView and mslMultiStatusLayout are passed in as the same object.
      return new ActivityMoneyMallDetBinding((MultiStatusLayout) rootView, constraintLayout1,
          flMallDetailsBar, ivMallDetailsImage, mslMultiStatusLayout, pbMallDetailsNumPro,
          tvMallDetailsCollect, tvMallDetailsGoodsName, tvMallDetailsNumber, tvMallDetailsSubmit,
          view1, view2, webMallDetailsBody);
    }
    // Example: if only view2 is missing, the lookups up to view1 succeed and id holds R.id.view2,
    // so the message names that resource. webMallDetailsBody is never checked in that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
