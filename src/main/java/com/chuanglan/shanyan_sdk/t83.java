/*
 * Binding for a catalogue sub-item that maps four views by id into s83 and tracks rebinding with
 * one dirty bit. Construction maps the views, tags the root and calls invalidateAll, which sets
 * the bit and schedules a rebind. executeBindings later clears the bit, so hasPendingBindings is
 * true only between those two steps.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_course_catalogue_sub: maps the layout's views onto the fields of s83.
 */
public class t83 extends s83 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_lock, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_try_listen, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_tag, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 4);
    }

    /**
     * Bit 0x1 means a full rebind is due and 0 means nothing is pending. Every read and write
     * takes the instance lock.
     */
    public long mDirtyFlags;

    public t83(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public t83(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        setRootTag(root);
        // Marks the fresh binding dirty so the first rebind runs executeBindings once.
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
        // Asks the library to schedule executeBindings, after the lock has been released.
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
            mDirtyFlags = 0;
        }
    }
}
