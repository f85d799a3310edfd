/*
 * Holds eighteen views of a video layout: two rounded images, a BLLinearLayout, three
 * RelativeLayouts, TextViews and a BLTextView, two plain Views and three SampleCoverVideo players.
 * ViewDataBinding first records the binding component, the root and the local field count. The
 * constructor then stores each argument in the field of the same name, and kl3 supplies those
 * arguments from its slot array.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.norretor.collegelive.view.SampleCoverVideo;
import com.norretor.collegelive.view.round.RoundImageView;

public abstract class jl3 extends ViewDataBinding {
    @NonNull
    public final RoundImageView G;
    @NonNull
    public final RoundImageView H;
    @NonNull
    public final BLLinearLayout K;
    @NonNull
    public final RelativeLayout L;
    @NonNull
    public final RelativeLayout M;
    @NonNull
    public final RelativeLayout N;
    @NonNull
    public final TextView O;
    @NonNull
    public final TextView P;
    @NonNull
    public final BLTextView Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final TextView S;
    @NonNull
    public final TextView T;
    @NonNull
    public final TextView V;
    @NonNull
    public final View W;
    @NonNull
    public final View X;
    @NonNull
    public final SampleCoverVideo Y;
    @NonNull
    public final SampleCoverVideo Z;
    @NonNull
    public final SampleCoverVideo V0;

    /**
     * Arguments map to fields by position. kl3 passes slots 1 through 18 in this order, so two
     * swapped parameters of the same type would compile and wire the wrong view.
     */
    public jl3(Object bindingComponent, View root, int localFieldCount, RoundImageView G, RoundImageView H, BLLinearLayout K, RelativeLayout L, RelativeLayout M, RelativeLayout N, TextView O, TextView P, BLTextView Q, TextView R, TextView S, TextView T, TextView V, View W, View X, SampleCoverVideo Y, SampleCoverVideo Z, SampleCoverVideo V0) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.V0 = V0;
    }
}
