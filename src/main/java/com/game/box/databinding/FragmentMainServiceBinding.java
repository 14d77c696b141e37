/*
 * Connects the service screen's layout, whose root is a FrameLayout, to typed fields. inflate
 * creates a tree from R.layout.fragment_main_service and passes it to bind. bind finds every
 * required child by ID and passes them to the private constructor. Each public field is final and
 * assigned once, so one binding belongs to one inflated tree for its whole life. A binding is
 * returned only when all children exist; otherwise the first absent ID is reported by an
 * exception.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the four CheckBox fields after it are independent views. Nothing here links their
   * checked states to each other or to any text field.
   */
  @NonNull
  public final CheckBox cbMainServiceCurrencyProblem;

  @NonNull
  public final CheckBox cbMainServiceGameProblem;

  @NonNull
  public final CheckBox cbMainServiceMemberProblem;

  @NonNull
  public final CheckBox cbMainServicePlatformProblem;

  @NonNull
  public final CheckBox cbMainServiceTransactionProblem;

  @NonNull
  public final FrameLayout flMainServiceBar;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivMainServiceImage;

  @NonNull
  public final ImageView ivMainServiceWX;

  @NonNull
  public final LinearLayout llMainServiceQQ;

  @NonNull
  public final LinearLayout llMainServiceWX;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvMainGameTitle;

  @NonNull
  public final TextView tvMainServiceCurrencyContent;

  @NonNull
  public final TextView tvMainServiceGameContent;

  @NonNull
  public final TextView tvMainServiceMemberContent;

  @NonNull
  public final TextView tvMainServicePlatformContent;

  @NonNull
  public final TextView tvMainServiceTransactionContent;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * child is non-null. The argument list in bind must follow this parameter order exactly. There
   * are five CheckBoxes in a row and nine TextViews, so two transposed arguments of the same type
   * would compile and quietly bind a field to the wrong view.
   */
  private FragmentMainServiceBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbMainServiceCurrencyProblem, @NonNull CheckBox cbMainServiceGameProblem,
      @NonNull CheckBox cbMainServiceMemberProblem, @NonNull CheckBox cbMainServicePlatformProblem,
      @NonNull CheckBox cbMainServiceTransactionProblem, @NonNull FrameLayout flMainServiceBar,
      @NonNull ImageView imageView9, @NonNull ImageView ivMainServiceImage,
      @NonNull ImageView ivMainServiceWX, @NonNull LinearLayout llMainServiceQQ,
      @NonNull LinearLayout llMainServiceWX, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView tvMainGameTitle,
      @NonNull TextView tvMainServiceCurrencyContent, @NonNull TextView tvMainServiceGameContent,
      @NonNull TextView tvMainServiceMemberContent,
      @NonNull TextView tvMainServicePlatformContent,
      @NonNull TextView tvMainServiceTransactionContent) {
    this.rootView = rootView;
    this.cbMainServiceCurrencyProblem = cbMainServiceCurrencyProblem;
    this.cbMainServiceGameProblem = cbMainServiceGameProblem;
    this.cbMainServiceMemberProblem = cbMainServiceMemberProblem;
    this.cbMainServicePlatformProblem = cbMainServicePlatformProblem;
    this.cbMainServiceTransactionProblem = cbMainServiceTransactionProblem;
    this.flMainServiceBar = flMainServiceBar;
    this.imageView9 = imageView9;
    this.ivMainServiceImage = ivMainServiceImage;
    this.ivMainServiceWX = ivMainServiceWX;
    this.llMainServiceQQ = llMainServiceQQ;
    this.llMainServiceWX = llMainServiceWX;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvMainGameTitle = tvMainGameTitle;
    this.tvMainServiceCurrencyContent = tvMainServiceCurrencyContent;
    this.tvMainServiceGameContent = tvMainServiceGameContent;
    this.tvMainServiceMemberContent = tvMainServiceMemberContent;
    this.tvMainServicePlatformContent = tvMainServicePlatformContent;
    this.tvMainServiceTransactionContent = tvMainServiceTransactionContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true. parent must not be null in that case, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView. A failed lookup therefore throws with the tree already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, with id assigned just before each one. After a break, id names
    // exactly the view that was not found. Example: if cbMainServiceCurrencyProblem through
    // llMainServiceWX are found but textView24 is not, id is R.id.textView24 when control reaches
    // the line after the block.
    missingId: {
      id = R.id.cbMainServiceCurrencyProblem;
      CheckBox cbMainServiceCurrencyProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbMainServiceCurrencyProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceGameProblem;
      CheckBox cbMainServiceGameProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbMainServiceGameProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceMemberProblem;
      CheckBox cbMainServiceMemberProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbMainServiceMemberProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServicePlatformProblem;
      CheckBox cbMainServicePlatformProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbMainServicePlatformProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceTransactionProblem;
      CheckBox cbMainServiceTransactionProblem = ViewBindings.findChildViewById(rootView, id);
      if (cbMainServiceTransactionProblem == null) {
        break missingId;
      }

      id = R.id.flMainServiceBar;
      FrameLayout flMainServiceBar = ViewBindings.findChildViewById(rootView, id);
      if (flMainServiceBar == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivMainServiceImage;
      ImageView ivMainServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainServiceImage == null) {
        break missingId;
      }

      id = R.id.ivMainServiceWX;
      ImageView ivMainServiceWX = ViewBindings.findChildViewById(rootView, id);
      if (ivMainServiceWX == null) {
        break missingId;
      }

      id = R.id.llMainServiceQQ;
      LinearLayout llMainServiceQQ = ViewBindings.findChildViewById(rootView, id);
      if (llMainServiceQQ == null) {
        break missingId;
      }

      id = R.id.llMainServiceWX;
      LinearLayout llMainServiceWX = ViewBindings.findChildViewById(rootView, id);
      if (llMainServiceWX == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvMainGameTitle;
      TextView tvMainGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGameTitle == null) {
        break missingId;
      }

      id = R.id.tvMainServiceCurrencyContent;
      TextView tvMainServiceCurrencyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceCurrencyContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceGameContent;
      TextView tvMainServiceGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceGameContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceMemberContent;
      TextView tvMainServiceMemberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceMemberContent == null) {
        break missingId;
      }

      id = R.id.tvMainServicePlatformContent;
      TextView tvMainServicePlatformContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServicePlatformContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceTransactionContent;
      TextView tvMainServiceTransactionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainServiceTransactionContent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. If the root passed in is not a FrameLayout,
      // this cast throws ClassCastException even though every child was found.
      return new FragmentMainServiceBinding((FrameLayout) rootView, cbMainServiceCurrencyProblem,
          cbMainServiceGameProblem, cbMainServiceMemberProblem, cbMainServicePlatformProblem,
          cbMainServiceTransactionProblem, flMainServiceBar, imageView9, ivMainServiceImage,
          ivMainServiceWX, llMainServiceQQ, llMainServiceWX, textView24, textView25, textView26,
          tvMainGameTitle, tvMainServiceCurrencyContent, tvMainServiceGameContent,
          tvMainServiceMemberContent, tvMainServicePlatformContent, tvMainServiceTransactionContent);
    }
    // Turns the integer ID left by the failed lookup into its full resource name,
    // package:type/entry, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. It is unchecked, and callers of bind or inflate get no
    // checked warning that it can occur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
