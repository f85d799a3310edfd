/*
 * Keeps the medal share screen's views in final fields set once by the constructor, which cg2
 * calls with the views it found by id. H, Y, y2 and rlShare are typed as plain View, so code
 * holding them gets only View methods unless it casts.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_share_medal: the share buttons (Y WeChat, H moments), the QR code (J), the shared mark (M, y2), the texts (U over-percent, V learn days, W name, V0 date, V1 tip), the avatar, medal and title images, and the card (rlShare) drawn into the shared image.
 */
public abstract class bg2 extends ViewDataBinding {
    @NonNull
    public final View H;
    @NonNull
    public final ImageView J;
    @NonNull
    public final ImageView M;
    @NonNull
    public final TextView U;
    @NonNull
    public final TextView V;
    @NonNull
    public final TextView W;
    @NonNull
    public final View Y;
    @NonNull
    public final TextView V0;
    @NonNull
    public final TextView V1;
    @NonNull
    public final View y2;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final View rlShare;

    /**
     * cg2 passes slots 1 to 14 in exactly this order. U, V, W, V0 and V1 are all TextViews, so two
     * swapped arguments still compile and run but show each other's text.
     */
    public bg2(Object bindingComponent, View root, int localFieldCount, View llCircle, ImageView ivQr, ImageView ivDone, TextView tvDesc, TextView tvDays, TextView tvName, View llShare, TextView tvTime, TextView tvTip, View tvShare, ImageView ivAvatar, ImageView ivMedal, ImageView ivTitle, View rlShare) {
        super(bindingComponent, root, localFieldCount);
        this.H = llCircle;
        this.J = ivQr;
        this.M = ivDone;
        this.U = tvDesc;
        this.V = tvDays;
        this.W = tvName;
        this.Y = llShare;
        this.V0 = tvTime;
        this.V1 = tvTip;
        this.y2 = tvShare;
        this.ivAvatar = ivAvatar;
        this.ivMedal = ivMedal;
        this.ivTitle = ivTitle;
        this.rlShare = rlShare;
    }
}
