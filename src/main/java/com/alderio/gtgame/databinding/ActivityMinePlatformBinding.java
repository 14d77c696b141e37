/*
 * Gives typed access to the activity_mine_platform layout: a toolbar, two radio buttons and three
 * text views under a LinearLayout root. inflate creates the view tree from the layout resource and
 * hands it to bind. bind resolves all six children in declaration order before calling the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object, so
 * no field of a returned instance is null.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMinePlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMinePlatformBar;

  /**
   * The two radio buttons are held as separate fields. This class does not track which one is
   * checked; callers read that from the views.
   */
  @NonNull
  public final RadioButton rbMinePlatformAli;

  @NonNull
  public final RadioButton rbMinePlatformWx;

  @NonNull
  public final TextView tvMinePlatformMoney;

  @NonNull
  public final TextView tvMinePlatformSubmit;

  @NonNull
  public final TextView tvMinePlatformUsername;

  private ActivityMinePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMinePlatformBar, @NonNull RadioButton rbMinePlatformAli,
      @NonNull RadioButton rbMinePlatformWx, @NonNull TextView tvMinePlatformMoney,
      @NonNull TextView tvMinePlatformSubmit, @NonNull TextView tvMinePlatformUsername) {
    this.rootView = rootView;
    this.flMinePlatformBar = flMinePlatformBar;
    this.rbMinePlatformAli = rbMinePlatformAli;
    this.rbMinePlatformWx = rbMinePlatformWx;
    this.tvMinePlatformMoney = tvMinePlatformMoney;
    this.tvMinePlatformSubmit = tvMinePlatformSubmit;
    this.tvMinePlatformUsername = tvMinePlatformUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the return value as the new root,
    // while still letting the parent supply layout parameters.
    View root = inflater.inflate(R.layout.activity_mine_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePlatformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for every failed lookup: id is updated before each
    // findViewById, so after a break it names the view that was null. If both tvMinePlatformMoney
    // and tvMinePlatformUsername are missing, only tvMinePlatformMoney is reported, because the
    // fourth lookup breaks first.
    missingId: {
      id = R.id.flMinePlatformBar;
      ToolbarLayout flMinePlatformBar = rootView.findViewById(R.id.flMinePlatformBar);
      if (flMinePlatformBar == null) {
        break missingId;
      }

      id = R.id.rbMinePlatformAli;
      RadioButton rbMinePlatformAli = rootView.findViewById(R.id.rbMinePlatformAli);
      if (rbMinePlatformAli == null) {
        break missingId;
      }

      id = R.id.rbMinePlatformWx;
      RadioButton rbMinePlatformWx = rootView.findViewById(R.id.rbMinePlatformWx);
      if (rbMinePlatformWx == null) {
        break missingId;
      }

      id = R.id.tvMinePlatformMoney;
      TextView tvMinePlatformMoney = rootView.findViewById(R.id.tvMinePlatformMoney);
      if (tvMinePlatformMoney == null) {
        break missingId;
      }

      id = R.id.tvMinePlatformSubmit;
      TextView tvMinePlatformSubmit = rootView.findViewById(R.id.tvMinePlatformSubmit);
      if (tvMinePlatformSubmit == null) {
        break missingId;
      }

      id = R.id.tvMinePlatformUsername;
      TextView tvMinePlatformUsername = rootView.findViewById(R.id.tvMinePlatformUsername);
      if (tvMinePlatformUsername == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. Casting rootView fails if the layout
      // root is not a LinearLayout.
      return new ActivityMinePlatformBinding((LinearLayout) rootView, flMinePlatformBar,
          rbMinePlatformAli, rbMinePlatformWx, tvMinePlatformMoney, tvMinePlatformSubmit,
          tvMinePlatformUsername);
    }
    // The message carries the id's resource name, for example one ending in id/rbMinePlatformWx
    // when that button is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
