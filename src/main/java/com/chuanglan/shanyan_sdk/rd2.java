/*
 * Hands the inflated root view and binding component straight to PlainLayoutBinding, adding no
 * fields or behaviour of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_course_center_list: no screen in the build reads its views yet.
 */
public class rd2 extends PlainLayoutBinding {

    public rd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
