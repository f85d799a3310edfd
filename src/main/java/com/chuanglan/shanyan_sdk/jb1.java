/*
 * Concrete binding for a practice-finish dialog. mapBindings finds the left icon, the submit text
 * and the name text. The constructor passes them to ib1, clears the root's plain tag, attaches the
 * binding to the root and marks it dirty. Its only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, all under the binding's lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The impl of dialog_practice_finish: the root at slot 0, the views with ids at 1 to 3. */
public class jb1 extends ib1 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_left, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_submit, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 3);
    }

    private long mDirtyFlags;

    public jb1(DataBindingComponent bindingComponent, View view) {
        // Uses 4 slots, the root in 0 and the three ids in 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private jb1(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ib1's parameter order: an ImageView from slot 1, then TextViews from
        // slots 2 and 3.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock, so scheduling never holds the monitor.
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
        // No variable is accepted, and any id returns false.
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
