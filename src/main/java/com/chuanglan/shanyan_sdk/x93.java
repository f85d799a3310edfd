/*
 * Maps the root and the views with ids ll_content, tv_analysis, tv_score, tv_title and tv_tip into
 * a six-slot array and passes slots 1 to 5 to w93 as G to K. No variables are bound. mDirtyFlags
 * is 1 from invalidateAll until executeBindings clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The impl of item_exam_analysis: the root at slot 0, the views with ids at 1 to 5. */
public class x93 extends w93 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 stays for the root, so ids start at 1 and the array in the constructor is sized
        // 6.
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_analysis, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_score, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_tip, 5);
    }

    private long mDirtyFlags;

    public x93(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    /**
     * Private, so the array always comes from mapBindings. The root's plain tag is cleared before
     * setRootTag attaches this binding.
     */
    private x93(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused with false.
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
