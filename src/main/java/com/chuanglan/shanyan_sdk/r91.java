/*
 * Maps dialog_exam_sign's seven views into q91 and keeps one dirty bit for the binding cycle. The
 * public constructor runs mapBindings over an 8-slot array and hands it to the private one, which
 * casts each slot; invalidateAll then sets the bit and requests a rebind, and executeBindings just
 * clears it because no variable exists.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The impl of dialog_exam_sign: the root at slot 0, the views with ids at 1 to 7. */
public class r91 extends q91 {
    /**
     * Filled once in the static block; its slot numbers must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_left, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_num, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_tip, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_detail, 7);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings; always accessed under synchronized(this).
     */
    private long mDirtyFlags;

    public r91(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private r91(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Once the root's plain tag is cleared, this attaches the binding to the root so it can be
        // found from the view.
        setRootTag(view);
        // Starts dirty, so the first pending pass runs executeBindings once.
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
