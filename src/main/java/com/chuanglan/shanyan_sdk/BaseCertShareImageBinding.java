/*
 * Keeps the certificate image's views in final fields for the code that fills and renders it. The
 * constructor takes them in id order and stores several under names that differ from their ids.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_cert_share_image, the graduation certificate drawn off screen for sharing: the
 * QR block (fl_bottom_code, iv_code), the avatar, the texts copied from the screen (nick name,
 * greeting, course text, date).
 */
public abstract class BaseCertShareImageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBottomCode;
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final ImageView ivCertCorner;
    @NonNull
    public final LinearLayout llCertContent;
    @NonNull
    public final TextView tvCertName;
    @NonNull
    public final TextView tvCertDate;
    @NonNull
    public final TextView tvCertSchool;
    @NonNull
    public final TextView tvCertScore;

    /** The views in the order of their ids: fl_bottom_code, iv_avatar_2, iv_code, ll_cert_content, tv_content, tv_date_2, tv_name, tv_nick_name_2. */
    public BaseCertShareImageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBottomCode,
            ImageView ivAvatar2, ImageView ivCode, LinearLayout llCertContent, TextView tvContent, TextView tvDate2,
            TextView tvName, TextView tvNickName2) {
        super(bindingComponent, root, localFieldCount);
        // ivCertCorner holds the view passed as ivCode, tvCertName the one passed as tvContent,
        // tvCertDate tvDate2, tvCertSchool tvName, and tvCertScore tvNickName2. Code that fills
        // the image must go by this mapping, because a field's name alone does not tell which id
        // its view has.
        this.flBottomCode = flBottomCode;
        this.ivAvatar2 = ivAvatar2;
        this.ivCertCorner = ivCode;
        this.llCertContent = llCertContent;
        this.tvCertName = tvContent;
        this.tvCertDate = tvDate2;
        this.tvCertSchool = tvName;
        this.tvCertScore = tvNickName2;
    }
}
