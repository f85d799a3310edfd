/*
 * Data-binding holder for the dialog_permission_pre layout. The constructor stores two BLTextView
 * fields and two TextView fields in public final fields, from values that a concrete subclass
 * supplies. The inflate overloads feed that layout id to ViewDataBinding.inflateInternal and use
 * DataBindingUtil's default component when the caller gives none. The bind overloads cast
 * ViewDataBinding.bind's result for a view that was inflated earlier.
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

public abstract class DialogPermissionPreBinding2 extends ViewDataBinding {

    @NonNull
    public final BLTextView primaryButton;
    @NonNull
    public final BLTextView secondaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    public DialogPermissionPreBinding2(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          BLTextView _primaryButton,
                                          BLTextView _secondaryButton,
                                          TextView _titleView,
                                          TextView _messageView) {

        super(_bindingComponent, _root, _localFieldCount);

        // A failure while assigning the views is logged through ExceptionLogger and thrown again,
        // so no binding object is returned.
        try {
            this.primaryButton = _primaryButton;
            this.secondaryButton = _secondaryButton;
            this.titleView = _titleView;
            this.messageView = _messageView;

        } catch (Exception exception) {
            ExceptionLogger.log(exception);
            throw exception;
        }

    }

    @NonNull
    public static DialogPermissionPreBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Default path: no parent, no attaching and the default component, through the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionPreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionPreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // Passes root and attachToRoot straight to inflateInternal together with the component,
        // which may be null.
        return ViewDataBinding.<DialogPermissionPreBinding2>inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_permission_pre, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static DialogPermissionPreBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return ViewDataBinding.<DialogPermissionPreBinding2>inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_permission_pre, null, false, component);

    }

    public static DialogPermissionPreBinding2 bind(@NonNull View view) {

        // Uses the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static DialogPermissionPreBinding2 bind(@NonNull View view, @Nullable Object component) {

        // Looks up the binding for an existing view of this layout instead of inflating; the cast
        // narrows ViewDataBinding to this class.
        return (DialogPermissionPreBinding2) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_permission_pre);
    }

}
