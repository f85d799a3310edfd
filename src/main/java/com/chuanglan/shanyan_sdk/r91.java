package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_exam_sign: no screen in the build reads its views yet.
 */
public class r91 extends PlainLayoutBinding {

    public r91(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
