/*
 * Passes the inflated root and its binding component unchanged to PlainLayoutBinding's
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_social_report: no screen in the build reads its views yet.
 */
public class hc1 extends PlainLayoutBinding {

    public hc1(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
