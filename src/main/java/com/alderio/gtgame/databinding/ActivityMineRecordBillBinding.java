/*
 * Binds the activity_mine_record_bill layout to typed fields for a toolbar, a TabLayout and a
 * ViewPager. Callers use inflate to build and bind a new view tree, or bind on an existing one;
 * both paths end in the same lookup sequence. The field and id names use Reckon while the layout
 * is record_bill, so trace ids by the field names.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineRecordBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineReckonBar;

  @NonNull
  public final TabLayout tabMineReckonKind;

  @NonNull
  public final ViewPager vpMineReckonBody;

  /**
   * Stores the views as given, with no checks, because bind has already rejected nulls.
   */
  private ActivityMineRecordBillBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineReckonBar, @NonNull TabLayout tabMineReckonKind,
      @NonNull ViewPager vpMineReckonBody) {
    this.rootView = rootView;
    this.flMineReckonBar = flMineReckonBar;
    this.tabMineReckonKind = tabMineReckonKind;
    this.vpMineReckonBody = vpMineReckonBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRecordBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRecordBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout parameters are resolved against it even if the
    // root is not attached.
    View root = inflater.inflate(R.layout.activity_mine_record_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRecordBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flMineReckonBar;
      ToolbarLayout flMineReckonBar = rootView.findViewById(R.id.flMineReckonBar);
      if (flMineReckonBar == null) {
        break missingId;
      }

      id = R.id.tabMineReckonKind;
      TabLayout tabMineReckonKind = rootView.findViewById(R.id.tabMineReckonKind);
      if (tabMineReckonKind == null) {
        break missingId;
      }

      // Last required lookup; a null here reports R.id.vpMineReckonBody.
      id = R.id.vpMineReckonBody;
      ViewPager vpMineReckonBody = rootView.findViewById(R.id.vpMineReckonBody);
      if (vpMineReckonBody == null) {
        break missingId;
      }

      // Casts the root, which throws ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivityMineRecordBillBinding((LinearLayout) rootView, flMineReckonBar,
          tabMineReckonKind, vpMineReckonBody);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
