/*
 * Looks up an avatar image and a content text of a layout and passes them to gc3. One dirty bit is
 * set by invalidateAll and cleared by executeBindings, so the framework runs one rebind cycle per
 * invalidation and then reports nothing pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

public class hc3 extends gc3 {

    /**
     * Pairs view ids with slots 1 and 2 of the mapBindings array, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public long mDirtyFlags;

    public hc3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 3 must exceed the highest slot, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public hc3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the views at slots 1 and 2 must be an ImageView and a TextView, or
        // the casts throw.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that its writers use.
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
