package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_calendar: no screen in the build reads its views yet.
 */
public class v83 extends PlainLayoutBinding {

    public v83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
