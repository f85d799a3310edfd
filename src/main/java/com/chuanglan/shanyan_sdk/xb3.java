/*
 * Hands the component and root straight to PlainLayoutBinding and adds no views, variables or
 * binding steps.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_other: no screen in the build reads its views yet.
 */
public class xb3 extends PlainLayoutBinding {

    public xb3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
