/*
 * Binds the web-view screen layout, whose root is a LinearLayout holding a ToolbarLayout bar and a
 * FrameLayout body, into a holder with one final field per child. inflate creates the tree and
 * passes its root to bind. bind checks the two ids in order and throws, naming the first one that
 * is missing.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flWebViewBar;

  @NonNull
  public final FrameLayout mWebViewBody;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flWebViewBar, @NonNull FrameLayout mWebViewBody) {
    this.rootView = rootView;
    this.flWebViewBar = flWebViewBar;
    this.mWebViewBody = mWebViewBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating with false and adding afterwards
    // still hands the layout root, not parent, to bind.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.flWebViewBar;
      ToolbarLayout flWebViewBar = rootView.findViewById(R.id.flWebViewBar);
      if (flWebViewBar == null) {
        break missingId;
      }

      id = R.id.mWebViewBody;
      FrameLayout mWebViewBody = rootView.findViewById(R.id.mWebViewBody);
      if (mWebViewBody == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind fails with ClassCastException when given a
      // view that is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, flWebViewBar, mWebViewBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
