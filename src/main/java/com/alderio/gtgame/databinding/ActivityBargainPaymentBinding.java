/*
 * Exposes the views of the activity_bargain_payment layout: a toolbar, a game icon, three
 * RadioButtons and several TextViews under a LinearLayout root. inflate turns the layout into a
 * view tree, attaches it to a parent only on request and passes the root to bind. bind resolves
 * eleven ids in declaration order. It either returns a binding whose final fields are all non-null
 * or throws a NullPointerException with the resource name of the first id it could not find.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityBargainPaymentBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the received view; another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ToolbarLayout: the view under this id must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ToolbarLayout flBargainPaymentBar;

  @NonNull
  public final ImageView ivBargainPayGameIcon;

  /**
   * The three RadioButtons are held as separate fields; this binding neither groups them nor
   * tracks which one is checked.
   */
  @NonNull
  public final RadioButton rbBargainPaymentAli;

  @NonNull
  public final RadioButton rbBargainPaymentPtb;

  @NonNull
  public final RadioButton rbBargainPaymentWx;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvBargainPayGameArea;

  @NonNull
  public final TextView tvBargainPayGameDesc;

  @NonNull
  public final TextView tvBargainPayGameName;

  @NonNull
  public final TextView tvBargainPayGamePrice;

  @NonNull
  public final TextView tvBargainPaymentSubmit;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private ActivityBargainPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flBargainPaymentBar, @NonNull ImageView ivBargainPayGameIcon,
      @NonNull RadioButton rbBargainPaymentAli, @NonNull RadioButton rbBargainPaymentPtb,
      @NonNull RadioButton rbBargainPaymentWx, @NonNull TextView textView1,
      @NonNull TextView tvBargainPayGameArea, @NonNull TextView tvBargainPayGameDesc,
      @NonNull TextView tvBargainPayGameName, @NonNull TextView tvBargainPayGamePrice,
      @NonNull TextView tvBargainPaymentSubmit) {
    this.rootView = rootView;
    this.flBargainPaymentBar = flBargainPaymentBar;
    this.ivBargainPayGameIcon = ivBargainPayGameIcon;
    this.rbBargainPaymentAli = rbBargainPaymentAli;
    this.rbBargainPaymentPtb = rbBargainPaymentPtb;
    this.rbBargainPaymentWx = rbBargainPaymentWx;
    this.textView1 = textView1;
    this.tvBargainPayGameArea = tvBargainPayGameArea;
    this.tvBargainPayGameDesc = tvBargainPayGameDesc;
    this.tvBargainPayGameName = tvBargainPayGameName;
    this.tvBargainPayGamePrice = tvBargainPayGamePrice;
    this.tvBargainPaymentSubmit = tvBargainPaymentSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root rather than the parent; the parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bargain_payment, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind, so the root is already in the parent if a required
      // view then turns out to be missing.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.flBargainPaymentBar;
      ToolbarLayout flBargainPaymentBar = rootView.findViewById(id);
      if (flBargainPaymentBar == null) {
        break missingId;
      }

      id = R.id.ivBargainPayGameIcon;
      ImageView ivBargainPayGameIcon = rootView.findViewById(id);
      if (ivBargainPayGameIcon == null) {
        break missingId;
      }

      // Lookup order decides the report: with all three RadioButtons absent, the message names
      // rbBargainPaymentAli, the first one checked.
      id = R.id.rbBargainPaymentAli;
      RadioButton rbBargainPaymentAli = rootView.findViewById(id);
      if (rbBargainPaymentAli == null) {
        break missingId;
      }

      id = R.id.rbBargainPaymentPtb;
      RadioButton rbBargainPaymentPtb = rootView.findViewById(id);
      if (rbBargainPaymentPtb == null) {
        break missingId;
      }

      id = R.id.rbBargainPaymentWx;
      RadioButton rbBargainPaymentWx = rootView.findViewById(id);
      if (rbBargainPaymentWx == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvBargainPayGameArea;
      TextView tvBargainPayGameArea = rootView.findViewById(id);
      if (tvBargainPayGameArea == null) {
        break missingId;
      }

      id = R.id.tvBargainPayGameDesc;
      TextView tvBargainPayGameDesc = rootView.findViewById(id);
      if (tvBargainPayGameDesc == null) {
        break missingId;
      }

      id = R.id.tvBargainPayGameName;
      TextView tvBargainPayGameName = rootView.findViewById(id);
      if (tvBargainPayGameName == null) {
        break missingId;
      }

      id = R.id.tvBargainPayGamePrice;
      TextView tvBargainPayGamePrice = rootView.findViewById(id);
      if (tvBargainPayGamePrice == null) {
        break missingId;
      }

      id = R.id.tvBargainPaymentSubmit;
      TextView tvBargainPaymentSubmit = rootView.findViewById(id);
      if (tvBargainPaymentSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so no field of the result is null.
      return new ActivityBargainPaymentBinding((LinearLayout) rootView, flBargainPaymentBar,
          ivBargainPayGameIcon, rbBargainPaymentAli, rbBargainPaymentPtb, rbBargainPaymentWx,
          textView1, tvBargainPayGameArea, tvBargainPayGameDesc, tvBargainPayGameName,
          tvBargainPayGamePrice, tvBargainPaymentSubmit);
    }
    // id holds the failed lookup's id; getResourceName turns it into a package:id/name string that
    // is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
