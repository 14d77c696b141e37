/*
 * Wraps an inflated fragment_main_home layout and gives callers typed, non-null handles to its
 * ConstraintLayout root and five child views. Both inflate overloads end in bind. bind looks up
 * each child id in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find, so an instance never holds a null view. Every field is final and is
 * set once in the private constructor, which only bind calls.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.base.custom.NoScrollViewPager;
import com.game.box.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for {@code R.layout.fragment_main_home}.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
    /**
     * bind casts the view it was given to ConstraintLayout only after all five children are found,
     * so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout flMainHomeBar;

    @NonNull
    public final ImageView ivMainHomeDown;

    @NonNull
    public final ImageView ivMainHomeSearch;

    @NonNull
    public final TabLayout tabMainHomeKind;

    @NonNull
    public final NoScrollViewPager vpMainHomeBody;

    /**
     * Private, so bind is the only way in; the order of the arguments must match the call in bind.
     */
    private FragmentMainHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout flMainHomeBar,
            @NonNull ImageView ivMainHomeDown,
            @NonNull ImageView ivMainHomeSearch,
            @NonNull TabLayout tabMainHomeKind,
            @NonNull NoScrollViewPager vpMainHomeBody) {
        this.rootView = rootView;
        this.flMainHomeBar = flMainHomeBar;
        this.ivMainHomeDown = ivMainHomeDown;
        this.ivMainHomeSearch = ivMainHomeSearch;
        this.tabMainHomeKind = tabMainHomeKind;
        this.vpMainHomeBody = vpMainHomeBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // the parent; attaching by hand below keeps the value handed to bind the layout root.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or calling addView on null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched for, so on a miss it still names the
        // view that failed.
        int id;
        id = R.id.flMainHomeBar;
        LinearLayout flMainHomeBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (flMainHomeBar != null) {
            id = R.id.ivMainHomeDown;
            ImageView ivMainHomeDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMainHomeDown != null) {
                id = R.id.ivMainHomeSearch;
                ImageView ivMainHomeSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivMainHomeSearch != null) {
                    id = R.id.tabMainHomeKind;
                    TabLayout tabMainHomeKind = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabMainHomeKind != null) {
                        id = R.id.vpMainHomeBody;
                        NoScrollViewPager vpMainHomeBody = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (vpMainHomeBody != null) {
                            // Reached only when all five lookups return non-null; the five views
                            // go into the constructor in field order.
                            return new FragmentMainHomeBinding((ConstraintLayout) rootView, flMainHomeBar, ivMainHomeDown, ivMainHomeSearch, tabMainHomeKind, vpMainHomeBody);
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the package:type/entry form of the failing id, for
        // example one ending in id/tabMainHomeKind when the tab view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
