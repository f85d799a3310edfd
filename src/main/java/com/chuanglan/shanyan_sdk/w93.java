/*
 * Holds five views as final fields, set once from the constructor in argument order. x93 fills G
 * to K from the ids ll_content, tv_analysis, tv_score, tv_title and tv_tip, in that order, so the
 * parameter order and its casts must change together.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_exam_analysis: G the options, H the explanation, I the right answer, J the question, K the user's answer. */
public abstract class w93 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;

    protected w93(Object bindingComponent, View root, int localFieldCount, LinearLayout G, TextView H, TextView I, TextView J, TextView K) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
    }
}
