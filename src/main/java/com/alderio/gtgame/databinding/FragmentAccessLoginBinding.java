/*
 * Binds the account login form, all under a ConstraintLayout root: EditTexts etAccessLoginAccount
 * and etAccessLoginPassword, TextViews such as tvAccessLoginSubmit, tvAccessLoginRegister,
 * tvAccessLoginPwdForget and tvAccessLoginPact, an ImageView, an inner ConstraintLayout and two
 * plain Views. inflate builds R.layout.fragment_access_login and gives the root to bind, which
 * walks the twelve ids in a fixed order and stops at the first absent one. The returned holder
 * keeps every child as a final field, so callers reach them without their own lookups.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentAccessLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, unlike rootView, which is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etAccessLoginAccount;

  @NonNull
  public final EditText etAccessLoginPassword;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvAccessLoginPact;

  @NonNull
  public final TextView tvAccessLoginPwdForget;

  @NonNull
  public final TextView tvAccessLoginRegister;

  @NonNull
  public final TextView tvAccessLoginSubmit;

  /**
   * view1 and view2 are typed only as View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentAccessLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etAccessLoginAccount,
      @NonNull EditText etAccessLoginPassword, @NonNull ImageView imageView13,
      @NonNull TextView textView39, @NonNull TextView textView41, @NonNull TextView tvAccessLoginPact,
      @NonNull TextView tvAccessLoginPwdForget, @NonNull TextView tvAccessLoginRegister,
      @NonNull TextView tvAccessLoginSubmit, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etAccessLoginAccount = etAccessLoginAccount;
    this.etAccessLoginPassword = etAccessLoginPassword;
    this.imageView13 = imageView13;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.tvAccessLoginPact = tvAccessLoginPact;
    this.tvAccessLoginPwdForget = tvAccessLoginPwdForget;
    this.tvAccessLoginRegister = tvAccessLoginRegister;
    this.tvAccessLoginSubmit = tvAccessLoginSubmit;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, and parent still shapes the
    // root's layout attributes. attachToParent true with a null parent cannot work, because
    // addView is then called on null.
    View root = inflater.inflate(R.layout.fragment_access_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both tvAccessLoginSubmit and
      // view2 are absent, the block breaks at tvAccessLoginSubmit and view2 is never searched.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAccessLoginAccount;
      EditText etAccessLoginAccount = rootView.findViewById(R.id.etAccessLoginAccount);
      if (etAccessLoginAccount == null) {
        break missingId;
      }

      id = R.id.etAccessLoginPassword;
      EditText etAccessLoginPassword = rootView.findViewById(R.id.etAccessLoginPassword);
      if (etAccessLoginPassword == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginPact;
      TextView tvAccessLoginPact = rootView.findViewById(R.id.tvAccessLoginPact);
      if (tvAccessLoginPact == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginPwdForget;
      TextView tvAccessLoginPwdForget = rootView.findViewById(R.id.tvAccessLoginPwdForget);
      if (tvAccessLoginPwdForget == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginRegister;
      TextView tvAccessLoginRegister = rootView.findViewById(R.id.tvAccessLoginRegister);
      if (tvAccessLoginRegister == null) {
        break missingId;
      }

      id = R.id.tvAccessLoginSubmit;
      TextView tvAccessLoginSubmit = rootView.findViewById(R.id.tvAccessLoginSubmit);
      if (tvAccessLoginSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentAccessLoginBinding((ConstraintLayout) rootView, constraintLayout,
          etAccessLoginAccount, etAccessLoginPassword, imageView13, textView39, textView41,
          tvAccessLoginPact, tvAccessLoginPwdForget, tvAccessLoginRegister, tvAccessLoginSubmit,
          view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers get an exception instead of a holder with a
    // null field, and every field stays non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
