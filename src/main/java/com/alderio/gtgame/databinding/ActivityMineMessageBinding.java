/*
 * Binds the activity_mine_message layout, whose only looked-up child is flMineMessageBar. inflate
 * builds the layout and passes its root to bind. bind resolves the toolbar, then either builds the
 * binding or throws naming the missing id.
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

public final class ActivityMineMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineMessageBar;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mslMultiStateLayout;

  private ActivityMineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineMessageBar, @NonNull LinearLayout mslMultiStateLayout) {
    this.rootView = rootView;
    this.flMineMessageBar = flMineMessageBar;
    this.mslMultiStateLayout = mslMultiStateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flMineMessageBar;
      ToolbarLayout flMineMessageBar = rootView.findViewById(R.id.flMineMessageBar);
      if (flMineMessageBar == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is reused. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      return new ActivityMineMessageBinding((LinearLayout) rootView, flMineMessageBar,
          mslMultiStateLayout);
    }
    // Only the toolbar lookup can lead here, so id always holds R.id.flMineMessageBar when this
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
