/*
 * Binds the item_member_center_card layout: a selection ImageView and four TextViews for money,
 * name, text and worth, under a ConstraintLayout root. Callers get a binding from either inflate
 * overload or by passing an existing root to bind. Every path ends in bind, whose five null checks
 * guarantee that every public field is set. The binding only keeps references and adds no
 * listeners or state of its own.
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

public final class ItemMemberCenterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMemberMoneyCardSelect;

  @NonNull
  public final TextView tvMemberMoneyCardMoney;

  @NonNull
  public final TextView tvMemberMoneyCardName;

  @NonNull
  public final TextView tvMemberMoneyCardText;

  @NonNull
  public final TextView tvMemberMoneyCardWorth;

  /**
   * Private: bind is the only caller and runs its null checks first, so instances cannot be built
   * with missing views.
   */
  private ItemMemberCenterCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMemberMoneyCardSelect, @NonNull TextView tvMemberMoneyCardMoney,
      @NonNull TextView tvMemberMoneyCardName, @NonNull TextView tvMemberMoneyCardText,
      @NonNull TextView tvMemberMoneyCardWorth) {
    this.rootView = rootView;
    this.ivMemberMoneyCardSelect = ivMemberMoneyCardSelect;
    this.tvMemberMoneyCardMoney = tvMemberMoneyCardMoney;
    this.tvMemberMoneyCardName = tvMemberMoneyCardName;
    this.tvMemberMoneyCardText = tvMemberMoneyCardText;
    this.tvMemberMoneyCardWorth = tvMemberMoneyCardWorth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with its XML layout params unresolved because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, which is what bind casts. parent only
    // informs layout params.
    View root = inflater.inflate(R.layout.item_member_center_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so that combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCenterCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the failure path can name exactly which of the five
    // children was absent. For example, if only tvMemberMoneyCardText is missing, the first three
    // lookups pass and the message names that ID.
    missingId: {
      id = R.id.ivMemberMoneyCardSelect;
      ImageView ivMemberMoneyCardSelect = rootView.findViewById(id);
      if (ivMemberMoneyCardSelect == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardMoney;
      TextView tvMemberMoneyCardMoney = rootView.findViewById(id);
      if (tvMemberMoneyCardMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardName;
      TextView tvMemberMoneyCardName = rootView.findViewById(id);
      if (tvMemberMoneyCardName == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardText;
      TextView tvMemberMoneyCardText = rootView.findViewById(id);
      if (tvMemberMoneyCardText == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardWorth;
      TextView tvMemberMoneyCardWorth = rootView.findViewById(id);
      if (tvMemberMoneyCardWorth == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a ConstraintLayout. Otherwise the cast throws
      // ClassCastException.
      return new ItemMemberCenterCardBinding((ConstraintLayout) rootView, ivMemberMoneyCardSelect,
          tvMemberMoneyCardMoney, tvMemberMoneyCardName, tvMemberMoneyCardText,
          tvMemberMoneyCardWorth);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name appended, so the failure shows which layout
    // child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
