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

public final class FragmentAccessRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested containers inside the root; bind requires the views under these IDs to be
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAccessRegisterCode;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final EditText etAccessRegisterAccount;

  @NonNull
  public final EditText etAccessRegisterCode;

  @NonNull
  public final EditText etAccessRegisterPassword;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvAccessRegisterGetCode;

  @NonNull
  public final TextView tvAccessRegisterPact;

  @NonNull
  public final TextView tvAccessRegisterSubmit;

  /**
   * view1 and view2 are typed as plain View, so any view class under those IDs satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the fourteen children plus the root without checks, because bind has already rejected
   * any null.
   */
  private FragmentAccessRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccessRegisterCode,
      @NonNull ConstraintLayout constraintLayout4, @NonNull EditText etAccessRegisterAccount,
      @NonNull EditText etAccessRegisterCode, @NonNull EditText etAccessRegisterPassword,
      @NonNull ImageView imageView14, @NonNull TextView textView39, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView tvAccessRegisterGetCode,
      @NonNull TextView tvAccessRegisterPact, @NonNull TextView tvAccessRegisterSubmit,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clAccessRegisterCode = clAccessRegisterCode;
    this.constraintLayout4 = constraintLayout4;
    this.etAccessRegisterAccount = etAccessRegisterAccount;
    this.etAccessRegisterCode = etAccessRegisterCode;
    this.etAccessRegisterPassword = etAccessRegisterPassword;
    this.imageView14 = imageView14;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.tvAccessRegisterGetCode = tvAccessRegisterGetCode;
    this.tvAccessRegisterPact = tvAccessRegisterPact;
    this.tvAccessRegisterSubmit = tvAccessRegisterSubmit;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the inflater is told not to attach,
    // so this method controls that step.
    View root = inflater.inflate(R.layout.fragment_access_register, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.cl_access_register_code;
      // findViewById is generic, so assigning to ConstraintLayout casts the result; a view of
      // another type under this ID throws ClassCastException rather than reaching the null check.
      ConstraintLayout clAccessRegisterCode = rootView.findViewById(id);
      if (clAccessRegisterCode == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.et_access_register_account;
      EditText etAccessRegisterAccount = rootView.findViewById(id);
      if (etAccessRegisterAccount == null) {
        break missingId;
      }

      id = R.id.et_access_register_code;
      EditText etAccessRegisterCode = rootView.findViewById(id);
      if (etAccessRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_access_register_password;
      EditText etAccessRegisterPassword = rootView.findViewById(id);
      if (etAccessRegisterPassword == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tv_access_register_get_code;
      TextView tvAccessRegisterGetCode = rootView.findViewById(id);
      if (tvAccessRegisterGetCode == null) {
        break missingId;
      }

      id = R.id.tv_access_register_pact;
      TextView tvAccessRegisterPact = rootView.findViewById(id);
      if (tvAccessRegisterPact == null) {
        break missingId;
      }

      id = R.id.tv_access_register_submit;
      TextView tvAccessRegisterSubmit = rootView.findViewById(id);
      if (tvAccessRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Final lookup: if only R.id.view2 is missing, id still holds it at the break, and it is the
      // one reported.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view has
      // another type.
      return new FragmentAccessRegisterBinding((ConstraintLayout) rootView, clAccessRegisterCode,
          constraintLayout4, etAccessRegisterAccount, etAccessRegisterCode,
          etAccessRegisterPassword, imageView14, textView39, textView41, textView42,
          tvAccessRegisterGetCode, tvAccessRegisterPact, tvAccessRegisterSubmit, view1, view2);
    }
    // Resolves the numeric ID to a name such as com.alderio.gtgame:id/view2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
