/*
 * Exposes dialog_standard's views as final fields: an image, a message text, a confirm view and
 * its label. Code that shows the dialog reaches them through these fields instead of looking them
 * up by id.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_standard.
 */
public abstract class SingleButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final TextView confirmButtonText;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * each view unchanged in its field.
     */
    public SingleButtonDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundView, TextView messageText, View confirmButton, TextView confirmButtonText) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.confirmButtonText = confirmButtonText;
    }
}
