/*
 * Holds the one label TextView of its layout as final field G, set once by the constructor; the
 * subclass e83 finds the view by id and passes it in.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_circle_label: one label's name (G).
 */
public abstract class d83 extends ViewDataBinding {
    @NonNull
    public final TextView G;

    public d83(Object bindingComponent, View root, int localFieldCount, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.G = tvLabel;
    }
}
