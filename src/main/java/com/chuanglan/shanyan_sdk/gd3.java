/*
 * Holds one task step row's number, its text and two connector views, stored once by a subclass
 * through the protected constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_practice_task_step: G the step number, H the step text, I the lower connector, J the upper connector. */
public abstract class gd3 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final View I;
    @NonNull
    public final View J;

    protected gd3(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H, View I, View J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
