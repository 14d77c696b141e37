/*
 * Gives typed, final access to the views of the discuss-reply layout: its LinearLayout root, a
 * ToolbarLayout and two TextViews. inflate creates the tree from R.layout.activity_discuss_reply
 * and passes the root to bind. bind finds the three children by ID in field order, throws for the
 * first one absent, and only then builds the binding.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityDiscussReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flDiscussReplyBar;

  @NonNull
  public final TextView tvDiscussReplyContent;

  @NonNull
  public final TextView tvDiscussReplyLike;

  /**
   * Private, so bind is the only caller and always supplies views it has already checked for null.
   */
  private ActivityDiscussReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flDiscussReplyBar, @NonNull TextView tvDiscussReplyContent,
      @NonNull TextView tvDiscussReplyLike) {
    this.rootView = rootView;
    this.flDiscussReplyBar = flDiscussReplyBar;
    this.tvDiscussReplyContent = tvDiscussReplyContent;
    this.tvDiscussReplyLike = tvDiscussReplyLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_discuss_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaks from this block skip construction. For instance, an absent like TextView leaves id as
    // R.id.tv_discuss_reply_like after the toolbar and content lookups have succeeded.
    missingId: {
      id = R.id.fl_discuss_reply_bar;
      ToolbarLayout flDiscussReplyBar = rootView.findViewById(id);
      if (flDiscussReplyBar == null) {
        break missingId;
      }

      id = R.id.tv_discuss_reply_content;
      TextView tvDiscussReplyContent = rootView.findViewById(id);
      if (tvDiscussReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_discuss_reply_like;
      // Null and wrong type behave differently: null breaks to the missing-ID error, while a
      // non-TextView with this ID throws ClassCastException here.
      TextView tvDiscussReplyLike = rootView.findViewById(id);
      if (tvDiscussReplyLike == null) {
        break missingId;
      }

      return new ActivityDiscussReplyBinding((LinearLayout) rootView, flDiscussReplyBar,
          tvDiscussReplyContent, tvDiscussReplyLike);
    }
    // The ID is turned into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
