/*
 * Data-binding holder for the item_exam_data layout, exposing a BLTextView, a BLLinearLayout and a
 * TextView as public final fields that the constructor sets once. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. DataBindingUtil's default component is used whenever no component is passed.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ExamDataItemBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView blTextView;
    @NonNull
    public final BLLinearLayout blLinearLayout;
    @NonNull
    public final TextView textView;

    public ExamDataItemBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  BLTextView _blTextView,
                                  BLLinearLayout _blLinearLayout,
                                  TextView _textView) {

        super(_bindingComponent, _root, _localFieldCount);

        // Errors during assignment are sent to ExceptionLogger.log before being rethrown to the
        // caller.
        try {
            this.blTextView = _blTextView;
            this.blLinearLayout = _blLinearLayout;
            this.textView = _textView;

        } catch (Exception exception) {
            ExceptionLogger.log(exception);
            throw exception;
        }

    }

    @NonNull
    public static ExamDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent by delegating to the component overload with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExamDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The caller's root and attach flag reach inflateInternal unchanged; only the component
        // may be the default.
        return ViewDataBinding.<ExamDataItemBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.item_exam_data, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static ExamDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Same as above with a null root and attachToRoot false, so the new view has no parent.
        return ViewDataBinding.<ExamDataItemBinding>inflateInternal(inflater, com.norretor.collegelive.R.layout.item_exam_data, null, false, component);

    }

    public static ExamDataItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static ExamDataItemBinding bind(@NonNull View view, @Nullable Object component) {

        // The result of ViewDataBinding.bind for the given view and layout id is cast to this
        // type.
        return (ExamDataItemBinding) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.item_exam_data);
    }

}
