/*
 * Wraps the views of the fragment_member_money layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or call bind directly on a tree that is already
 * inflated. bind finds each required view by id and throws if any is absent, and only then calls
 * the private constructor. Every field of a returned instance therefore holds a non-null view from
 * that one tree. The root is a FrameLayout, and getRoot hands it back for attaching to the screen.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentMemberMoneyBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is kept private and reached only through getRoot, while the
   * child views below are public final fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvMemberMoneyCardBody;

  @NonNull
  public final TextView rvMemberMoneyPayment;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView tvMemberMoneyCardBill;

  @NonNull
  public final TextView tvMemberMoneyCardTime;

  @NonNull
  public final TextView tvMemberMoneyCardTitle;

  @NonNull
  public final TextView tvMemberMoneyPrice;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   * Fields are assigned once and never change, so a binding stays tied to the view tree it was
   * built from.
   */
  private FragmentMemberMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rvMemberMoneyCardBody, @NonNull TextView rvMemberMoneyPayment,
      @NonNull TextView textView2, @NonNull TextView textView56, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull TextView textView71, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView tvMemberMoneyCardBill, @NonNull TextView tvMemberMoneyCardTime,
      @NonNull TextView tvMemberMoneyCardTitle, @NonNull TextView tvMemberMoneyPrice) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rvMemberMoneyCardBody = rvMemberMoneyCardBody;
    this.rvMemberMoneyPayment = rvMemberMoneyPayment;
    this.textView2 = textView2;
    this.textView56 = textView56;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.tvMemberMoneyCardBill = tvMemberMoneyCardBill;
    this.tvMemberMoneyCardTime = tvMemberMoneyCardTime;
    this.tvMemberMoneyCardTitle = tvMemberMoneyCardTitle;
    this.tvMemberMoneyPrice = tvMemberMoneyPrice;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, which is also the view that inflate
   * created.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the inflater has no container to
   * build layout params from, so the root's own XML layout attributes are dropped until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentMemberMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. A null parent with false is allowed and behaves like the one-argument
   * overload.
   */
  @NonNull
  public static FragmentMemberMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. The parent is still
    // used to build layout params for the root. With true, the inflater would return the parent
    // instead of the new root, and bind would then run on the wrong view, so the add is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_member_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id, in field order, inside the labeled block. The first lookup that
   * returns null breaks out, and the code after the block reports that id. findViewById searches
   * the whole subtree under rootView, not only its direct children.
   */
  @NonNull
  public static FragmentMemberMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found. For example, if textView68 is absent, the loop stops there and id
      // keeps R.id.textView68.
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rvMemberMoneyCardBody;
      RecyclerView rvMemberMoneyCardBody = rootView.findViewById(id);
      if (rvMemberMoneyCardBody == null) {
        break missingId;
      }

      id = R.id.rvMemberMoneyPayment;
      TextView rvMemberMoneyPayment = rootView.findViewById(id);
      if (rvMemberMoneyPayment == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardBill;
      TextView tvMemberMoneyCardBill = rootView.findViewById(id);
      if (tvMemberMoneyCardBill == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardTime;
      TextView tvMemberMoneyCardTime = rootView.findViewById(id);
      if (tvMemberMoneyCardTime == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyCardTitle;
      TextView tvMemberMoneyCardTitle = rootView.findViewById(id);
      if (tvMemberMoneyCardTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberMoneyPrice;
      TextView tvMemberMoneyPrice = rootView.findViewById(id);
      if (tvMemberMoneyPrice == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded. The cast throws ClassCastException if the root
      // of the tree is not a FrameLayout.
      return new FragmentMemberMoneyBinding((FrameLayout) rootView, constraintLayout5,
          constraintLayout6, linearLayout2, linearLayout3, rvMemberMoneyCardBody,
          rvMemberMoneyPayment, textView2, textView56, textView67, textView68, textView69,
          textView70, textView71, textView73, textView74, tvMemberMoneyCardBill,
          tvMemberMoneyCardTime, tvMemberMoneyCardTitle, tvMemberMoneyPrice);
    }
    // getResourceName turns the integer id into its full resource name, in the package:type/entry
    // form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning a partial binding, so callers never see a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
