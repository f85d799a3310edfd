/*
 * Keeps four views of the review dialog, two images then two texts, as received from the subclass
 * constructor; it adds no behavior beyond storing them.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_good_review.
 */
public abstract class y91 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView L;

    /**
     * Arguments are stored as given; z91 passes slots 1 to 4 of its mapBindings array here.
     */
    public y91(Object bindingComponent, View root, int localFieldCount, ImageView G, ImageView H, TextView J, TextView L) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.J = J;
        this.L = L;
    }
}
