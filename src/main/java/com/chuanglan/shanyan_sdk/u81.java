/*
 * Abstract holder for a dialog binding that keeps the close view and the confirm view a generated
 * subclass passes in, typed only as View so any clickable view fits.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_clock: the close icon and the confirm button of the clock-in success dialog.
 */
public abstract class u81 extends ViewDataBinding {
    @NonNull
    public final View btnClose;
    @NonNull
    public final View btnConfirm;

    public u81(Object bindingComponent, View root, int localFieldCount, View btnClose, View btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
    }
}
