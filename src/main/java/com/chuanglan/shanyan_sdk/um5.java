/*
 * Binds a layout given as an array of root views, handing the image at slot 0 and the text at slot
 * 1 to tm5. There are no variables and no dirty state, so every rebind method returns at once.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class um5 extends tm5 {

    public um5(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private um5(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, root[0], 0, (ImageView) bindings[0], (TextView) bindings[1]);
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
