/*
 * Binds the thirty views of the activity_transfer_apply layout, under a LinearLayout root, to
 * final fields: two ConstraintLayouts, seven dividers held as plain Views, a ToolbarLayout, a
 * MultiStatusLayout and nineteen TextViews. Either inflate overload builds the tree and passes it
 * to bind, and a tree inflated elsewhere can go to bind directly. Bind walks the ids in a fixed
 * order and leaves its labeled block at the first lookup that returns null. A caller therefore
 * gets either an object whose every field is set or an exception naming the one id that stopped
 * it.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.MultiStatusLayout;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityTransferApplyBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; bind casts it to LinearLayout, so it is stored
   * with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * constraintLayout1 and constraintLayout8 are nested containers the layout must contain; bind
   * fails on either before any divider is checked.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * The seven divider fields are typed as plain View, so bind accepts any view type at those ids
   * and callers get only View methods on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider50;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final ToolbarLayout flTransferApplyBar;

  @NonNull
  public final MultiStatusLayout mslMultiStatusLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTransferApplyAccount;

  @NonNull
  public final TextView tvTransferApplyGameName;

  @NonNull
  public final TextView tvTransferApplyMoney;

  @NonNull
  public final TextView tvTransferApplyRoleName;

  @NonNull
  public final TextView tvTransferApplySubmit;

  @NonNull
  public final TextView tvTransferApplyToAccount;

  @NonNull
  public final TextView tvTransferApplyToArea;

  @NonNull
  public final TextView tvTransferApplyToGameName;

  @NonNull
  public final TextView tvTransferApplyToRoleName;

  @NonNull
  public final TextView tvTransferApplyToType;

  /**
   * Private and reached only from bind, which passes the views in the order the fields are
   * declared. With thirty arguments of few types, swapping two TextViews here would still compile
   * but mix up the fields.
   */
  private ActivityTransferApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout8,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider50, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull ToolbarLayout flTransferApplyBar,
      @NonNull MultiStatusLayout mslMultiStatusLayout, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView textView42, @NonNull TextView textView5,
      @NonNull TextView tvTransferApplyAccount, @NonNull TextView tvTransferApplyGameName,
      @NonNull TextView tvTransferApplyMoney, @NonNull TextView tvTransferApplyRoleName,
      @NonNull TextView tvTransferApplySubmit, @NonNull TextView tvTransferApplyToAccount,
      @NonNull TextView tvTransferApplyToArea, @NonNull TextView tvTransferApplyToGameName,
      @NonNull TextView tvTransferApplyToRoleName, @NonNull TextView tvTransferApplyToType) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout8 = constraintLayout8;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider50 = divider50;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.flTransferApplyBar = flTransferApplyBar;
    this.mslMultiStatusLayout = mslMultiStatusLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView5 = textView5;
    this.tvTransferApplyAccount = tvTransferApplyAccount;
    this.tvTransferApplyGameName = tvTransferApplyGameName;
    this.tvTransferApplyMoney = tvTransferApplyMoney;
    this.tvTransferApplyRoleName = tvTransferApplyRoleName;
    this.tvTransferApplySubmit = tvTransferApplySubmit;
    this.tvTransferApplyToAccount = tvTransferApplyToAccount;
    this.tvTransferApplyToArea = tvTransferApplyToArea;
    this.tvTransferApplyToGameName = tvTransferApplyToGameName;
    this.tvTransferApplyToRoleName = tvTransferApplyToRoleName;
    this.tvTransferApplyToType = tvTransferApplyToType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's XML layout parameters are not resolved against any container, and the
   * tree is returned unattached.
   */
  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only lets the root's layout parameters
    // be resolved. Attachment is left to addView, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_transfer_apply, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferApplyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Every lookup searches from rootView down through its descendants, so each of the thirty
    // calls walks the tree. Doing this once here and keeping the results in fields spares callers
    // any later searches.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider50;
      View divider50 = rootView.findViewById(id);
      if (divider50 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.flTransferApplyBar;
      // findViewById returns whatever view has this id, and the assignment casts it. A view of
      // another class at flTransferApplyBar, or likewise at mslMultiStatusLayout, fails with
      // ClassCastException rather than being skipped.
      ToolbarLayout flTransferApplyBar = rootView.findViewById(id);
      if (flTransferApplyBar == null) {
        break missingId;
      }

      id = R.id.mslMultiStatusLayout;
      MultiStatusLayout mslMultiStatusLayout = rootView.findViewById(id);
      if (mslMultiStatusLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      // textView5 is checked after textView42. So with both missing, the message names textView42,
      // the earlier one in this sequence.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyAccount;
      TextView tvTransferApplyAccount = rootView.findViewById(id);
      if (tvTransferApplyAccount == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyGameName;
      TextView tvTransferApplyGameName = rootView.findViewById(id);
      if (tvTransferApplyGameName == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyMoney;
      TextView tvTransferApplyMoney = rootView.findViewById(id);
      if (tvTransferApplyMoney == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyRoleName;
      TextView tvTransferApplyRoleName = rootView.findViewById(id);
      if (tvTransferApplyRoleName == null) {
        break missingId;
      }

      id = R.id.tvTransferApplySubmit;
      TextView tvTransferApplySubmit = rootView.findViewById(id);
      if (tvTransferApplySubmit == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyToAccount;
      TextView tvTransferApplyToAccount = rootView.findViewById(id);
      if (tvTransferApplyToAccount == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyToArea;
      TextView tvTransferApplyToArea = rootView.findViewById(id);
      if (tvTransferApplyToArea == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyToGameName;
      TextView tvTransferApplyToGameName = rootView.findViewById(id);
      if (tvTransferApplyToGameName == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyToRoleName;
      TextView tvTransferApplyToRoleName = rootView.findViewById(id);
      if (tvTransferApplyToRoleName == null) {
        break missingId;
      }

      id = R.id.tvTransferApplyToType;
      TextView tvTransferApplyToType = rootView.findViewById(id);
      if (tvTransferApplyToType == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The LinearLayout cast then needs the root
      // to be one, or ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityTransferApplyBinding((LinearLayout) rootView, constraintLayout1,
          constraintLayout8, divider1, divider2, divider3, divider50, divider6, divider7, divider8,
          flTransferApplyBar, mslMultiStatusLayout, textView10, textView11, textView12, textView13,
          textView15, textView38, textView40, textView42, textView5, tvTransferApplyAccount,
          tvTransferApplyGameName, tvTransferApplyMoney, tvTransferApplyRoleName,
          tvTransferApplySubmit, tvTransferApplyToAccount, tvTransferApplyToArea,
          tvTransferApplyToGameName, tvTransferApplyToRoleName, tvTransferApplyToType);
    }
    // Example: with everything up to divider3 present but divider50 missing, id holds
    // R.id.divider50 when the block is left. The message then reads Missing required view with ID:
    // followed by that id's package:type/name string, and the twenty-four later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never need a null check on the result, and the
    // @NonNull on bind holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
