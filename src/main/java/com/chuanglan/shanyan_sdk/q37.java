/*
 * Forwards the binding component and root view untouched to PlainLayoutBinding and declares
 * nothing further.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of toast_answer: no screen in the build reads its views yet.
 */
public class q37 extends PlainLayoutBinding {

    public q37(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
