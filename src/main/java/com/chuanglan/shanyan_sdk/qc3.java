/*
 * Abstract base that rc3 fills: the constructor stores the icon, name and tip views it is given,
 * after the superclass has kept the binding component, root and local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_mine_grid: the entry's icon, its name and its reminder mark.
 */
public abstract class qc3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final View I;

    public qc3(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName,
            View tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.G = ivIcon;
        this.H = tvName;
        this.I = tvTip;
    }
}
