/*
 * Binds one exam option row, which has no variables. The three id'd views are cast into
 * ExamDataItemBinding, two of them also kept here as public fields, and the cycle tracks a single
 * dirty bit set by invalidateAll and cleared by executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * The impl of item_exam_data (ItemExamDataBinding): the root at slot 0, the views with ids at 1 to 3, with
 * the names the exam page reads: tvOption the option letter, tvName the option text.
 */
public class fa3 extends ExamDataItemBinding {
    @NonNull
    public final BLTextView tvOption;
    @NonNull
    public final TextView tvName;

    /**
     * Private, unlike the public maps of the other bindings; only this class reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_option, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 3);
    }

    private long mDirtyFlags;

    public fa3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private fa3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 goes only to the superclass. Slots 1 and 3 are also stored here, so tvOption and
        // tvName refer to the views the superclass received.
        super(bindingComponent, view, 0, (BLTextView) bindings[1], (BLLinearLayout) bindings[2], (TextView) bindings[3]);
        tvOption = (BLTextView) bindings[1];
        tvName = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set rather than ORed, since 1 is the only bit this class uses. The constructor's
            // call leaves a new row pending until its first pass.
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
        // Returns false for every id, so the row never takes a variable.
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
