package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_center_my_course_v2_camp: no screen in the build reads its views yet.
 */
public class d93 extends PlainLayoutBinding {

    public d93(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
