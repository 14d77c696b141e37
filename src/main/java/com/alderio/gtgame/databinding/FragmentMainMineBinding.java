/*
 * Binds the fragment_main_mine layout, which has a FrameLayout root and 37 required child views.
 * These are four ConstraintLayout sections, five ImageViews, two LinearLayouts, two TableLayouts
 * and twenty-four TextViews. inflate builds the tree and hands the root to bind, which looks every
 * child up by id in one fixed sequence and throws naming the first id it cannot find. Only a
 * complete lookup reaches the private constructor, which stores the root and each child in final
 * fields. Holders of a binding can therefore read any field without null checks.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the FrameLayout that bind casts the root
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ConstraintLayout sections are checked before any other child in bind.
   */
  @NonNull
  public final ConstraintLayout clMainMineCurrency;

  @NonNull
  public final ConstraintLayout clMainMineIntegral;

  @NonNull
  public final ConstraintLayout clMainMineMember;

  @NonNull
  public final ConstraintLayout clMainMineUserInfo;

  /**
   * Field names here match the id names checked in bind, so a missing-view message for this field
   * ends in id/imageView1.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivMainMineMessage;

  @NonNull
  public final ImageView ivMainMineSetting;

  @NonNull
  public final ImageView ivMainMineUserHeader;

  @NonNull
  public final ImageView ivMainMineWelfare;

  /**
   * llMainMineUserInfo is a LinearLayout with its own id, separate from the ConstraintLayout
   * clMainMineUserInfo; both must be present.
   */
  @NonNull
  public final LinearLayout llMainMineBar;

  @NonNull
  public final LinearLayout llMainMineUserInfo;

  /**
   * tableLayout and tableLayout1 are separate ids; both are required, and tableLayout is looked up
   * first.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  /**
   * tvMainMinInvite begins the 17 tv-prefixed TextViews, which bind checks after all the textView
   * ids.
   */
  @NonNull
  public final TextView tvMainMinInvite;

  @NonNull
  public final TextView tvMainMineAccount;

  @NonNull
  public final TextView tvMainMineBill;

  @NonNull
  public final TextView tvMainMineCollect;

  @NonNull
  public final TextView tvMainMineCoupon;

  @NonNull
  public final TextView tvMainMineDownload;

  @NonNull
  public final TextView tvMainMineFeedback;

  @NonNull
  public final TextView tvMainMineFootprint;

  @NonNull
  public final TextView tvMainMineGiving;

  @NonNull
  public final TextView tvMainMineJoinQQ;

  @NonNull
  public final TextView tvMainMineMoneyIntegral;

  @NonNull
  public final TextView tvMainMineMoneyPlatform;

  @NonNull
  public final TextView tvMainMineRebate;

  @NonNull
  public final TextView tvMainMineSmall;

  @NonNull
  public final TextView tvMainMineTransfer;

  @NonNull
  public final TextView tvMainMineUserNickname;

  @NonNull
  public final TextView tvMainMineUserPhone;

  /**
   * Takes the root plus all 37 children in the same order bind finds them. The parameters are
   * positional and many share a type, so swapping two TextView arguments would still compile but
   * bind the wrong views.
   */
  private FragmentMainMineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMainMineCurrency, @NonNull ConstraintLayout clMainMineIntegral,
      @NonNull ConstraintLayout clMainMineMember, @NonNull ConstraintLayout clMainMineUserInfo,
      @NonNull ImageView imageView1, @NonNull ImageView ivMainMineMessage,
      @NonNull ImageView ivMainMineSetting, @NonNull ImageView ivMainMineUserHeader,
      @NonNull ImageView ivMainMineWelfare, @NonNull LinearLayout llMainMineBar,
      @NonNull LinearLayout llMainMineUserInfo, @NonNull TableLayout tableLayout,
      @NonNull TableLayout tableLayout1, @NonNull TextView textView1, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView2, @NonNull TextView textView20, @NonNull TextView tvMainMinInvite,
      @NonNull TextView tvMainMineAccount, @NonNull TextView tvMainMineBill,
      @NonNull TextView tvMainMineCollect, @NonNull TextView tvMainMineCoupon,
      @NonNull TextView tvMainMineDownload, @NonNull TextView tvMainMineFeedback,
      @NonNull TextView tvMainMineFootprint, @NonNull TextView tvMainMineGiving,
      @NonNull TextView tvMainMineJoinQQ, @NonNull TextView tvMainMineMoneyIntegral,
      @NonNull TextView tvMainMineMoneyPlatform, @NonNull TextView tvMainMineRebate,
      @NonNull TextView tvMainMineSmall, @NonNull TextView tvMainMineTransfer,
      @NonNull TextView tvMainMineUserNickname, @NonNull TextView tvMainMineUserPhone) {
    this.rootView = rootView;
    this.clMainMineCurrency = clMainMineCurrency;
    this.clMainMineIntegral = clMainMineIntegral;
    this.clMainMineMember = clMainMineMember;
    this.clMainMineUserInfo = clMainMineUserInfo;
    this.imageView1 = imageView1;
    this.ivMainMineMessage = ivMainMineMessage;
    this.ivMainMineSetting = ivMainMineSetting;
    this.ivMainMineUserHeader = ivMainMineUserHeader;
    this.ivMainMineWelfare = ivMainMineWelfare;
    this.llMainMineBar = llMainMineBar;
    this.llMainMineUserInfo = llMainMineUserInfo;
    this.tableLayout = tableLayout;
    this.tableLayout1 = tableLayout1;
    this.textView1 = textView1;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.tvMainMinInvite = tvMainMinInvite;
    this.tvMainMineAccount = tvMainMineAccount;
    this.tvMainMineBill = tvMainMineBill;
    this.tvMainMineCollect = tvMainMineCollect;
    this.tvMainMineCoupon = tvMainMineCoupon;
    this.tvMainMineDownload = tvMainMineDownload;
    this.tvMainMineFeedback = tvMainMineFeedback;
    this.tvMainMineFootprint = tvMainMineFootprint;
    this.tvMainMineGiving = tvMainMineGiving;
    this.tvMainMineJoinQQ = tvMainMineJoinQQ;
    this.tvMainMineMoneyIntegral = tvMainMineMoneyIntegral;
    this.tvMainMineMoneyPlatform = tvMainMineMoneyPlatform;
    this.tvMainMineRebate = tvMainMineRebate;
    this.tvMainMineSmall = tvMainMineSmall;
    this.tvMainMineTransfer = tvMainMineTransfer;
    this.tvMainMineUserNickname = tvMainMineUserNickname;
    this.tvMainMineUserPhone = tvMainMineUserPhone;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container; use
    // the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when parent is non-null, it still supplies layout
    // params for the root. Attaching happens through addView only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in this order, which sorts the id names as strings. Only the first absent id
      // is reported, and later ids are never looked up.
      id = R.id.clMainMineCurrency;
      ConstraintLayout clMainMineCurrency = rootView.findViewById(id);
      if (clMainMineCurrency == null) {
        break missingId;
      }

      id = R.id.clMainMineIntegral;
      ConstraintLayout clMainMineIntegral = rootView.findViewById(id);
      if (clMainMineIntegral == null) {
        break missingId;
      }

      id = R.id.clMainMineMember;
      ConstraintLayout clMainMineMember = rootView.findViewById(id);
      if (clMainMineMember == null) {
        break missingId;
      }

      id = R.id.clMainMineUserInfo;
      ConstraintLayout clMainMineUserInfo = rootView.findViewById(id);
      if (clMainMineUserInfo == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivMainMineMessage;
      ImageView ivMainMineMessage = rootView.findViewById(id);
      if (ivMainMineMessage == null) {
        break missingId;
      }

      id = R.id.ivMainMineSetting;
      ImageView ivMainMineSetting = rootView.findViewById(id);
      if (ivMainMineSetting == null) {
        break missingId;
      }

      // The assignment casts the found view to ImageView; a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      id = R.id.ivMainMineUserHeader;
      ImageView ivMainMineUserHeader = rootView.findViewById(id);
      if (ivMainMineUserHeader == null) {
        break missingId;
      }

      id = R.id.ivMainMineWelfare;
      ImageView ivMainMineWelfare = rootView.findViewById(id);
      if (ivMainMineWelfare == null) {
        break missingId;
      }

      id = R.id.llMainMineBar;
      LinearLayout llMainMineBar = rootView.findViewById(id);
      if (llMainMineBar == null) {
        break missingId;
      }

      id = R.id.llMainMineUserInfo;
      LinearLayout llMainMineUserInfo = rootView.findViewById(id);
      if (llMainMineUserInfo == null) {
        break missingId;
      }

      // TableLayout lookups follow the ImageView and LinearLayout ones; if tableLayout is missing,
      // textView1 and every later id are never looked up.
      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = rootView.findViewById(id);
      if (tableLayout1 == null) {
        break missingId;
      }

      // textView lookups follow string order: textView1, 13, 14, 15, 17, then textView2 and
      // textView20. If both textView2 and textView13 were absent, the error would name textView13
      // because it is checked first.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvMainMinInvite;
      TextView tvMainMinInvite = rootView.findViewById(id);
      if (tvMainMinInvite == null) {
        break missingId;
      }

      id = R.id.tvMainMineAccount;
      TextView tvMainMineAccount = rootView.findViewById(id);
      if (tvMainMineAccount == null) {
        break missingId;
      }

      id = R.id.tvMainMineBill;
      TextView tvMainMineBill = rootView.findViewById(id);
      if (tvMainMineBill == null) {
        break missingId;
      }

      id = R.id.tvMainMineCollect;
      TextView tvMainMineCollect = rootView.findViewById(id);
      if (tvMainMineCollect == null) {
        break missingId;
      }

      id = R.id.tvMainMineCoupon;
      TextView tvMainMineCoupon = rootView.findViewById(id);
      if (tvMainMineCoupon == null) {
        break missingId;
      }

      id = R.id.tvMainMineDownload;
      TextView tvMainMineDownload = rootView.findViewById(id);
      if (tvMainMineDownload == null) {
        break missingId;
      }

      id = R.id.tvMainMineFeedback;
      TextView tvMainMineFeedback = rootView.findViewById(id);
      if (tvMainMineFeedback == null) {
        break missingId;
      }

      id = R.id.tvMainMineFootprint;
      TextView tvMainMineFootprint = rootView.findViewById(id);
      if (tvMainMineFootprint == null) {
        break missingId;
      }

      id = R.id.tvMainMineGiving;
      TextView tvMainMineGiving = rootView.findViewById(id);
      if (tvMainMineGiving == null) {
        break missingId;
      }

      // If an id occurs more than once in the tree, findViewById returns a single match, so just
      // one of those views is bound to this field.
      id = R.id.tvMainMineJoinQQ;
      TextView tvMainMineJoinQQ = rootView.findViewById(id);
      if (tvMainMineJoinQQ == null) {
        break missingId;
      }

      id = R.id.tvMainMineMoneyIntegral;
      TextView tvMainMineMoneyIntegral = rootView.findViewById(id);
      if (tvMainMineMoneyIntegral == null) {
        break missingId;
      }

      id = R.id.tvMainMineMoneyPlatform;
      TextView tvMainMineMoneyPlatform = rootView.findViewById(id);
      if (tvMainMineMoneyPlatform == null) {
        break missingId;
      }

      id = R.id.tvMainMineRebate;
      TextView tvMainMineRebate = rootView.findViewById(id);
      if (tvMainMineRebate == null) {
        break missingId;
      }

      id = R.id.tvMainMineSmall;
      TextView tvMainMineSmall = rootView.findViewById(id);
      if (tvMainMineSmall == null) {
        break missingId;
      }

      id = R.id.tvMainMineTransfer;
      TextView tvMainMineTransfer = rootView.findViewById(id);
      if (tvMainMineTransfer == null) {
        break missingId;
      }

      id = R.id.tvMainMineUserNickname;
      TextView tvMainMineUserNickname = rootView.findViewById(id);
      if (tvMainMineUserNickname == null) {
        break missingId;
      }

      // This is the last lookup; passing this check means all 37 children were found.
      id = R.id.tvMainMineUserPhone;
      TextView tvMainMineUserPhone = rootView.findViewById(id);
      if (tvMainMineUserPhone == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The cast requires the
      // root itself to be a FrameLayout and throws ClassCastException otherwise, even when every
      // child exists.
      return new FragmentMainMineBinding((FrameLayout) rootView, clMainMineCurrency,
          clMainMineIntegral, clMainMineMember, clMainMineUserInfo, imageView1, ivMainMineMessage,
          ivMainMineSetting, ivMainMineUserHeader, ivMainMineWelfare, llMainMineBar,
          llMainMineUserInfo, tableLayout, tableLayout1, textView1, textView13, textView14,
          textView15, textView17, textView2, textView20, tvMainMinInvite, tvMainMineAccount,
          tvMainMineBill, tvMainMineCollect, tvMainMineCoupon, tvMainMineDownload,
          tvMainMineFeedback, tvMainMineFootprint, tvMainMineGiving, tvMainMineJoinQQ,
          tvMainMineMoneyIntegral, tvMainMineMoneyPlatform, tvMainMineRebate, tvMainMineSmall,
          tvMainMineTransfer, tvMainMineUserNickname, tvMainMineUserPhone);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName gives its
    // package:id/name form, which ends in id/tvMainMineUserPhone if that was the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so whoever catches it can tell
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
