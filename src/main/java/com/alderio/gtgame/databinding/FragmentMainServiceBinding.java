/*
 * Binds the service screen layout, whose root is a FrameLayout, and exposes twenty of its views as
 * non-null final fields: five check boxes, two images, two linear containers, one frame container
 * and ten text views. inflate always hands the freshly inflated root to bind. bind checks each ID
 * in turn and either constructs the binding or reports the first missing ID through a
 * NullPointerException. None of the twenty fields is taken from the root itself, so bind performs
 * one lookup per field.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot. No public field refers to it, unlike
   * bindings whose root also carries an ID field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbMainServiceCurrencyProblem;

  @NonNull
  public final CheckBox cbMainServiceGameProblem;

  @NonNull
  public final CheckBox cbMainServiceMemberProblem;

  @NonNull
  public final CheckBox cbMainServicePlatformProblem;

  @NonNull
  public final CheckBox cbMainServiceTransactionProblem;

  @NonNull
  public final FrameLayout flMainServiceBar;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivMainServiceImage;

  @NonNull
  public final LinearLayout llMainServiceQQ;

  @NonNull
  public final LinearLayout llMainServiceWX;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvMainGameTitle;

  @NonNull
  public final TextView tvMainServiceCurrencyContent;

  @NonNull
  public final TextView tvMainServiceGameContent;

  @NonNull
  public final TextView tvMainServiceMemberContent;

  @NonNull
  public final TextView tvMainServicePlatformContent;

  @NonNull
  public final TextView tvMainServiceTelephone;

  @NonNull
  public final TextView tvMainServiceTransactionContent;

  private FragmentMainServiceBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbMainServiceCurrencyProblem, @NonNull CheckBox cbMainServiceGameProblem,
      @NonNull CheckBox cbMainServiceMemberProblem,
      @NonNull CheckBox cbMainServicePlatformProblem,
      @NonNull CheckBox cbMainServiceTransactionProblem, @NonNull FrameLayout flMainServiceBar,
      @NonNull ImageView imageView9, @NonNull ImageView ivMainServiceImage,
      @NonNull LinearLayout llMainServiceQQ, @NonNull LinearLayout llMainServiceWX,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView tvMainGameTitle, @NonNull TextView tvMainServiceCurrencyContent,
      @NonNull TextView tvMainServiceGameContent, @NonNull TextView tvMainServiceMemberContent,
      @NonNull TextView tvMainServicePlatformContent, @NonNull TextView tvMainServiceTelephone,
      @NonNull TextView tvMainServiceTransactionContent) {
    this.rootView = rootView;
    this.cbMainServiceCurrencyProblem = cbMainServiceCurrencyProblem;
    this.cbMainServiceGameProblem = cbMainServiceGameProblem;
    this.cbMainServiceMemberProblem = cbMainServiceMemberProblem;
    this.cbMainServicePlatformProblem = cbMainServicePlatformProblem;
    this.cbMainServiceTransactionProblem = cbMainServiceTransactionProblem;
    this.flMainServiceBar = flMainServiceBar;
    this.imageView9 = imageView9;
    this.ivMainServiceImage = ivMainServiceImage;
    this.llMainServiceQQ = llMainServiceQQ;
    this.llMainServiceWX = llMainServiceWX;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvMainGameTitle = tvMainGameTitle;
    this.tvMainServiceCurrencyContent = tvMainServiceCurrencyContent;
    this.tvMainServiceGameContent = tvMainServiceGameContent;
    this.tvMainServiceMemberContent = tvMainServiceMemberContent;
    this.tvMainServicePlatformContent = tvMainServicePlatformContent;
    this.tvMainServiceTelephone = tvMainServiceTelephone;
    this.tvMainServiceTransactionContent = tvMainServiceTransactionContent;
  }

  /**
   * Returns the FrameLayout stored at construction, narrowing the View type that ViewBinding
   * declares so callers can use FrameLayout methods directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root belongs to no container until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when parent is given, so the returned View is the layout
    // root itself rather than the parent. That is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    // Attaching is done here by hand after inflating, so the binding is built from the same root
    // whether or not it joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty IDs beneath rootView. It returns a complete binding, or throws
   * NullPointerException for the first absent ID, or ClassCastException if rootView is not a
   * FrameLayout.
   */
  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for every failed lookup. A break leaves id set to
    // the offending resource ID and skips the return, so control reaches the error path only on
    // failure.
    missingId: {
      // The five check boxes are checked first. If, say, cbMainServiceGameProblem and
      // tvMainServiceTelephone were both missing, the message would name only
      // cbMainServiceGameProblem, because the search stops at the first failure.
      id = R.id.cbMainServiceCurrencyProblem;
      CheckBox cbMainServiceCurrencyProblem = rootView.findViewById(id);
      if (cbMainServiceCurrencyProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceGameProblem;
      CheckBox cbMainServiceGameProblem = rootView.findViewById(id);
      if (cbMainServiceGameProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceMemberProblem;
      CheckBox cbMainServiceMemberProblem = rootView.findViewById(id);
      if (cbMainServiceMemberProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServicePlatformProblem;
      CheckBox cbMainServicePlatformProblem = rootView.findViewById(id);
      if (cbMainServicePlatformProblem == null) {
        break missingId;
      }

      id = R.id.cbMainServiceTransactionProblem;
      CheckBox cbMainServiceTransactionProblem = rootView.findViewById(id);
      if (cbMainServiceTransactionProblem == null) {
        break missingId;
      }

      id = R.id.flMainServiceBar;
      FrameLayout flMainServiceBar = rootView.findViewById(id);
      if (flMainServiceBar == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivMainServiceImage;
      ImageView ivMainServiceImage = rootView.findViewById(id);
      if (ivMainServiceImage == null) {
        break missingId;
      }

      // findViewById returns whatever view carries this ID. If the layout gave the ID to a view
      // that is not a LinearLayout, the assignment fails with ClassCastException instead of
      // reaching the null check.
      id = R.id.llMainServiceQQ;
      LinearLayout llMainServiceQQ = rootView.findViewById(id);
      if (llMainServiceQQ == null) {
        break missingId;
      }

      id = R.id.llMainServiceWX;
      LinearLayout llMainServiceWX = rootView.findViewById(id);
      if (llMainServiceWX == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvMainGameTitle;
      TextView tvMainGameTitle = rootView.findViewById(id);
      if (tvMainGameTitle == null) {
        break missingId;
      }

      id = R.id.tvMainServiceCurrencyContent;
      TextView tvMainServiceCurrencyContent = rootView.findViewById(id);
      if (tvMainServiceCurrencyContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceGameContent;
      TextView tvMainServiceGameContent = rootView.findViewById(id);
      if (tvMainServiceGameContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceMemberContent;
      TextView tvMainServiceMemberContent = rootView.findViewById(id);
      if (tvMainServiceMemberContent == null) {
        break missingId;
      }

      id = R.id.tvMainServicePlatformContent;
      TextView tvMainServicePlatformContent = rootView.findViewById(id);
      if (tvMainServicePlatformContent == null) {
        break missingId;
      }

      id = R.id.tvMainServiceTelephone;
      TextView tvMainServiceTelephone = rootView.findViewById(id);
      if (tvMainServiceTelephone == null) {
        break missingId;
      }

      id = R.id.tvMainServiceTransactionContent;
      TextView tvMainServiceTransactionContent = rootView.findViewById(id);
      if (tvMainServiceTransactionContent == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null. The root is cast to
      // FrameLayout here, which is the single point where a root of another type is rejected.
      return new FragmentMainServiceBinding((FrameLayout) rootView,
          cbMainServiceCurrencyProblem, cbMainServiceGameProblem, cbMainServiceMemberProblem,
          cbMainServicePlatformProblem, cbMainServiceTransactionProblem, flMainServiceBar,
          imageView9, ivMainServiceImage, llMainServiceQQ, llMainServiceWX, textView24,
          textView25, textView26, tvMainGameTitle, tvMainServiceCurrencyContent,
          tvMainServiceGameContent, tvMainServiceMemberContent, tvMainServicePlatformContent,
          tvMainServiceTelephone, tvMainServiceTransactionContent);
    }
    // getResourceName maps the integer in id back to its package:type/entry string, so the
    // exception text identifies the layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached, so a layout that drifted
    // from this binding fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
