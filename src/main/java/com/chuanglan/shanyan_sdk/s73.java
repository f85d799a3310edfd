package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_chapter_detail: no screen in the build reads its views yet.
 */
public class s73 extends PlainLayoutBinding {

    public s73(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
