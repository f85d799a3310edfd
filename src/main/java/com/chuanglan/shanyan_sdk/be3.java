/*
 * Wraps a topic item's root in PlainLayoutBinding, passing the component and root straight through
 * and adding no fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_social_topic: no screen in the build reads its views yet.
 */
public class be3 extends PlainLayoutBinding {

    public be3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
