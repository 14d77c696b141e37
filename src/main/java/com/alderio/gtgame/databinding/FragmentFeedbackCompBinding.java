/*
 * Gives typed access to ten views of the fragment_feedback_comp layout under a LinearLayout root:
 * one RecyclerView, four numbered TextViews, four EditText inputs and the TextView
 * tvFeedbackCompSubmit. inflate builds the tree from the layout and hands it to bind, and bind can
 * also take an existing tree. bind looks up each view in turn and constructs the binding only when
 * all ten exist; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentFeedbackCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackCompImageBody;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  /**
   * This is declared EditText despite the tv prefix, as are the object, phone and QQ fields below,
   * so their text is user-editable.
   */
  @NonNull
  public final EditText tvFeedbackCompContent;

  @NonNull
  public final EditText tvFeedbackCompObject;

  @NonNull
  public final EditText tvFeedbackCompPhone;

  @NonNull
  public final EditText tvFeedbackCompQQ;

  @NonNull
  public final TextView tvFeedbackCompSubmit;

  /**
   * Called only from bind once all ten lookups succeed.
   */
  private FragmentFeedbackCompBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedbackCompImageBody, @NonNull TextView textView16,
      @NonNull TextView textView55, @NonNull TextView textView60, @NonNull TextView textView62,
      @NonNull EditText tvFeedbackCompContent, @NonNull EditText tvFeedbackCompObject,
      @NonNull EditText tvFeedbackCompPhone, @NonNull EditText tvFeedbackCompQQ,
      @NonNull TextView tvFeedbackCompSubmit) {
    this.rootView = rootView;
    this.rvFeedbackCompImageBody = rvFeedbackCompImageBody;
    this.textView16 = textView16;
    this.textView55 = textView55;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.tvFeedbackCompContent = tvFeedbackCompContent;
    this.tvFeedbackCompObject = tvFeedbackCompObject;
    this.tvFeedbackCompPhone = tvFeedbackCompPhone;
    this.tvFeedbackCompQQ = tvFeedbackCompQQ;
    this.tvFeedbackCompSubmit = tvFeedbackCompSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented inflation: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always gets the layout
    // root. The parent only sets layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_feedback_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackCompBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.rv_feedback_comp_image_body;
      RecyclerView rvFeedbackCompImageBody = rootView.findViewById(id);
      if (rvFeedbackCompImageBody == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_comp_content;
      EditText tvFeedbackCompContent = rootView.findViewById(id);
      if (tvFeedbackCompContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_comp_object;
      EditText tvFeedbackCompObject = rootView.findViewById(id);
      if (tvFeedbackCompObject == null) {
        break missingId;
      }

      id = R.id.tv_feedback_comp_phone;
      EditText tvFeedbackCompPhone = rootView.findViewById(id);
      if (tvFeedbackCompPhone == null) {
        break missingId;
      }

      // The resource entry is tv_feedback_comp_QQ with upper-case letters. Renaming the layout id
      // without updating this line makes the lookup fail and bind throw.
      id = R.id.tv_feedback_comp_QQ;
      EditText tvFeedbackCompQQ = rootView.findViewById(id);
      if (tvFeedbackCompQQ == null) {
        break missingId;
      }

      id = R.id.tv_feedback_comp_submit;
      TextView tvFeedbackCompSubmit = rootView.findViewById(id);
      if (tvFeedbackCompSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other root types throw ClassCastException here even with
      // all children present.
      return new FragmentFeedbackCompBinding((LinearLayout) rootView, rvFeedbackCompImageBody,
          textView16, textView55, textView60, textView62, tvFeedbackCompContent,
          tvFeedbackCompObject, tvFeedbackCompPhone, tvFeedbackCompQQ, tvFeedbackCompSubmit);
    }
    // For example, a layout lacking tv_feedback_comp_phone produces a message ending in
    // id/tv_feedback_comp_phone, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
