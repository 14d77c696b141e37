/*
 * Holds references to the views of the activity_mine_setting layout: two FrameLayouts, a toolbar
 * and five text views under a LinearLayout root. Construction runs inflate, then bind, then the
 * private constructor. bind resolves each of the eight children in field order and refuses to
 * build a binding if any is missing. Nothing here sets text or listeners; callers do that through
 * the public fields.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMineSettingClear;

  @NonNull
  public final FrameLayout flMineSettingUpdate;

  /**
   * Uses a tl prefix, unlike the fl-prefixed toolbar fields in the other bindings, so references
   * to it must use tlMineSettingBar.
   */
  @NonNull
  public final ToolbarLayout tlMineSettingBar;

  @NonNull
  public final TextView tvMineSettingCacheSize;

  @NonNull
  public final TextView tvMineSettingExit;

  @NonNull
  public final TextView tvMineSettingFeedback;

  @NonNull
  public final TextView tvMineSettingState;

  @NonNull
  public final TextView tvMineSettingVersionName;

  /**
   * Only bind calls this, passing views already checked for null.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMineSettingClear, @NonNull FrameLayout flMineSettingUpdate,
      @NonNull ToolbarLayout tlMineSettingBar, @NonNull TextView tvMineSettingCacheSize,
      @NonNull TextView tvMineSettingExit, @NonNull TextView tvMineSettingFeedback,
      @NonNull TextView tvMineSettingState, @NonNull TextView tvMineSettingVersionName) {
    this.rootView = rootView;
    this.flMineSettingClear = flMineSettingClear;
    this.flMineSettingUpdate = flMineSettingUpdate;
    this.tlMineSettingBar = tlMineSettingBar;
    this.tvMineSettingCacheSize = tvMineSettingCacheSize;
    this.tvMineSettingExit = tvMineSettingExit;
    this.tvMineSettingFeedback = tvMineSettingFeedback;
    this.tvMineSettingState = tvMineSettingState;
    this.tvMineSettingVersionName = tvMineSettingVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the returned binding always wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break carries the failing id out of the block. For example,
    // if only tvMineSettingState is missing, the first six lookups pass, id becomes
    // R.id.tvMineSettingState, the seventh lookup returns null and the exception names that id.
    // tvMineSettingVersionName is never looked up.
    missingId: {
      id = R.id.flMineSettingClear;
      FrameLayout flMineSettingClear = rootView.findViewById(R.id.flMineSettingClear);
      if (flMineSettingClear == null) {
        break missingId;
      }

      id = R.id.flMineSettingUpdate;
      FrameLayout flMineSettingUpdate = rootView.findViewById(R.id.flMineSettingUpdate);
      if (flMineSettingUpdate == null) {
        break missingId;
      }

      id = R.id.tlMineSettingBar;
      ToolbarLayout tlMineSettingBar = rootView.findViewById(R.id.tlMineSettingBar);
      if (tlMineSettingBar == null) {
        break missingId;
      }

      id = R.id.tvMineSettingCacheSize;
      TextView tvMineSettingCacheSize = rootView.findViewById(R.id.tvMineSettingCacheSize);
      if (tvMineSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.tvMineSettingExit;
      TextView tvMineSettingExit = rootView.findViewById(R.id.tvMineSettingExit);
      if (tvMineSettingExit == null) {
        break missingId;
      }

      id = R.id.tvMineSettingFeedback;
      TextView tvMineSettingFeedback = rootView.findViewById(R.id.tvMineSettingFeedback);
      if (tvMineSettingFeedback == null) {
        break missingId;
      }

      id = R.id.tvMineSettingState;
      TextView tvMineSettingState = rootView.findViewById(R.id.tvMineSettingState);
      if (tvMineSettingState == null) {
        break missingId;
      }

      id = R.id.tvMineSettingVersionName;
      TextView tvMineSettingVersionName = rootView.findViewById(R.id.tvMineSettingVersionName);
      if (tvMineSettingVersionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityMineSettingBinding((LinearLayout) rootView, flMineSettingClear,
          flMineSettingUpdate, tlMineSettingBar, tvMineSettingCacheSize, tvMineSettingExit,
          tvMineSettingFeedback, tvMineSettingState, tvMineSettingVersionName);
    }
    // getResourceName converts the integer id into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
