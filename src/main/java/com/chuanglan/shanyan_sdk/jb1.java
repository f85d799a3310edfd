package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_practice_finish: no screen in the build reads its views yet.
 */
public class jb1 extends PlainLayoutBinding {

    public jb1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
