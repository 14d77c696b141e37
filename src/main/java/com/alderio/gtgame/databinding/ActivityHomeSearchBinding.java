/*
 * Gives typed access to the activity_home_search layout: a search field, submit text, back image,
 * bar container and body FrameLayout under a ConstraintLayout root. Inflation always goes through
 * bind. bind resolves the five views by ID in declaration order and constructs the binding only
 * when every one is found. The first missing view stops the scan and is reported by resource name
 * in a NullPointerException.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHomeSearchContent;

  /**
   * Found by ID like the others; this class only holds the reference and places nothing inside it.
   */
  @NonNull
  public final FrameLayout flHomeSearchBody;

  @NonNull
  public final ImageView ivHomeSearchBack;

  @NonNull
  public final LinearLayout llHomeSearchBar;

  @NonNull
  public final TextView tvHomeSearchSubmit;

  /**
   * Private; bind is the only caller and has null-checked every argument first.
   */
  private ActivityHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etHomeSearchContent, @NonNull FrameLayout flHomeSearchBody,
      @NonNull ImageView ivHomeSearchBack, @NonNull LinearLayout llHomeSearchBar,
      @NonNull TextView tvHomeSearchSubmit) {
    this.rootView = rootView;
    this.etHomeSearchContent = etHomeSearchContent;
    this.flHomeSearchBody = flHomeSearchBody;
    this.ivHomeSearchBack = ivHomeSearchBack;
    this.llHomeSearchBar = llHomeSearchBar;
    this.tvHomeSearchSubmit = tvHomeSearchSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent afterwards if asked. This way bind sees
    // the layout root, not the parent; a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if etHomeSearchContent and flHomeSearchBody resolve but ivHomeSearchBack does not, id
   * is R.id.ivHomeSearchBack when the block exits. llHomeSearchBar and tvHomeSearchSubmit are then
   * never searched for.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etHomeSearchContent;
      EditText etHomeSearchContent = rootView.findViewById(id);
      if (etHomeSearchContent == null) {
        break missingId;
      }

      id = R.id.flHomeSearchBody;
      FrameLayout flHomeSearchBody = rootView.findViewById(id);
      if (flHomeSearchBody == null) {
        break missingId;
      }

      id = R.id.ivHomeSearchBack;
      ImageView ivHomeSearchBack = rootView.findViewById(id);
      if (ivHomeSearchBack == null) {
        break missingId;
      }

      id = R.id.llHomeSearchBar;
      LinearLayout llHomeSearchBar = rootView.findViewById(id);
      if (llHomeSearchBar == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchSubmit;
      TextView tvHomeSearchSubmit = rootView.findViewById(id);
      if (tvHomeSearchSubmit == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityHomeSearchBinding((ConstraintLayout) rootView, etHomeSearchContent,
          flHomeSearchBody, ivHomeSearchBack, llHomeSearchBar, tvHomeSearchSubmit);
    }
    // The message names the ID from the last assignment before the break, the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
