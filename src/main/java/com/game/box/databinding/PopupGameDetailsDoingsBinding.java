/*
 * Holds typed references to the root and sixteen children of the popup_game_details_doings layout:
 * three ImageViews, four RadioButtons, a RadioGroup, a LinearLayout and seven TextViews. Both
 * inflate overloads create the view tree from the layout and pass it to bind, which looks up all
 * sixteen children by ID one after another and throws on the first one absent. The private
 * constructor is reached only from bind, so a binding exists only when every reference is set. The
 * fields are public and final, so callers read them directly and cannot replace them.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupGameDetailsDoingsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast requires the inflated view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivGameDetailsDoingsClose;

  @NonNull
  public final ImageView ivGameDetailsDoingsQrCode;

  @NonNull
  public final RadioButton rbGameDetailsDoingsDiscount;

  @NonNull
  public final RadioButton rbGameDetailsDoingsLottery;

  @NonNull
  public final RadioButton rbGameDetailsDoingsPunch;

  @NonNull
  public final RadioButton rbGameDetailsDoingsWechat;

  /**
   * Referenced on its own; nothing in this class relates it to the RadioButton fields.
   */
  @NonNull
  public final RadioGroup rgGameDetailsDoingsBody;

  /**
   * Typed LinearLayout, so bind's lookup for textView23 throws ClassCastException if the layout
   * declares this ID on another kind of view.
   */
  @NonNull
  public final LinearLayout textView23;

  @NonNull
  public final TextView tvActionDiscountReceive;

  @NonNull
  public final TextView tvActionDiscountShare;

  @NonNull
  public final TextView tvActionLotteryGoto;

  @NonNull
  public final TextView tvActionPunchReceive;

  @NonNull
  public final TextView tvActionPunchShare;

  @NonNull
  public final TextView tvActionWechatSave;

  @NonNull
  public final TextView tvGameDetailsDoingsHint;

  /**
   * Parameters follow the field order, and bind is the only caller, so every argument has passed a
   * null check. Runs of same-typed parameters (four RadioButtons, seven TextViews) mean swapped
   * arguments still compile, so keep this order and the call in bind in step.
   */
  private PopupGameDetailsDoingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull ImageView ivGameDetailsDoingsClose,
      @NonNull ImageView ivGameDetailsDoingsQrCode,
      @NonNull RadioButton rbGameDetailsDoingsDiscount,
      @NonNull RadioButton rbGameDetailsDoingsLottery, @NonNull RadioButton rbGameDetailsDoingsPunch,
      @NonNull RadioButton rbGameDetailsDoingsWechat, @NonNull RadioGroup rgGameDetailsDoingsBody,
      @NonNull LinearLayout textView23, @NonNull TextView tvActionDiscountReceive,
      @NonNull TextView tvActionDiscountShare, @NonNull TextView tvActionLotteryGoto,
      @NonNull TextView tvActionPunchReceive, @NonNull TextView tvActionPunchShare,
      @NonNull TextView tvActionWechatSave, @NonNull TextView tvGameDetailsDoingsHint) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.ivGameDetailsDoingsClose = ivGameDetailsDoingsClose;
    this.ivGameDetailsDoingsQrCode = ivGameDetailsDoingsQrCode;
    this.rbGameDetailsDoingsDiscount = rbGameDetailsDoingsDiscount;
    this.rbGameDetailsDoingsLottery = rbGameDetailsDoingsLottery;
    this.rbGameDetailsDoingsPunch = rbGameDetailsDoingsPunch;
    this.rbGameDetailsDoingsWechat = rbGameDetailsDoingsWechat;
    this.rgGameDetailsDoingsBody = rgGameDetailsDoingsBody;
    this.textView23 = textView23;
    this.tvActionDiscountReceive = tvActionDiscountReceive;
    this.tvActionDiscountShare = tvActionDiscountShare;
    this.tvActionLotteryGoto = tvActionLotteryGoto;
    this.tvActionPunchReceive = tvActionPunchReceive;
    this.tvActionPunchShare = tvActionPunchShare;
    this.tvActionWechatSave = tvActionWechatSave;
    this.tvGameDetailsDoingsHint = tvGameDetailsDoingsHint;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameDetailsDoingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameDetailsDoingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_game_details_doings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameDetailsDoingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the current lookup; any break leaves it on the first missing view, so
    // with sixteen checks in sequence the message reports one absent view at a time even if
    // several are missing.
    missingId: {
      id = R.id.imageView12;
      // The target type is inferred from this variable, so a view of another class under this ID
      // throws ClassCastException instead of reaching the null check.
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivGameDetailsDoingsClose;
      ImageView ivGameDetailsDoingsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsDoingsClose == null) {
        break missingId;
      }

      id = R.id.ivGameDetailsDoingsQrCode;
      ImageView ivGameDetailsDoingsQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGameDetailsDoingsQrCode == null) {
        break missingId;
      }

      id = R.id.rbGameDetailsDoingsDiscount;
      RadioButton rbGameDetailsDoingsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rbGameDetailsDoingsDiscount == null) {
        break missingId;
      }

      id = R.id.rbGameDetailsDoingsLottery;
      RadioButton rbGameDetailsDoingsLottery = ViewBindings.findChildViewById(rootView, id);
      if (rbGameDetailsDoingsLottery == null) {
        break missingId;
      }

      id = R.id.rbGameDetailsDoingsPunch;
      RadioButton rbGameDetailsDoingsPunch = ViewBindings.findChildViewById(rootView, id);
      if (rbGameDetailsDoingsPunch == null) {
        break missingId;
      }

      id = R.id.rbGameDetailsDoingsWechat;
      RadioButton rbGameDetailsDoingsWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbGameDetailsDoingsWechat == null) {
        break missingId;
      }

      // Looked up after the RadioButtons, so a missing RadioGroup is reported only when all four
      // buttons were found.
      id = R.id.rgGameDetailsDoingsBody;
      RadioGroup rgGameDetailsDoingsBody = ViewBindings.findChildViewById(rootView, id);
      if (rgGameDetailsDoingsBody == null) {
        break missingId;
      }

      id = R.id.textView23;
      LinearLayout textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvActionDiscountReceive;
      TextView tvActionDiscountReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDiscountReceive == null) {
        break missingId;
      }

      id = R.id.tvActionDiscountShare;
      TextView tvActionDiscountShare = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDiscountShare == null) {
        break missingId;
      }

      id = R.id.tvActionLotteryGoto;
      TextView tvActionLotteryGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLotteryGoto == null) {
        break missingId;
      }

      id = R.id.tvActionPunchReceive;
      TextView tvActionPunchReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPunchReceive == null) {
        break missingId;
      }

      id = R.id.tvActionPunchShare;
      TextView tvActionPunchShare = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPunchShare == null) {
        break missingId;
      }

      id = R.id.tvActionWechatSave;
      TextView tvActionWechatSave = ViewBindings.findChildViewById(rootView, id);
      if (tvActionWechatSave == null) {
        break missingId;
      }

      // Last check; reaching the constructor means all sixteen lookups succeeded.
      id = R.id.tvGameDetailsDoingsHint;
      TextView tvGameDetailsDoingsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetailsDoingsHint == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupGameDetailsDoingsBinding((ConstraintLayout) rootView, imageView12,
          ivGameDetailsDoingsClose, ivGameDetailsDoingsQrCode, rbGameDetailsDoingsDiscount,
          rbGameDetailsDoingsLottery, rbGameDetailsDoingsPunch, rbGameDetailsDoingsWechat,
          rgGameDetailsDoingsBody, textView23, tvActionDiscountReceive, tvActionDiscountShare,
          tvActionLotteryGoto, tvActionPunchReceive, tvActionPunchShare, tvActionWechatSave,
          tvGameDetailsDoingsHint);
    }
    // getResourceName converts the int left in id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
