package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_chapter_live: no screen in the build reads its views yet.
 */
public class a83 extends PlainLayoutBinding {

    public a83(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
