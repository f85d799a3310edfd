package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_circle_report: no screen in the build reads its views yet.
 */
public class i83 extends PlainLayoutBinding {

    public i83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
