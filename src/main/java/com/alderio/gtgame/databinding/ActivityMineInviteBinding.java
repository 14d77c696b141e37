/*
 * Binds the invite layout, whose root is a FrameLayout rather than a LinearLayout. It holds a
 * ConstraintLayout, a toolbar, four ImageViews, five TextViews and one plain View, twelve children
 * in all. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * looks up each child by id in field order, stops at the first absent one and throws with its
 * resource name, and otherwise passes every reference to the private constructor. Because every
 * field is final and non-null, callers can use any of them without null checks once a binding
 * exists.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ToolbarLayout flMineInviteBar;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvMineInviteCountIntegral;

  @NonNull
  public final TextView tvMineInviteCountPeople;

  @NonNull
  public final TextView tvMineInviteSubmit;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View view1;

  /**
   * Takes the root plus the twelve children in the same order bind finds them. The argument order
   * must match the order of the parameters, because several have the same type and a swap would
   * still compile.
   */
  private ActivityMineInviteBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ToolbarLayout flMineInviteBar,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView tvMineInviteCountIntegral, @NonNull TextView tvMineInviteCountPeople,
      @NonNull TextView tvMineInviteSubmit, @NonNull View view1) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.flMineInviteBar = flMineInviteBar;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvMineInviteCountIntegral = tvMineInviteCountIntegral;
    this.tvMineInviteCountPeople = tvMineInviteCountPeople;
    this.tvMineInviteSubmit = tvMineInviteSubmit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds layout params for that container type. The
    // addView below runs only when asked, and it throws a NullPointerException if parent is null
    // at that point.
    View root = inflater.inflate(R.layout.activity_mine_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve lookups assigns id first and breaks on null, so the first absent view in
    // field order is the one reported. For example, if imageView29 and textView30 are both
    // missing, the search stops at imageView29 and only that id appears in the message.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.flMineInviteBar;
      ToolbarLayout flMineInviteBar = rootView.findViewById(R.id.flMineInviteBar);
      if (flMineInviteBar == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(R.id.imageView27);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(R.id.imageView28);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(R.id.imageView29);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(R.id.imageView30);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }

      // The two count TextViews and the submit TextView are checked only after every image and
      // label above them has been found.
      id = R.id.tvMineInviteCountIntegral;
      TextView tvMineInviteCountIntegral = rootView.findViewById(R.id.tvMineInviteCountIntegral);
      if (tvMineInviteCountIntegral == null) {
        break missingId;
      }

      id = R.id.tvMineInviteCountPeople;
      TextView tvMineInviteCountPeople = rootView.findViewById(R.id.tvMineInviteCountPeople);
      if (tvMineInviteCountPeople == null) {
        break missingId;
      }

      id = R.id.tvMineInviteSubmit;
      TextView tvMineInviteSubmit = rootView.findViewById(R.id.tvMineInviteSubmit);
      if (tvMineInviteSubmit == null) {
        break missingId;
      }

      // The last check. Once it passes, all twelve references are non-null.
      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which throws ClassCastException if the inflated
      // layout has a different root type.
      return new ActivityMineInviteBinding((FrameLayout) rootView, constraintLayout6,
          flMineInviteBar, imageView27, imageView28, imageView29, imageView30, textView29, textView30,
          tvMineInviteCountIntegral, tvMineInviteCountPeople, tvMineInviteSubmit, view1);
    }
    // Reached only by a break. getResourceName turns the stored id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
