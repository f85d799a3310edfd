/*
 * Data binding for a course calendar item layout. The view-based constructor maps its views into a
 * three-slot array, and the array constructor passes the day and week text views to the parent
 * binding and keeps the root linear layout. No variables or observable fields are bound, so the
 * single dirty flag only records whether a rebind is pending between invalidateAll and
 * executeBindings.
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

public class ItemCourseCalendarBinding extends ItemCourseCalendarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_week takes slot 1 and tv_day slot 2; slot 0 is read as the root layout by the array
        // constructor.
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_week, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_day, 2);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }
    @NonNull
    public LinearLayout rootLayout;

    public ItemCourseCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot index, so each index the array constructor reads
        // exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCourseCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the day view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // invalidateAll sets the flag to 1 and requests a rebind so the first pass runs; an
            // exception in these steps is logged instead of thrown.
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
