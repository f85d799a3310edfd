/*
 * Holds the views of the sign dialog as final fields and leaves the switch between calendar and
 * rules to a subclass through Y1. The constructor sets every field once, in the order of its
 * parameters. J and K arrive typed as ke3 and me3, so the views of those two included layouts can
 * be reached through them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_course_video_sign: the sign calendar dialog shown over a video, its scrolling day rows, the side panel with the pinned final day (J with a medal, K without), title, remark, rules and button. Y1 switches between the calendar and the rules.
 */
public abstract class a91 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ke3 J;
    @NonNull
    public final me3 K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout N;
    @NonNull
    public final HorizontalScrollView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;

    /**
     * Each view argument lands in the field of the same letter. localFieldCount goes straight to
     * the base binding, which sizes its table of observed fields from it.
     */
    public a91(Object bindingComponent, View root, int localFieldCount, ImageView H, ImageView I, ke3 J, me3 K, LinearLayout L, LinearLayout N, HorizontalScrollView P, TextView Q, TextView R, TextView S, TextView T, TextView U) {
        super(bindingComponent, root, localFieldCount);
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.N = N;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
    }

    /** true shows the rules, false the calendar. */
    public abstract void Y1(boolean showRules);
}
