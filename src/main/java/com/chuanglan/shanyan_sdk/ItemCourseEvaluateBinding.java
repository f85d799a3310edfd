/*
 * Data binding for a course evaluate item with a single BLTextView, held in slot 0. The view-based
 * constructor maps the layout into a one-slot array without an id table, and the array constructor
 * passes slot 0 to the parent, which exposes it as evaluateText. No variables are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseEvaluateBinding extends ItemCourseEvaluateBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemCourseEvaluateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and no id table, the array holds only slot 0, which the array
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemCourseEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BLTextView) bindings[0]
        );
        try {
            this.mDirtyFlags = -1L;
            // evaluateText is the slot 0 view the parent constructor received, so its tag is
            // cleared only after super has run.
            this.evaluateText.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public long mDirtyFlags;

}
