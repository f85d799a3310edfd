/*
 * Binding built on kd2 for a layout of ten id-tagged views: one ImageView, five LinearLayouts and
 * four TextViews. mapBindings walks the root into an eleven-slot array. The second constructor
 * casts slots 1 to 10 in the order of the id table, tags the root and marks the binding dirty.
 * There are no variables or observed fields, so mDirtyFlags, guarded by the instance lock, is the
 * only state, and executeBindings only resets it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_course_before_think: the start icon and inspire text, the question with its answer rows, the inspire block and the bottom button.
 */
public class ld2 extends kd2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast at that position in the second constructor. For
        // example, tv_question at 9 is read as a TextView from bindings[9], and ll_inspire at 10
        // is read as a LinearLayout from bindings[10].
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_start, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_top, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_question, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_go, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_guide, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_inspire, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_question, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_inspire, 10);
    }

    public long mDirtyFlags;

    public ld2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot index, 10, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public ld2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
        );
        setRootTag(root);
        // Leaves bit 1 set, so the scheduled rebind runs executeBindings once, which clears it.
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
