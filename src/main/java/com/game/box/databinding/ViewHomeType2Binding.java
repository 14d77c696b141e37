/*
 * Maps the view_home_type_2 layout onto a RecyclerView body and a title TextView. inflate builds
 * the tree and calls bind. bind checks the body first, then the title, and on success wraps both
 * with the root cast to ConstraintLayout. The first missing id is reported in a
 * NullPointerException.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class ViewHomeType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeType2Body;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeType2Body, @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.rvHomeType2Body = rvHomeType2Body;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType2Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the root's layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual, so a null parent combined with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_home_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.rvHomeType2Body;
      RecyclerView rvHomeType2Body = ViewBindings.findChildViewById(rootView, id);
      // On a null body, id stays rvHomeType2Body and the title check is skipped.
      if (rvHomeType2Body == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewHomeType2Binding((ConstraintLayout) rootView, rvHomeType2Body,
          tvHomeTypeTitle);
    }
    // Control reaches here only via break. getResourceName converts the pending id into readable
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
