/*
 * Gives typed access to the item_home_fab layout's icon ImageView and time TextView so callers
 * skip repeated lookups. Both inflate overloads end in bind. bind finds each required child under
 * the root and stops at the first one it cannot find, naming that ID in an exception. Only when
 * every lookup succeeds does it call the private constructor, so an instance always holds non-null
 * views.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemHomeFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeFabIcon;

  @NonNull
  public final TextView tvHomeFabTime;

  private ItemHomeFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeFabIcon, @NonNull TextView tvHomeFabTime) {
    this.rootView = rootView;
    this.ivHomeFabIcon = ivHomeFabIcon;
    this.tvHomeFabTime = tvHomeFabTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved and the caller must
    // add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind needs. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_home_fab, parent, false);
    if (attachToParent) {
      // This add needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    // The icon is checked before the time. If both are missing, the message names ivHomeFabIcon,
    // because the first failed lookup breaks out.
    missingId: {
      id = R.id.ivHomeFabIcon;
      ImageView ivHomeFabIcon = rootView.findViewById(id);
      if (ivHomeFabIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeFabTime;
      TextView tvHomeFabTime = rootView.findViewById(id);
      if (tvHomeFabTime == null) {
        break missingId;
      }

      return new ItemHomeFabBinding((ConstraintLayout) rootView, ivHomeFabIcon, tvHomeFabTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
