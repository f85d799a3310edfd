/*
 * Fills the exam report header's six views from a 7-slot array and passes them to y93. The
 * constructor taking the array is private, so instances come only through the one taking the root,
 * and the view in slot 0 has its plain tag cleared before the binding stores itself on the root.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

/** The impl of item_exam_analysis_header: the root at slot 0, the views with ids at 1 to 6. */
public class z93 extends y93 {
    /**
     * Private here, unlike the public tables in the neighbouring bindings; slot numbers must match
     * the indexes read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_analysis, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_score, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_tip, 6);
    }

    private long mDirtyFlags;

    public z93(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private z93(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is not passed on; the next statement clears its tag before setRootTag stores this
        // binding on the root.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (BLTextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
            // A set flag, whatever its bits, counts as pending; only 0 means there is nothing to
            // run.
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
