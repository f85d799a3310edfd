/*
 * Abstract binding base for the social post detail header. It keeps the included post object plus
 * fifteen views for sharing, liking, favouriting, reporting and the comment heading, all public
 * and final and set once. or2 maps the layout and calls the constructor, and code outside reads
 * these fields directly instead of looking views up by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of header_social_circle_detail: the post (J), its share (P, Q), like (O: icon I, text X), favourite (M: icon G, text R) and report (N) buttons, the likers (W) and the comments heading (L: title T, count S, line K, empty hint U).
 */
public abstract class nr2 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView I;
    /**
     * Holds the object that or2 takes from the include slot and registers as a contained binding,
     * so rebinding this header also reaches it.
     */
    @NonNull
    public final sd3 J;
    @NonNull
    public final View K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final ImageView N;
    @NonNull
    public final LinearLayout O;
    @NonNull
    public final LinearLayout P;
    @NonNull
    public final LinearLayout Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView W;
    @NonNull
    public final TextView X;

    /**
     * Parameters are stored in order. or2 fills them from slots 2 to 16, except socialCircle,
     * which comes from slot 1, the included layout.
     */
    public nr2(Object bindingComponent, View root, int localFieldCount, ImageView ivCollect, ImageView ivThumbsUp, sd3 socialCircle, View vLine, LinearLayout llComment, LinearLayout llCollect, ImageView ivReport, LinearLayout llThumbsUp, LinearLayout llWx, LinearLayout llShareCircle, TextView tvCollect, TextView tvCommentNum, TextView tvCommentText, TextView tvNoComment, TextView tvThumbsUpContent, TextView tvPraise) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivCollect;
        this.I = ivThumbsUp;
        this.J = socialCircle;
        this.K = vLine;
        this.L = llComment;
        this.M = llCollect;
        this.N = ivReport;
        this.O = llThumbsUp;
        this.P = llWx;
        this.Q = llShareCircle;
        this.R = tvCollect;
        this.S = tvCommentNum;
        this.T = tvCommentText;
        this.U = tvNoComment;
        this.W = tvThumbsUpContent;
        this.X = tvPraise;
    }
}
