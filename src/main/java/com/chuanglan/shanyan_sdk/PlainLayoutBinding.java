/*
 * Gives a layout with nothing to bind a working ViewDataBinding, so code that expects a binding
 * can still hold its root. The constructor declares zero observed fields, and every override
 * reports no work: nothing pending, no variable accepted, no field change.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A layout's binding without variables or bound views: the root only.
 */
public class PlainLayoutBinding extends ViewDataBinding {

    public PlainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
