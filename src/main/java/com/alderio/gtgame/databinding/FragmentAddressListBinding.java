/*
 * Wraps the fragment_address_list layout, a ConstraintLayout root with one required TextView,
 * tvAddressAdd. inflate builds the tree and passes it to bind, which looks up that view and either
 * returns a binding holding it and the root or throws.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressAdd;

  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressAdd) {
    this.rootView = rootView;
    this.tvAddressAdd = tvAddressAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind receives the layout
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address_add;
      TextView tvAddressAdd = rootView.findViewById(id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      // Reached only when tv_address_add was found; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentAddressListBinding((ConstraintLayout) rootView, tvAddressAdd);
    }
    // With a single lookup, id can only be R.id.tv_address_add here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
