package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_course_calendar: no screen in the build reads its views yet.
 */
public class ok3 extends PlainLayoutBinding {

    public ok3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
