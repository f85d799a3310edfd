/*
 * Adds nothing to ListManageBinding: the constructor hands the component and root straight to it.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_recycler_view's binding, as the mapper names it.
 */
public class wf2 extends ListManageBinding {

    public wf2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
