/*
 * Binds the views of the activity_money_task layout to final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the tree and hand it to bind, and a tree inflated
 * elsewhere can go to bind directly. Bind checks the four required ids in a fixed order and throws
 * on the first one absent, so a returned object never holds a null view.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RecyclerView rvMoneyTaskBody;

  @NonNull
  public final ToolbarLayout tlMoneyTaskBar;

  private ActivityMoneyTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView10,
      @NonNull ImageView imageView8, @NonNull RecyclerView rvMoneyTaskBody,
      @NonNull ToolbarLayout tlMoneyTaskBar) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.rvMoneyTaskBody = rvMoneyTaskBody;
    this.tlMoneyTaskBar = tlMoneyTaskBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lets the root's layout parameters be resolved
    // against it, and the addView below does any attaching, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_money_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTaskBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rvMoneyTaskBody;
      RecyclerView rvMoneyTaskBody = rootView.findViewById(id);
      if (rvMoneyTaskBody == null) {
        break missingId;
      }

      id = R.id.tlMoneyTaskBar;
      ToolbarLayout tlMoneyTaskBar = rootView.findViewById(id);
      if (tlMoneyTaskBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMoneyTaskBinding((FrameLayout) rootView, imageView10, imageView8,
          rvMoneyTaskBody, tlMoneyTaskBar);
    }
    // If imageView10 is found but imageView8 is not, the break leaves id at R.id.imageView8. That
    // id's package:type/name string goes into the message, and the rvMoneyTaskBody and
    // tlMoneyTaskBar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
