/*
 * Locates four id-carrying views of a list item layout, two texts and two plain views, and hands
 * them to gd3. One dirty bit is set by invalidateAll, which the constructor calls, and cleared by
 * executeBindings, so each rebind cycle runs once.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The impl of item_practice_task_step: the root at slot 0, the views with ids at 1 to 4. */
public class hd3 extends gd3 {
    /**
     * Keys are view ids and values are slots in the mapBindings array. Slot 0 is the root, so the
     * ids take 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_num, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_top, 4);
    }

    private long mDirtyFlags;

    public hd3(DataBindingComponent bindingComponent, View view) {
        // The length 5 is one more than the highest slot, 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private hd3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 are cast only to View, so any view class fits there, while slots 1 and 2
        // must be TextViews. The root's tag is then cleared before setRootTag records this
        // binding.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
