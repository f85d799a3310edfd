/*
 * Holds eight views of the practice course item as final fields, set once by the constructor from
 * its arguments in order G to N.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_practice: one practice live class of the selected day: live join icon (G), playing icon (H), action button (I) with its text (L), the section header shown on the first row (J), anchor (K), course name (M) and status (N).
 */
public abstract class e93 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final LinearLayout I;
    /**
     * J is typed as plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    @NonNull
    public final View J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView N;

    /**
     * K to N are all TextView, so argument order alone decides which field gets which view.
     */
    public e93(Object bindingComponent, View root, int localFieldCount, ImageView G, ImageView H, LinearLayout I, View J, TextView K, TextView L, TextView M, TextView N) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
    }
}
