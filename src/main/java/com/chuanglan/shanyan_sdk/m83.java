/*
 * Abstract holder for two TextViews, G and H, assigned once in the constructor from the views a
 * subclass supplies after the ViewDataBinding constructor runs.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_calendar: one day of the course calendar strip: its day number (G) and weekday (H).
 */
public abstract class m83 extends ViewDataBinding {
    @NonNull
    public final TextView G;
    @NonNull
    public final TextView H;

    public m83(Object bindingComponent, View root, int localFieldCount, TextView G, TextView H) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
    }
}
