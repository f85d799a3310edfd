package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_practice_task_step: no screen in the build reads its views yet.
 */
public class hd3 extends PlainLayoutBinding {

    public hd3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
