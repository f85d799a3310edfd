/*
 * Binds a layout of three text views directly on ViewDataBinding. mapBindings locates them by id,
 * the constructor stores them and then invalidates. Because nothing is bound, the rebind cycle
 * only sets and clears a single dirty bit.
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

public class p93 extends ViewDataBinding {
    @NonNull
    public final TextView tvLecture;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStartTime;

    /**
     * Slot table for mapBindings: tv_teacher_name fills slot 1 (tvLecture), tv_name fills slot 2
     * (tvName) and tv_start_date fills slot 3 (tvStartTime). Slot 0 is the root, hence size 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_teacher_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_start_date, 3);
    }

    /**
     * Bit 0x1 means a full rebind is pending. Every read and write here happens under this
     * object's lock.
     */
    public long mDirtyFlags;

    public p93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public p93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvLecture = (TextView) bindings[1];
        this.tvName = (TextView) bindings[2];
        this.tvStartTime = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the 0x1 bit set, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
