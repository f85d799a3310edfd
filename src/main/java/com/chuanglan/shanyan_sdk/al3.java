/*
 * Forwards only the first view of the given array to the parent, so an empty array throws.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_find_new_course: no screen in the build reads its views yet.
 */
public class al3 extends PlainLayoutBinding {

    public al3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
