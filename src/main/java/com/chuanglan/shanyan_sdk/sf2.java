package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_practice_task: no screen in the build reads its views yet.
 */
public class sf2 extends PlainLayoutBinding {

    public sf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
