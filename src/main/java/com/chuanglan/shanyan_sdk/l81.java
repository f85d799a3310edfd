/*
 * Fills k81's fifteen fields from a 16-slot array that mapBindings builds from the dialog root
 * using the id table below. Slot 0 holds the root and is not passed on. The constructor then tags
 * the root and sets one dirty bit so a first pass is scheduled.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * dialog_choose_date has no variables: executeBindings only clears the dirty flags.
 */
public class l81 extends k81 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number given for each id is the slot index the constructor reads. cb_agreement in 1
        // becomes G, rv_date in 8 becomes O and tv_option2 in 15 becomes W.
        sViewsWithIds.put(com.norretor.collegelive.R.id.cb_agreement, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.cb_option1, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.cb_option2, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_close, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_empty, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_agreement, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_agreement_options, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv_date, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_protocol, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_agreement_title, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_confirm, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_empty, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_option1, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_option2, 15);
    }

    /**
     * Only one bit is used, guarded by this object's monitor.
     */
    public long mDirtyFlags;

    public l81(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the slot count: the root at 0 plus the 15 ids. The null argument means the
        // layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    public l81(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id, or the constructor throws
        // ClassCastException. The order must match k81's parameters.
        super(bindingComponent, root, 0
                , (CompoundButton) bindings[1]
                , (CompoundButton) bindings[2]
                , (CompoundButton) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        // Tags the root so DataBindingUtil.getBinding can find this binding from the root view.
        setRootTag(root);
        // Sets the single bit and requests a rebind, so hasPendingBindings is true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the lone flag, so repeated calls leave the same state.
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
        // Accepts any variable id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which makes hasPendingBindings false again; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
