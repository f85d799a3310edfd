/*
 * Wraps an inflated gift bag circle root with no views or variables of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_gift_bag_circle: no screen in the build reads its views yet.
 */
public class el3 extends PlainLayoutBinding {

    /**
     * Only the first element is used, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public el3(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0]);
    }
}
