/*
 * Holds typed references to the root and three children of the popup_game_bargain layout: an
 * ImageView, a RecyclerView and a TextView. inflate builds the view tree and passes it to bind,
 * which resolves each child by ID in declaration order and builds the binding once all are found;
 * bind also accepts a view inflated elsewhere.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

public final class PopupGameBargainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBargainClose;

  @NonNull
  public final RecyclerView rvGameBargainBody;

  @NonNull
  public final TextView tvGameBargainTitle;

  private PopupGameBargainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBargainClose, @NonNull RecyclerView rvGameBargainBody,
      @NonNull TextView tvGameBargainTitle) {
    this.rootView = rootView;
    this.ivGameBargainClose = ivGameBargainClose;
    this.rvGameBargainBody = rvGameBargainBody;
    this.tvGameBargainTitle = tvGameBargainTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves for layout params only since attachToRoot is false; passing attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_game_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameBargainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ivGameBargainClose is found but rvGameBargainBody is not, id stays
    // R.id.rvGameBargainBody, the block exits, and tvGameBargainTitle is never looked up.
    missingId: {
      id = R.id.ivGameBargainClose;
      ImageView ivGameBargainClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBargainClose == null) {
        break missingId;
      }

      id = R.id.rvGameBargainBody;
      RecyclerView rvGameBargainBody = ViewBindings.findChildViewById(rootView, id);
      if (rvGameBargainBody == null) {
        break missingId;
      }

      id = R.id.tvGameBargainTitle;
      TextView tvGameBargainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBargainTitle == null) {
        break missingId;
      }

      return new PopupGameBargainBinding((ConstraintLayout) rootView, ivGameBargainClose,
          rvGameBargainBody, tvGameBargainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a null field, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
