/*
 * Data binding for a layout whose root is itself an ImageView, so no id table is needed:
 * sViewsWithIds is null and mapBindings fills one slot. The array constructor passes slot 0 to the
 * superclass as the image, clears its tag and tags the view with this binding. No variables are
 * bound; the dirty flags only drive hasPendingBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDistrictBinding2 extends ItemHomeDistrictBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public ItemHomeDistrictBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A count of 1 because the root view is the only bound view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough with no variables.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ItemHomeDistrictBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[0]);
        try {
            // -1 marks all bits dirty until invalidateAll narrows the flags to 1.
            this.mDirtyFlags = -1;
            // The image is the root, so its own layout tag is cleared before setRootTag.
            this.image.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
