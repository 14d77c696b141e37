/*
 * Holds typed references to the root, an EditText and a TextView of the popup_discuss_reply
 * layout. inflate builds the view tree and passes it to bind, which resolves both children by ID
 * and returns the binding only when both exist.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupDiscussReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like both public view fields here, set only after bind's lookup found it, so it is never null
   * on a constructed binding.
   */
  @NonNull
  public final EditText etDiscussReplyContent;

  @NonNull
  public final TextView tvDiscussReplySubmit;

  private PopupDiscussReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDiscussReplyContent, @NonNull TextView tvDiscussReplySubmit) {
    this.rootView = rootView;
    this.etDiscussReplyContent = etDiscussReplyContent;
    this.tvDiscussReplySubmit = tvDiscussReplySubmit;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the view is added
    // below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_discuss_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscussReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If etDiscussReplyContent is missing, the block exits before tvDiscussReplySubmit is checked,
    // so only the first absent view is reported.
    missingId: {
      id = R.id.etDiscussReplyContent;
      EditText etDiscussReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etDiscussReplyContent == null) {
        break missingId;
      }

      id = R.id.tvDiscussReplySubmit;
      TextView tvDiscussReplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussReplySubmit == null) {
        break missingId;
      }

      return new PopupDiscussReplyBinding((ConstraintLayout) rootView, etDiscussReplyContent,
          tvDiscussReplySubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
