/*
 * Binds the item_home_sort layout, whose one required child is the name TextView under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up that
 * child and either builds the binding or throws with the child's resource name.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ItemHomeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomeSortName;

  private ItemHomeSortBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHomeSortName) {
    this.rootView = rootView;
    this.tvHomeSortName = tvHomeSortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself. Any attaching happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSortBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block can report is tvHomeSortName missing.
    missingId: {
      id = R.id.tvHomeSortName;
      TextView tvHomeSortName = rootView.findViewById(id);
      if (tvHomeSortName == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout or this cast throws.
      return new ItemHomeSortBinding((ConstraintLayout) rootView, tvHomeSortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
