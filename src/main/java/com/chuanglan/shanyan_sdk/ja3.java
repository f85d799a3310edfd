/*
 * Concrete binding for an exam-title row that looks up six views through mapBindings and passes
 * them to ia3. The constructor clears the root's plain tag, tags the root with the binding and
 * marks it dirty. After that, invalidateAll, executeBindings and hasPendingBindings share one flag
 * word under the binding's lock. With no variables or observable fields, a rebind only resets that
 * flag.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The impl of item_exam_title: the root at slot 0, the views with ids at 1 to 6. */
public class ja3 extends ia3 {
    /**
     * Private here, so the map is only reachable through this class's constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_arrow, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_detail, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_num, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_status, 6);
    }

    private long mDirtyFlags;

    public ja3(DataBindingComponent bindingComponent, View view) {
        // Uses 7 slots, one for the root and six for the ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ja3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // With the root's plain tag cleared just above, setRootTag stores this binding on the root
        // so it can be fetched from the view.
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
            // Reads the flag under the same lock that executeBindings uses to clear it, so a
            // concurrent clear is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so this layout accepts no variable.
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
