package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_chapter_list: no screen in the build reads its views yet.
 */
public class y73 extends PlainLayoutBinding {

    public y73(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
