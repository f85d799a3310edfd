package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_mine_capsule: no screen in the build reads its views yet.
 */
public class pc3 extends PlainLayoutBinding {

    public pc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
