package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chuanglan.shanyan_sdk.ee3;
import com.noober.background.view.BLTextView;

/** Binding of fragment_exam_analysis under the fields the report page reads: G the bottom buttons, H the report list, I the title bar, J the back button, K the next-step button, L the receive button. */
public abstract class ce2 extends FragmentExamAnalysisBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final RecyclerView H;
    @NonNull
    public final ee3 I;
    @NonNull
    public final BLTextView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final BLTextView L;

    protected ce2(Object bindingComponent, View root, int localFieldCount, LinearLayout G, RecyclerView H, ee3 I, BLTextView J, TextView K, BLTextView L) {
        // Superclass and subclass fields refer to the same six objects. J and L are both
        // BLTextViews, so swapping them compiles and runs with the two buttons' roles exchanged.
        super(bindingComponent, root, localFieldCount, G, H, I, J, K, L);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
    }
}
