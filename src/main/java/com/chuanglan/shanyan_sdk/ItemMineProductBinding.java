/*
 * Gives typed access to an ImageView and a BLRelativeLayout in the item_mine_product layout.
 * Instances are created by inflating the layout or by binding an existing view. Overloads lacking
 * a component argument forward DataBindingUtil's default component to deprecated ones, which
 * delegate to ViewDataBinding and cast the result.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norretor.collegelive.R;
import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout/item_mine_product.xml.
 */
public abstract class ItemMineProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final BLRelativeLayout container;


    /**
     * The parameter named image is stored in ivIcon, so callers must pass the icon view first and
     * the container second; neither is null-checked.
     */
    public ItemMineProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, BLRelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = image;
        this.container = container;
    }

    @NonNull
    public static ItemMineProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemMineProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_product, null, false, bindingComponent);
    }

    @NonNull
    public static ItemMineProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the item is added to root immediately; with false, root only
        // supplies layout params.
        return (ItemMineProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_product, root, attachToRoot, bindingComponent);
    }

    public static ItemMineProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this existing view by layout id and narrows it with a cast.
        return (ItemMineProductBinding)ViewDataBinding.bind(component, view, R.layout.item_mine_product);
    }
}
