/*
 * Holds the sign-complete dialog's views in nine final fields, each set once by the constructor.
 * Being abstract, it is created only through a subclass that finds the views and passes them in
 * parameter order.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_course_video_sign_complete: the result of a sign, its diamond and VIP rewards, the record link and the study button.
 */
public abstract class c91 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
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
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;

    /**
     * Parameters match the fields of the same name. The six TextViews J to O differ only by
     * position, so swapped arguments compile but show text in the wrong place.
     */
    public c91(Object bindingComponent, View root, int localFieldCount, ImageView G, ImageView H, LinearLayout I, TextView J, TextView K, TextView L, TextView M, TextView N, TextView O) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
    }
}
