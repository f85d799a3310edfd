/*
 * Maps item_course_catalogue's extra icon, sub container and name from a four-slot array into q83
 * and tracks one dirty bit. The constructor's invalidateAll sets the bit and requests a rebind;
 * executeBindings only clears it, so the views keep what inflation gave them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_catalogue: maps the layout's views onto the fields of q83.
 */
public class r83 extends q83 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_extra, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sub, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 3);
    }

    /**
     * 0x1 while a rebind is pending, 0 otherwise; every read and write here holds this object's
     * lock.
     */
    public long mDirtyFlags;

    public r83(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public r83(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        setRootTag(root);
        // Leaves the new binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released; only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
