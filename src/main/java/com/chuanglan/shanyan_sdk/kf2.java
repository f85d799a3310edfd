package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_pack_course_pay: the course rows (G), the title bar (H), the pay button (I) and the total price (J).
 */
public abstract class kf2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final ee3 H;
    @NonNull
    public final View I;
    @NonNull
    public final TextView J;

    /**
     * The underscored parameter names avoid shadowing the fields; each one maps to the field of
     * the same letter.
     */
    public kf2(Object bindingComponent, View root, int localFieldCount, LinearLayout G_, ee3 H_, View I_, TextView J_) {
        super(bindingComponent, root, localFieldCount);
        this.G = G_;
        this.H = H_;
        this.I = I_;
        this.J = J_;
    }
}
