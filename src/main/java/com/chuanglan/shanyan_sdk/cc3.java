/*
 * Passes the four answer row views up to ItemHomeWorkAnswerBinding2 and also keeps them in its own
 * fields, adding ivResult and llAnswer as second names for G and H.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of item_home_work_answer under the fields the homework page reads: G the right/wrong icon, H the option row, I the option letter, J the option text. */
public abstract class cc3 extends ItemHomeWorkAnswerBinding2 {
    @NonNull
    public final ImageView G;
    @NonNull
    public final LinearLayout H;
    @NonNull
    public final TextView I;
    @NonNull
    public final TextView J;
    /** The mark and the row under the names the answer result callback reads them by. */
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final LinearLayout llAnswer;

    protected cc3(Object bindingComponent, View root, int localFieldCount, ImageView G, LinearLayout H, TextView I, TextView J) {
        // The superclass gets the same four objects, so its fields and these refer to one set of
        // views. Setting the mark through ivResult or through G changes the same ImageView.
        super(bindingComponent, root, localFieldCount, G, H, I, J);
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.ivResult = G;
        this.llAnswer = H;
    }
}
