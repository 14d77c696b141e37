/*
 * Binds the activity_service_more layout, a LinearLayout root, to its single required
 * ToolbarLayout. Inflation passes the tree to bind, which either wraps the root and toolbar or
 * throws naming the toolbar's id when it is missing.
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

public final class ActivityServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flServiceMoreBar;

  private ActivityServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flServiceMoreBar) {
    this.rootView = rootView;
    this.flServiceMoreBar = flServiceMoreBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_more, parent, false);
    // Attaching only happens here, and a true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceMoreBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.flServiceMoreBar;
      ToolbarLayout flServiceMoreBar = rootView.findViewById(id);
      if (flServiceMoreBar == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; the cast fails with ClassCastException otherwise.
      return new ActivityServiceMoreBinding((LinearLayout) rootView, flServiceMoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
