/*
 * Holds direct references to the views of the activity_mine_member layout, so callers reach them
 * as typed fields instead of repeating lookups. A caller gets an instance from inflate, which
 * builds the layout and then hands its root to bind, or from bind on a view tree it already has.
 * The private constructor is reached only through bind. bind checks that each of the ten child ids
 * resolves before it builds the object, so any instance it returns has every field set. The root
 * itself must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

/**
 * Instances do not change after construction: every field is final and assigned exactly once, in
 * the constructor.
 */
public final class ActivityMineMemberBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. It is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMineMemberBar;

  @NonNull
  public final ImageView ivMineMemberImage;

  @NonNull
  public final ImageView ivMineMemberUserHeader;

  @NonNull
  public final ImageView ivMineMemberVip;

  /**
   * Bound by its id like the other fields. The layout must still contain this view, or bind fails
   * even though callers may never use it.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TabLayout tabMineMemberKind;

  @NonNull
  public final TextView tvMineMemberRecord;

  @NonNull
  public final TextView tvMineMemberTime;

  @NonNull
  public final TextView tvMineMemberUserName;

  @NonNull
  public final ViewPager vpMineMemberBody;

  private ActivityMineMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMineMemberBar, @NonNull ImageView ivMineMemberImage,
      @NonNull ImageView ivMineMemberUserHeader, @NonNull ImageView ivMineMemberVip,
      @NonNull LinearLayout linearLayout5, @NonNull TabLayout tabMineMemberKind,
      @NonNull TextView tvMineMemberRecord, @NonNull TextView tvMineMemberTime,
      @NonNull TextView tvMineMemberUserName, @NonNull ViewPager vpMineMemberBody) {
    this.rootView = rootView;
    this.flMineMemberBar = flMineMemberBar;
    this.ivMineMemberImage = ivMineMemberImage;
    this.ivMineMemberUserHeader = ivMineMemberUserHeader;
    this.ivMineMemberVip = ivMineMemberVip;
    this.linearLayout5 = linearLayout5;
    this.tabMineMemberKind = tabMineMemberKind;
    this.tvMineMemberRecord = tvMineMemberRecord;
    this.tvMineMemberTime = tvMineMemberTime;
    this.tvMineMemberUserName = tvMineMemberUserName;
    this.vpMineMemberBody = vpMineMemberBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The inflater is always told not to attach,
    // so adding is done by hand below and the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_mine_member, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before calling findViewById, so when a lookup returns null the
    // break leaves the block with id naming exactly that view. Lookups run in field order and stop
    // at the first missing one. For example, if ivMineMemberVip is absent, the first three lookups
    // succeed, id is R.id.ivMineMemberVip, and the message ends with that entry's resource name.
    missingId: {
      id = R.id.flMineMemberBar;
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type, so a view with the right id but a different class throws ClassCastException here.
      ToolbarLayout flMineMemberBar = rootView.findViewById(R.id.flMineMemberBar);
      if (flMineMemberBar == null) {
        break missingId;
      }

      id = R.id.ivMineMemberImage;
      ImageView ivMineMemberImage = rootView.findViewById(R.id.ivMineMemberImage);
      if (ivMineMemberImage == null) {
        break missingId;
      }

      id = R.id.ivMineMemberUserHeader;
      ImageView ivMineMemberUserHeader = rootView.findViewById(R.id.ivMineMemberUserHeader);
      if (ivMineMemberUserHeader == null) {
        break missingId;
      }

      id = R.id.ivMineMemberVip;
      ImageView ivMineMemberVip = rootView.findViewById(R.id.ivMineMemberVip);
      if (ivMineMemberVip == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tabMineMemberKind;
      TabLayout tabMineMemberKind = rootView.findViewById(R.id.tabMineMemberKind);
      if (tabMineMemberKind == null) {
        break missingId;
      }

      id = R.id.tvMineMemberRecord;
      TextView tvMineMemberRecord = rootView.findViewById(R.id.tvMineMemberRecord);
      if (tvMineMemberRecord == null) {
        break missingId;
      }

      id = R.id.tvMineMemberTime;
      TextView tvMineMemberTime = rootView.findViewById(R.id.tvMineMemberTime);
      if (tvMineMemberTime == null) {
        break missingId;
      }

      id = R.id.tvMineMemberUserName;
      TextView tvMineMemberUserName = rootView.findViewById(R.id.tvMineMemberUserName);
      if (tvMineMemberUserName == null) {
        break missingId;
      }

      id = R.id.vpMineMemberBody;
      ViewPager vpMineMemberBody = rootView.findViewById(R.id.vpMineMemberBody);
      if (vpMineMemberBody == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityMineMemberBinding((LinearLayout) rootView, flMineMemberBar, ivMineMemberImage,
          ivMineMemberUserHeader, ivMineMemberVip, linearLayout5, tabMineMemberKind,
          tvMineMemberRecord, tvMineMemberTime, tvMineMemberUserName, vpMineMemberBody);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
