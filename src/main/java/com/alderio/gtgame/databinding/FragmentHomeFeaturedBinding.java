/*
 * Binds the fragment_home_featured layout. inflate builds the view tree and passes its root to
 * bind. bind finds the coupon ImageView and the RecyclerView by id, and throws with the missing
 * id's resource name if either is absent. The instance then keeps the ConstraintLayout root and
 * both children as final fields.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentHomeFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeFeaturedFabCoupon;

  @NonNull
  public final RecyclerView rvHomeFeaturedFABBody;

  /**
   * Private, so every instance comes from bind and each field has already passed its null check.
   */
  private FragmentHomeFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeFeaturedFabCoupon, @NonNull RecyclerView rvHomeFeaturedFABBody) {
    this.rootView = rootView;
    this.ivHomeFeaturedFabCoupon = ivHomeFeaturedFabCoupon;
    this.rvHomeFeaturedFABBody = rvHomeFeaturedFABBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. Attaching is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeaturedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivHomeFeaturedFabCoupon;
      ImageView ivHomeFeaturedFabCoupon = rootView.findViewById(id);
      if (ivHomeFeaturedFabCoupon == null) {
        break missingId;
      }

      // This id is named rvHomeFeaturedFAB_body, unlike the field, so that is the name an error
      // message shows.
      id = R.id.rvHomeFeaturedFAB_body;
      RecyclerView rvHomeFeaturedFABBody = rootView.findViewById(id);
      if (rvHomeFeaturedFABBody == null) {
        break missingId;
      }

      return new FragmentHomeFeaturedBinding((ConstraintLayout) rootView, ivHomeFeaturedFabCoupon,
          rvHomeFeaturedFABBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
