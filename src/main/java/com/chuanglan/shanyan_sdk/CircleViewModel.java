/*
 * Passes its four layers to the parent constructor unchanged, and also keeps three of them under
 * the names the post detail reads.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * layout_circle_mantle as the post detail names it: ivBg2 is the background layer under the top
 * image (iv_bg), iv1 and iv2 the two layers over it (iv_bg_1, iv_bg_2).
 */
public abstract class CircleViewModel extends kk3 {
    @NonNull
    public final ImageView ivBg2;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;

    public CircleViewModel(Object bindingComponent, View root, int localFieldCount, ImageView ivBg1, ImageView ivBg2,
            ImageView ivTop, ImageView ivBg) {
        super(bindingComponent, root, localFieldCount, ivBg1, ivBg2, ivTop, ivBg);
        // The parameter ivBg goes into the field ivBg2, while the parameter named ivBg2 goes into
        // iv2. The field ivBg2 and the parameter ivBg2 therefore hold different views.
        this.ivBg2 = ivBg;
        this.iv1 = ivBg1;
        this.iv2 = ivBg2;
    }
}
