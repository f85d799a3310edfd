package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_calendar: no screen in the build reads its views yet.
 */
public class n83 extends PlainLayoutBinding {

    public n83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
