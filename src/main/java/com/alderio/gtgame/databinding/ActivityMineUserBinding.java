/*
 * Gives typed access to the views of the activity_mine_user layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up fourteen
 * child ids in a fixed order and builds the binding only when every one of them is found. The
 * first id that matches no view stops the lookup and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned. getRoot gives back the same
 * LinearLayout that bind received.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMineUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMineUserAccount;

  /**
   * This is the one field typed as ToolbarLayout, so the view under flMineUserBar must be that
   * class or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ToolbarLayout flMineUserBar;

  @NonNull
  public final FrameLayout flMineUserHeader;

  @NonNull
  public final FrameLayout flMineUserNickname;

  @NonNull
  public final FrameLayout flMineUserPhone;

  @NonNull
  public final FrameLayout flMineUserQQ;

  @NonNull
  public final FrameLayout flMineUserRealName;

  @NonNull
  public final ImageView ivMineUserHeader;

  @NonNull
  public final TextView tvMineUserAccount;

  @NonNull
  public final TextView tvMineUserModifyPwd;

  @NonNull
  public final TextView tvMineUserNickname;

  @NonNull
  public final TextView tvMineUserPhone;

  @NonNull
  public final TextView tvMineUserQQ;

  @NonNull
  public final TextView tvMineUserRealName;

  /**
   * The constructor is private, so bind is the only way to build an instance, which means every
   * argument was found in the same view tree.
   */
  private ActivityMineUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMineUserAccount, @NonNull ToolbarLayout flMineUserBar,
      @NonNull FrameLayout flMineUserHeader, @NonNull FrameLayout flMineUserNickname,
      @NonNull FrameLayout flMineUserPhone, @NonNull FrameLayout flMineUserQQ,
      @NonNull FrameLayout flMineUserRealName, @NonNull ImageView ivMineUserHeader,
      @NonNull TextView tvMineUserAccount, @NonNull TextView tvMineUserModifyPwd,
      @NonNull TextView tvMineUserNickname, @NonNull TextView tvMineUserPhone,
      @NonNull TextView tvMineUserQQ, @NonNull TextView tvMineUserRealName) {
    this.rootView = rootView;
    this.flMineUserAccount = flMineUserAccount;
    this.flMineUserBar = flMineUserBar;
    this.flMineUserHeader = flMineUserHeader;
    this.flMineUserNickname = flMineUserNickname;
    this.flMineUserPhone = flMineUserPhone;
    this.flMineUserQQ = flMineUserQQ;
    this.flMineUserRealName = flMineUserRealName;
    this.ivMineUserHeader = ivMineUserHeader;
    this.tvMineUserAccount = tvMineUserAccount;
    this.tvMineUserModifyPwd = tvMineUserModifyPwd;
    this.tvMineUserNickname = tvMineUserNickname;
    this.tvMineUserPhone = tvMineUserPhone;
    this.tvMineUserQQ = tvMineUserQQ;
    this.tvMineUserRealName = tvMineUserRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply layout params while this method keeps
    // control of attaching. It also makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_mine_user, parent, false);
    // The root is added to the parent only on request. The returned binding wraps the inflated
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the throw
    // below. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.flMineUserAccount;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // this id.
      FrameLayout flMineUserAccount = rootView.findViewById(id);
      if (flMineUserAccount == null) {
        break missingId;
      }

      id = R.id.flMineUserBar;
      ToolbarLayout flMineUserBar = rootView.findViewById(id);
      if (flMineUserBar == null) {
        break missingId;
      }

      id = R.id.flMineUserHeader;
      FrameLayout flMineUserHeader = rootView.findViewById(id);
      if (flMineUserHeader == null) {
        break missingId;
      }

      id = R.id.flMineUserNickname;
      FrameLayout flMineUserNickname = rootView.findViewById(id);
      if (flMineUserNickname == null) {
        break missingId;
      }

      id = R.id.flMineUserPhone;
      FrameLayout flMineUserPhone = rootView.findViewById(id);
      if (flMineUserPhone == null) {
        break missingId;
      }

      id = R.id.flMineUserQQ;
      FrameLayout flMineUserQQ = rootView.findViewById(id);
      if (flMineUserQQ == null) {
        break missingId;
      }

      id = R.id.flMineUserRealName;
      FrameLayout flMineUserRealName = rootView.findViewById(id);
      if (flMineUserRealName == null) {
        break missingId;
      }

      id = R.id.ivMineUserHeader;
      ImageView ivMineUserHeader = rootView.findViewById(id);
      if (ivMineUserHeader == null) {
        break missingId;
      }

      id = R.id.tvMineUserAccount;
      TextView tvMineUserAccount = rootView.findViewById(id);
      if (tvMineUserAccount == null) {
        break missingId;
      }

      id = R.id.tvMineUserModifyPwd;
      TextView tvMineUserModifyPwd = rootView.findViewById(id);
      if (tvMineUserModifyPwd == null) {
        break missingId;
      }

      id = R.id.tvMineUserNickname;
      TextView tvMineUserNickname = rootView.findViewById(id);
      if (tvMineUserNickname == null) {
        break missingId;
      }

      id = R.id.tvMineUserPhone;
      TextView tvMineUserPhone = rootView.findViewById(id);
      if (tvMineUserPhone == null) {
        break missingId;
      }

      id = R.id.tvMineUserQQ;
      TextView tvMineUserQQ = rootView.findViewById(id);
      if (tvMineUserQQ == null) {
        break missingId;
      }

      id = R.id.tvMineUserRealName;
      TextView tvMineUserRealName = rootView.findViewById(id);
      if (tvMineUserRealName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new ActivityMineUserBinding((LinearLayout) rootView, flMineUserAccount, flMineUserBar,
          flMineUserHeader, flMineUserNickname, flMineUserPhone, flMineUserQQ, flMineUserRealName,
          ivMineUserHeader, tvMineUserAccount, tvMineUserModifyPwd, tvMineUserNickname,
          tvMineUserPhone, tvMineUserQQ, tvMineUserRealName);
    }
    // Example: if tvMineUserPhone is absent but the earlier ids are present, id holds
    // R.id.tvMineUserPhone and the message ends with its full resource name. Lookups after it are
    // never run, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
