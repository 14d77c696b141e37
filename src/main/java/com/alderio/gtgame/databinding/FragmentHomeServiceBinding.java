/*
 * Binds the fragment_home_service layout, whose only required child is a TabLayout. inflate
 * creates the tree, and bind checks for that tab by id, throwing with its resource name if it is
 * absent. The LinearLayout root and the tab are kept as final fields.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alderio.gtgame.R;

public final class FragmentHomeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHomeServiceKind;

  private FragmentHomeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabHomeServiceKind) {
    this.rootView = rootView;
    this.tabHomeServiceKind = tabHomeServiceKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if any, only shapes the root's
    // layout params. addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tabHomeServiceKind;
      TabLayout tabHomeServiceKind = rootView.findViewById(id);
      if (tabHomeServiceKind == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, even after the tab is found.
      return new FragmentHomeServiceBinding((LinearLayout) rootView, tabHomeServiceKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
