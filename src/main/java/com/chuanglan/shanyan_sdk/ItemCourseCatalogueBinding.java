/*
 * Data-binding class for a list item layout with a root linear layout and four marked child views,
 * holding no variables. The static table assigns the four child IDs to slots 1 through 4, and
 * mapBindings fills a five-slot array from the view tree. The second constructor passes those
 * views to the superclass and keeps slot 0 as root. Pending work is one dirty bit, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseCatalogueBinding extends TitleBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        // The inner catch logs and swallows Exceptions, while Errors or failures inside logging
        // fall to the outer catch and are rethrown as they are.
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_title, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_extra, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sub, 4);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // views
    @NonNull
    public BLLinearLayout root;

    public ItemCourseCatalogueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root and slots 1 to 4 hold the IDs registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCourseCatalogueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the slot numbers, namely slots
        // 3, 4, 1, 2. So the view registered as iv_extra (slot 3) is passed first, and ll_title
        // (slot 1) third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        try {
            try {
                // Overwritten straight away by invalidateAll below, which leaves the value 1 and
                // schedules the first rebind.
                this.mDirtyFlags = -1;
                this.root = (BLLinearLayout) bindings[0];
                this.root.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only dirty bit this binding ever sets.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the bit is all that execution does; no view is touched.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /**
     * Throws the given Throwable unchecked via a generic cast, so checked exceptions pass out of
     * the static block and constructor untouched.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}
