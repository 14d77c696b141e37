/*
 * Connects the member-centre layout, rooted at a FrameLayout, to seven typed child fields. inflate
 * creates the tree from R.layout.fragment_member_center and always ends in bind. bind finds each
 * child by ID and either returns a complete binding or throws, naming the first absent view.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class FragmentMemberCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a TextView despite its name. Code that treats it as an ImageView
   * will not compile.
   */
  @NonNull
  public final TextView imageView16;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvMemberCenterCardBody;

  @NonNull
  public final RecyclerView rvMemberCenterContentBody;

  @NonNull
  public final TextView tvMemberCenterPayment;

  @NonNull
  public final TextView tvMemberCenterPrice;

  /**
   * Private, so only bind creates instances, once every child is non-null. The argument order in
   * bind must match this parameter order. Several adjacent parameters share a type, so a swap
   * would still compile and bind the wrong view.
   */
  private FragmentMemberCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imageView16, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvMemberCenterCardBody,
      @NonNull RecyclerView rvMemberCenterContentBody, @NonNull TextView tvMemberCenterPayment,
      @NonNull TextView tvMemberCenterPrice) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.rvMemberCenterCardBody = rvMemberCenterCardBody;
    this.rvMemberCenterContentBody = rvMemberCenterContentBody;
    this.tvMemberCenterPayment = tvMemberCenterPayment;
    this.tvMemberCenterPrice = tvMemberCenterPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, since it is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, if
    // linearLayout4 is absent, id is R.id.linearLayout4 and the two views found before it are
    // discarded.
    missingId: {
      id = R.id.imageView16;
      TextView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterCardBody;
      RecyclerView rvMemberCenterCardBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberCenterCardBody == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterContentBody;
      RecyclerView rvMemberCenterContentBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberCenterContentBody == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterPayment;
      TextView tvMemberCenterPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterPayment == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterPrice;
      TextView tvMemberCenterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterPrice == null) {
        break missingId;
      }

      return new FragmentMemberCenterBinding((FrameLayout) rootView, imageView16, linearLayout2,
          linearLayout4, rvMemberCenterCardBody, rvMemberCenterContentBody, tvMemberCenterPayment,
          tvMemberCenterPrice);
    }
    // Converts the leftover ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
