/*
 * Binds the view_home_type_4 layout: a Banner, a TextView tvHomeType4More and a title TextView
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which finds the three
 * children by id in that order. bind either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.youth.banner.Banner;

public final class ViewHomeType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Banner is looked up first, so a missing Banner is the one reported even if the text views
   * are also absent.
   */
  @NonNull
  public final Banner bannerHoneType4Body;

  @NonNull
  public final TextView tvHomeType4More;

  @NonNull
  public final TextView tvHomeTypeTitle;

  private ViewHomeType4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHoneType4Body, @NonNull TextView tvHomeType4More,
      @NonNull TextView tvHomeTypeTitle) {
    this.rootView = rootView;
    this.bannerHoneType4Body = bannerHoneType4Body;
    this.tvHomeType4More = tvHomeType4More;
    this.tvHomeTypeTitle = tvHomeTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeType4Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root stays unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView happens separately, passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_home_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeType4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerHoneType4Body;
      Banner bannerHoneType4Body = ViewBindings.findChildViewById(rootView, id);
      if (bannerHoneType4Body == null) {
        // On a null Banner, id remains bannerHoneType4Body and the remaining lookups are skipped.
        break missingId;
      }

      id = R.id.tvHomeType4More;
      TextView tvHomeType4More = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeType4More == null) {
        break missingId;
      }

      id = R.id.tvHomeTypeTitle;
      TextView tvHomeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTypeTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new ViewHomeType4Binding((ConstraintLayout) rootView, bannerHoneType4Body,
          tvHomeType4More, tvHomeTypeTitle);
    }
    // Only a break leads here. id is the failed lookup's id, and getResourceName makes it readable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
