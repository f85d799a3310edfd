/*
 * Abstract holder of four row views, stored once into the final fields G, I, J and K in that
 * order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_catalogue_sub: the lock icon (G), the trial mark (I) with its label (J), and the section name (K).
 */
public abstract class s83 extends ViewDataBinding {
    @NonNull
    public final View G;
    @NonNull
    public final View I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;

    /**
     * The trailing underscores only keep the parameter names apart from the fields. Arguments are
     * stored by position.
     */
    public s83(Object bindingComponent, View root, int localFieldCount, View G_, View I_, TextView J_, TextView K_) {
        super(bindingComponent, root, localFieldCount);
        this.G = G_;
        this.I = I_;
        this.J = J_;
        this.K = K_;
    }
}
