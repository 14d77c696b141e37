/*
 * Binds the member center layout, which has a FrameLayout root, and exposes seven of its views as
 * non-null fields, among them two RecyclerViews, two LinearLayouts and three TextViews. inflate
 * passes the new root to bind, which looks up each ID in a fixed order and either builds the
 * binding or throws for the first ID it cannot find.
 */
package com.alderio.gtgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class FragmentMemberCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageView16;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rvMemberCenterCardBody;

  @NonNull
  public final RecyclerView rvMemberCenterContentBody;

  @NonNull
  public final TextView tvMemberCenterPayment;

  @NonNull
  public final TextView tvMemberCenterPrice;

  /**
   * Private constructor reached only from bind. It copies the references without checks, because
   * bind has already rejected each null.
   */
  private FragmentMemberCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView imageView16, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rvMemberCenterCardBody,
      @NonNull RecyclerView rvMemberCenterContentBody, @NonNull TextView tvMemberCenterPayment,
      @NonNull TextView tvMemberCenterPrice) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.rvMemberCenterCardBody = rvMemberCenterCardBody;
    this.rvMemberCenterContentBody = rvMemberCenterContentBody;
    this.tvMemberCenterPayment = tvMemberCenterPayment;
    this.tvMemberCenterPrice = tvMemberCenterPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the caller's flag, so
    // bind always gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block keeps the failing ID in id and skips the return, sending control to
    // the single error path below the block.
    missingId: {
      // This field is declared as a TextView and is looked up as one. A view of another class
      // under this ID fails at the assignment with ClassCastException.
      id = R.id.imageView16;
      TextView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterCardBody;
      RecyclerView rvMemberCenterCardBody = rootView.findViewById(id);
      if (rvMemberCenterCardBody == null) {
        break missingId;
      }

      id = R.id.rvMemberCenterContentBody;
      RecyclerView rvMemberCenterContentBody = rootView.findViewById(id);
      if (rvMemberCenterContentBody == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterPayment;
      TextView tvMemberCenterPayment = rootView.findViewById(id);
      if (tvMemberCenterPayment == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterPrice;
      TextView tvMemberCenterPrice = rootView.findViewById(id);
      if (tvMemberCenterPrice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Casting rootView to FrameLayout here rejects
      // a root of any other type.
      return new FragmentMemberCenterBinding((FrameLayout) rootView, imageView16, linearLayout2,
          linearLayout4, rvMemberCenterCardBody, rvMemberCenterContentBody, tvMemberCenterPayment,
          tvMemberCenterPrice);
    }
    // Converts the failing ID to its package:type/entry resource name, so the message names the
    // exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
