package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_today: no screen in the build reads its views yet.
 */
public class j93 extends PlainLayoutBinding {

    public j93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
