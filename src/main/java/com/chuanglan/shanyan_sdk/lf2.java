package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_pack_course_pay: no screen in the build reads its views yet.
 */
public class lf2 extends PlainLayoutBinding {

    public lf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
