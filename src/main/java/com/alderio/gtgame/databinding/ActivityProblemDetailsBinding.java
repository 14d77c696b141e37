/*
 * Binds the activity_problem_details layout's ToolbarLayout and RecyclerView to final fields under
 * a ConstraintLayout root. Inflation hands the new tree to bind, which requires both ids to
 * resolve and otherwise throws with the name of the first one missing.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityProblemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarLayout flProblemDetailsBar;

  @NonNull
  public final RecyclerView rvProblemDetailsBody;

  /**
   * Private; bind calls it only once both views are found, so neither field is ever null.
   */
  private ActivityProblemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarLayout flProblemDetailsBar, @NonNull RecyclerView rvProblemDetailsBody) {
    this.rootView = rootView;
    this.flProblemDetailsBar = flProblemDetailsBar;
    this.rvProblemDetailsBody = rvProblemDetailsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never told to attach. The parent only resolves the root's layout parameters,
    // and addView below adds the tree, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.flProblemDetailsBar;
      ToolbarLayout flProblemDetailsBar = rootView.findViewById(id);
      if (flProblemDetailsBar == null) {
        break missingId;
      }

      id = R.id.rvProblemDetailsBody;
      RecyclerView rvProblemDetailsBody = rootView.findViewById(id);
      if (rvProblemDetailsBody == null) {
        break missingId;
      }

      return new ActivityProblemDetailsBinding((ConstraintLayout) rootView, flProblemDetailsBar,
          rvProblemDetailsBody);
    }
    // If flProblemDetailsBar is absent, id is still R.id.flProblemDetailsBar. That is the name in
    // the message, and the RecyclerView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
