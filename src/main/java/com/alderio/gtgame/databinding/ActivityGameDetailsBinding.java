/*
 * Gives typed, final access to the views of the game-details layout, whose root is a
 * MultiStatusLayout rather than a LinearLayout. inflate builds the tree from
 * R.layout.activity_game_details and passes its root to bind. bind looks up thirteen children by
 * ID, reuses the root itself as the mslMultiStateLayout field, and passes everything to the
 * private constructor. The children include three ImageViews, a FrameLayout, ProgressBar and
 * TextView whose IDs refer to downloading, an ExoPlayer PlayerView, a TabLayout, a Toolbar and a
 * ViewPager.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;

public final class ActivityGameDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as MultiStatusLayout, and mslMultiStateLayout refers to the same
   * object.
   */
  @NonNull
  private final MultiStatusLayout rootView;

  @NonNull
  public final FrameLayout flGameDetailsDownload;

  @NonNull
  public final ImageView ivGameDetailsBack;

  @NonNull
  public final ImageView ivGameDetailsImage;

  @NonNull
  public final ImageView ivGameDetailsShare;

  @NonNull
  public final LinearLayout llGameDetailsBottom;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot always
   * return the same instance.
   */
  @NonNull
  public final MultiStatusLayout mslMultiStateLayout;

  @NonNull
  public final ProgressBar pbGameDetailsDownloadProgress;

  /**
   * The PlayerView type comes from ExoPlayer's UI module; bind only locates the view and does no
   * player setup.
   */
  @NonNull
  public final PlayerView pvGameDetailsPlayer;

  @NonNull
  public final TabLayout tabGameDetailsKind;

  /**
   * Typed as the AndroidX appcompat Toolbar, so a framework android.widget.Toolbar with this ID
   * would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar tbGameDetailsBar;

  @NonNull
  public final TextView tvGameDetailsCollect;

  @NonNull
  public final TextView tvGameDetailsDiscuss;

  @NonNull
  public final TextView tvGameDetailsDownloadText;

  /**
   * The androidx.viewpager ViewPager; a ViewPager2 with this ID would not satisfy the assignment
   * in bind, as it is not a subclass.
   */
  @NonNull
  public final ViewPager vpGameDetailsBody;

  private ActivityGameDetailsBinding(@NonNull MultiStatusLayout rootView,
      @NonNull FrameLayout flGameDetailsDownload, @NonNull ImageView ivGameDetailsBack,
      @NonNull ImageView ivGameDetailsImage, @NonNull ImageView ivGameDetailsShare,
      @NonNull LinearLayout llGameDetailsBottom, @NonNull MultiStatusLayout mslMultiStateLayout,
      @NonNull ProgressBar pbGameDetailsDownloadProgress, @NonNull PlayerView pvGameDetailsPlayer,
      @NonNull TabLayout tabGameDetailsKind, @NonNull Toolbar tbGameDetailsBar,
      @NonNull TextView tvGameDetailsCollect, @NonNull TextView tvGameDetailsDiscuss,
      @NonNull TextView tvGameDetailsDownloadText, @NonNull ViewPager vpGameDetailsBody) {
    this.rootView = rootView;
    this.flGameDetailsDownload = flGameDetailsDownload;
    this.ivGameDetailsBack = ivGameDetailsBack;
    this.ivGameDetailsImage = ivGameDetailsImage;
    this.ivGameDetailsShare = ivGameDetailsShare;
    this.llGameDetailsBottom = llGameDetailsBottom;
    this.mslMultiStateLayout = mslMultiStateLayout;
    this.pbGameDetailsDownloadProgress = pbGameDetailsDownloadProgress;
    this.pvGameDetailsPlayer = pvGameDetailsPlayer;
    this.tabGameDetailsKind = tabGameDetailsKind;
    this.tbGameDetailsBar = tbGameDetailsBar;
    this.tvGameDetailsCollect = tvGameDetailsCollect;
    this.tvGameDetailsDiscuss = tvGameDetailsDiscuss;
    this.tvGameDetailsDownloadText = tvGameDetailsDownloadText;
    this.vpGameDetailsBody = vpGameDetailsBody;
  }

  @Override
  @NonNull
  public MultiStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // returns the root, not the parent; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves id at the ID that failed. For example, a layout lacking
    // R.id.iv_game_details_share stops there, and the nine later IDs are never searched.
    missingId: {
      id = R.id.fl_game_details_download;
      FrameLayout flGameDetailsDownload = rootView.findViewById(id);
      if (flGameDetailsDownload == null) {
        break missingId;
      }

      id = R.id.iv_game_details_back;
      ImageView ivGameDetailsBack = rootView.findViewById(id);
      if (ivGameDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_game_details_image;
      ImageView ivGameDetailsImage = rootView.findViewById(id);
      if (ivGameDetailsImage == null) {
        break missingId;
      }

      id = R.id.iv_game_details_share;
      ImageView ivGameDetailsShare = rootView.findViewById(id);
      if (ivGameDetailsShare == null) {
        break missingId;
      }

      // The lookup matches the layout ID exactly as written, which here is camel-case rather than
      // underscored like the other IDs.
      id = R.id.llGameDetailsBottom;
      LinearLayout llGameDetailsBottom = rootView.findViewById(id);
      if (llGameDetailsBottom == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no null check. A root that is not a
      // MultiStatusLayout throws ClassCastException here, before the remaining lookups run.
      MultiStatusLayout mslMultiStateLayout = (MultiStatusLayout) rootView;

      id = R.id.pb_game_details_download_progress;
      ProgressBar pbGameDetailsDownloadProgress = rootView.findViewById(id);
      if (pbGameDetailsDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pv_game_details_player;
      PlayerView pvGameDetailsPlayer = rootView.findViewById(id);
      if (pvGameDetailsPlayer == null) {
        break missingId;
      }

      id = R.id.tab_game_details_kind;
      TabLayout tabGameDetailsKind = rootView.findViewById(id);
      if (tabGameDetailsKind == null) {
        break missingId;
      }

      id = R.id.tb_game_details_bar;
      Toolbar tbGameDetailsBar = rootView.findViewById(id);
      if (tbGameDetailsBar == null) {
        break missingId;
      }

      id = R.id.tv_game_details_collect;
      TextView tvGameDetailsCollect = rootView.findViewById(id);
      if (tvGameDetailsCollect == null) {
        break missingId;
      }

      id = R.id.tv_game_details_discuss;
      TextView tvGameDetailsDiscuss = rootView.findViewById(id);
      if (tvGameDetailsDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_game_details_download_text;
      TextView tvGameDetailsDownloadText = rootView.findViewById(id);
      if (tvGameDetailsDownloadText == null) {
        break missingId;
      }

      id = R.id.vp_game_details_body;
      ViewPager vpGameDetailsBody = rootView.findViewById(id);
      if (vpGameDetailsBody == null) {
        break missingId;
      }

      // This second cast of the same root to the same type cannot fail, since the cast above
      // already succeeded.
      return new ActivityGameDetailsBinding((MultiStatusLayout) rootView,
          flGameDetailsDownload, ivGameDetailsBack, ivGameDetailsImage, ivGameDetailsShare,
          llGameDetailsBottom, mslMultiStateLayout, pbGameDetailsDownloadProgress,
          pvGameDetailsPlayer, tabGameDetailsKind, tbGameDetailsBar, tvGameDetailsCollect,
          tvGameDetailsDiscuss, tvGameDetailsDownloadText, vpGameDetailsBody);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
