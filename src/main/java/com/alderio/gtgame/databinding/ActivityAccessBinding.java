/*
 * Gives typed access to the views of the activity_access layout. inflate builds the view tree from
 * the resource, adds it to a parent only when asked, and passes its root to bind. bind looks up
 * each required child by id and either returns a binding whose fields all point under that root or
 * throws, naming the first id it could not find.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ActivityAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAccessBar;

  @NonNull
  public final FrameLayout flAccessBody;

  @NonNull
  public final ImageView ivAccessBack;

  @NonNull
  public final TextView tvAccessTitle;

  private ActivityAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAccessBar, @NonNull FrameLayout flAccessBody,
      @NonNull ImageView ivAccessBack, @NonNull TextView tvAccessTitle) {
    this.rootView = rootView;
    this.flAccessBar = flAccessBar;
    this.flAccessBody = flAccessBody;
    this.ivAccessBack = ivAccessBack;
    this.tvAccessTitle = tvAccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater return the layout root itself rather than the
    // parent, while a non-null parent still supplies layout params; attachment, when wanted, is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.flAccessBar;
      FrameLayout flAccessBar = rootView.findViewById(id);
      if (flAccessBar == null) {
        break missingId;
      }

      id = R.id.flAccessBody;
      FrameLayout flAccessBody = rootView.findViewById(id);
      if (flAccessBody == null) {
        break missingId;
      }

      id = R.id.ivAccessBack;
      ImageView ivAccessBack = rootView.findViewById(id);
      if (ivAccessBack == null) {
        break missingId;
      }

      id = R.id.tvAccessTitle;
      TextView tvAccessTitle = rootView.findViewById(id);
      if (tvAccessTitle == null) {
        break missingId;
      }

      return new ActivityAccessBinding((ConstraintLayout) rootView, flAccessBar, flAccessBody,
          ivAccessBack, tvAccessTitle);
    }
    // Reached only through a break, so id still holds the view that was null; its resource name,
    // such as com.alderio.gtgame:id/flAccessBar, forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
