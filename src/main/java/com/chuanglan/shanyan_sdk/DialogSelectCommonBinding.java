/*
 * Data binding class for the dialog_select_common layout, holding its two BLTextView buttons,
 * title text, message text and divider. Being abstract, it is built by a subclass that passes the
 * already-found views to the constructor. The static inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads. Those overloads call ViewDataBinding and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSelectCommonBinding extends ViewDataBinding {
    @NonNull
    public com.noober.background.view.BLTextView cancelButton;

    @NonNull
    public com.noober.background.view.BLTextView confirmButton;

    @NonNull
    public TextView messageText;

    @NonNull
    public View divider;

    @NonNull
    public TextView titleText;

    public DialogSelectCommonBinding(Object bindingComponent, View root, int localFieldCount
            , com.noober.background.view.BLTextView cancelButton, com.noober.background.view.BLTextView confirmButton, TextView titleText, TextView messageText, View divider
    ) {
            super(bindingComponent, root, localFieldCount);
        // An exception while storing the views is logged through ExceptionLogger instead of being
        // thrown, so construction carries on. The outer finally block is empty.
        try {
            try {
                this.cancelButton = cancelButton;
                this.confirmButton = confirmButton;
                this.titleText = titleText;
                this.messageText = messageText;
                this.divider = divider;
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }


    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with no parent and without attaching, since the two-argument overload
            // passes null and false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectCommonBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component
    ) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. The
        // cast requires the binding produced for this layout to be this type.
        return (DialogSelectCommonBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_select_common, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogSelectCommonBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_select_common, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_select_common layout.
     */
    public static DialogSelectCommonBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectCommonBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_select_common);
    }
}
