/*
 * Holds the views of the practice-task page as final fields, set once by the constructor that a
 * generated subclass calls and read by the fragment afterwards. The subclass passes its mapped
 * views in parameter order. Two extra names, tvNext and ivPlay, point at the same objects as R and
 * I.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.LayoutErrorStatusBinding;
import com.norretor.collegelive.data.PracticeTaskList;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.DrawableIndicator;

/** Binding of fragment_practice_task as PracticeTaskFragment reads it: G the step pager, H its indicator, I the play icon (also ivPlay), J the error layout, L/N the practice panel, M the play button, O the step list, P the intro, R the main button (also tvNext), S the previous-step button, T the step number, U the step name. */
public abstract class rf2 extends ViewDataBinding {
    @NonNull
    public final BannerViewPager<PracticeTaskList> G;
    @NonNull
    public final DrawableIndicator H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final LayoutErrorStatusBinding J;
    @NonNull
    public final LinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final View N;
    @NonNull
    public final LinearLayout O;
    @NonNull
    public final LinearLayout P;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView U;
    /**
     * Same object as R, assigned in the constructor, so either name reaches the one main button,
     * and text set through one shows through the other.
     */
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final ImageView ivPlay;

    /**
     * Arguments must arrive in exactly this order, because each one is stored by position.
     * localFieldCount goes to ViewDataBinding unchanged as the number of observed local fields.
     */
    protected rf2(Object bindingComponent, View root, int localFieldCount, BannerViewPager<PracticeTaskList> G, DrawableIndicator H, ImageView I, LayoutErrorStatusBinding J, LinearLayout L, LinearLayout M, View N, LinearLayout O, LinearLayout P, TextView R, TextView S, TextView T, TextView U) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.tvNext = R;
        this.ivPlay = I;
    }
}
