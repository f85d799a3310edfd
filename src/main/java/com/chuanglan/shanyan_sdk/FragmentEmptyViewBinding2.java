package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Binding for the empty view layout. It exposes no views or variables.
 */
public abstract class FragmentEmptyViewBinding2 extends ViewDataBinding {

    public FragmentEmptyViewBinding2(Object bindingComponent, View root, int localFieldCount 
          ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentEmptyViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and does not attach to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater.
     * @param component The binding component.
     * @return The inflated layout.
     */
    @NonNull
    @Deprecated
    public static
    FragmentEmptyViewBinding2 inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout resource comes from the base module, not from this app module.
        return (FragmentEmptyViewBinding2) ViewDataBinding
                .inflateInternal(inflater, com.norretor.base.R.layout.fragment_empty_view, null, false, component);
    }

    @NonNull
    public static FragmentEmptyViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater.
     * @param root The view group.
     * @param attachToRoot The flag if to attach to root view.
     * @param component The binding component.
     * @return The inflated layout.
     */
    @NonNull
    @Deprecated
    public static FragmentEmptyViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, a non-null root is needed.
        return (FragmentEmptyViewBinding2)ViewDataBinding.inflateInternal(inflater, com.norretor.base.R.layout.fragment_empty_view, root, attachToRoot, component);
    }

    public static FragmentEmptyViewBinding2 bind(@NonNull View view) {
        // Binds an already inflated fragment_empty_view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The view to be binded.
     * @param component The binding component.
     * @return The view's binding layout.
     */
    @Deprecated
    public static FragmentEmptyViewBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Fails on the cast if the view came from a different layout.
        return (FragmentEmptyViewBinding2)ViewDataBinding.bind(component, view, com.norretor.base.R.layout.fragment_empty_view);
    }
}
