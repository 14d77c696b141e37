/*
 * Binds the ten views of the activity_money_task_boss layout, whose root is a LinearLayout, to
 * final fields: a ToolbarLayout, two ImageViews, a nested LinearLayout, two RecyclerViews and four
 * TextViews. Inflating passes the new tree on to bind, which can also take a tree built elsewhere.
 * Bind looks the ids up one by one in a fixed order and leaves its labeled block at the first
 * null. So either every field is filled, or nothing is returned and an exception names the gap.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyTaskBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayout flMoneyTaskBossBar;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout llMoneyTaskBossShared;

  /**
   * Typed as an ImageView and found with an ImageView lookup in bind, so only image calls apply to
   * it.
   */
  @NonNull
  public final ImageView rvMoneyTaskBossBackImage;

  @NonNull
  public final RecyclerView rvMoneyTaskBossInviteBody;

  @NonNull
  public final RecyclerView rvMoneyTaskBossSharedBody;

  @NonNull
  public final TextView tvMoneyBossInviteCoin;

  @NonNull
  public final TextView tvMoneyBossInviteName;

  @NonNull
  public final TextView tvMoneyBossInviteUserName;

  @NonNull
  public final TextView tvMoneyTaskBossDetails;

  private ActivityMoneyTaskBossBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarLayout flMoneyTaskBossBar, @NonNull ImageView imageView31,
      @NonNull LinearLayout llMoneyTaskBossShared, @NonNull ImageView rvMoneyTaskBossBackImage,
      @NonNull RecyclerView rvMoneyTaskBossInviteBody,
      @NonNull RecyclerView rvMoneyTaskBossSharedBody, @NonNull TextView tvMoneyBossInviteCoin,
      @NonNull TextView tvMoneyBossInviteName, @NonNull TextView tvMoneyBossInviteUserName,
      @NonNull TextView tvMoneyTaskBossDetails) {
    this.rootView = rootView;
    this.flMoneyTaskBossBar = flMoneyTaskBossBar;
    this.imageView31 = imageView31;
    this.llMoneyTaskBossShared = llMoneyTaskBossShared;
    this.rvMoneyTaskBossBackImage = rvMoneyTaskBossBackImage;
    this.rvMoneyTaskBossInviteBody = rvMoneyTaskBossInviteBody;
    this.rvMoneyTaskBossSharedBody = rvMoneyTaskBossSharedBody;
    this.tvMoneyBossInviteCoin = tvMoneyBossInviteCoin;
    this.tvMoneyBossInviteName = tvMoneyBossInviteName;
    this.tvMoneyBossInviteUserName = tvMoneyBossInviteUserName;
    this.tvMoneyTaskBossDetails = tvMoneyTaskBossDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTaskBossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTaskBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. The parent here only shapes the root's layout
    // parameters, and addView below adds the tree when asked.
    View root = inflater.inflate(R.layout.activity_money_task_boss, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws, so attachment
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTaskBossBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.flMoneyTaskBossBar;
      ToolbarLayout flMoneyTaskBossBar = rootView.findViewById(id);
      if (flMoneyTaskBossBar == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.llMoneyTaskBossShared;
      LinearLayout llMoneyTaskBossShared = rootView.findViewById(id);
      if (llMoneyTaskBossShared == null) {
        break missingId;
      }

      id = R.id.rvMoneyTaskBossBackImage;
      ImageView rvMoneyTaskBossBackImage = rootView.findViewById(id);
      if (rvMoneyTaskBossBackImage == null) {
        break missingId;
      }

      id = R.id.rvMoneyTaskBossInviteBody;
      RecyclerView rvMoneyTaskBossInviteBody = rootView.findViewById(id);
      if (rvMoneyTaskBossInviteBody == null) {
        break missingId;
      }

      id = R.id.rvMoneyTaskBossSharedBody;
      RecyclerView rvMoneyTaskBossSharedBody = rootView.findViewById(id);
      if (rvMoneyTaskBossSharedBody == null) {
        break missingId;
      }

      id = R.id.tvMoneyBossInviteCoin;
      TextView tvMoneyBossInviteCoin = rootView.findViewById(id);
      if (tvMoneyBossInviteCoin == null) {
        break missingId;
      }

      id = R.id.tvMoneyBossInviteName;
      TextView tvMoneyBossInviteName = rootView.findViewById(id);
      if (tvMoneyBossInviteName == null) {
        break missingId;
      }

      id = R.id.tvMoneyBossInviteUserName;
      TextView tvMoneyBossInviteUserName = rootView.findViewById(id);
      if (tvMoneyBossInviteUserName == null) {
        break missingId;
      }

      id = R.id.tvMoneyTaskBossDetails;
      TextView tvMoneyTaskBossDetails = rootView.findViewById(id);
      if (tvMoneyTaskBossDetails == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast then requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityMoneyTaskBossBinding((LinearLayout) rootView, flMoneyTaskBossBar,
          imageView31, llMoneyTaskBossShared, rvMoneyTaskBossBackImage, rvMoneyTaskBossInviteBody,
          rvMoneyTaskBossSharedBody, tvMoneyBossInviteCoin, tvMoneyBossInviteName,
          tvMoneyBossInviteUserName, tvMoneyTaskBossDetails);
    }
    // Suppose the toolbar and imageView31 are present but llMoneyTaskBossShared is absent. Then id
    // still holds R.id.llMoneyTaskBossShared when the block is left, getResourceName turns it into
    // its package:type/name string for the message, and the seven later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
