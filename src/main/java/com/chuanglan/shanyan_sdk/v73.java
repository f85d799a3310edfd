/*
 * Holds the handout row's views as final fields set once in the constructor. The class is
 * abstract, so a concrete binding supplies the views and does any rebinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_chapter_detail_handout, one handout of a module: number G, title H, divider I.
 */
public abstract class v73 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final View I;

    public v73(Object bindingComponent, View root, int localFieldCount, TextView index,
            TextView title, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.G = index;
        this.H = title;
        this.I = divider;
    }
}
