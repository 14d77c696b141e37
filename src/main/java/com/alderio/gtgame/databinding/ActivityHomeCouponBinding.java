/*
 * Gives typed access to the activity_home_coupon layout, including a nested
 * IncludeAppSearchBinding for the included search block. The inflate overloads inflate the layout
 * and hand its root to bind. bind resolves nine views by ID in declaration order, wraps one of
 * them in the nested binding, and builds the instance only when all are present. The first missing
 * view ends the search with a NullPointerException naming its resource ID.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayout flHomeCouponBar;

  /**
   * Wraps the view found under R.id.includeAppSearch; the children it exposes are resolved by
   * IncludeAppSearchBinding.bind, not by this class.
   */
  @NonNull
  public final IncludeAppSearchBinding includeAppSearch;

  @NonNull
  public final LinearLayout llHomeCouponArea;

  @NonNull
  public final LinearLayout llHomeCouponEnjoy;

  @NonNull
  public final ClassicsFooter mClassicsFooter;

  @NonNull
  public final MaterialHeader mMaterialHeader;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView rvHomeCouponAreaBody;

  @NonNull
  public final RecyclerView rvHomeCouponEnjoyBody;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityHomeCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayout flHomeCouponBar, @NonNull IncludeAppSearchBinding includeAppSearch,
      @NonNull LinearLayout llHomeCouponArea, @NonNull LinearLayout llHomeCouponEnjoy,
      @NonNull ClassicsFooter mClassicsFooter, @NonNull MaterialHeader mMaterialHeader,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvHomeCouponAreaBody,
      @NonNull RecyclerView rvHomeCouponEnjoyBody) {
    this.rootView = rootView;
    this.flHomeCouponBar = flHomeCouponBar;
    this.includeAppSearch = includeAppSearch;
    this.llHomeCouponArea = llHomeCouponArea;
    this.llHomeCouponEnjoy = llHomeCouponEnjoy;
    this.mClassicsFooter = mClassicsFooter;
    this.mMaterialHeader = mMaterialHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rvHomeCouponAreaBody = rvHomeCouponAreaBody;
    this.rvHomeCouponEnjoyBody = rvHomeCouponEnjoyBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching and is added manually when requested. That
   * keeps the returned root equal to the layout's own root. A null parent is allowed only when
   * attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the IDs in order, and the first null result jumps past the constructor to the
   * error path. Example: if flHomeCouponBar, includeAppSearch and llHomeCouponArea resolve but
   * llHomeCouponEnjoy does not, id holds R.id.llHomeCouponEnjoy. The nested binding already built
   * is then discarded.
   */
  @NonNull
  public static ActivityHomeCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flHomeCouponBar;
      ToolbarLayout flHomeCouponBar = rootView.findViewById(id);
      if (flHomeCouponBar == null) {
        break missingId;
      }

      id = R.id.includeAppSearch;
      // Taken as a plain View because only the include's container is needed here; its children
      // are left to the nested binding.
      View includeAppSearch = rootView.findViewById(id);
      if (includeAppSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included block is bound before any later view of
      // this layout is checked. Any exception thrown by this call propagates as is and never
      // reaches the missing-ID message below.
      IncludeAppSearchBinding binding_includeAppSearch = IncludeAppSearchBinding.bind(includeAppSearch);

      id = R.id.llHomeCouponArea;
      LinearLayout llHomeCouponArea = rootView.findViewById(id);
      if (llHomeCouponArea == null) {
        break missingId;
      }

      id = R.id.llHomeCouponEnjoy;
      LinearLayout llHomeCouponEnjoy = rootView.findViewById(id);
      if (llHomeCouponEnjoy == null) {
        break missingId;
      }

      id = R.id.mClassicsFooter;
      ClassicsFooter mClassicsFooter = rootView.findViewById(id);
      if (mClassicsFooter == null) {
        break missingId;
      }

      id = R.id.mMaterialHeader;
      MaterialHeader mMaterialHeader = rootView.findViewById(id);
      if (mMaterialHeader == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvHomeCouponAreaBody;
      RecyclerView rvHomeCouponAreaBody = rootView.findViewById(id);
      if (rvHomeCouponAreaBody == null) {
        break missingId;
      }

      id = R.id.rvHomeCouponEnjoyBody;
      RecyclerView rvHomeCouponEnjoyBody = rootView.findViewById(id);
      if (rvHomeCouponEnjoyBody == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type; it
      // runs only after all nine lookups succeed.
      return new ActivityHomeCouponBinding((ConstraintLayout) rootView, flHomeCouponBar,
          binding_includeAppSearch, llHomeCouponArea, llHomeCouponEnjoy, mClassicsFooter,
          mMaterialHeader, mSmartRefreshLayout, rvHomeCouponAreaBody, rvHomeCouponEnjoyBody);
    }
    // The name comes from the last ID assigned before the break, which is always the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
