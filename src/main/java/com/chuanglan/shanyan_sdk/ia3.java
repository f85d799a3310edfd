/*
 * Holds six views of a list item layout as final fields G to L, each set once from the constructor
 * parameter of the same name, after ViewDataBinding has received the root and the local field
 * count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_exam_title: G the arrow, H the folded analysis panel, I the view toggle, J its label, K the question number, L the right/wrong text. */
public abstract class ia3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final LinearLayout I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;

    /**
     * The constructor is protected, so only subclasses build this binding. They must pass the
     * views in G to L order, since nothing checks which view lands in which field.
     */
    protected ia3(Object bindingComponent, View root, int localFieldCount, ImageView G, LinearLayout H, LinearLayout I, TextView J, TextView K, TextView L) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
