package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_mine_grid: no screen in the build reads its views yet.
 */
public class rc3 extends PlainLayoutBinding {

    public rc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
