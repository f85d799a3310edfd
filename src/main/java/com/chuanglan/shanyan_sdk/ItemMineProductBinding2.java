/*
 * Data binding for a product item whose root is a BLRelativeLayout container holding an icon
 * ImageView. The id table gives the icon slot 1, and the root takes slot 0 of the two-slot array
 * from mapBindings. The array constructor passes icon then container to the superclass, clears the
 * container's tag and marks the binding dirty. executeBindings only clears the flags, since no
 * variables are bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineProductBinding2 extends ItemMineProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // The constructor reads bindings[1] as the icon, so this slot number must match that
            // cast.
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_icon, 1);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public ItemMineProductBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 slots: the root container at 0 and the icon at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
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

    public ItemMineProductBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root at slot 0 is the container, so no separate root field is kept.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (BLRelativeLayout) bindings[0]);
        try {
            // -1 marks every bit dirty. invalidateAll then sets the flags to 1 and requests a
            // rebind.
            this.mDirtyFlags = -1;
            this.container.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            // A setup failure is logged and the constructor returns anyway.
            ExceptionLogger.log(e);
        }
    }
}
