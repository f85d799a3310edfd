package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_select_standard.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final TextView confirmText;

    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, TextView cancelButton, View confirmButton, TextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.confirmText = confirmText;
    }
}
