/*
 * Wraps the money screen layout, whose root is a MultiStatusLayout, and exposes twenty of its
 * views as public final fields so callers need no repeated findViewById calls. Both inflate
 * overloads end in bind. bind resolves each required ID against the root in a fixed order and then
 * either builds the binding or throws a NullPointerException that names the first ID it could not
 * find. Once built, the object holds no other state, and its fields keep pointing at the same
 * views for as long as the caller keeps the binding.
 */
package com.alderio.gtgame.databinding;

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

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;

public final class FragmentMainMoneyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned only through getRoot. It is the same
   * object that mslMultiStateLayout references.
   */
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
   * Not looked up by ID: bind fills it by casting the root itself, so this field and getRoot()
   * give back one and the same MultiStatusLayout.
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
   * Private, so bind is the only way to build an instance. It stores each argument without
   * checking, because bind has already rejected any lookup that came back null.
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

  /**
   * Returns the root held since construction. The MultiStatusLayout return type narrows the View
   * type that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the returned tree is not attached anywhere and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater use the parent to build layout
    // params but leaves the view detached. The view is attached only when the caller asks, so bind
    // always receives the new layout's own root.
    View root = inflater.inflate(R.layout.fragment_main_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID. A missing view raises
   * NullPointerException, and a root that is not a MultiStatusLayout raises ClassCastException at
   * the cast.
   */
  @NonNull
  public static FragmentMainMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, skipping the return and falling through to the throw. The label and the later String
    // local share a name without clashing, since Java keeps label names apart from variable names.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If clMainMineMember and
      // textView1 were both absent, only clMainMineMember would be reported.
      id = R.id.clMainMineMember;
      LinearLayout clMainMineMember = rootView.findViewById(id);
      if (clMainMineMember == null) {
        break missingId;
      }

      id = R.id.clMainMineUserInfo;
      ConstraintLayout clMainMineUserInfo = rootView.findViewById(id);
      if (clMainMineUserInfo == null) {
        break missingId;
      }

      id = R.id.flMainMoneyBar;
      FrameLayout flMainMoneyBar = rootView.findViewById(id);
      if (flMainMoneyBar == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivMainMineUserHeader;
      ImageView ivMainMineUserHeader = rootView.findViewById(id);
      if (ivMainMineUserHeader == null) {
        break missingId;
      }

      id = R.id.ivMainMoneyBanner;
      ImageView ivMainMoneyBanner = rootView.findViewById(id);
      if (ivMainMoneyBanner == null) {
        break missingId;
      }

      id = R.id.llMainMineUserInfo;
      LinearLayout llMainMineUserInfo = rootView.findViewById(id);
      if (llMainMineUserInfo == null) {
        break missingId;
      }

      // The root fills this field with no lookup, so there is no null check here. This cast is
      // where a root of any other type fails.
      MultiStatusLayout mslMultiStateLayout = (MultiStatusLayout) rootView;

      id = R.id.pbMainMoneySignProgress;
      ProgressBar pbMainMoneySignProgress = rootView.findViewById(id);
      if (pbMainMoneySignProgress == null) {
        break missingId;
      }

      id = R.id.rvMainMoneyBody;
      RecyclerView rvMainMoneyBody = rootView.findViewById(id);
      if (rvMainMoneyBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneySignDayBody;
      RecyclerView rvMainMoneySignDayBody = rootView.findViewById(id);
      if (rvMainMoneySignDayBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneySignTagBody;
      RecyclerView rvMainMoneySignTagBody = rootView.findViewById(id);
      if (rvMainMoneySignTagBody == null) {
        break missingId;
      }

      id = R.id.rvMainMoneyTaskNewBody;
      RecyclerView rvMainMoneyTaskNewBody = rootView.findViewById(id);
      if (rvMainMoneyTaskNewBody == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvMainMineRecord;
      TextView tvMainMineRecord = rootView.findViewById(id);
      if (tvMainMineRecord == null) {
        break missingId;
      }

      id = R.id.tvMainMineSignDay;
      TextView tvMainMineSignDay = rootView.findViewById(id);
      if (tvMainMineSignDay == null) {
        break missingId;
      }

      id = R.id.tvMainMoneyNumber;
      TextView tvMainMoneyNumber = rootView.findViewById(id);
      if (tvMainMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMainMoneySignSubmit;
      TextView tvMainMoneySignSubmit = rootView.findViewById(id);
      if (tvMainMoneySignSubmit == null) {
        break missingId;
      }

      id = R.id.tvMainMoneyTaskNewCoin;
      TextView tvMainMoneyTaskNewCoin = rootView.findViewById(id);
      if (tvMainMoneyTaskNewCoin == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is cast again and passed
      // both as the private rootView and, through mslMultiStateLayout, as a public field.
      return new FragmentMainMoneyBinding((MultiStatusLayout) rootView, clMainMineMember,
          clMainMineUserInfo, flMainMoneyBar, imageView1, ivMainMineUserHeader, ivMainMoneyBanner,
          llMainMineUserInfo, mslMultiStateLayout, pbMainMoneySignProgress, rvMainMoneyBody,
          rvMainMoneySignDayBody, rvMainMoneySignTagBody, rvMainMoneyTaskNewBody, textView1,
          textView2, tvMainMineRecord, tvMainMineSignDay, tvMainMoneyNumber, tvMainMoneySignSubmit,
          tvMainMoneyTaskNewCoin);
    }
    // Turns the failing numeric ID into its full resource name, in the package:type/entry form
    // that Resources.getResourceName returns, so the message names the view instead of giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks a required view
    // fails here at bind time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
