/*
 * Abstract binding for the video progress dialog layout, holding its current-time and total-time
 * text views. The static inflate overloads create the layout and return its binding, with or
 * without a parent. The bind overloads wrap a view that is already inflated. The short forms pass
 * the default binding component on to the longer ones.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogVideoProgressBinding extends ViewDataBinding {

    @NonNull
    public TextView tvCurrent;
    @NonNull
    public TextView tvTotal;

    public DialogVideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCurrent
        , TextView tvTotal
    ) {
        // The local field count goes to the base binding unchanged; the two views are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.tvCurrent = tvCurrent;
            this.tvTotal = tvTotal;
        }
        catch (Exception e) {
            ExceptionLogger.log(e);
        }

    }

    @NonNull
    public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout parameters declared on the dialog
        // root are not applied from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only while the dialog_video_progress layout resolves to a subclass of
        // this type.
        return ((DialogVideoProgressBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_video_progress, null, false, bindingComponent));
    }
    @NonNull
    public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogVideoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the new root is added to parent; with false, parent only
        // supplies the layout parameters.
        return ((DialogVideoProgressBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_video_progress, parent, attachToParent, bindingComponent));
    }
    public static DialogVideoProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVideoProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from dialog_video_progress instead of inflating a new one.
        return (DialogVideoProgressBinding)ViewDataBinding.bind(bindingComponent, view, com.norretor.collegelive.R.layout.dialog_video_progress);
    }
}
