/*
 * Takes the layout's root views as an array and gives only the first one to PlainLayoutBinding.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_course_evaluate: no screen in the build reads its views yet.
 */
public class sk3 extends PlainLayoutBinding {

    public sk3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
