/*
 * Abstract binding base for the invite share poster. It keeps the background view and the QR image
 * as public final fields, set once by the constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_invite_share_image: the poster background view and the QR code image; the root is drawn into the shared bitmap.
 */
public abstract class ol3 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final ImageView H;

    /**
     * ivBg is typed as a plain View, so G is not an ImageView.
     */
    public ol3(Object bindingComponent, View root, int localFieldCount, View ivBg, ImageView ivQrCode) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivBg;
        this.H = ivQrCode;
    }
}
