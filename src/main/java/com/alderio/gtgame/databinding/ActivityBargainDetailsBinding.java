package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;
import com.alderio.gtgame.custom.ToolbarLayout;

/**
 * Binds the activity_bargain_details layout, whose root is a MultiStatusLayout holding a toolbar,
 * a NestedScrollView, a RecyclerView, and image, text and plain views. inflate creates the tree,
 * attaches it to a parent only on request and passes the root to bind. bind resolves 26 child ids
 * in declaration order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. The root itself is never looked up but cast and exposed twice, as
 * getRoot() and as mslMultiStatusLayout. All fields of the result are final and non-null.
 */
public final class ActivityBargainDetailsBinding implements ViewBinding {
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final ImageView ivBargainDetailsIcon;

  @NonNull
  public final ImageView ivBargainDetailsStatus;

  @NonNull
  public final LinearLayout llBargainDetailsBottom;

  /**
   * Not a child: bind assigns the root here without an id lookup, so this field can never trigger
   * the missing-view exception.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStatusLayout;

  @NonNull
  public final NestedScrollView nestedScrollView1;

  @NonNull
  public final RecyclerView rvBargainDetailsImageBody;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final ToolbarLayout tlBargainDetailsBar;

  @NonNull
  public final TextView tvBargainDetailsCollect;

  @NonNull
  public final TextView tvBargainDetailsContent;

  @NonNull
  public final TextView tvBargainDetailsIntroduction;

  @NonNull
  public final TextView tvBargainDetailsName;

  @NonNull
  public final TextView tvBargainDetailsPrice;

  @NonNull
  public final TextView tvBargainDetailsService;

  @NonNull
  public final TextView tvBargainDetailsSmall;

  @NonNull
  public final TextView tvBargainDetailsStatus;

  @NonNull
  public final TextView tvBargainDetailsSubmit;

  @NonNull
  public final TextView tvBargainDetailsTime;

  @NonNull
  public final TextView tvBargainDetailsType;

  @NonNull
  public final TextView tvGameListDownload;

  /**
   * view1, view2 and view3 are typed as plain View, so bind accepts any view class under these ids
   * and callers must cast for anything type-specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private: the only caller is bind, which passes rootView twice, once as the root and once as
   * mslMultiStatusLayout.
   */
  private ActivityBargainDetailsBinding(@NonNull MultiStatusLayout rootView,
      @NonNull ImageView ivBargainDetailsIcon, @NonNull ImageView ivBargainDetailsStatus,
      @NonNull LinearLayout llBargainDetailsBottom, @NonNull MultiStatusLayout mslMultiStatusLayout,
      @NonNull NestedScrollView nestedScrollView1, @NonNull RecyclerView rvBargainDetailsImageBody,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView18,
      @NonNull TextView textView47, @NonNull TextView textView57,
      @NonNull ToolbarLayout tlBargainDetailsBar, @NonNull TextView tvBargainDetailsCollect,
      @NonNull TextView tvBargainDetailsContent, @NonNull TextView tvBargainDetailsIntroduction,
      @NonNull TextView tvBargainDetailsName, @NonNull TextView tvBargainDetailsPrice,
      @NonNull TextView tvBargainDetailsService, @NonNull TextView tvBargainDetailsSmall,
      @NonNull TextView tvBargainDetailsStatus, @NonNull TextView tvBargainDetailsSubmit,
      @NonNull TextView tvBargainDetailsTime, @NonNull TextView tvBargainDetailsType,
      @NonNull TextView tvGameListDownload, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.ivBargainDetailsIcon = ivBargainDetailsIcon;
    this.ivBargainDetailsStatus = ivBargainDetailsStatus;
    this.llBargainDetailsBottom = llBargainDetailsBottom;
    this.mslMultiStatusLayout = mslMultiStatusLayout;
    this.nestedScrollView1 = nestedScrollView1;
    this.rvBargainDetailsImageBody = rvBargainDetailsImageBody;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView18 = textView18;
    this.textView47 = textView47;
    this.textView57 = textView57;
    this.tlBargainDetailsBar = tlBargainDetailsBar;
    this.tvBargainDetailsCollect = tvBargainDetailsCollect;
    this.tvBargainDetailsContent = tvBargainDetailsContent;
    this.tvBargainDetailsIntroduction = tvBargainDetailsIntroduction;
    this.tvBargainDetailsName = tvBargainDetailsName;
    this.tvBargainDetailsPrice = tvBargainDetailsPrice;
    this.tvBargainDetailsService = tvBargainDetailsService;
    this.tvBargainDetailsSmall = tvBargainDetailsSmall;
    this.tvBargainDetailsStatus = tvBargainDetailsStatus;
    this.tvBargainDetailsSubmit = tvBargainDetailsSubmit;
    this.tvBargainDetailsTime = tvBargainDetailsTime;
    this.tvBargainDetailsType = tvBargainDetailsType;
    this.tvGameListDownload = tvGameListDownload;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no parent-generated layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call yields the MultiStatusLayout root that bind expects;
    // passing the parent still lets it derive layout params from that container.
    View root = inflater.inflate(R.layout.activity_bargain_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is missing, the exception is
      // thrown after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Icon and status images come first; if both are absent, the exception names
      // ivBargainDetailsIcon because the search stops at the first null.
      id = R.id.ivBargainDetailsIcon;
      ImageView ivBargainDetailsIcon = rootView.findViewById(id);
      if (ivBargainDetailsIcon == null) {
        break missingId;
      }

      id = R.id.ivBargainDetailsStatus;
      ImageView ivBargainDetailsStatus = rootView.findViewById(id);
      if (ivBargainDetailsStatus == null) {
        break missingId;
      }

      id = R.id.llBargainDetailsBottom;
      LinearLayout llBargainDetailsBottom = rootView.findViewById(id);
      if (llBargainDetailsBottom == null) {
        break missingId;
      }

      // Assumes the root is a MultiStatusLayout, or a ClassCastException follows. This step has no
      // null check and cannot break out, so leaving id unchanged does not affect the error
      // message.
      MultiStatusLayout mslMultiStatusLayout = (MultiStatusLayout) rootView;

      id = R.id.nestedScrollView1;
      // NestedScrollView and RecyclerView are found by id anywhere under the root, not only among
      // its direct children.
      NestedScrollView nestedScrollView1 = rootView.findViewById(id);
      if (nestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.rvBargainDetailsImageBody;
      RecyclerView rvBargainDetailsImageBody = rootView.findViewById(id);
      if (rvBargainDetailsImageBody == null) {
        break missingId;
      }

      // The numbered TextViews are required like the named ones; renaming or removing one in the
      // layout makes bind fail with that id's name.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      // The assignment relies on findViewById's generic return type, so a view of another class
      // under this id throws a ClassCastException here rather than the missing-view error.
      id = R.id.tlBargainDetailsBar;
      ToolbarLayout tlBargainDetailsBar = rootView.findViewById(id);
      if (tlBargainDetailsBar == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsCollect;
      TextView tvBargainDetailsCollect = rootView.findViewById(id);
      if (tvBargainDetailsCollect == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsContent;
      TextView tvBargainDetailsContent = rootView.findViewById(id);
      if (tvBargainDetailsContent == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsIntroduction;
      TextView tvBargainDetailsIntroduction = rootView.findViewById(id);
      if (tvBargainDetailsIntroduction == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsName;
      TextView tvBargainDetailsName = rootView.findViewById(id);
      if (tvBargainDetailsName == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsPrice;
      TextView tvBargainDetailsPrice = rootView.findViewById(id);
      if (tvBargainDetailsPrice == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsService;
      TextView tvBargainDetailsService = rootView.findViewById(id);
      if (tvBargainDetailsService == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsSmall;
      TextView tvBargainDetailsSmall = rootView.findViewById(id);
      if (tvBargainDetailsSmall == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsStatus;
      TextView tvBargainDetailsStatus = rootView.findViewById(id);
      if (tvBargainDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsSubmit;
      TextView tvBargainDetailsSubmit = rootView.findViewById(id);
      if (tvBargainDetailsSubmit == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsTime;
      TextView tvBargainDetailsTime = rootView.findViewById(id);
      if (tvBargainDetailsTime == null) {
        break missingId;
      }

      id = R.id.tvBargainDetailsType;
      TextView tvBargainDetailsType = rootView.findViewById(id);
      if (tvBargainDetailsType == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so this id must sit inside this
      // layout's tree even though its name differs from the others.
      id = R.id.tvGameListDownload;
      TextView tvGameListDownload = rootView.findViewById(id);
      if (tvGameListDownload == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; rootView is cast once more for the
      // root field, so the root and mslMultiStatusLayout are identical.
      return new ActivityBargainDetailsBinding((MultiStatusLayout) rootView, ivBargainDetailsIcon,
          ivBargainDetailsStatus, llBargainDetailsBottom, mslMultiStatusLayout, nestedScrollView1,
          rvBargainDetailsImageBody, textView10, textView11, textView18, textView47, textView57,
          tlBargainDetailsBar, tvBargainDetailsCollect, tvBargainDetailsContent,
          tvBargainDetailsIntroduction, tvBargainDetailsName, tvBargainDetailsPrice,
          tvBargainDetailsService, tvBargainDetailsSmall, tvBargainDetailsStatus,
          tvBargainDetailsSubmit, tvBargainDetailsTime, tvBargainDetailsType, tvGameListDownload,
          view1, view2, view3);
    }
    // id names whichever lookup failed first: if only view3 is missing, every earlier check passes
    // and the message ends with id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
