/*
 * Binds the sign text under the video player. A single dirty flag marks a pending rebind:
 * invalidateAll sets it and schedules the rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * Binding of layout_video_course_sign: the sign entry under the video player.
 */
public class ul3 extends ViewDataBinding {

    @NonNull
    public final TextView tvSign;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sign, 1);
    }

    /**
     * Only bit 0x1 is ever set; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags;

    public ul3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ul3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSign = (TextView) bindings[1];
        setRootTag(root);
        // Marks the new binding dirty at once, so its first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every access to mDirtyFlags holds this binding's lock, keeping the flag consistent
        // between the thread that invalidates and the one that executes.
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
        // Accepts any variable id and stores nothing, since no variable exists to set.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
