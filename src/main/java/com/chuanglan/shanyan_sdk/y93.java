/*
 * Declares the report header's six views and passes each one both up to ExamAnalysisHeaderBinding
 * and into its own final fields, so the same view is reachable from either type. z93 supplies them
 * from slots 1 to 6 of its binding array.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** Binding of item_exam_analysis_header under the fields the report header reads: H the preview text, I the preview title, J the details title, K the comment, L the comment title. */
public abstract class y93 extends ExamAnalysisHeaderBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final BLTextView H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView L;

    /**
     * Protected: only a subclass such as z93 can build it, after mapping the views.
     */
    protected y93(Object bindingComponent, View root, int localFieldCount, LinearLayout G, BLTextView H, TextView I, TextView J, TextView K, TextView L) {
        super(bindingComponent, root, localFieldCount, G, H, I, J, K, L);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
