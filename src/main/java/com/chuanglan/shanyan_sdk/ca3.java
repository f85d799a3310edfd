/*
 * Stores the option letter and option text views in final fields; the protected constructor means
 * only a subclass that has found both views can build one.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_exam: G the option letter, H the option text. */
public abstract class ca3 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;

    protected ca3(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
    }
}
