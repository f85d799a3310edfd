package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_exam_sign_rules: no screen in the build reads its views yet.
 */
public class he2 extends PlainLayoutBinding {

    public he2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
