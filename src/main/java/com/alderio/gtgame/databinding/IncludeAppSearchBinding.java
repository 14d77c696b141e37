/*
 * Wraps the include_app_search layout: a LinearLayout root holding an EditText and a TextView. The
 * inflate methods inflate it and pass it to bind. bind finds the two children by id, uses the root
 * itself as linearLayout1, and throws naming the first missing id. getRoot and linearLayout1 refer
 * to the same view.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class IncludeAppSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAppSearchContent;

  /**
   * Same object as rootView. It comes from the root itself rather than from a lookup by id.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView tvAppSearchSubmit;

  private IncludeAppSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAppSearchContent, @NonNull LinearLayout linearLayout1,
      @NonNull TextView tvAppSearchSubmit) {
    this.rootView = rootView;
    this.etAppSearchContent = etAppSearchContent;
    this.linearLayout1 = linearLayout1;
    this.tvAppSearchSubmit = tvAppSearchSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the new root rather than the parent. Attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAppSearchContent;
      EditText etAppSearchContent = rootView.findViewById(id);
      if (etAppSearchContent == null) {
        break missingId;
      }

      // No id is set for this view because it is the root, not a lookup. The cast throws
      // ClassCastException if the root is not a LinearLayout, even when etAppSearchContent was
      // found.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      // id is overwritten only after linearLayout1 is taken, so a missing submit view is reported
      // under its own id, not the EditText's.
      id = R.id.tvAppSearchSubmit;
      TextView tvAppSearchSubmit = rootView.findViewById(id);
      if (tvAppSearchSubmit == null) {
        break missingId;
      }

      return new IncludeAppSearchBinding((LinearLayout) rootView, etAppSearchContent, linearLayout1,
          tvAppSearchSubmit);
    }
    // Reports whichever of the two looked-up ids was last assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
