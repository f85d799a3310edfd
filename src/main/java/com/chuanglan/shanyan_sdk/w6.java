/*
 * Holds the splash screen's five views in final fields set once by the constructor, which a
 * concrete subclass calls after mapping the layout.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash: the ad frame, the ad image, the ad button, the logo and the skip
 * button.
 */
public abstract class w6 extends ViewDataBinding {
    @NonNull
    public final FrameLayout G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView K;
    @NonNull
    public final TextView L;

    public w6(Object bindingComponent, View root, int localFieldCount, FrameLayout flAd, ImageView ivAd,
            ImageView ivAdClick, ImageView ivSlogan, TextView tvSkip) {
        // Parameter names differ from field names: flAd goes to G, ivAd to H, ivAdClick to I,
        // ivSlogan to K and tvSkip to L.
        super(bindingComponent, root, localFieldCount);
        this.G = flAd;
        this.H = ivAd;
        this.I = ivAdClick;
        this.K = ivSlogan;
        this.L = tvSkip;
    }
}
