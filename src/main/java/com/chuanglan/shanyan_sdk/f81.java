/*
 * Binds the phone binding dialog, which declares no variables, so its cycle only tracks whether a
 * pass is owed. invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports
 * that bit under the lock. The constructor ends in invalidateAll, so a new binding stays pending
 * until its first pass.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * dialog_bind_phone has no variables: executeBindings only clears the dirty flags.
 */
public class f81 extends e81 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids fill slots 1 to 6. mapBindings is given 7 slots and no includes, and slot 0
        // stays out of this map.
        sViewsWithIds.put(R.id.tv_send_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.tv_other_phone, 6);
    }

    public long mDirtyFlags;

    public f81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public f81(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 6 are cast only to View, so those three controls are reachable here as plain
        // views. A layout type change at slots 1 to 3 throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing the value, so setting a variable never fails and never
        // changes a view.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
