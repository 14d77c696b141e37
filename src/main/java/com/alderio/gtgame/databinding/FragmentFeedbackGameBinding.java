/*
 * Gives typed access to thirteen views of the fragment_feedback_game layout under a LinearLayout
 * root, including two RecyclerViews and a mix of TextViews and EditTexts. inflate creates the tree
 * and passes it to bind, and bind can also wrap a tree created elsewhere. bind checks each
 * required view in a fixed order and builds the binding only when every one is present; the first
 * absent view aborts with an exception naming it. The fields are final, so a binding keeps
 * pointing at the same views for its lifetime.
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

public final class FragmentFeedbackGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackGameImageBody;

  @NonNull
  public final RecyclerView rvFeedbackGameTypeBody;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final EditText tvFeedbackGameContent;

  /**
   * Unlike content, phone and QQ, the model and name fields are typed as plain TextViews, not
   * EditText.
   */
  @NonNull
  public final TextView tvFeedbackGameModel;

  @NonNull
  public final TextView tvFeedbackGameName;

  @NonNull
  public final EditText tvFeedbackGamePhone;

  @NonNull
  public final EditText tvFeedbackGameQQ;

  @NonNull
  public final TextView tvFeedbackGameSubmit;

  /**
   * Private, so bind is the only path that creates an instance, and the arguments are always the
   * views it found.
   */
  private FragmentFeedbackGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedbackGameImageBody,
      @NonNull RecyclerView rvFeedbackGameTypeBody, @NonNull TextView textView16,
      @NonNull TextView textView55, @NonNull TextView textView60, @NonNull TextView textView62,
      @NonNull TextView textView64, @NonNull EditText tvFeedbackGameContent,
      @NonNull TextView tvFeedbackGameModel, @NonNull TextView tvFeedbackGameName,
      @NonNull EditText tvFeedbackGamePhone, @NonNull EditText tvFeedbackGameQQ,
      @NonNull TextView tvFeedbackGameSubmit) {
    this.rootView = rootView;
    this.rvFeedbackGameImageBody = rvFeedbackGameImageBody;
    this.rvFeedbackGameTypeBody = rvFeedbackGameTypeBody;
    this.textView16 = textView16;
    this.textView55 = textView55;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.tvFeedbackGameContent = tvFeedbackGameContent;
    this.tvFeedbackGameModel = tvFeedbackGameModel;
    this.tvFeedbackGameName = tvFeedbackGameName;
    this.tvFeedbackGamePhone = tvFeedbackGamePhone;
    this.tvFeedbackGameQQ = tvFeedbackGameQQ;
    this.tvFeedbackGameSubmit = tvFeedbackGameSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. The flag is honoured through addView so that bind
    // receives the layout root instead of the parent, and a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_feedback_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackGameBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block lands on the exception below, so the return is reached
    // only after all thirteen checks pass.
    missingId: {
      // The image list is checked first, so if both RecyclerViews are missing, only
      // rv_feedback_game_image_body is reported.
      id = R.id.rv_feedback_game_image_body;
      RecyclerView rvFeedbackGameImageBody = rootView.findViewById(id);
      if (rvFeedbackGameImageBody == null) {
        break missingId;
      }

      id = R.id.rv_feedback_game_type_body;
      RecyclerView rvFeedbackGameTypeBody = rootView.findViewById(id);
      if (rvFeedbackGameTypeBody == null) {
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

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_content;
      EditText tvFeedbackGameContent = rootView.findViewById(id);
      if (tvFeedbackGameContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_model;
      TextView tvFeedbackGameModel = rootView.findViewById(id);
      if (tvFeedbackGameModel == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_name;
      TextView tvFeedbackGameName = rootView.findViewById(id);
      if (tvFeedbackGameName == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_phone;
      EditText tvFeedbackGamePhone = rootView.findViewById(id);
      if (tvFeedbackGamePhone == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_QQ;
      EditText tvFeedbackGameQQ = rootView.findViewById(id);
      if (tvFeedbackGameQQ == null) {
        break missingId;
      }

      id = R.id.tv_feedback_game_submit;
      TextView tvFeedbackGameSubmit = rootView.findViewById(id);
      if (tvFeedbackGameSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // lookups have already passed.
      return new FragmentFeedbackGameBinding((LinearLayout) rootView, rvFeedbackGameImageBody,
          rvFeedbackGameTypeBody, textView16, textView55, textView60, textView62, textView64,
          tvFeedbackGameContent, tvFeedbackGameModel, tvFeedbackGameName, tvFeedbackGamePhone,
          tvFeedbackGameQQ, tvFeedbackGameSubmit);
    }
    // id still holds the failing lookup, e.g. R.id.tv_feedback_game_QQ if only that view is
    // missing, and getResourceName renders it as package:id/tv_feedback_game_QQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
