/*
 * Holds typed references to the root, a RecyclerView and a TextView of the item_travel_today
 * layout. inflate builds the view tree and passes it to bind, which looks up each child by ID and
 * fails on the first absent one; bind can also wrap a view inflated elsewhere.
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

public final class ItemTravelTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTravelTodayBody;

  @NonNull
  public final TextView tvTravelTodayTitle;

  private ItemTravelTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTravelTodayBody, @NonNull TextView tvTravelTodayTitle) {
    this.rootView = rootView;
    this.rvTravelTodayBody = rvTravelTodayBody;
    this.tvTravelTodayTitle = tvTravelTodayTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, since attachToRoot is false; adding to parent
    // happens below only when asked.
    View root = inflater.inflate(R.layout.item_travel_today, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvTravelTodayBody;
      // Assigning the untyped lookup result to a RecyclerView throws ClassCastException if the
      // view with this ID is another type.
      RecyclerView rvTravelTodayBody = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelTodayBody == null) {
        break missingId;
      }

      id = R.id.tvTravelTodayTitle;
      TextView tvTravelTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTodayTitle == null) {
        break missingId;
      }

      return new ItemTravelTodayBinding((ConstraintLayout) rootView, rvTravelTodayBody,
          tvTravelTodayTitle);
    }
    // getResourceName turns the int ID left in id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
