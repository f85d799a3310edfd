/*
 * A plain holder of five views handed in by its subclass. Unlike the other bindings it marks none
 * of them @NonNull, and its constructor is protected, so only a subclass can create it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The abstract binding that DialogSelectStandardBinding implements: the views it hands on, named after their ids. */
public abstract class BaseDialogSelectStandardBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected BaseDialogSelectStandardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        // Nothing here checks the views for null; each one is stored as given.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
