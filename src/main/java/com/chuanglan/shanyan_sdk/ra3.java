package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_find_new_course: no screen in the build reads its views yet.
 */
public class ra3 extends PlainLayoutBinding {

    public ra3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
