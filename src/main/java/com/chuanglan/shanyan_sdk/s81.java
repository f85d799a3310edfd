/*
 * Abstract holder whose constructor stores llContent in G and ivClose in H once. A generated
 * subclass supplies both views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_circle_label: the column (G) that takes one section per root label, and the close button (H).
 */
public abstract class s81 extends ViewDataBinding {
    @NonNull
    public final LinearLayout G;
    @NonNull
    public final ImageView H;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public s81(Object bindingComponent, View root, int localFieldCount, LinearLayout llContent, ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.G = llContent;
        this.H = ivClose;
    }
}
