/*
 * Stores the four mantle ImageViews of layout_circle_mantle in final fields after the base class
 * records the binding component, the root and the local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_circle_mantle: the topic header's four mantle images; I on top, J below it
 * filling the rest, G and H over them.
 */
public abstract class kk3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;

    /**
     * The argument order is ivBg1, ivBg2, ivTop, ivBg, which maps to G, H, I, J, with the plain
     * ivBg last.
     */
    public kk3(Object bindingComponent, View root, int localFieldCount, ImageView ivBg1, ImageView ivBg2,
            ImageView ivTop, ImageView ivBg) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivBg1;
        this.H = ivBg2;
        this.I = ivTop;
        this.J = ivBg;
    }
}
