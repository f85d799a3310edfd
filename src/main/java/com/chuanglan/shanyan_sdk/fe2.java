package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exam: no screen in the build reads its views yet.
 */
public class fe2 extends PlainLayoutBinding {

    public fe2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
