/*
 * Gives typed access to the views of the activity_home_bargain layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up eleven child views by ID in a fixed
 * order and calls the private constructor only after all of them are found, so every public field
 * is non-null once an instance exists. If any lookup fails, bind throws instead of returning a
 * partial binding.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityHomeBargainBinding implements ViewBinding {
  /**
   * The layout's root, held so getRoot can return it; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHomCouponContent;

  @NonNull
  public final ToolbarLayout flHomeBargainBar;

  @NonNull
  public final LinearLayout llHomeBargainFeatured;

  @NonNull
  public final LinearLayout llHomeBargainSearch;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView rvHomeBargainFeaturedBody;

  @NonNull
  public final RecyclerView rvHomeBargainReleaseBody;

  @NonNull
  public final TextView tvHomeBargainBuy;

  @NonNull
  public final TextView tvHomeBargainRecord;

  @NonNull
  public final TextView tvHomeBargainSell;

  @NonNull
  public final TextView tvHomeBargainService;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before this runs.
   */
  private ActivityHomeBargainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etHomCouponContent, @NonNull ToolbarLayout flHomeBargainBar,
      @NonNull LinearLayout llHomeBargainFeatured, @NonNull LinearLayout llHomeBargainSearch,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView rvHomeBargainFeaturedBody,
      @NonNull RecyclerView rvHomeBargainReleaseBody, @NonNull TextView tvHomeBargainBuy,
      @NonNull TextView tvHomeBargainRecord, @NonNull TextView tvHomeBargainSell,
      @NonNull TextView tvHomeBargainService) {
    this.rootView = rootView;
    this.etHomCouponContent = etHomCouponContent;
    this.flHomeBargainBar = flHomeBargainBar;
    this.llHomeBargainFeatured = llHomeBargainFeatured;
    this.llHomeBargainSearch = llHomeBargainSearch;
    this.mAppBarLayout = mAppBarLayout;
    this.rvHomeBargainFeaturedBody = rvHomeBargainFeaturedBody;
    this.rvHomeBargainReleaseBody = rvHomeBargainReleaseBody;
    this.tvHomeBargainBuy = tvHomeBargainBuy;
    this.tvHomeBargainRecord = tvHomeBargainRecord;
    this.tvHomeBargainSell = tvHomeBargainSell;
    this.tvHomeBargainService = tvHomeBargainService;
  }

  /**
   * Returns the root captured at construction, the same object on every call; no view is created
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityHomeBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false and adds the root by hand afterwards. This way the
   * parent only supplies layout params, and bind receives the layout's own root rather than the
   * parent. When attachToParent is true the parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityHomeBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null breaks out of the labeled block with id still holding that
   * view's ID, skipping the constructor. findViewById searches rootView and its descendants.
   * Example: if etHomCouponContent and flHomeBargainBar are found but llHomeBargainFeatured is
   * not, id equals R.id.llHomeBargainFeatured, the two views already found are discarded, and the
   * eight later views are never searched for.
   */
  @NonNull
  public static ActivityHomeBargainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etHomCouponContent;
      EditText etHomCouponContent = rootView.findViewById(id);
      if (etHomCouponContent == null) {
        break missingId;
      }

      id = R.id.flHomeBargainBar;
      ToolbarLayout flHomeBargainBar = rootView.findViewById(id);
      if (flHomeBargainBar == null) {
        break missingId;
      }

      id = R.id.llHomeBargainFeatured;
      LinearLayout llHomeBargainFeatured = rootView.findViewById(id);
      if (llHomeBargainFeatured == null) {
        break missingId;
      }

      id = R.id.llHomeBargainSearch;
      LinearLayout llHomeBargainSearch = rootView.findViewById(id);
      if (llHomeBargainSearch == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeBargainFeaturedBody;
      RecyclerView rvHomeBargainFeaturedBody = rootView.findViewById(id);
      if (rvHomeBargainFeaturedBody == null) {
        break missingId;
      }

      id = R.id.rvHomeBargainReleaseBody;
      RecyclerView rvHomeBargainReleaseBody = rootView.findViewById(id);
      if (rvHomeBargainReleaseBody == null) {
        break missingId;
      }

      id = R.id.tvHomeBargainBuy;
      TextView tvHomeBargainBuy = rootView.findViewById(id);
      if (tvHomeBargainBuy == null) {
        break missingId;
      }

      id = R.id.tvHomeBargainRecord;
      TextView tvHomeBargainRecord = rootView.findViewById(id);
      if (tvHomeBargainRecord == null) {
        break missingId;
      }

      id = R.id.tvHomeBargainSell;
      TextView tvHomeBargainSell = rootView.findViewById(id);
      if (tvHomeBargainSell == null) {
        break missingId;
      }

      id = R.id.tvHomeBargainService;
      TextView tvHomeBargainService = rootView.findViewById(id);
      if (tvHomeBargainService == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHomeBargainBinding((ConstraintLayout) rootView, etHomCouponContent,
          flHomeBargainBar, llHomeBargainFeatured, llHomeBargainSearch, mAppBarLayout,
          rvHomeBargainFeaturedBody, rvHomeBargainReleaseBody, tvHomeBargainBuy,
          tvHomeBargainRecord, tvHomeBargainSell, tvHomeBargainService);
    }
    // Reached only through a break; getResourceName turns the stored int ID into its full resource
    // name for the message, so only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
