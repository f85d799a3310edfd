/*
 * Gives typed access to the single ImageView of the item_home_district layout. Instances are built
 * by inflating that layout or by binding a view that already shows it. Overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding and cast its result to this abstract type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout/item_home_district.xml.
 */
public abstract class ItemHomeDistrictBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;


    public ItemHomeDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false leaves the item unattached and drops the layout params set on its
        // root element.
        return (ItemHomeDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeDistrictBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_district, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDistrictBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned for this layout id, so any other binding type would
        // raise ClassCastException.
        return (ItemHomeDistrictBinding)ViewDataBinding.bind(component, view, R.layout.item_home_district);
    }
}
