/*
 * Wraps the item_feedback_type layout, a ConstraintLayout root holding one CheckBox, so callers
 * reach the box without their own lookup. inflate creates the views and passes them to bind, which
 * throws if the CheckBox id is absent.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFeedbackTypeName;

  private ItemFeedbackTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFeedbackTypeName) {
    this.rootView = rootView;
    this.cbFeedbackTypeName = cbFeedbackTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams; the attach happens in the next step
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With a single lookup, the only id that can ever be reported is cbFeedbackTypeName.
    missingId: {
      id = R.id.cbFeedbackTypeName;
      CheckBox cbFeedbackTypeName = rootView.findViewById(id);
      if (cbFeedbackTypeName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the CheckBox
      // has been found.
      return new ItemFeedbackTypeBinding((ConstraintLayout) rootView, cbFeedbackTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
