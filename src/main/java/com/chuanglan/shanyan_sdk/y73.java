/*
 * Wires the chapter row layout to the six views that carry ids. The one-argument constructor asks
 * mapBindings for a 7-slot array, slot 0 being the root and slots 1 to 6 the views listed in
 * sViewsWithIds, and the second constructor hands those slots to the superclass in that order.
 * With no variables to bind, the dirty flag only tracks whether the first scheduled pass has run.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_chapter_list: the lock icons, the status, the class time, the chapter name and the divider.
 */
public class y73 extends ItemChapterListBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; the numbers must stay 1 to 6
     * and match the indexes read in the constructor below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_lock, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_unlock, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_status, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_line, 6);
    }

    /**
     * One bit: 0x1 means a rebind is pending, 0 means none; it is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    public y73(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public y73(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings clears the flag.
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
        // No variable is stored or applied, whatever the id; the result is true for every call.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; the pass only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
