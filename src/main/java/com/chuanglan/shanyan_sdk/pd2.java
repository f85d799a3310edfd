/*
 * Binds a layout holding a RecyclerView and a SmartRefreshLayout onto od2. mapBindings finds both
 * by id, and the constructor passes them to od2, then invalidates. Rebinding only sets and clears
 * one dirty bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_course_catalogue: maps the layout's views onto the fields of od2.
 */
public class pd2 extends od2 {

    /**
     * The static block fills this table: rv takes slot 1 and refreshLayout slot 2, with the root
     * in slot 0, which is why mapBindings is given 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.rv, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.refreshLayout, 2);
    }

    public long mDirtyFlags;

    public pd2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public pd2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
        );
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock is held only for the read. False means no invalidateAll has happened since the last
     * executeBindings.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x1 is the only state tracked, so repeated invalidations
            // collapse into one pass.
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
