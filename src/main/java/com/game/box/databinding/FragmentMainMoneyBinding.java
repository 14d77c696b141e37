/*
 * Connects the money screen's layout to typed fields. inflate builds a view tree from
 * R.layout.fragment_main_money and passes it to bind. bind looks up each required child by ID and
 * hands them all to the private constructor. Both paths end in bind, which either returns a
 * binding with every field set or throws. The root must itself be a MultiStatusLayout, and it is
 * exposed twice: through getRoot and through mslMultiStateLayout.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.MultiStatusLayout;
import com.game.box.R;

public final class FragmentMainMoneyBinding implements ViewBinding {
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final LinearLayout clMainMineMember;

  @NonNull
  public final ConstraintLayout clMainMineUserInfo;

  @NonNull
  public final FrameLayout flMainMoneyBar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivMainMineUserHeader;

  @NonNull
  public final ImageView ivMainMoneyBanner;

  @NonNull
  public final LinearLayout llMainMineUserInfo;

  /**
   * Never looked up by ID: bind stores the root view itself here, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStateLayout;

  @NonNull
  public final ProgressBar pbMainMoneySignProgress;

  @NonNull
  public final RecyclerView rvMainMoneyBody;

  @NonNull
  public final RecyclerView rvMainMoneySignDayBody;

  @NonNull
  public final RecyclerView rvMainMoneySignTagBody;

  @NonNull
  public final RecyclerView rvMainMoneyTaskNewBody;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvMainMineRecord;

  @NonNull
  public final TextView tvMainMineSignDay;

  @NonNull
  public final TextView tvMainMoneyNumber;

  @NonNull
  public final TextView tvMainMoneySignSubmit;

  @NonNull
  public final TextView tvMainMoneyTaskNewCoin;

  /**
   * Private, so instances come only from bind after every child has been found non-null. The
   * parameter order must match the argument order in bind exactly. Neighbours often share a type
   * (four RecyclerViews, seven TextViews), so swapping two of them would still compile and would
   * silently attach the wrong view to a field.
   */
  private FragmentMainMoneyBinding(@NonNull MultiStatusLayout rootView,
      @NonNull LinearLayout clMainMineMember, @NonNull ConstraintLayout clMainMineUserInfo,
      @NonNull FrameLayout flMainMoneyBar, @NonNull ImageView imageView1,
      @NonNull ImageView ivMainMineUserHeader, @NonNull ImageView ivMainMoneyBanner,
      @NonNull LinearLayout llMainMineUserInfo, @NonNull MultiStatusLayout mslMultiStateLayout,
      @NonNull ProgressBar pbMainMoneySignProgress, @NonNull RecyclerView rvMainMoneyBody,
      @NonNull RecyclerView rvMainMoneySignDayBody, @NonNull RecyclerView rvMainMoneySignTagBody,
      @NonNull RecyclerView rvMainMoneyTaskNewBody, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvMainMineRecord,
      @NonNull TextView tvMainMineSignDay, @NonNull TextView tvMainMoneyNumber,
      @NonNull TextView tvMainMoneySignSubmit, @NonNull TextView tvMainMoneyTaskNewCoin) {
    this.rootView = rootView;
    this.clMainMineMember = clMainMineMember;
    this.clMainMineUserInfo = clMainMineUserInfo;
    this.flMainMoneyBar = flMainMoneyBar;
    this.imageView1 = imageView1;
    this.ivMainMineUserHeader = ivMainMineUserHeader;
    this.ivMainMoneyBanner = ivMainMoneyBanner;
    this.llMainMineUserInfo = llMainMineUserInfo;
    this.mslMultiStateLayout = mslMultiStateLayout;
    this.pbMainMoneySignProgress = pbMainMoneySignProgress;
    this.rvMainMoneyBody = rvMainMoneyBody;
    this.rvMainMoneySignDayBody = rvMainMoneySignDayBody;
    this.rvMainMoneySignTagBody = rvMainMoneySignTagBody;
    this.rvMainMoneyTaskNewBody = rvMainMoneyTaskNewBody;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvMainMineRecord = tvMainMineRecord;
    this.tvMainMineSignDay = tvMainMineSignDay;
    this.tvMainMoneyNumber = tvMainMoneyNumber;
    this.tvMainMoneySignSubmit = tvMainMoneySignSubmit;
    this.tvMainMoneyTaskNewCoin = tvMainMoneyTaskNewCoin;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below. A non-null
    // parent still lets the inflater build the root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.fragment_main_money, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, because this call
      // dereferences it.
      parent.addView(root);
    }
    // Binding happens after the root has been added. If a child is missing, the exception is
    // thrown while the new tree already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Every lookup assigns id before searching. When a lookup returns null and breaks out of this
    // labelled block, id still holds the ID that was not found. Example: if every view up to
    // tvMainMineSignDay is found but tvMainMoneyNumber is not, the break leaves id equal to
    // R.id.tvMainMoneyNumber, and the views already found are discarded.
    missingId: {
      id = R.id.clMainMineMember;
      LinearLayout clMainMineMember = ViewBindings.findChildViewById(rootView, id);
      if (clMainMineMember == null) {
        break missingId;
      }

      id = R.id.clMainMineUserInfo;
      ConstraintLayout clMainMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMainMineUserInfo == null) {
        break missingId;
      }

      id = R.id.flMainMoneyBar;
      FrameLayout flMainMoneyBar = ViewBindings.findChildViewById(rootView, id);
      if (flMainMoneyBar == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivMainMineUserHeader;
      ImageView ivMainMineUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMineUserHeader == null) {
        break missingId;
      }

      id = R.id.ivMainMoneyBanner;
      ImageView ivMainMoneyBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMoneyBanner == null) {
        break missingId;
      }

      id = R.id.llMainMineUserInfo;
      LinearLayout llMainMineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineUserInfo == null) {
        break missingId;
      }

      // The root serves directly as this field, so no lookup is done and id is left unchanged. A
      // root of any other type fails here with ClassCastException, not with the missing-view
      // message below.
      MultiStatusLayout mslMultiStateLayout = (MultiStatusLayout) rootView;

      id = R.id.pbMainMoneySignProgress;
      ProgressBar pbMainMoneySignProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMainMoneySignProgress == null) {
        break missingId;
      }

      id = R.id.rvMainMoneyBody;
      RecyclerView rvMainMoneyBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMoneyBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneySignDayBody;
      RecyclerView rvMainMoneySignDayBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMoneySignDayBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneySignTagBody;
      RecyclerView rvMainMoneySignTagBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMoneySignTagBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneyTaskNewBody;
      RecyclerView rvMainMoneyTaskNewBody = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMoneyTaskNewBody == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvMainMineRecord;
      TextView tvMainMineRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineRecord == null) {
        break missingId;
      }

      id = R.id.tvMainMineSignDay;
      TextView tvMainMineSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineSignDay == null) {
        break missingId;
      }

      id = R.id.tvMainMoneyNumber;
      TextView tvMainMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMainMoneySignSubmit;
      TextView tvMainMoneySignSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoneySignSubmit == null) {
        break missingId;
      }

      id = R.id.tvMainMoneyTaskNewCoin;
      TextView tvMainMoneyTaskNewCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoneyTaskNewCoin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast repeats the one above, this time for
      // the private root field.
      return new FragmentMainMoneyBinding((MultiStatusLayout) rootView, clMainMineMember,
          clMainMineUserInfo, flMainMoneyBar, imageView1, ivMainMineUserHeader, ivMainMoneyBanner,
          llMainMineUserInfo, mslMultiStateLayout, pbMainMoneySignProgress, rvMainMoneyBody,
          rvMainMoneySignDayBody, rvMainMoneySignTagBody, rvMainMoneyTaskNewBody, textView1,
          textView2, tvMainMineRecord, tvMainMineSignDay, tvMainMoneyNumber, tvMainMoneySignSubmit,
          tvMainMoneyTaskNewCoin);
    }
    // Resources.getResourceName returns the full package:type/entry name for the ID left by the
    // failed lookup. The message therefore names the view, not just a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an unchecked NullPointerException, so callers have no
    // dedicated exception type to catch for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
