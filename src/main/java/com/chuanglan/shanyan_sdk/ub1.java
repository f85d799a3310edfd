/*
 * Abstract binding for the save-QR dialog that stores four views from its generated subclass. The
 * fields skip H, so flShare goes to G, ivQrCode to I, ivShareQrCode to J and tvSave to K.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_save_qr_code: the frame that is saved as a picture, its two QR images and the save button.
 */
public abstract class ub1 extends ViewDataBinding {
    @NonNull
    public final FrameLayout G;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final TextView K;

    /**
     * Argument order must match what the subclass passes.
     */
    public ub1(Object bindingComponent, View root, int localFieldCount, FrameLayout flShare, ImageView ivQrCode, ImageView ivShareQrCode, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.G = flShare;
        this.I = ivQrCode;
        this.J = ivShareQrCode;
        this.K = tvSave;
    }
}
