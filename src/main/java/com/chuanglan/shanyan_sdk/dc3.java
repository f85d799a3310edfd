package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_home_work_answer: no screen in the build reads its views yet.
 */
public class dc3 extends PlainLayoutBinding {

    public dc3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
