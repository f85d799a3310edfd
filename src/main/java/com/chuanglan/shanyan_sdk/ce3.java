/*
 * Holds the views of one topic comment row in final fields set once by the constructor. Being
 * abstract, it is built only by a subclass that finds the views and passes them in order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_social_topic_comment: an answer to a topic with avatar (G), identity tag (H), like icon (I) and button (J), replies (K), text (L) folded by M, name (N), like count (O), date line (P) and divider (Q).
 */
public abstract class ce3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final LinearLayout J;
    @NonNull
    public final RecyclerView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final View Q;

    /**
     * Parameters are taken in field order G to Q. The five TextViews L to P differ only by
     * position, so swapping two of them compiles and runs but puts, for example, the nickname
     * where the like count belongs.
     */
    public ce3(Object bindingComponent, View root, int localFieldCount, ImageView ivAvatar, ImageView ivSign, ImageView ivThumbsUp, LinearLayout llThumbsUp, RecyclerView rvComment, TextView tvContent, TextView tvMore, TextView tvNickname, TextView tvThumbsUpNum, TextView tvTimeIp, View vTopLine) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivAvatar;
        this.H = ivSign;
        this.I = ivThumbsUp;
        this.J = llThumbsUp;
        this.K = rvComment;
        this.L = tvContent;
        this.M = tvMore;
        this.N = tvNickname;
        this.O = tvThumbsUpNum;
        this.P = tvTimeIp;
        this.Q = vTopLine;
    }
}
