/*
 * Abstract base that holds the refresh footer's animation view as the final field G, set once by
 * the constructor a generated subclass calls.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of layout qn_refresh_footer: its animation G. */
public abstract class rm5 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView G;

    protected rm5(Object bindingComponent, View root, int localFieldCount, LottieAnimationView G) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
    }
}
