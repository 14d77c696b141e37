/*
 * Binds the phone-binding form under a ConstraintLayout root: the etAccessPhoneBindPhone and
 * etAccessPhoneBindCode inputs, the tvAccessPhoneBindGetCode and tvAccessPhoneBindSubmit
 * TextViews, two further TextViews and two divider Views. inflate builds
 * R.layout.fragment_access_phone_bind and passes its root to bind, which checks the eight ids in
 * order and throws at the first missing one. The divider and textView ids are the same ones the
 * phone-verify holder looks up; only the four input and action views differ.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentAccessPhoneBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider13 and divider5 are plain View references, so any view type at those ids satisfies
   * bind.
   */
  @NonNull
  public final View divider13;

  @NonNull
  public final View divider5;

  @NonNull
  public final EditText etAccessPhoneBindCode;

  @NonNull
  public final EditText etAccessPhoneBindPhone;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAccessPhoneBindGetCode;

  @NonNull
  public final TextView tvAccessPhoneBindSubmit;

  private FragmentAccessPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider13, @NonNull View divider5, @NonNull EditText etAccessPhoneBindCode,
      @NonNull EditText etAccessPhoneBindPhone, @NonNull TextView textView45,
      @NonNull TextView textView8, @NonNull TextView tvAccessPhoneBindGetCode,
      @NonNull TextView tvAccessPhoneBindSubmit) {
    this.rootView = rootView;
    this.divider13 = divider13;
    this.divider5 = divider5;
    this.etAccessPhoneBindCode = etAccessPhoneBindCode;
    this.etAccessPhoneBindPhone = etAccessPhoneBindPhone;
    this.textView45 = textView45;
    this.textView8 = textView8;
    this.tvAccessPhoneBindGetCode = tvAccessPhoneBindGetCode;
    this.tvAccessPhoneBindSubmit = tvAccessPhoneBindSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout attributes, while false keeps the returned view
    // the layout root. Attaching happens only below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_access_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPhoneBindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The id in the error is the one assigned just before the failed lookup. If divider5 is the
      // first missing view, id was set to R.id.divider5 and the message names it, even though
      // divider13 was found.
      id = R.id.divider13;
      View divider13 = rootView.findViewById(R.id.divider13);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(R.id.divider5);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.etAccessPhoneBindCode;
      EditText etAccessPhoneBindCode = rootView.findViewById(R.id.etAccessPhoneBindCode);
      if (etAccessPhoneBindCode == null) {
        break missingId;
      }

      id = R.id.etAccessPhoneBindPhone;
      EditText etAccessPhoneBindPhone = rootView.findViewById(R.id.etAccessPhoneBindPhone);
      if (etAccessPhoneBindPhone == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(R.id.textView45);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneBindGetCode;
      TextView tvAccessPhoneBindGetCode = rootView.findViewById(R.id.tvAccessPhoneBindGetCode);
      if (tvAccessPhoneBindGetCode == null) {
        break missingId;
      }

      id = R.id.tvAccessPhoneBindSubmit;
      TextView tvAccessPhoneBindSubmit = rootView.findViewById(R.id.tvAccessPhoneBindSubmit);
      if (tvAccessPhoneBindSubmit == null) {
        break missingId;
      }

      // Reached only after all eight lookups found views. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentAccessPhoneBindBinding((ConstraintLayout) rootView, divider13, divider5,
          etAccessPhoneBindCode, etAccessPhoneBindPhone, textView45, textView8,
          tvAccessPhoneBindGetCode, tvAccessPhoneBindSubmit);
    }
    // The message names the view by its resource name, for example ending in
    // id/etAccessPhoneBindCode. A layout edit that drops that id therefore shows up at the first
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
