/*
 * Abstract data binding for the debug ball standard dialog layout, holding its three edit texts,
 * two text views and root linear layout. The constructor stores each view twice, under a generic
 * name and under an alias named after its layout id, so both fields point to the same instance.
 * The static inflate and bind methods go through ViewDataBinding with this layout's resource id
 * and cast the result; the shorter overloads fill in DataBindingUtil's default component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogDebugBallStandardDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /** The same views under their layout ids' names: et_button, et_content, et_title, layout_group, tv_close, tv_show_dialog. */
    @NonNull
    public final EditText etButton;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvShowDialog;

    /**
     * Views must arrive in this order, because each alias is taken from a parameter by position:
     * etButton is firstEditText, etContent secondEditText, etTitle thirdEditText, layoutGroup
     * rootLayout, tvClose firstTextView and tvShowDialog secondTextView.
     */
    public DialogDebugBallStandardDialogBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEditText, EditText secondEditText,
                                                   EditText thirdEditText, LinearLayout rootLayout, TextView firstTextView, TextView secondTextView) {
        // localFieldCount is the number of observable fields the concrete binding tracks and is
        // passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.etButton = firstEditText;
        this.etContent = secondEditText;
        this.etTitle = thirdEditText;
        this.layoutGroup = rootLayout;
        this.tvClose = firstTextView;
        this.tvShowDialog = secondTextView;
    }

    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container; the cast throws ClassCastException if the layout maps to another
        // binding type.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.norretor.collegelive.R.layout.dialog_debug_ball_standard_dialog, null, false, component);
    }

    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters for it.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.norretor.collegelive.R.layout.dialog_debug_ball_standard_dialog, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static DialogDebugBallStandardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallStandardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the given view.
        return (DialogDebugBallStandardDialogBinding) ViewDataBinding.bind(component, view,
                com.norretor.collegelive.R.layout.dialog_debug_ball_standard_dialog);
    }
}
