/*
 * Exposes the four views of one sign-in day cell so the list code can set the icon, the background
 * and both texts for each item.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** Binding of item_exam_sign: G the status icon, H the day cell, I the day text, J the reward text. */
public abstract class ga3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final BLLinearLayout H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;

    /**
     * Only a subclass can call this; the arguments are stored unchanged, G through J, in the order
     * given.
     */
    protected ga3(Object bindingComponent, View root, int localFieldCount, ImageView G, BLLinearLayout H, TextView I, TextView J) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
    }
}
