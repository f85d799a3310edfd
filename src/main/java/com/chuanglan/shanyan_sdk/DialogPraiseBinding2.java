/*
 * Data-binding class for the dialog_praise layout, exposing a BLRelativeLayout container, a
 * RelativeLayout and two TextViews. The constructor stores the views handed in by the binding
 * framework. The static helpers either bind an existing view or inflate the layout, casting the
 * ViewDataBinding result to this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogPraiseBinding2 extends ViewDataBinding {
    @NonNull
    public final BLRelativeLayout container;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextView text58;

    @NonNull
    public final TextView text59;

    /**
     * Arguments are stored in the order container, relativeLayout3, text58, text59. The two
     * TextViews share a type, so swapping them at a call site compiles silently but binds each
     * field to the other view.
     */
    public DialogPraiseBinding2(Object obj, View view, int i, BLRelativeLayout bLRelativeLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.container = bLRelativeLayout;
        this.relativeLayout3 = relativeLayout;
        this.text58 = textView;
        this.text59 = textView2;
    }

    public static DialogPraiseBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPraiseBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPraiseBinding2) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.dialog_praise);
    }

    @NonNull
    public static DialogPraiseBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes to the two-argument component overload, which inflates with a null parent and
        // attachToParent false. The root therefore takes no layout params from a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPraiseBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPraiseBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout params for the root and, when z is true, receives the inflated
        // root as a child.
        return (DialogPraiseBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.dialog_praise, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DialogPraiseBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument form called with no parent and no attachment.
        return (DialogPraiseBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.dialog_praise, null, false, obj);
    }
}
