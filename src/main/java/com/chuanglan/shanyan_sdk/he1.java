/*
 * A binding with no views, no variables and no dirty state. Every override is a no-op or returns
 * false, so it never schedules or performs a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/dialog_webview_update.xml, the WebView kernel update prompt (no bound views).
 */
public class he1 extends ViewDataBinding {

    public he1(DataBindingComponent bindingComponent, View root) {
        // Zero local fields; the root is tagged with this binding but no invalidateAll follows.
        super(bindingComponent, root, 0);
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
