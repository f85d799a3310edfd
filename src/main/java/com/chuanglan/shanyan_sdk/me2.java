/*
 * Names the homework page's thirteen views as final fields and also passes them, in the same
 * order, to the HomeWorkFragmentBinding super constructor. ne2 supplies them from slots 1 to 13 of
 * its binding array, and slot 11 is the included title bar binding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ee3;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/** Binding of fragment_home_work under the fields the homework page reads: G the bottom button, I/J the countdown images, K the play icon (also ivPlay), L the play button, M the question area, N the progress, O the countdown layer, Q the title bar, R the progress text, S the play text. */
public abstract class me2 extends HomeWorkFragmentBinding {
    @NonNull
    public final BLTextView G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final ImageView I;
    @NonNull
    public final ImageView J;
    @NonNull
    public final ImageView K;
    @NonNull
    public final BLLinearLayout L;
    @NonNull
    public final LinearLayout M;
    @NonNull
    public final ProgressBar N;
    @NonNull
    public final RelativeLayout O;
    @NonNull
    public final ScrollView P;
    @NonNull
    public final ee3 Q;
    @NonNull
    public final TextView R;
    @NonNull
    public final BLTextView S;
    /**
     * Not a separate view: the constructor assigns it the same ImageView as K, the iv_play view in
     * slot 5.
     */
    @NonNull
    public final ImageView ivPlay;

    protected me2(Object bindingComponent, View root, int localFieldCount, BLTextView G, ImageView H, ImageView I, ImageView J, ImageView K, BLLinearLayout L, LinearLayout M, ProgressBar N, RelativeLayout O, ScrollView P, ee3 Q, TextView R, BLTextView S) {
        super(bindingComponent, root, localFieldCount, G, H, I, J, K, L, M, N, O, P, Q, R, S);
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
        this.S = S;
        this.ivPlay = K;
    }
}
