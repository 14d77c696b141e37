/*
 * Wraps the transfer-details layout in a typed holder. inflate builds the view tree from
 * R.layout.activity_transfer_details and hands its root to bind, which looks up each required
 * child by id and stores it in a final field. The root is a MultiStatusLayout that doubles as
 * mslMultiStatusLayout, so getRoot and that field give the same object. bind throws as soon as one
 * required id is absent, so a holder exists only when all the looked-up children were found.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final ToolbarLayout flTransferDetailsBar;

  /**
   * Same instance as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStatusLayout;

  @NonNull
  public final NestedScrollView nestedScrollView1;

  @NonNull
  public final TextView tvTransferDetailsMark;

  @NonNull
  public final TextView tvTransferDetailsRule;

  @NonNull
  public final TextView tvTransferDetailsSubmit;

  private ActivityTransferDetailsBinding(@NonNull MultiStatusLayout rootView,
      @NonNull ToolbarLayout flTransferDetailsBar, @NonNull MultiStatusLayout mslMultiStatusLayout,
      @NonNull NestedScrollView nestedScrollView1, @NonNull TextView tvTransferDetailsMark,
      @NonNull TextView tvTransferDetailsRule, @NonNull TextView tvTransferDetailsSubmit) {
    this.rootView = rootView;
    this.flTransferDetailsBar = flTransferDetailsBar;
    this.mslMultiStatusLayout = mslMultiStatusLayout;
    this.nestedScrollView1 = nestedScrollView1;
    this.tvTransferDetailsMark = tvTransferDetailsMark;
    this.tvTransferDetailsRule = tvTransferDetailsRule;
    this.tvTransferDetailsSubmit = tvTransferDetailsSubmit;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout attributes are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while false keeps
    // inflate returning the layout's own root rather than parent; attaching is done separately
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.flTransferDetailsBar;
      ToolbarLayout flTransferDetailsBar = rootView.findViewById(R.id.flTransferDetailsBar);
      if (flTransferDetailsBar == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this layout. A root of any other type
      // fails this cast with ClassCastException before the later ids are checked.
      MultiStatusLayout mslMultiStatusLayout = (MultiStatusLayout) rootView;

      id = R.id.nestedScrollView1;
      NestedScrollView nestedScrollView1 = rootView.findViewById(R.id.nestedScrollView1);
      if (nestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.tvTransferDetailsMark;
      TextView tvTransferDetailsMark = rootView.findViewById(R.id.tvTransferDetailsMark);
      if (tvTransferDetailsMark == null) {
        break missingId;
      }

      id = R.id.tvTransferDetailsRule;
      TextView tvTransferDetailsRule = rootView.findViewById(R.id.tvTransferDetailsRule);
      if (tvTransferDetailsRule == null) {
        break missingId;
      }

      id = R.id.tvTransferDetailsSubmit;
      TextView tvTransferDetailsSubmit = rootView.findViewById(R.id.tvTransferDetailsSubmit);
      if (tvTransferDetailsSubmit == null) {
        break missingId;
      }

      return new ActivityTransferDetailsBinding((MultiStatusLayout) rootView, flTransferDetailsBar,
          mslMultiStatusLayout, nestedScrollView1, tvTransferDetailsMark, tvTransferDetailsRule,
          tvTransferDetailsSubmit);
    }
    // getResourceName turns the numeric id into readable text of the form package:id/name. For
    // example, when tvTransferDetailsRule is the first absent view, the message ends in
    // id/tvTransferDetailsRule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
