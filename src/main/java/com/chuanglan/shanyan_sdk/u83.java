/*
 * Abstract binding for a calendar class row: the generated subclass passes twelve views in a fixed
 * order, and the constructor stores each in the final field of the same letter. The letters skip J
 * and N, so the parameter list and the field list must stay aligned letter by letter when the
 * layout changes.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_center_calendar: one class of the selected day: live join icon (G), playing icon (H), reward icon (I), action button (K) with its text (P), reward button (L) with its text (R), type tag (M, T), course name (O), description (Q) and status (S).
 */
public abstract class u83 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final LinearLayout K;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final View M;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final TextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;

    /**
     * Parameter order is the contract with the subclass: three images first, then the two
     * containers, the tag view and six texts.
     */
    public u83(Object bindingComponent, View root, int localFieldCount, ImageView G, ImageView H, ImageView I, LinearLayout K, LinearLayout L, View M, TextView O, TextView P, TextView Q, TextView R, TextView S, TextView T) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.K = K;
        this.L = L;
        this.M = M;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
    }
}
