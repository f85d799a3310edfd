package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_course_center_today: no screen in the build reads its views yet.
 */
public class qk3 extends PlainLayoutBinding {

    public qk3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
