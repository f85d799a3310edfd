/*
 * Binding that keeps a LinearLayout and a BLTextView found by id, with no variables of its own.
 * The first constructor runs mapBindings over an array of root views into a three-slot array. The
 * second keeps slots 1 and 2 as llCircle and tvMore, passes root[0] up as the root view and marks
 * the binding dirty. Only mDirtyFlags changes afterwards, and executeBindings resets it to zero.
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

public class lb3 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCircle;
    @NonNull
    public final BLTextView tvMore;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_circle, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
    }

    public long mDirtyFlags;

    public lb3(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public lb3(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first view of the root array becomes the binding's root, while setRootTag below
        // tags every view in the array.
        super(bindingComponent, root[0], 0);
        this.llCircle = (LinearLayout) bindings[1];
        this.tvMore = (BLTextView) bindings[2];
        setRootTag(root);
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
