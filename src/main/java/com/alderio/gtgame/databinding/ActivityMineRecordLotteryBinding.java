/*
 * Binds the activity_mine_record_lottery layout, whose only required child is the
 * flMineRecordLotteryBar toolbar under a LinearLayout root. inflate creates the tree and calls
 * bind, which finds the toolbar or throws a NullPointerException naming its id.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineRecordLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineRecordLotteryBar;

  /**
   * Called only from bind, after the toolbar lookup has succeeded.
   */
  private ActivityMineRecordLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineRecordLotteryBar) {
    this.rootView = rootView;
    this.flMineRecordLotteryBar = flMineRecordLotteryBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRecordLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRecordLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent afterwards if requested. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_record_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRecordLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flMineRecordLotteryBar;
      // With a single lookup, any failure reports R.id.flMineRecordLotteryBar.
      ToolbarLayout flMineRecordLotteryBar = rootView.findViewById(R.id.flMineRecordLotteryBar);
      if (flMineRecordLotteryBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMineRecordLotteryBinding((LinearLayout) rootView, flMineRecordLotteryBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
