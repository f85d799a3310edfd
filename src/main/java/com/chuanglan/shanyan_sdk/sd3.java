package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_social_circle, one post of a circle feed.
 */
public abstract class sd3 extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox G;
    @NonNull
    public final android.widget.FrameLayout H;
    @NonNull
    public final android.widget.FrameLayout I;
    @NonNull
    public final android.widget.ImageView J;
    @NonNull
    public final android.widget.ImageView K;
    @NonNull
    public final android.widget.ImageView L;
    @NonNull
    public final android.widget.ImageView M;
    @NonNull
    public final android.widget.ImageView N;
    @NonNull
    public final com.norretor.collegelive.view.round.RoundImageView O;
    @NonNull
    public final android.widget.ImageView P;
    @NonNull
    public final kk3 Q;
    @NonNull
    public final android.widget.LinearLayout llComment;
    @NonNull
    public final android.widget.LinearLayout S;
    @NonNull
    public final android.widget.LinearLayout T;
    @NonNull
    public final com.norretor.collegelive.utils.markdown.MarkdownPreviewView U;
    @NonNull
    public final android.widget.RelativeLayout V;
    @NonNull
    public final android.widget.RelativeLayout W;
    @NonNull
    public final com.norretor.collegelive.ui.main.circle.depend.VerticalCommentWidget X;
    @NonNull
    public final com.norretor.collegelive.ui.main.circle.depend.NineGridView Y;
    @NonNull
    public final android.widget.TextView Z;
    @NonNull
    public final android.widget.TextView V0;
    @NonNull
    public final android.widget.TextView V1;
    @NonNull
    public final android.widget.TextView x2;
    @NonNull
    public final com.noober.background.view.BLTextView y2;
    @NonNull
    public final android.widget.TextView z2;
    @NonNull
    public final android.widget.TextView A2;
    @NonNull
    public final android.widget.TextView B2;
    @NonNull
    public final android.widget.TextView C2;
    @NonNull
    public final android.widget.TextView D2;
    @NonNull
    public final android.widget.TextView E2;
    @NonNull
    public final android.widget.TextView F2;
    @NonNull
    public final android.view.View G2;
    @NonNull
    public final com.norretor.collegelive.view.SampleCoverVideo H2;

    public sd3(Object bindingComponent, View root, int localFieldCount,
            android.widget.CheckBox G,
            android.widget.FrameLayout H,
            android.widget.FrameLayout I,
            android.widget.ImageView J,
            android.widget.ImageView K,
            android.widget.ImageView L,
            android.widget.ImageView M,
            android.widget.ImageView N,
            com.norretor.collegelive.view.round.RoundImageView O,
            android.widget.ImageView P,
            kk3 Q,
            android.widget.LinearLayout llComment,
            android.widget.LinearLayout S,
            android.widget.LinearLayout T,
            com.norretor.collegelive.utils.markdown.MarkdownPreviewView U,
            android.widget.RelativeLayout V,
            android.widget.RelativeLayout W,
            com.norretor.collegelive.ui.main.circle.depend.VerticalCommentWidget X,
            com.norretor.collegelive.ui.main.circle.depend.NineGridView Y,
            android.widget.TextView Z,
            android.widget.TextView V0,
            android.widget.TextView V1,
            android.widget.TextView x2,
            com.noober.background.view.BLTextView y2,
            android.widget.TextView z2,
            android.widget.TextView A2,
            android.widget.TextView B2,
            android.widget.TextView C2,
            android.widget.TextView D2,
            android.widget.TextView E2,
            android.widget.TextView F2,
            android.view.View G2,
            com.norretor.collegelive.view.SampleCoverVideo H2) {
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
        this.llComment = llComment;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.V0 = V0;
        this.V1 = V1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
        this.A2 = A2;
        this.B2 = B2;
        this.C2 = C2;
        this.D2 = D2;
        this.E2 = E2;
        this.F2 = F2;
        this.G2 = G2;
        this.H2 = H2;
    }
}
