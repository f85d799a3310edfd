/*
 * Concrete binding for a layout with a root LinearLayout, one id view (a BLTextView at slot 1) and
 * no variables. The first constructor maps a two-slot array. The second casts the slots into the
 * superclass, tags the root and marks the binding dirty. A single dirty bit is its only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.norretor.collegelive.R;

/**
 * item_bind_wx has no variables: executeBindings only clears the dirty flags.
 */
public class p73 extends MobileLoginViewModelBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only one id view, so the root takes slot 0 and this view slot 1, giving the two slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tv_wechat_bind, 1);
    }

    /**
     * 0 means nothing is pending, and 0x1 is set by invalidateAll. Every access locks on this
     * object.
     */
    public long mDirtyFlags;

    public p73(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public p73(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (BLTextView) bindings[1]
        );
        setRootTag(root);
        // Starts out dirty, so the first scheduled pass runs executeBindings once and clears the
        // flag.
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
