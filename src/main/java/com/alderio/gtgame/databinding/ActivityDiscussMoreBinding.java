/*
 * Binds the discuss-more layout, whose LinearLayout root holds a single ToolbarLayout, to one
 * final reference. inflate reads R.layout.activity_discuss_more and hands the root to bind. bind
 * throws a NullPointerException naming the toolbar's ID if that child is absent.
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

public final class ActivityDiscussMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flDiscussMoreBar;

  private ActivityDiscussMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flDiscussMoreBar) {
    this.rootView = rootView;
    this.flDiscussMoreBar = flDiscussMoreBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets its layout params, but attaches by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discuss_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With a single lookup, the only break path leaves id as R.id.fl_discuss_more_bar.
    missingId: {
      id = R.id.fl_discuss_more_bar;
      ToolbarLayout flDiscussMoreBar = rootView.findViewById(id);
      if (flDiscussMoreBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDiscussMoreBinding((LinearLayout) rootView, flDiscussMoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
