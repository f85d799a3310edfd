/*
 * Typed data-binding handle for the dialog_alpha_setting layout, exposing its text input, three
 * radio options and title as fields. Static bind and inflate overloads either wrap an existing
 * view or inflate the layout, and all of them funnel into ViewDataBinding with the same layout id,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAlphaSettingBinding2 extends ViewDataBinding {
    @NonNull
    public EditText inputText;

    @NonNull
    public RadioButton optionOne;

    @NonNull
    public RadioButton optionTwo;

    @NonNull
    public RadioButton optionThree;

    @NonNull
    public TextView titleView;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the five
     * views; the assignments are wrapped so any exception is logged instead of leaving the
     * constructor.
     */
    public DialogAlphaSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText inputText, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree,
                                      TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.inputText = inputText;
            this.optionOne = optionOne;
            this.optionTwo = optionTwo;
            this.optionThree = optionThree;
            this.titleView = titleView;
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static DialogAlphaSettingBinding2 bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlphaSettingBinding2 bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast relies on data binding producing this type for this layout id, so the view must
        // come from that layout.
        return (DialogAlphaSettingBinding2) ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.dialog_alpha_setting);
    }

    @NonNull
    public static DialogAlphaSettingBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload with no root, so the inflated view is not attached to any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlphaSettingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given, only adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlphaSettingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAlphaSettingBinding2) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_alpha_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAlphaSettingBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached view whose layout params come
        // from no parent.
        return (DialogAlphaSettingBinding2) ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.dialog_alpha_setting, null, false, component);
    }
}
