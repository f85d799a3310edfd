/*
 * Keeps two views of a dialog layout in final fields, set once by the constructor call of a
 * concrete binding subclass.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/**
 * Binding of dialog_circle_convention: the circle's posting rules (G) and the button that closes them (H).
 */
public abstract class q81 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final BLTextView H;

    /**
     * tvCircleConvention goes to G and tvDimiss to H. The ViewDataBinding base keeps the
     * component, root and field count.
     */
    public q81(Object bindingComponent, View root, int localFieldCount, TextView tvCircleConvention, BLTextView tvDimiss) {
        super(bindingComponent, root, localFieldCount);
        this.G = tvCircleConvention;
        this.H = tvDimiss;
    }
}
