package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_catalogue_sub: no screen in the build reads its views yet.
 */
public class t83 extends PlainLayoutBinding {

    public t83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
