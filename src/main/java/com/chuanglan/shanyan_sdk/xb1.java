/*
 * Maps the root and the views with ids tv_confirm and tv_content into a three-slot array and
 * passes slots 1 and 2 to wb1 as G and H. There is no dirty state and no rebind: every binding
 * hook is empty or returns false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class xb1 extends wb1 {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.norretor.collegelive.R.id.tv_confirm, 1);
        VIEW_IDS.put(com.norretor.collegelive.R.id.tv_content, 2);
    }

    public xb1(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private xb1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // No invalidateAll follows, so nothing is scheduled when the binding is created.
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
