/*
 * Wraps the fragment_game_ranking layout, a LinearLayout root with one required Material
 * TabLayout. inflate builds the tree and hands it to bind, which finds the TabLayout and returns a
 * binding, or throws if it is absent.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;

public final class FragmentGameRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabGameRankingKind;

  private FragmentGameRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabGameRankingKind) {
    this.rootView = rootView;
    this.tabGameRankingKind = tabGameRankingKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent is applied by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_game_ranking_kind;
      TabLayout tabGameRankingKind = rootView.findViewById(id);
      if (tabGameRankingKind == null) {
        break missingId;
      }

      // Reached only once the TabLayout was found. The cast needs a LinearLayout root, and any
      // other root throws ClassCastException.
      return new FragmentGameRankingBinding((LinearLayout) rootView, tabGameRankingKind);
    }
    // The only possible id here is tab_game_ranking_kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
