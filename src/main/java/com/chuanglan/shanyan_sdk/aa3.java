/*
 * Declares six final view fields and also hands the same six views to the parent binding, so each
 * view is reachable both through this class and through its parent.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** Binding of item_exam_analysis_parent under the fields the answer table reads: G the table, H the correct count, J the correct rate, K the wrong count. */
public abstract class aa3 extends ItemExamAnalysisParentBinding2 {
    @NonNull
    public final BLLinearLayout G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;

    /**
     * The order G to L is the same in the super call and in the assignments, so a subclass must
     * pass the views in that order.
     */
    protected aa3(Object bindingComponent, View root, int localFieldCount, BLLinearLayout G, TextView H, TextView I, TextView J, TextView K, TextView L) {
        super(bindingComponent, root, localFieldCount, G, H, I, J, K, L);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
