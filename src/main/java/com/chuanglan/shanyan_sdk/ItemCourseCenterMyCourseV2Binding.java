/*
 * Binds a layout with no variables: four views with ids get slots 1 to 4 of a 5-entry array, the
 * root sits in slot 0, and the constructor passes them to the superclass, including the
 * RecyclerView at slot 4. mDirtyFlags is the only state: invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ItemCourseCenterMyCourseV2Binding extends ItemCourseCenterMyCourseV2Binding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    static {
        try {
            try {
                SparseIntArray sparseIntArray = new SparseIntArray();
                sViewsWithIds = sparseIntArray;
                sparseIntArray.put(R.id.tv_left, 1);
                sparseIntArray.put(R.id.tv_title, 2);
                sparseIntArray.put(R.id.tv_check, 3);
                sparseIntArray.put(R.id.rv, 4);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    public ItemCourseCenterMyCourseV2Binding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 5 is the highest id slot (4) plus one, so changing the table means changing this
        // count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ItemCourseCenterMyCourseV2Binding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // There are zero observed fields; each cast must match the view its id points to, so
        // objArr[4] is the view with id rv and must be a RecyclerView.
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[4], (BLTextView) objArr[3], (BLTextView) objArr[1], (BLTextView) objArr[2]);
        try {
            try {
                this.mDirtyFlags = -1L;
                BLLinearLayout root = (BLLinearLayout) objArr[0];
                this.rootLayout = root;
                // Clears the root's binding tag once mapBindings has found it.
                root.setTag(null);
                setRootTag(view);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id is reported as accepted, and nothing is stored.
        return true;
    }
}
