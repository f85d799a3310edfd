package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_save_img: no screen in the build reads its views yet.
 */
public class tb1 extends PlainLayoutBinding {

    public tb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
