/*
 * Wraps the views of the fragment_search_record layout, whose root is a ConstraintLayout, behind
 * typed final fields. The two inflate methods create the tree and pass its root to bind. bind
 * resolves eight child views by id and throws naming the first one missing, so a returned binding
 * has every field set. getRoot gives back the root for placing on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentSearchRecordBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. The other fields are children of this view
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchRecordBody;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivSearchRecordClear;

  @NonNull
  public final RecyclerView rvSearchRecordGameBody;

  @NonNull
  public final RecyclerView rvSearchRecordHotBody;

  @NonNull
  public final RecyclerView rvSearchRecordRecordBody;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  /**
   * Private, so a binding can only come from bind after all eight children have been found.
   */
  private FragmentSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchRecordBody,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivSearchRecordClear,
      @NonNull RecyclerView rvSearchRecordGameBody, @NonNull RecyclerView rvSearchRecordHotBody,
      @NonNull RecyclerView rvSearchRecordRecordBody, @NonNull TextView textView149,
      @NonNull TextView textView150) {
    this.rootView = rootView;
    this.clSearchRecordBody = clSearchRecordBody;
    this.constraintLayout2 = constraintLayout2;
    this.ivSearchRecordClear = ivSearchRecordClear;
    this.rvSearchRecordGameBody = rvSearchRecordGameBody;
    this.rvSearchRecordHotBody = rvSearchRecordHotBody;
    this.rvSearchRecordRecordBody = rvSearchRecordRecordBody;
    this.textView149 = textView149;
    this.textView150 = textView150;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root therefore
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, so the inflater returns the new root rather than
    // the parent. bind then runs on the right view, and parent.addView below does the attaching.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first and then breaks out of the labeled block on a null result. The code
   * after the block then knows which view was missing. Lookups run in field order, so with two
   * views missing, only the earlier one is reported.
   */
  @NonNull
  public static FragmentSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clSearchRecordBody;
      ConstraintLayout clSearchRecordBody = rootView.findViewById(id);
      if (clSearchRecordBody == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivSearchRecordClear;
      ImageView ivSearchRecordClear = rootView.findViewById(id);
      if (ivSearchRecordClear == null) {
        break missingId;
      }

      id = R.id.rvSearchRecordGameBody;
      RecyclerView rvSearchRecordGameBody = rootView.findViewById(id);
      if (rvSearchRecordGameBody == null) {
        break missingId;
      }

      id = R.id.rvSearchRecordHotBody;
      RecyclerView rvSearchRecordHotBody = rootView.findViewById(id);
      if (rvSearchRecordHotBody == null) {
        break missingId;
      }

      id = R.id.rvSearchRecordRecordBody;
      RecyclerView rvSearchRecordRecordBody = rootView.findViewById(id);
      if (rvSearchRecordRecordBody == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = rootView.findViewById(id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = rootView.findViewById(id);
      if (textView150 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast to ConstraintLayout throws
      // ClassCastException if the root is another type.
      return new FragmentSearchRecordBinding((ConstraintLayout) rootView, clSearchRecordBody,
          constraintLayout2, ivSearchRecordClear, rvSearchRecordGameBody, rvSearchRecordHotBody,
          rvSearchRecordRecordBody, textView149, textView150);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
