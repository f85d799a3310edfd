/*
 * Binds one day cell of item_video_course_sign_new. mapBindings collects the root and twelve views
 * with ids into a thirteen-slot array, and the second constructor casts slots 1 to 12 into me3 in
 * order. No variable or observed field exists, so the binding keeps only a dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Binding of item_video_course_sign_new.
 */
public class ne3 extends me3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_learned, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_medal, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_status, 3);
        // ll_root is slot 4, a LinearLayout inside the root. The root view itself is slot 0 and is
        // not passed up.
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_root, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sign, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_medal, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_day, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_diamond_num, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_medal, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_learn, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_sign_desc, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 12);
    }

    public long mDirtyFlags;

    public ne3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the highest id slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public ne3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch fails here with
        // ClassCastException when the item's binding is created.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[12]
        );
        setRootTag(root);
        // Sets the bit and requests a rebind, so the new binding starts with a pass pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flag.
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
        // No observables are registered (localFieldCount 0), so no change is ever reported.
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
