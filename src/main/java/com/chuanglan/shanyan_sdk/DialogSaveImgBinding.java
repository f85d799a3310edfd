/*
 * Data binding for a save-image dialog layout: a LinearLayout root with save and cancel TextViews.
 * The static table maps those view ids to slots 1 and 2, and slot 0 is the root. The short
 * constructor builds the three-slot array with mapBindings and hands it to the array constructor,
 * which passes the text views to the superclass. No variables are bound, so executeBindings only
 * clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSaveImgBinding extends DialogSaveImgBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public LinearLayout mRootView;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // The numbers are indexes into the bindings array: 1 becomes the save view and 2 the
            // cancel view.
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_save, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_cancel, 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public DialogSaveImgBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the slot count: the root plus two ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero dirty bit means a rebind is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has no variables.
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
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public DialogSaveImgBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] is cancel and bindings[1] is save, matching the id table. They are passed in
        // the order cancel, then save.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1]);
        try {
            // -1 marks all bits dirty. invalidateAll then narrows the flags to 1 and requests a
            // rebind.
            this.mDirtyFlags = -1;
            this.mRootView = (LinearLayout) bindings[0];
            // Clears the root's layout tag before setRootTag tags the view with this binding.
            this.mRootView.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
}
