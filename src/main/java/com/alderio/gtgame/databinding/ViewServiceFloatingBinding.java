/*
 * Gives typed access to the views of the floating service layout. inflate builds the view tree and
 * passes it to bind, which finds the close icon, main icon and name text by ID and wraps them with
 * the root. A missing view stops binding with an exception that names that view.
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
import androidx.viewbinding.ViewBinding;

import com.alderio.gtgame.R;

public final class ViewServiceFloatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFloatingClose;

    @NonNull
    public final ImageView ivFloatingIcon;

    @NonNull
    public final TextView tvFloatingName;

    private ViewServiceFloatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFloatingClose,
                                       @NonNull ImageView ivFloatingIcon, @NonNull TextView tvFloatingName) {
        this.rootView = rootView;
        this.ivFloatingClose = ivFloatingClose;
        this.ivFloatingIcon = ivFloatingIcon;
        this.tvFloatingName = tvFloatingName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewServiceFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller decides where the detached root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServiceFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become fitting LayoutParams, but
        // attachment is done by hand so the returned root is the layout itself, not the parent.
        View root = inflater.inflate(R.layout.view_service_floating, parent, false);
        // Passing true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewServiceFloatingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves id naming the
        // first view not found.
        missingId: {
            id = R.id.ivFloatingClose;
            ImageView ivFloatingClose = (ImageView) rootView.findViewById(id);
            if (ivFloatingClose == null) {
                break missingId;
            }

            id = R.id.ivFloatingIcon;
            ImageView ivFloatingIcon = (ImageView) rootView.findViewById(id);
            if (ivFloatingIcon == null) {
                break missingId;
            }

            id = R.id.tvFloatingName;
            TextView tvFloatingName = (TextView) rootView.findViewById(id);
            if (tvFloatingName == null) {
                break missingId;
            }

            return new ViewServiceFloatingBinding((LinearLayout) rootView, ivFloatingClose, ivFloatingIcon,
                    tvFloatingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
