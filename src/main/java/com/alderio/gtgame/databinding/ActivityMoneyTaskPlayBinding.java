/*
 * Binds the activity_money_task_play layout, a ConstraintLayout root with an ImageView, a TextView
 * and a ToolbarLayout, to final fields. Either inflate overload builds the tree and passes it to
 * bind. Bind looks up the three ids in order and throws at the first one absent instead of
 * returning a partly filled object.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityMoneyTaskPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ToolbarLayout tlMoneyTaskPlayBar;

  private ActivityMoneyTaskPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView38, @NonNull TextView textView21,
      @NonNull ToolbarLayout tlMoneyTaskPlayBar) {
    this.rootView = rootView;
    this.imageView38 = imageView38;
    this.textView21 = textView21;
    this.tlMoneyTaskPlayBar = tlMoneyTaskPlayBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTaskPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTaskPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only resolves the root's layout parameters. The inflater never attaches
    // and leaves that to addView, which throws when asked to attach with a null parent.
    View root = inflater.inflate(R.layout.activity_money_task_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTaskPlayBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tlMoneyTaskPlayBar;
      ToolbarLayout tlMoneyTaskPlayBar = rootView.findViewById(id);
      if (tlMoneyTaskPlayBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails
      // here.
      return new ActivityMoneyTaskPlayBinding((ConstraintLayout) rootView, imageView38, textView21,
          tlMoneyTaskPlayBar);
    }
    // For a tree holding imageView38 but lacking textView21, id is R.id.textView21 on leaving the
    // block. So that name is reported, and tlMoneyTaskPlayBar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
