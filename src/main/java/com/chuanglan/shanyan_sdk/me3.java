/*
 * Holds the views of one day cell in the video course sign calendar as final fields; ne3 builds it
 * from slots 1 to 12 of its binding array, in the same order as the constructor's parameters.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_video_course_sign_new: a day of the video sign calendar, its status, diamonds and medal.
 */
public abstract class me3 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final LinearLayout J;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final RelativeLayout L;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final View R;

    public me3(Object bindingComponent, View root, int localFieldCount, ImageView G, ImageView H, ImageView I, LinearLayout J, LinearLayout K, RelativeLayout L, TextView M, TextView N, TextView O, TextView P, TextView Q, View R) {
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
        this.P = P;
        this.Q = Q;
        this.R = R;
    }
}
