package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_chapter_detail_handout: no screen in the build reads its views yet.
 */
public class w73 extends PlainLayoutBinding {

    public w73(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
