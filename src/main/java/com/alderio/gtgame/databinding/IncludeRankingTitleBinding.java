/*
 * Wraps the include_ranking_title layout so callers get typed references to its 25 child views
 * plus the ConstraintLayout root without repeated lookups. Callers either inflate, which builds
 * the hierarchy from the layout resource and then hands it to bind, or call bind directly on a
 * hierarchy that already exists. bind resolves every required id in a fixed order and constructs
 * the object only once all are found, so a returned instance never holds a null view. Fields are
 * final and set only by the private constructor, so the references stay fixed for the object's
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class IncludeRankingTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is looked up once in bind and never reassigned; it points into the same
   * hierarchy as the root, so changes made through it show in that hierarchy.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  /**
   * The three rank slots share one shape: ivGameRankingNoNIcon goes with tvGameRankingNoNName,
   * tvGameRankingNoNType and tvGameRankingNoNDown for N from 1 to 3.
   */
  @NonNull
  public final ImageView ivGameRankingNo1Icon;

  @NonNull
  public final ImageView ivGameRankingNo2Icon;

  @NonNull
  public final ImageView ivGameRankingNo3Icon;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvGameRankingNo1Down;

  @NonNull
  public final TextView tvGameRankingNo1Name;

  @NonNull
  public final TextView tvGameRankingNo1Type;

  @NonNull
  public final TextView tvGameRankingNo2Down;

  @NonNull
  public final TextView tvGameRankingNo2Name;

  @NonNull
  public final TextView tvGameRankingNo2Type;

  @NonNull
  public final TextView tvGameRankingNo3Down;

  @NonNull
  public final TextView tvGameRankingNo3Name;

  @NonNull
  public final TextView tvGameRankingNo3Type;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private IncludeRankingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView1,
      @NonNull ImageView imageView11, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull ImageView ivGameRankingNo1Icon, @NonNull ImageView ivGameRankingNo2Icon,
      @NonNull ImageView ivGameRankingNo3Icon, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvGameRankingNo1Down, @NonNull TextView tvGameRankingNo1Name,
      @NonNull TextView tvGameRankingNo1Type, @NonNull TextView tvGameRankingNo2Down,
      @NonNull TextView tvGameRankingNo2Name, @NonNull TextView tvGameRankingNo2Type,
      @NonNull TextView tvGameRankingNo3Down, @NonNull TextView tvGameRankingNo3Name,
      @NonNull TextView tvGameRankingNo3Type) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.ivGameRankingNo1Icon = ivGameRankingNo1Icon;
    this.ivGameRankingNo2Icon = ivGameRankingNo2Icon;
    this.ivGameRankingNo3Icon = ivGameRankingNo3Icon;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvGameRankingNo1Down = tvGameRankingNo1Down;
    this.tvGameRankingNo1Name = tvGameRankingNo1Name;
    this.tvGameRankingNo1Type = tvGameRankingNo1Type;
    this.tvGameRankingNo2Down = tvGameRankingNo2Down;
    this.tvGameRankingNo2Name = tvGameRankingNo2Name;
    this.tvGameRankingNo2Type = tvGameRankingNo2Type;
    this.tvGameRankingNo3Down = tvGameRankingNo3Down;
    this.tvGameRankingNo3Name = tvGameRankingNo3Name;
    this.tvGameRankingNo3Type = tvGameRankingNo3Type;
  }

  /**
   * Satisfies ViewBinding; the ConstraintLayout return type lets callers use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRankingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its XML layout
    // attributes are not applied until it is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRankingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to the parent
    // while leaving the actual attach to the next step.
    View root = inflater.inflate(R.layout.include_ranking_title, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException; when
    // false, parent may be null.
    if (attachToParent) {
      // Adding here keeps root as the inflated layout itself; inflating with attach true would
      // return parent instead, and bind would then search and cast the wrong view.
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById checks the root and all its descendants, so each required view may sit at any
   * depth; the root itself must be a ConstraintLayout.
   */
  @NonNull
  public static IncludeRankingTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported when several are absent; with imageView3 and
    // tvGameRankingNo1Name both missing, imageView3 is checked first and named.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivGameRankingNo1Icon;
      ImageView ivGameRankingNo1Icon = rootView.findViewById(id);
      if (ivGameRankingNo1Icon == null) {
        break missingId;
      }

      id = R.id.ivGameRankingNo2Icon;
      ImageView ivGameRankingNo2Icon = rootView.findViewById(id);
      if (ivGameRankingNo2Icon == null) {
        break missingId;
      }

      id = R.id.ivGameRankingNo3Icon;
      ImageView ivGameRankingNo3Icon = rootView.findViewById(id);
      if (ivGameRankingNo3Icon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Down;
      TextView tvGameRankingNo1Down = rootView.findViewById(id);
      if (tvGameRankingNo1Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Name;
      TextView tvGameRankingNo1Name = rootView.findViewById(id);
      if (tvGameRankingNo1Name == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo1Type;
      TextView tvGameRankingNo1Type = rootView.findViewById(id);
      if (tvGameRankingNo1Type == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Down;
      TextView tvGameRankingNo2Down = rootView.findViewById(id);
      if (tvGameRankingNo2Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Name;
      TextView tvGameRankingNo2Name = rootView.findViewById(id);
      if (tvGameRankingNo2Name == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo2Type;
      TextView tvGameRankingNo2Type = rootView.findViewById(id);
      if (tvGameRankingNo2Type == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo3Down;
      TextView tvGameRankingNo3Down = rootView.findViewById(id);
      if (tvGameRankingNo3Down == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo3Name;
      TextView tvGameRankingNo3Name = rootView.findViewById(id);
      if (tvGameRankingNo3Name == null) {
        break missingId;
      }

      id = R.id.tvGameRankingNo3Type;
      TextView tvGameRankingNo3Type = rootView.findViewById(id);
      if (tvGameRankingNo3Type == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the root cast runs last, so a root of another
      // type passes every id check and then throws ClassCastException.
      return new IncludeRankingTitleBinding((ConstraintLayout) rootView, constraintLayout1,
          constraintLayout2, constraintLayout3, imageView1, imageView11, imageView3, imageView4,
          imageView6, imageView7, imageView9, ivGameRankingNo1Icon, ivGameRankingNo2Icon,
          ivGameRankingNo3Icon, linearLayout1, linearLayout2, linearLayout3, tvGameRankingNo1Down,
          tvGameRankingNo1Name, tvGameRankingNo1Type, tvGameRankingNo2Down, tvGameRankingNo2Name,
          tvGameRankingNo2Type, tvGameRankingNo3Down, tvGameRankingNo3Name, tvGameRankingNo3Type);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
