/*
 * Wraps the fragment_game_classify layout, a MotionLayout root containing a FrameLayout. bind
 * finds the FrameLayout and stores the root twice, as the private root and as mlMotionLayout, so
 * getRoot() and mlMotionLayout are the same object. inflate builds the tree before calling bind.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentGameClassifyBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout flGameClassifyBody;

  @NonNull
  public final MotionLayout mlMotionLayout;

  private FragmentGameClassifyBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout flGameClassifyBody, @NonNull MotionLayout mlMotionLayout) {
    this.rootView = rootView;
    this.flGameClassifyBody = flGameClassifyBody;
    this.mlMotionLayout = mlMotionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_game_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flGameClassifyBody;
      FrameLayout flGameClassifyBody = rootView.findViewById(id);
      if (flGameClassifyBody == null) {
        break missingId;
      }

      // There is no lookup here because the root is reused. If the root is not a MotionLayout,
      // this cast throws ClassCastException, not the missing-view exception.
      MotionLayout mlMotionLayout = (MotionLayout) rootView;

      return new FragmentGameClassifyBinding((MotionLayout) rootView, flGameClassifyBody,
          mlMotionLayout);
    }
    // Only flGameClassifyBody can be missing, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
