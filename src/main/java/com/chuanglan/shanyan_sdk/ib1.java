/*
 * Holds three views of a dialog layout as final fields, set once from a subclass's constructor
 * call after ViewDataBinding has received the root and the local field count.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_practice_finish: G the close button, H the action button, tvName the completion text. */
public abstract class ib1 extends ViewDataBinding {
    @NonNull
    public final ImageView G;
    @NonNull
    public final TextView H;
    @NonNull
    public final TextView tvName;

    /**
     * The arguments G, H and tvName land in the fields of the same names.
     */
    protected ib1(Object bindingComponent, View root, int localFieldCount, ImageView G, TextView H, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.G = G;
        this.H = H;
        this.tvName = tvName;
    }
}
