/*
 * Gives typed, final access to the views of the game-VIP layout: a LinearLayout root, a
 * ToolbarLayout, a RecyclerView and a TextView. inflate creates the tree from
 * R.layout.activity_game_vip and passes the root to bind. bind looks up the three children by ID
 * in order and constructs the binding only when all are found.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityGameVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flGameVipBar;

  @NonNull
  public final RecyclerView rvGameVipBody;

  @NonNull
  public final TextView tvGameVipHint;

  /**
   * Private so construction goes through bind, which ensures the three children are non-null.
   */
  private ActivityGameVipBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flGameVipBar, @NonNull RecyclerView rvGameVipBody,
      @NonNull TextView tvGameVipHint) {
    this.rootView = rootView;
    this.flGameVipBar = flGameVipBar;
    this.rvGameVipBody = rvGameVipBody;
    this.tvGameVipHint = tvGameVipHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached to it. Attaching happens
    // below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_game_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out with id set to that view's ID. For example, an absent RecyclerView
    // leaves R.id.rv_game_vip_body, and the TextView is never searched.
    missingId: {
      id = R.id.fl_game_vip_bar;
      ToolbarLayout flGameVipBar = rootView.findViewById(id);
      if (flGameVipBar == null) {
        break missingId;
      }

      id = R.id.rv_game_vip_body;
      RecyclerView rvGameVipBody = rootView.findViewById(id);
      if (rvGameVipBody == null) {
        break missingId;
      }

      id = R.id.tv_game_vip_hint;
      TextView tvGameVipHint = rootView.findViewById(id);
      if (tvGameVipHint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGameVipBinding((LinearLayout) rootView, flGameVipBar, rvGameVipBody,
          tvGameVipHint);
    }
    // The numeric ID becomes its resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
