/*
 * Binds the view_home_header layout to typed fields. Both inflate methods build the view tree and
 * hand its root to bind. bind finds the Banner child by id and wraps the root, which must itself
 * be a ConstraintLayout and is stored twice: as the root and as clHomeHeaderBg.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;
import com.youth.banner.Banner;

public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHomeHeaderBody;

  /**
   * This is the same object as rootView, since bind reuses the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clHomeHeaderBg;

  private ViewHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHomeHeaderBody, @NonNull ConstraintLayout clHomeHeaderBg) {
    this.rootView = rootView;
    this.bannerHomeHeaderBody = bannerHomeHeaderBody;
    this.clHomeHeaderBg = clHomeHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching happens in the next
    // step, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerHomeHeaderBody;
      Banner bannerHomeHeaderBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerHomeHeaderBody == null) {
        break missingId;
      }

      // Because the root doubles as this field, a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout clHomeHeaderBg = (ConstraintLayout) rootView;

      return new ViewHomeHeaderBinding((ConstraintLayout) rootView, bannerHomeHeaderBody,
          clHomeHeaderBg);
    }
    // This is reached only through the break, and id still holds the id whose lookup returned
    // null. getResourceName turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
