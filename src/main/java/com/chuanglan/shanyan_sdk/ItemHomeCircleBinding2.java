/*
 * Data-binding class for the item_home_circle layout, holding two LinearLayouts, a BLTextView and
 * a TextView. Binding an existing view and inflating the layout both go through ViewDataBinding,
 * with the result cast to this type. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeCircleBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final BLTextView text71;

    @NonNull
    public final TextView text72;

    /**
     * The first LinearLayout argument is stored in containerLayout and the second in bottomLayout,
     * opposite to the order the fields are declared. Both share a type, so a swap compiles but
     * points each field at the wrong view.
     */
    public ItemHomeCircleBinding2(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, BLTextView bLTextView, TextView textView) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.text71 = bLTextView;
        this.text72 = textView;
    }

    public static ItemHomeCircleBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeCircleBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (ItemHomeCircleBinding2) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.item_home_circle);
    }

    @NonNull
    public static ItemHomeCircleBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the Object overload, which inflates with a null parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeCircleBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeCircleBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A non-null viewGroup gives the root layout params, and z true also attaches the root to
        // it as a child.
        return (ItemHomeCircleBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_home_circle, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemHomeCircleBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemHomeCircleBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_home_circle, null, false, obj);
    }
}
