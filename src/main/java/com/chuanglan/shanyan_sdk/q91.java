/*
 * Holds seven views of a dialog layout as final fields that a concrete subclass sets once through
 * this protected constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_exam_sign: G the day cells, H the close button, I the streak text, J the reward text, K the diamond count, L the remark, M the title. */
public abstract class q91 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final ImageView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;
    @NonNull
    public final TextView M;

    /**
     * The parameters share the fields' names, so the this. prefix is what reaches each field.
     * Without it the assignments would hit the parameters and leave the final fields unset, which
     * does not compile.
     */
    protected q91(Object bindingComponent, View root, int localFieldCount, LinearLayout G, ImageView H, TextView I, TextView J, TextView K, TextView L, TextView M) {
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
