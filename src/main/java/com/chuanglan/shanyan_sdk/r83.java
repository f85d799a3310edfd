package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_catalogue: no screen in the build reads its views yet.
 */
public class r83 extends PlainLayoutBinding {

    public r83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
