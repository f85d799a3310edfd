package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_pack_course: no screen in the build reads its views yet.
 */
public class bd3 extends PlainLayoutBinding {

    public bd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
