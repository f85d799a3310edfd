package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_practice_photo: no screen in the build reads its views yet.
 */
public class fd3 extends PlainLayoutBinding {

    public fd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
