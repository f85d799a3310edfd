package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_mine_product: no screen in the build reads its views yet.
 */
public class tc3 extends PlainLayoutBinding {

    public tc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
