package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_circle_mantle, the header a circle post includes.
 */
public abstract class kk3 extends ViewDataBinding {

    public kk3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
