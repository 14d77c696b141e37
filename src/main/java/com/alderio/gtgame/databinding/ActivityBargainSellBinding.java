/*
 * Holds typed references to the views of the bargain-sell layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_bargain_sell and hands its root to bind. bind can also be called on a tree
 * inflated elsewhere; it finds every child by ID and passes them all to the private constructor.
 * Every field is final and set once, so a binding reflects the views present when bind ran. The
 * root must be a LinearLayout and every listed ID must be present, or bind throws before any
 * binding exists.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;
import com.alderio.gtgame.custom.ToolbarLayout;

public final class ActivityBargainSellBinding implements ViewBinding {
  /**
   * The layout root itself: bind casts the passed view to LinearLayout rather than looking it up
   * by ID, and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven divider fields are typed as plain View, so any view type carrying the matching ID
   * satisfies bind.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * The five EditText fields are the editable inputs of this layout; a non-EditText view with one
   * of these IDs makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etBargainSellArea;

  @NonNull
  public final EditText etBargainSellDesc;

  @NonNull
  public final EditText etBargainSellPrice;

  @NonNull
  public final EditText etBargainSellPwd;

  @NonNull
  public final EditText etBargainSellTitle;

  /**
   * Typed as the custom ToolbarLayout, so the view with this ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ToolbarLayout flBargainSellBar;

  @NonNull
  public final RecyclerView rvBargainSellBody;

  /**
   * The ten numbered TextView fields mirror the layout's IDs by name; bind requires each one to
   * exist just like the named fields.
   */
  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvBargainSellGame;

  @NonNull
  public final TextView tvBargainSellSmall;

  @NonNull
  public final TextView tvBargainSellSubmit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores each reference.
   */
  private ActivityBargainSellBinding(@NonNull LinearLayout rootView, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull EditText etBargainSellArea, @NonNull EditText etBargainSellDesc,
      @NonNull EditText etBargainSellPrice, @NonNull EditText etBargainSellPwd,
      @NonNull EditText etBargainSellTitle, @NonNull ToolbarLayout flBargainSellBar,
      @NonNull RecyclerView rvBargainSellBody, @NonNull TextView textView38,
      @NonNull TextView textView40, @NonNull TextView textView42, @NonNull TextView textView44,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView5,
      @NonNull TextView textView50, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView tvBargainSellGame, @NonNull TextView tvBargainSellSmall,
      @NonNull TextView tvBargainSellSubmit) {
    this.rootView = rootView;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.etBargainSellArea = etBargainSellArea;
    this.etBargainSellDesc = etBargainSellDesc;
    this.etBargainSellPrice = etBargainSellPrice;
    this.etBargainSellPwd = etBargainSellPwd;
    this.etBargainSellTitle = etBargainSellTitle;
    this.flBargainSellBar = flBargainSellBar;
    this.rvBargainSellBody = rvBargainSellBody;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tvBargainSellGame = tvBargainSellGame;
    this.tvBargainSellSmall = tvBargainSellSmall;
    this.tvBargainSellSubmit = tvBargainSellSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_bargain_sell, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainSellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is a single exit for lookup failure: each break skips the constructor call
    // and lands at the throw below, with id still holding the ID that failed. For example, if
    // divider6 is absent, id equals R.id.divider6 when the break fires, and no later ID is
    // searched.
    missingId: {
      id = R.id.divider10;
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID; if an ID repeats, only one match is returned.
      View divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = rootView.findViewById(id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = rootView.findViewById(id);
      if (divider12 == null) {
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

      id = R.id.divider9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.et_bargain_sell_area;
      // The typed lookups rely on the generic findViewById, so a view with this ID but of another
      // type throws ClassCastException here instead of taking the missing-ID path.
      EditText etBargainSellArea = rootView.findViewById(id);
      if (etBargainSellArea == null) {
        break missingId;
      }

      id = R.id.et_bargain_sell_desc;
      EditText etBargainSellDesc = rootView.findViewById(id);
      if (etBargainSellDesc == null) {
        break missingId;
      }

      id = R.id.et_bargain_sell_price;
      EditText etBargainSellPrice = rootView.findViewById(id);
      if (etBargainSellPrice == null) {
        break missingId;
      }

      id = R.id.et_bargain_sell_pwd;
      EditText etBargainSellPwd = rootView.findViewById(id);
      if (etBargainSellPwd == null) {
        break missingId;
      }

      id = R.id.et_bargain_sell_title;
      EditText etBargainSellTitle = rootView.findViewById(id);
      if (etBargainSellTitle == null) {
        break missingId;
      }

      id = R.id.fl_bargain_sell_bar;
      ToolbarLayout flBargainSellBar = rootView.findViewById(id);
      if (flBargainSellBar == null) {
        break missingId;
      }

      id = R.id.rv_bargain_sell_body;
      RecyclerView rvBargainSellBody = rootView.findViewById(id);
      if (rvBargainSellBody == null) {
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

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_bargain_sell_game;
      TextView tvBargainSellGame = rootView.findViewById(id);
      if (tvBargainSellGame == null) {
        break missingId;
      }

      id = R.id.tv_bargain_sell_small;
      TextView tvBargainSellSmall = rootView.findViewById(id);
      if (tvBargainSellSmall == null) {
        break missingId;
      }

      id = R.id.tv_bargain_sell_submit;
      TextView tvBargainSellSubmit = rootView.findViewById(id);
      if (tvBargainSellSubmit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityBargainSellBinding((LinearLayout) rootView, divider10, divider11,
          divider12, divider6, divider7, divider8, divider9, etBargainSellArea, etBargainSellDesc,
          etBargainSellPrice, etBargainSellPwd, etBargainSellTitle, flBargainSellBar,
          rvBargainSellBody, textView38, textView40, textView42, textView44, textView46, textView48,
          textView5, textView50, textView52, textView53, tvBargainSellGame, tvBargainSellSmall,
          tvBargainSellSubmit);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; it
    // throws Resources.NotFoundException if the view's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so the message identifies
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
