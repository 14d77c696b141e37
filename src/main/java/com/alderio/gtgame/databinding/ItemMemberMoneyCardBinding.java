/*
 * Binds the item_member_money_card layout. It holds a ConstraintLayout, two ImageViews and five
 * TextViews, all found under a ConstraintLayout root. Every binding is produced by bind, reached
 * directly or through an inflate overload. bind checks all eight children in declaration order and
 * stops at the first absent one with an exception that names it. The fields are final and set only
 * in the private constructor, so they refer to the same views for the life of the binding. Calling
 * bind again on the same root builds a new object over those same views.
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

public final class ItemMemberMoneyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemberMoneyCardFirst;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivMemberMoneyCardSelect;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvMemberMoneyCardMoney;

  @NonNull
  public final TextView tvMemberMoneyCardMoney1;

  @NonNull
  public final TextView tvMemberMoneyCardName;

  @NonNull
  public final TextView tvMemberMoneyCardWorth;

  /**
   * Takes the eight children in the same order bind looks them up. bind is the only caller, after
   * every null check has passed.
   */
  private ItemMemberMoneyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemberMoneyCardFirst, @NonNull ImageView imageView20,
      @NonNull ImageView ivMemberMoneyCardSelect, @NonNull TextView textView20,
      @NonNull TextView tvMemberMoneyCardMoney, @NonNull TextView tvMemberMoneyCardMoney1,
      @NonNull TextView tvMemberMoneyCardName, @NonNull TextView tvMemberMoneyCardWorth) {
    this.rootView = rootView;
    this.clMemberMoneyCardFirst = clMemberMoneyCardFirst;
    this.imageView20 = imageView20;
    this.ivMemberMoneyCardSelect = ivMemberMoneyCardSelect;
    this.textView20 = textView20;
    this.tvMemberMoneyCardMoney = tvMemberMoneyCardMoney;
    this.tvMemberMoneyCardMoney1 = tvMemberMoneyCardMoney1;
    this.tvMemberMoneyCardName = tvMemberMoneyCardName;
    this.tvMemberMoneyCardWorth = tvMemberMoneyCardWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add getRoot to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_member_money_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberMoneyCardBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order. For example, with tvMemberMoneyCardMoney1 and
    // tvMemberMoneyCardWorth both missing, the first five pass, the sixth breaks out, and the
    // message names tvMemberMoneyCardMoney1.
    missingId: {
      id = R.id.clMemberMoneyCardFirst;
      ConstraintLayout clMemberMoneyCardFirst = rootView.findViewById(id);
      if (clMemberMoneyCardFirst == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      // The same ID name is looked up in ItemMemberCenterCardBinding. Each lookup is scoped to its
      // own root, so the two layouts do not affect each other.
      id = R.id.ivMemberMoneyCardSelect;
      ImageView ivMemberMoneyCardSelect = rootView.findViewById(id);
      if (ivMemberMoneyCardSelect == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardMoney;
      TextView tvMemberMoneyCardMoney = rootView.findViewById(id);
      if (tvMemberMoneyCardMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardMoney1;
      TextView tvMemberMoneyCardMoney1 = rootView.findViewById(id);
      if (tvMemberMoneyCardMoney1 == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardName;
      TextView tvMemberMoneyCardName = rootView.findViewById(id);
      if (tvMemberMoneyCardName == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardWorth;
      TextView tvMemberMoneyCardWorth = rootView.findViewById(id);
      if (tvMemberMoneyCardWorth == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemMemberMoneyCardBinding((ConstraintLayout) rootView, clMemberMoneyCardFirst,
          imageView20, ivMemberMoneyCardSelect, textView20, tvMemberMoneyCardMoney,
          tvMemberMoneyCardMoney1, tvMemberMoneyCardName, tvMemberMoneyCardWorth);
    }
    // Converts the ID of the first missing child into its resource name. It throws
    // Resources.NotFoundException if these resources do not define that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the name appended, so a layout edit that drops or renames any of the eight IDs
    // shows up at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
