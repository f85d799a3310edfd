/*
 * Hands the binding component and root view unchanged to PlainLayoutBinding and adds no fields,
 * views or binding logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_course_calendar_select_camp: no screen in the build reads its views yet.
 */
public class p83 extends PlainLayoutBinding {

    public p83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
