/*
 * Finds the three views of a packaged course row and hands them to ad3's constructor. The layout
 * binds no variables, so mDirtyFlags only records that a rebind is owed, and executeBindings
 * clears it without touching any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_pack_course: maps the layout's views onto the fields of ad3.
 */
public class bd3 extends ad3 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_icon, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_price, 3);
    }

    public long mDirtyFlags;

    public bd3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three ids above. A new id needs both a put and a larger
        // count, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public bd3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Tags the root so the binding can later be fetched from the view itself.
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings.
        invalidateAll();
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
        // Answers true for every id while storing nothing, since there is nothing to bind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
