/*
 * Concrete footer binding built from an array of roots. mapBindings, given one slot and no id
 * tables, puts the tagged animation root in slot 0.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class sm5 extends rm5 {

    public sm5(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private sm5(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (LottieAnimationView) bindings[0]);
        setRootTag(root);
    }

    /**
     * With no variables or expressions, nothing is ever pending, so invalidateAll does nothing and
     * hasPendingBindings always returns false.
     */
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
