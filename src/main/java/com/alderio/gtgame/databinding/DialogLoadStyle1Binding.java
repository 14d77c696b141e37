/*
 * Binds the first loading-dialog layout: a ConstraintLayout root holding a LinearLayout, a
 * ProgressBar and a TextView. inflate builds the tree from R.layout.dialog_load_style_1 and passes
 * its root to bind. bind finds the three children by id in order and throws on the first one
 * missing; otherwise it returns a holder whose final fields keep those views.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class DialogLoadStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView4;

  private DialogLoadStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, so bind always receives the ConstraintLayout
    // itself even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_load_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadStyle1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root cast requires a
      // ConstraintLayout.
      return new DialogLoadStyle1Binding((ConstraintLayout) rootView, linearLayout2, progressBar,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
