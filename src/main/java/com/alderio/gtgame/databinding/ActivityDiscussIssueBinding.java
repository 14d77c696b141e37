/*
 * Binds the discuss-issue layout into one object of final references. Its LinearLayout root holds
 * a ToolbarLayout, a RecyclerView, an EditText and a plain View. inflate builds the tree from
 * R.layout.activity_discuss_issue and passes its root to bind. bind looks up the four children by
 * ID in field order and throws naming the first one that is absent.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityDiscussIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flDiscussIssueBar;

  @NonNull
  public final RecyclerView rvDiscussIssueImageBody;

  /**
   * The view with this ID must be an EditText; a plain TextView there makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditText tvDiscussIssueContent;

  /**
   * Held as a plain View, so any view type with ID view1 satisfies bind.
   */
  @NonNull
  public final View view1;

  private ActivityDiscussIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flDiscussIssueBar, @NonNull RecyclerView rvDiscussIssueImageBody,
      @NonNull EditText tvDiscussIssueContent, @NonNull View view1) {
    this.rootView = rootView;
    this.flDiscussIssueBar = flDiscussIssueBar;
    this.rvDiscussIssueImageBody = rvDiscussIssueImageBody;
    this.tvDiscussIssueContent = tvDiscussIssueContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root the parent's layout params but
    // returns the root itself. Adding to the parent happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_discuss_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussIssueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id holding the missing ID. For example, an absent
    // RecyclerView leaves id as R.id.rv_discuss_issue_image_body, and the EditText and view1 are
    // never searched.
    missingId: {
      id = R.id.fl_discuss_issue_bar;
      ToolbarLayout flDiscussIssueBar = rootView.findViewById(id);
      if (flDiscussIssueBar == null) {
        break missingId;
      }

      id = R.id.rv_discuss_issue_image_body;
      RecyclerView rvDiscussIssueImageBody = rootView.findViewById(id);
      if (rvDiscussIssueImageBody == null) {
        break missingId;
      }

      id = R.id.tv_discuss_issue_content;
      EditText tvDiscussIssueContent = rootView.findViewById(id);
      if (tvDiscussIssueContent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityDiscussIssueBinding((LinearLayout) rootView, flDiscussIssueBar,
          rvDiscussIssueImageBody, tvDiscussIssueContent, view1);
    }
    // Converts the failed ID to its resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
