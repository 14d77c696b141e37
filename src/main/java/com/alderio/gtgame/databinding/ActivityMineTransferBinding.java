/*
 * Binds the activity_mine_transfer layout, where only flMineTransferBar is looked up and
 * mslMultiStateLayout is the root LinearLayout itself. inflate builds the tree and passes it to
 * bind, which throws naming the toolbar id if it is absent.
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

public final class ActivityMineTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineTransferBar;

  /**
   * Same object as rootView, so changes made through this field affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayout mslMultiStateLayout;

  private ActivityMineTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineTransferBar, @NonNull LinearLayout mslMultiStateLayout) {
    this.rootView = rootView;
    this.flMineTransferBar = flMineTransferBar;
    this.mslMultiStateLayout = mslMultiStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView. When it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mine_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flMineTransferBar;
      ToolbarLayout flMineTransferBar = rootView.findViewById(R.id.flMineTransferBar);
      if (flMineTransferBar == null) {
        break missingId;
      }

      // Reuses the root instead of searching for a child, so this field has no null check or
      // break. A root that is not a LinearLayout fails this cast.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      return new ActivityMineTransferBinding((LinearLayout) rootView, flMineTransferBar,
          mslMultiStateLayout);
    }
    // Only the toolbar lookup breaks, so the message always names R.id.flMineTransferBar's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
