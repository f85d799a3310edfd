/*
 * Holds a header layout's sixteen views as final fields that a concrete data-binding subclass
 * fills once through the constructor, so callers read them without view lookups.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of header_topic_detail: the topic's cover (J), title (V), text (W, folded by T), summary
 * over the VIP mantle (P, K), reads (S), likes (M, I, U), report (H), the answers bar (L: count N,
 * sort O and Q) and the "no answers yet" hint (R).
 */
public abstract class pr2 extends ViewDataBinding {
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final kk3 K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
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
    @NonNull
    public final TextView V;
    @NonNull
    public final TextView W;

    /**
     * Parameters map to fields in order, H through W. ivReport goes to H, ivThumbsUp to I, ivBg to
     * J, mantle to K, llComment to L and llThumbsUp to M, then the ten text views tvCommentNum to
     * tvDesc fill N to W. A swapped pair of those TextView arguments still compiles, so subclasses
     * must keep this exact order.
     */
    public pr2(Object bindingComponent, View root, int localFieldCount, ImageView ivReport, ImageView ivThumbsUp,
            ImageView ivBg, kk3 mantle, LinearLayout llComment, LinearLayout llThumbsUp, TextView tvCommentNum,
            TextView tvHot, TextView tvMantleContent, TextView tvNew, TextView tvNoComment, TextView tvReadNum,
            TextView tvMore, TextView tvThumbsUpNum, TextView tvTitle, TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.H = ivReport;
        this.I = ivThumbsUp;
        this.J = ivBg;
        this.K = mantle;
        this.L = llComment;
        this.M = llThumbsUp;
        this.N = tvCommentNum;
        this.O = tvHot;
        this.P = tvMantleContent;
        this.Q = tvNew;
        this.R = tvNoComment;
        this.S = tvReadNum;
        this.T = tvMore;
        this.U = tvThumbsUpNum;
        this.V = tvTitle;
        this.W = tvDesc;
    }
}
