/*
 * Wraps the message details layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads turn the layout resource into a view tree and pass it
 * to bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise builds the immutable holder through the private constructor. The root is a
 * LinearLayout, and mslMultiStateLayout points to that same root object rather than to a child.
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

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout fMessageDetailsBar;

  /**
   * Same object as rootView, because bind assigns it by casting the root, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final LinearLayout mslMultiStateLayout;

  @NonNull
  public final TextView tvMessageDetailsContent;

  @NonNull
  public final TextView tvMessageDetailsName;

  @NonNull
  public final TextView tvMessageDetailsTime;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout fMessageDetailsBar, @NonNull LinearLayout mslMultiStateLayout,
      @NonNull TextView tvMessageDetailsContent, @NonNull TextView tvMessageDetailsName,
      @NonNull TextView tvMessageDetailsTime) {
    this.rootView = rootView;
    this.fMessageDetailsBar = fMessageDetailsBar;
    this.mslMultiStateLayout = mslMultiStateLayout;
    this.tvMessageDetailsContent = tvMessageDetailsContent;
    this.tvMessageDetailsName = tvMessageDetailsName;
    this.tvMessageDetailsTime = tvMessageDetailsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type without adding the view. Adding happens in the next step only when asked, and
    // then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched when a lookup fails, so break missingId reports the
    // first absent view. Lookups run in declaration order, so if both content and time are
    // missing, only content is named.
    missingId: {
      id = R.id.fMessageDetailsBar;
      ToolbarLayout fMessageDetailsBar = rootView.findViewById(R.id.fMessageDetailsBar);
      if (fMessageDetailsBar == null) {
        break missingId;
      }

      // No lookup here, because the multi-state layout is the root itself. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout mslMultiStateLayout = (LinearLayout) rootView;

      id = R.id.tvMessageDetailsContent;
      TextView tvMessageDetailsContent = rootView.findViewById(R.id.tvMessageDetailsContent);
      if (tvMessageDetailsContent == null) {
        break missingId;
      }

      id = R.id.tvMessageDetailsName;
      TextView tvMessageDetailsName = rootView.findViewById(R.id.tvMessageDetailsName);
      if (tvMessageDetailsName == null) {
        break missingId;
      }

      id = R.id.tvMessageDetailsTime;
      TextView tvMessageDetailsTime = rootView.findViewById(R.id.tvMessageDetailsTime);
      if (tvMessageDetailsTime == null) {
        break missingId;
      }

      return new ActivityMessageDetailsBinding((LinearLayout) rootView, fMessageDetailsBar,
          mslMultiStateLayout, tvMessageDetailsContent, tvMessageDetailsName, tvMessageDetailsTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
