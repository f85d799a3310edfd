package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.noober.background.view.BLTextView;

/**
 * Binding for the item_home_circle layout. Views are assigned once in the constructor.
 */
public abstract class ItemHomeCircleBinding2 extends ViewDataBinding {
    @NonNull2
    public final LinearLayout bottomLayout;
    @NonNull2
    public final LinearLayout containerLayout;

    @NonNull2
    public final BLTextView text71;

    @NonNull2
    public final TextView text72;

    public ItemHomeCircleBinding2(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, BLTextView bLTextView, TextView textView) {
        super(obj, view, i);
        // The first LinearLayout argument goes to containerLayout and the second to bottomLayout,
        // even though bottomLayout is declared first.
        this.containerLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.text71 = bLTextView;
        this.text72 = textView;
    }

    public static ItemHomeCircleBinding2 bind(@NonNull2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeCircleBinding2 bind(@NonNull2 View view, @Nullable2 Object obj) {
        // The cast holds only for a view inflated from item_home_circle.
        return (ItemHomeCircleBinding2) ViewDataBinding.bind(obj, view, com.norretor.collegelive.R.layout.item_home_circle);
    }

    @NonNull2
    public static ItemHomeCircleBinding2 inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull2
    public static ItemHomeCircleBinding2 inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull2
    public static ItemHomeCircleBinding2 inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z, @Nullable2 Object obj) {
        // When z is true, the inflated root is attached to viewGroup.
        return (ItemHomeCircleBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_home_circle, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull2
    public static ItemHomeCircleBinding2 inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 Object obj) {
        // With no parent, the root's layout params from the XML are not applied.
        return (ItemHomeCircleBinding2) ViewDataBinding.inflateInternal(layoutInflater, com.norretor.collegelive.R.layout.item_home_circle, null, false, obj);
    }
}
