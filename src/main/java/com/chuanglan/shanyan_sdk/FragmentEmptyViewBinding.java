/*
 * Data binding class for the fragment_empty_view layout, which exposes no view fields, only the
 * root passed to the constructor. The static inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). They then forward to the component-taking overloads,
 * which call ViewDataBinding and cast the result to this type.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentEmptyViewBinding extends ViewDataBinding {

    public FragmentEmptyViewBinding(Object bindingComponent, View root, int localFieldCount
    ) {
            super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates with a null parent and attachToRoot set to false.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout parameters. The cast assumes this layout's binding
        // is this type.
        return (FragmentEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_empty_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, com.norretor.collegelive.R.layout.fragment_empty_view, null, false, component);
    }

    public static FragmentEmptyViewBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view that is the root of a fragment_empty_view layout. The cast assumes
        // the looked-up binding is this type.
        return (FragmentEmptyViewBinding)ViewDataBinding.bind(component, view, com.norretor.collegelive.R.layout.fragment_empty_view);
    }
}
