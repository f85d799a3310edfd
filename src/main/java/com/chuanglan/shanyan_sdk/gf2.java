package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_note_edit: no screen in the build reads its views yet.
 */
public class gf2 extends PlainLayoutBinding {

    public gf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
