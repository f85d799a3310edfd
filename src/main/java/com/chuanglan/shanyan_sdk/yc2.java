/*
 * Passes the binding component and inflated root straight to TabsViewPagerBinding and adds nothing
 * of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_base_tab's binding, as the mapper names it.
 */
public class yc2 extends TabsViewPagerBinding {

    public yc2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
