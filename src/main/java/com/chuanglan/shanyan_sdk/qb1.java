/*
 * Abstract binding that keeps three views of one layout as the final fields G, H and I; rb1 finds
 * them by id and passes them in slot order 1 to 3.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class qb1 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;

    public qb1(Object bindingComponent, View root, int localFieldCount, View G, TextView H, TextView I) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
