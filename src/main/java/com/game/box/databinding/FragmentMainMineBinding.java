/*
 * Wraps an inflated fragment_main_mine layout and gives callers typed, non-null handles to its
 * FrameLayout root and to thirty-eight descendant views. The inflate overloads only produce a root
 * view and pass it to bind. bind looks up each id in the order the fields are declared, nesting
 * one null check inside the next, so the first missing view stops the search. When every lookup
 * succeeds, bind passes all the views to the private constructor. When one fails, bind throws with
 * that view's resource name, so an instance never holds a null field. Callers read views through
 * the public final fields and the root through getRoot.
 */
package com.game.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.box.R;

/**
 * View binding for {@code R.layout.fragment_main_mine}.
 */
public final class FragmentMainMineBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout only after all child lookups
     * succeed, so a root of another type throws ClassCastException at construction time, not at
     * lookup time.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first id bind checks; if it is absent none of the other thirty-seven lookups run, and
     * the exception names this id.
     */
    @NonNull
    public final ConstraintLayout clMainMineCurrency;

    @NonNull
    public final ConstraintLayout clMainMineIntegral;

    @NonNull
    public final ConstraintLayout clMainMineMember;

    /**
     * Last of the four ConstraintLayout-typed children whose ids start with cl; each is cast to
     * ConstraintLayout in bind, so the layout must declare that class or a subclass for these ids.
     */
    @NonNull
    public final ConstraintLayout clMainMineUserInfo;

    /**
     * Looked up fifth, right after the four cl views and before the iv-prefixed image views.
     */
    @NonNull
    public final ImageView imageView1;

    /**
     * Second of five ImageView fields; bind casts the view with id ivMainMineMessage to ImageView,
     * so a layout element of another class makes bind throw ClassCastException and not the
     * missing-view exception.
     */
    @NonNull
    public final ImageView ivMainMineMessage;

    @NonNull
    public final ImageView ivMainMineSetting;

    @NonNull
    public final ImageView ivMainMineUserHeader;

    @NonNull
    public final ImageView ivMainMineWelfare;

    /**
     * Declared as ConstraintLayout even though the name starts with ll; bind casts the view with
     * this id to ConstraintLayout, so the layout element must be a ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout llMainMineBar;

    /**
     * Unlike llMainMineBar this one is a LinearLayout, and bind casts it to that type.
     */
    @NonNull
    public final LinearLayout llMainMineUserInfo;

    /**
     * android.widget.TableLayout, not a tab widget; bind checks tableLayout and then tableLayout1,
     * each cast to this class.
     */
    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final TableLayout tableLayout1;

    /**
     * First of seven textView-numbered fields. bind checks them in the order textView1, 13, 14,
     * 15, 17, 2, 20, which follows the declaration order and not the numbers.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    /**
     * The name reads tvMainMinInvite, and bind looks it up under R.id.tvMainMinInvite; the field,
     * the id and the layout attribute must all keep this exact spelling or the lookup misses.
     */
    @NonNull
    public final TextView tvMainMinInvite;

    @NonNull
    public final TextView tvMainMineAccount;

    @NonNull
    public final TextView tvMainMineBill;

    @NonNull
    public final TextView tvMainMineCollect;

    @NonNull
    public final TextView tvMainMineCoupon;

    @NonNull
    public final TextView tvMainMineDownload;

    @NonNull
    public final TextView tvMainMineFeedback;

    @NonNull
    public final TextView tvMainMineFootprint;

    @NonNull
    public final TextView tvMainMineGiving;

    /**
     * Like the other tv fields, bind fills this through a TextView cast, and the field is never
     * null once the binding exists.
     */
    @NonNull
    public final TextView tvMainMineJoinQQ;

    @NonNull
    public final TextView tvMainMineMoneyIntegral;

    @NonNull
    public final TextView tvMainMineMoneyPlatform;

    @NonNull
    public final TextView tvMainMineRebate;

    @NonNull
    public final TextView tvMainMineTrade;

    @NonNull
    public final TextView tvMainMineTransfer;

    /**
     * Second-to-last TextView checked in bind, followed by tvMainMineUserPhone and then the plain
     * view.
     */
    @NonNull
    public final TextView tvMainMineUserNickname;

    @NonNull
    public final TextView tvMainMineUserPhone;

    /**
     * The only child kept as a plain View. bind stores whatever findChildViewById returns without
     * a cast, so any view class at this id is accepted.
     */
    @NonNull
    public final View viewMainMineMessageRead;

    /**
     * Private, so bind is the only caller. Many arguments share the TextView type, so swapping two
     * of them here or in bind still compiles but wires fields to the wrong views; the order must
     * match the call in bind exactly.
     */
    private FragmentMainMineBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clMainMineCurrency,
            @NonNull ConstraintLayout clMainMineIntegral,
            @NonNull ConstraintLayout clMainMineMember,
            @NonNull ConstraintLayout clMainMineUserInfo,
            @NonNull ImageView imageView1,
            @NonNull ImageView ivMainMineMessage,
            @NonNull ImageView ivMainMineSetting,
            @NonNull ImageView ivMainMineUserHeader,
            @NonNull ImageView ivMainMineWelfare,
            @NonNull ConstraintLayout llMainMineBar,
            @NonNull LinearLayout llMainMineUserInfo,
            @NonNull TableLayout tableLayout,
            @NonNull TableLayout tableLayout1,
            @NonNull TextView textView1,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull TextView textView15,
            @NonNull TextView textView17,
            @NonNull TextView textView2,
            @NonNull TextView textView20,
            @NonNull TextView tvMainMinInvite,
            @NonNull TextView tvMainMineAccount,
            @NonNull TextView tvMainMineBill,
            @NonNull TextView tvMainMineCollect,
            @NonNull TextView tvMainMineCoupon,
            @NonNull TextView tvMainMineDownload,
            @NonNull TextView tvMainMineFeedback,
            @NonNull TextView tvMainMineFootprint,
            @NonNull TextView tvMainMineGiving,
            @NonNull TextView tvMainMineJoinQQ,
            @NonNull TextView tvMainMineMoneyIntegral,
            @NonNull TextView tvMainMineMoneyPlatform,
            @NonNull TextView tvMainMineRebate,
            @NonNull TextView tvMainMineTrade,
            @NonNull TextView tvMainMineTransfer,
            @NonNull TextView tvMainMineUserNickname,
            @NonNull TextView tvMainMineUserPhone,
            @NonNull View viewMainMineMessageRead) {
        // Plain assignments with no checks; non-null values come from the checks that bind makes
        // before it calls this constructor.
        this.rootView = rootView;
        this.clMainMineCurrency = clMainMineCurrency;
        this.clMainMineIntegral = clMainMineIntegral;
        this.clMainMineMember = clMainMineMember;
        this.clMainMineUserInfo = clMainMineUserInfo;
        this.imageView1 = imageView1;
        this.ivMainMineMessage = ivMainMineMessage;
        this.ivMainMineSetting = ivMainMineSetting;
        this.ivMainMineUserHeader = ivMainMineUserHeader;
        this.ivMainMineWelfare = ivMainMineWelfare;
        this.llMainMineBar = llMainMineBar;
        this.llMainMineUserInfo = llMainMineUserInfo;
        this.tableLayout = tableLayout;
        this.tableLayout1 = tableLayout1;
        this.textView1 = textView1;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView17 = textView17;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.tvMainMinInvite = tvMainMinInvite;
        this.tvMainMineAccount = tvMainMineAccount;
        this.tvMainMineBill = tvMainMineBill;
        this.tvMainMineCollect = tvMainMineCollect;
        this.tvMainMineCoupon = tvMainMineCoupon;
        this.tvMainMineDownload = tvMainMineDownload;
        this.tvMainMineFeedback = tvMainMineFeedback;
        this.tvMainMineFootprint = tvMainMineFootprint;
        this.tvMainMineGiving = tvMainMineGiving;
        this.tvMainMineJoinQQ = tvMainMineJoinQQ;
        this.tvMainMineMoneyIntegral = tvMainMineMoneyIntegral;
        this.tvMainMineMoneyPlatform = tvMainMineMoneyPlatform;
        this.tvMainMineRebate = tvMainMineRebate;
        this.tvMainMineTrade = tvMainMineTrade;
        this.tvMainMineTransfer = tvMainMineTransfer;
        this.tvMainMineUserNickname = tvMainMineUserNickname;
        this.tvMainMineUserPhone = tvMainMineUserPhone;
        this.viewMainMineMessageRead = viewMainMineMessageRead;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received, so getRoot() is the view to hand back
        // from a fragment's onCreateView or to attach elsewhere.
        return rootView;
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no layout params from a parent are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted, because a true value
        // would make inflate return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent reaches addView on null and throws
            // NullPointerException; callers that attach must pass a parent.
            parent.addView(root);
        }
        // Any missing child makes bind throw; with attachToParent true, that happens after the
        // root was already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainMineBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the code falls out of
        // the nesting with id still holding that view's id.
        int id;
        id = R.id.clMainMineCurrency;
        // findChildViewById searches below the given root; a null result starts the fall-through
        // to the exception at the end of bind.
        ConstraintLayout clMainMineCurrency = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clMainMineCurrency != null) {
            id = R.id.clMainMineIntegral;
            ConstraintLayout clMainMineIntegral = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMainMineIntegral != null) {
                id = R.id.clMainMineMember;
                ConstraintLayout clMainMineMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clMainMineMember != null) {
                    id = R.id.clMainMineUserInfo;
                    ConstraintLayout clMainMineUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clMainMineUserInfo != null) {
                        id = R.id.imageView1;
                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView1 != null) {
                            id = R.id.ivMainMineMessage;
                            ImageView ivMainMineMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivMainMineMessage != null) {
                                id = R.id.ivMainMineSetting;
                                // For example, if ivMainMineSetting is absent, the six earlier
                                // lookups succeed, this one returns null, id stays
                                // R.id.ivMainMineSetting, the remaining thirty-one lookups are
                                // skipped, and the exception names ivMainMineSetting.
                                ImageView ivMainMineSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivMainMineSetting != null) {
                                    id = R.id.ivMainMineUserHeader;
                                    ImageView ivMainMineUserHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivMainMineUserHeader != null) {
                                        id = R.id.ivMainMineWelfare;
                                        ImageView ivMainMineWelfare = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivMainMineWelfare != null) {
                                            id = R.id.llMainMineBar;
                                            // The cast target is ConstraintLayout to match the
                                            // field type; a LinearLayout at this id would throw
                                            // ClassCastException here.
                                            ConstraintLayout llMainMineBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llMainMineBar != null) {
                                                id = R.id.llMainMineUserInfo;
                                                LinearLayout llMainMineUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llMainMineUserInfo != null) {
                                                    id = R.id.tableLayout;
                                                    // These two TableLayout lookups come between the
                                                    // layout containers and the TextView group, so a
                                                    // missing tableLayout1 is reported before any
                                                    // missing text view.
                                                    TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (tableLayout != null) {
                                                        id = R.id.tableLayout1;
                                                        TableLayout tableLayout1 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tableLayout1 != null) {
                                                            id = R.id.textView1;
                                                            // From here to tvMainMineUserPhone, twenty-four
                                                            // TextView lookups run in declaration order, each
                                                            // cast to TextView.
                                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView1 != null) {
                                                                id = R.id.textView13;
                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView13 != null) {
                                                                    id = R.id.textView14;
                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView14 != null) {
                                                                        id = R.id.textView15;
                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textView15 != null) {
                                                                            id = R.id.textView17;
                                                                            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView17 != null) {
                                                                                id = R.id.textView2;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.textView20;
                                                                                    TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView20 != null) {
                                                                                        id = R.id.tvMainMinInvite;
                                                                                        // Uses the same tvMainMinInvite spelling as the
                                                                                        // field and constructor parameter.
                                                                                        TextView tvMainMinInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMainMinInvite != null) {
                                                                                            id = R.id.tvMainMineAccount;
                                                                                            TextView tvMainMineAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvMainMineAccount != null) {
                                                                                                id = R.id.tvMainMineBill;
                                                                                                TextView tvMainMineBill = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMainMineBill != null) {
                                                                                                    id = R.id.tvMainMineCollect;
                                                                                                    TextView tvMainMineCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvMainMineCollect != null) {
                                                                                                        id = R.id.tvMainMineCoupon;
                                                                                                        TextView tvMainMineCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvMainMineCoupon != null) {
                                                                                                            id = R.id.tvMainMineDownload;
                                                                                                            TextView tvMainMineDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvMainMineDownload != null) {
                                                                                                                id = R.id.tvMainMineFeedback;
                                                                                                                TextView tvMainMineFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvMainMineFeedback != null) {
                                                                                                                    id = R.id.tvMainMineFootprint;
                                                                                                                    TextView tvMainMineFootprint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvMainMineFootprint != null) {
                                                                                                                        id = R.id.tvMainMineGiving;
                                                                                                                        TextView tvMainMineGiving = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvMainMineGiving != null) {
                                                                                                                            id = R.id.tvMainMineJoinQQ;
                                                                                                                            TextView tvMainMineJoinQQ = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvMainMineJoinQQ != null) {
                                                                                                                                id = R.id.tvMainMineMoneyIntegral;
                                                                                                                                TextView tvMainMineMoneyIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvMainMineMoneyIntegral != null) {
                                                                                                                                    id = R.id.tvMainMineMoneyPlatform;
                                                                                                                                    TextView tvMainMineMoneyPlatform = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvMainMineMoneyPlatform != null) {
                                                                                                                                        id = R.id.tvMainMineRebate;
                                                                                                                                        TextView tvMainMineRebate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvMainMineRebate != null) {
                                                                                                                                            id = R.id.tvMainMineTrade;
                                                                                                                                            TextView tvMainMineTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvMainMineTrade != null) {
                                                                                                                                                id = R.id.tvMainMineTransfer;
                                                                                                                                                TextView tvMainMineTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvMainMineTransfer != null) {
                                                                                                                                                    id = R.id.tvMainMineUserNickname;
                                                                                                                                                    TextView tvMainMineUserNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvMainMineUserNickname != null) {
                                                                                                                                                        id = R.id.tvMainMineUserPhone;
                                                                                                                                                        // Last TextView lookup; only the plain-view lookup
                                                                                                                                                        // comes after it.
                                                                                                                                                        TextView tvMainMineUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvMainMineUserPhone != null) {
                                                                                                                                                            id = R.id.viewMainMineMessageRead;
                                                                                                                                                            // No cast, matching the View field type, so the only
                                                                                                                                                            // failure here is a missing id.
                                                                                                                                                            View viewMainMineMessageRead = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (viewMainMineMessageRead != null) {
                                                                                                                                                                // Reached only when all thirty-eight lookups are
                                                                                                                                                                // non-null. The root is cast to FrameLayout here,
                                                                                                                                                                // after every child check, and the arguments follow
                                                                                                                                                                // the constructor's parameter order.
                                                                                                                                                                return new FragmentMainMineBinding((FrameLayout) rootView, clMainMineCurrency, clMainMineIntegral, clMainMineMember, clMainMineUserInfo, imageView1, ivMainMineMessage, ivMainMineSetting, ivMainMineUserHeader, ivMainMineWelfare, llMainMineBar, llMainMineUserInfo, tableLayout, tableLayout1, textView1, textView13, textView14, textView15, textView17, textView2, textView20, tvMainMinInvite, tvMainMineAccount, tvMainMineBill, tvMainMineCollect, tvMainMineCoupon, tvMainMineDownload, tvMainMineFeedback, tvMainMineFootprint, tvMainMineGiving, tvMainMineJoinQQ, tvMainMineMoneyIntegral, tvMainMineMoneyPlatform, tvMainMineRebate, tvMainMineTrade, tvMainMineTransfer, tvMainMineUserNickname, tvMainMineUserPhone, viewMainMineMessageRead);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch lands here with id set to the first id that was not found.
        // Resources.getResourceName turns it into package:type/entry form, and it throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name added, so the crash message names
        // the first missing view and not just its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
