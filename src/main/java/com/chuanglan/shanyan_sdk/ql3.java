/*
 * Abstract base binding that stores twelve views as public final fields; a subclass finds them and
 * passes them to the constructor in parameter order.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_learn_clock_share, the clock-in card drawn into the shared image: its background, the avatar, the share picture, the QR code (J), the texts copied from the page and the A-test content.
 */
public abstract class ql3 extends ViewDataBinding {
    @NonNull
    public final View layoutBackground;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivShareImage;
    @NonNull
    public final ImageView J;
    @NonNull
    public final TextView tvSlogan;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTotalLearnDays;
    @NonNull
    public final TextView tvWeekLearnMinutes;
    @NonNull
    public final TextView tvWeek;
    @NonNull
    public final View abTestContent;
    @NonNull
    public final View abTestExtraContent;

    /**
     * The mapping is by position and the names differ: llRoot becomes layoutBackground, ivImg
     * ivShareImage, ivQrCode J, tvName tvNickName, tvDays tvTotalLearnDays, tvDuration
     * tvWeekLearnMinutes, llA abTestContent and llDuration abTestExtraContent.
     */
    public ql3(Object bindingComponent, View root, int localFieldCount, View llRoot, ImageView ivAvatar, ImageView ivImg, ImageView ivQrCode, TextView tvSlogan, TextView tvName, TextView tvDate, TextView tvDays, TextView tvDuration, TextView tvWeek, View llA, View llDuration) {
        // The superclass keeps bindingComponent, root and localFieldCount before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.layoutBackground = llRoot;
        this.ivAvatar = ivAvatar;
        this.ivShareImage = ivImg;
        this.J = ivQrCode;
        this.tvSlogan = tvSlogan;
        this.tvNickName = tvName;
        this.tvDate = tvDate;
        this.tvTotalLearnDays = tvDays;
        this.tvWeekLearnMinutes = tvDuration;
        this.tvWeek = tvWeek;
        // Both A-test views arrive as plain View, so callers see no layout-specific methods on
        // them.
        this.abTestContent = llA;
        this.abTestExtraContent = llDuration;
    }
}
