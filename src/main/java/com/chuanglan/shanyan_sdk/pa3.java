package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_find_hot: no screen in the build reads its views yet.
 */
public class pa3 extends PlainLayoutBinding {

    public pa3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
