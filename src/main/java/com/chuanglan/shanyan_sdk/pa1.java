package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_my_class: no screen in the build reads its views yet.
 */
public class pa1 extends PlainLayoutBinding {

    public pa1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
