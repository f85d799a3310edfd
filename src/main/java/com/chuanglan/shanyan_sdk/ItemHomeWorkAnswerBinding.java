package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for one answer row. It has no variables and only maps views by slot and tracks one dirty
 * bit.
 */
public class ItemHomeWorkAnswerBinding extends ItemHomeWorkAnswerBinding2 {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    
    static {
        try {
            // Values are slot indices. Slot 0 is the root. The constructor casts bindings[1] to
            // [3] by these numbers.
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_option, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_result, 3);
        } catch (Exception e) { ExceptionLogger.log(e); }
    }

    public ItemHomeWorkAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeWorkAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        try {
            // Fully dirty until invalidateAll narrows it.
            this.mDirtyFlags = -1L;
            this.container.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) { ExceptionLogger.log(e); }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as the writers, so resets are seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions, so only the flags reset.
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so no rebind is ever requested.
        return false;
    }
}
