package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_chapter_list: no screen in the build reads its views yet.
 */
public class ed2 extends PlainLayoutBinding {

    public ed2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
