package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_course_book: no screen in the build reads its views yet.
 */
public class x83 extends PlainLayoutBinding {

    public x83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
