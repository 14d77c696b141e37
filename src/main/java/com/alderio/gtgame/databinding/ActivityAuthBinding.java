/*
 * Gives typed access to the four required views of the activity_auth layout under its
 * ConstraintLayout root. inflate creates the tree and, if asked, adds it to the given parent
 * before delegating to bind. bind checks the ids one after another and builds the binding only
 * once all are found; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvAuthAgree;

  @NonNull
  public final TextView tvAuthLogin;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView12,
      @NonNull LinearLayout linearLayout6, @NonNull TextView tvAuthAgree,
      @NonNull TextView tvAuthLogin) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.linearLayout6 = linearLayout6;
    this.tvAuthAgree = tvAuthAgree;
    this.tvAuthLogin = tvAuthLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookup order decides which name is reported: if both tvAuthAgree and tvAuthLogin are absent,
    // the message names tvAuthAgree.
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvAuthAgree;
      TextView tvAuthAgree = rootView.findViewById(id);
      if (tvAuthAgree == null) {
        break missingId;
      }

      id = R.id.tvAuthLogin;
      TextView tvAuthLogin = rootView.findViewById(id);
      if (tvAuthLogin == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a different root type ends in a
      // ClassCastException instead of the missing-view message.
      return new ActivityAuthBinding((ConstraintLayout) rootView, imageView12, linearLayout6,
          tvAuthAgree, tvAuthLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
