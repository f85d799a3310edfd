package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_chapter_detail: no screen in the build reads its views yet.
 */
public class cd2 extends PlainLayoutBinding {

    public cd2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
