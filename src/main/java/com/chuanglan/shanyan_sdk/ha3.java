/*
 * Looks up four id-carrying views of a list item layout, an image, a BLLinearLayout row and two
 * texts, and hands them to ga3. One dirty bit, set in invalidateAll and cleared in
 * executeBindings, makes each rebind cycle run once. The constructor schedules the first cycle.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;

/** The impl of item_exam_sign: the root at slot 0, the views with ids at 1 to 4. */
public class ha3 extends ga3 {
    /**
     * Maps view ids to their slots in the mapBindings array. Slot 0 stays the root, so these use 1
     * to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_status, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sign, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_day, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_diamond_num, 4);
    }

    private long mDirtyFlags;

    public ha3(DataBindingComponent bindingComponent, View view) {
        // The length 5 leaves room for the root plus slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ha3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 must hold a BLLinearLayout and slots 3 and 4 TextViews, or the casts throw
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (BLLinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the bit and requests a rebind, so the views are processed once before the first
        // frame.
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
            // The flag is read under the lock used by its writers, so a concurrent invalidateAll
            // is seen.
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
