/*
 * Holds the seven views of one audio row for the code that fills it in; a concrete subclass finds
 * the views and passes them in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_real_stuff: one audio section of the day's extra material: the row (G), play state icon (H), play button (I), state text (J), duration (K), finished mark (L) and title (M).
 */
public abstract class g93 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final LinearLayout I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;

    /**
     * Fields are assigned in argument order, G to M. Four of them are TextViews, so arguments
     * passed in a different order would set the wrong text without any error.
     */
    public g93(Object bindingComponent, View root, int localFieldCount, ConstraintLayout G, ImageView H, LinearLayout I, TextView J, TextView K, TextView L, TextView M) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
    }
}
