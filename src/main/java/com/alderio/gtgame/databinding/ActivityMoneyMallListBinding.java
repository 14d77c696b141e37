/*
 * Gives typed access to the views of the activity_money_mall_list layout, whose root is a
 * MultiStatusLayout. The binding holds three images, a RecyclerView, a toolbar and several text
 * views. inflate passes the root to bind, which looks up nine child ids in a fixed order and casts
 * the root itself into mslMultiStatusLayout. The first id that matches no view ends the lookup
 * with a NullPointerException naming it. Otherwise the binding is built with all ten public fields
 * set.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyMallListBinding implements ViewBinding {
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  /**
   * This is the same object as rootView. bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStatusLayout;

  /**
   * The binding only locates this list; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMoneyTaskMallBody;

  @NonNull
  public final TextView textView27;

  /**
   * This field is typed as LinearLayout, so the view under this id must be a LinearLayout or a
   * subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout textView28;

  @NonNull
  public final ToolbarLayout tlMoneyTaskMallBar;

  @NonNull
  public final TextView tvMoneyTaskMallPoint;

  @NonNull
  public final TextView tvMoneyTaskMallRecord;

  private ActivityMoneyMallListBinding(@NonNull MultiStatusLayout rootView,
      @NonNull ImageView imageView39, @NonNull ImageView imageView40, @NonNull ImageView imageView41,
      @NonNull MultiStatusLayout mslMultiStatusLayout, @NonNull RecyclerView rvMoneyTaskMallBody,
      @NonNull TextView textView27, @NonNull LinearLayout textView28,
      @NonNull ToolbarLayout tlMoneyTaskMallBar, @NonNull TextView tvMoneyTaskMallPoint,
      @NonNull TextView tvMoneyTaskMallRecord) {
    this.rootView = rootView;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.mslMultiStatusLayout = mslMultiStatusLayout;
    this.rvMoneyTaskMallBody = rvMoneyTaskMallBody;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tlMoneyTaskMallBar = tlMoneyTaskMallBar;
    this.tvMoneyTaskMallPoint = tvMoneyTaskMallPoint;
    this.tvMoneyTaskMallRecord = tvMoneyTaskMallRecord;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent lend layout params. The optional addView below
    // then places the root inside the parent.
    View root = inflater.inflate(R.layout.activity_money_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyMallListBinding bind(@NonNull View rootView) {
    // Records which id is being searched, for the error message if that search fails.
    int id;
    // Each break leaves this block and skips the constructor. Only a run in which all nine lookups
    // return non-null reaches the return.
    missingId: {
      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      // The root is cast without an id check, so a wrong root class shows up as ClassCastException
      // rather than as a missing-view error.
      MultiStatusLayout mslMultiStatusLayout = (MultiStatusLayout) rootView;

      id = R.id.rvMoneyTaskMallBody;
      RecyclerView rvMoneyTaskMallBody = rootView.findViewById(id);
      if (rvMoneyTaskMallBody == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      LinearLayout textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tlMoneyTaskMallBar;
      ToolbarLayout tlMoneyTaskMallBar = rootView.findViewById(id);
      if (tlMoneyTaskMallBar == null) {
        break missingId;
      }

      id = R.id.tvMoneyTaskMallPoint;
      TextView tvMoneyTaskMallPoint = rootView.findViewById(id);
      if (tvMoneyTaskMallPoint == null) {
        break missingId;
      }

      id = R.id.tvMoneyTaskMallRecord;
      TextView tvMoneyTaskMallRecord = rootView.findViewById(id);
      if (tvMoneyTaskMallRecord == null) {
        break missingId;
      }

      // The root reference fills both the rootView and mslMultiStatusLayout parameters.
      return new ActivityMoneyMallListBinding((MultiStatusLayout) rootView, imageView39, imageView40,
          imageView41, mslMultiStatusLayout, rvMoneyTaskMallBody, textView27, textView28,
          tlMoneyTaskMallBar, tvMoneyTaskMallPoint, tvMoneyTaskMallRecord);
    }
    // Example: if textView27 is missing, id holds R.id.textView27 and the lookups for textView28
    // and later ids never run. getResourceName turns that id into the full name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
