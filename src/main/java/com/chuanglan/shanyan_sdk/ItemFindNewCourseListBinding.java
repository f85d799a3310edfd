/*
 * Data binding for a course list item with a ConstraintLayout root holding an image, a name, a
 * description and a go view. The id table assigns slots 1 to 4. mapBindings fills a five-slot
 * array, and the array constructor hands the views to the superclass, keeps the root and marks
 * everything dirty. With no bound variables, executeBindings only clears the dirty flags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFindNewCourseListBinding extends ItemFindNewCourseListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public ConstraintLayout mRootView;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // Slot order is 1 image, 2 name, 3 description, 4 go. The array constructor reads the
            // bindings by these indexes.
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_img, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_name, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_desc, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_go, 4);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public ItemFindNewCourseListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: the root at 0 plus four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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

    public ItemFindNewCourseListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass order differs from slot order: image 1, description 3, go 4, then name 2.
        super(dataBindingComponent, view, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (BLTextView) bindings[4], (TextView) bindings[2]);
        try {
            // -1 marks all bits dirty. invalidateAll then sets the flags to 1 and requests a
            // rebind.
            this.mDirtyFlags = -1;
            this.mRootView = (ConstraintLayout) bindings[0];
            // Clears the root's layout tag before setRootTag tags the view with this binding.
            this.mRootView.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            // If setup throws, the exception is logged and the constructor returns with the
            // binding only partly set up.
            ExceptionLogger.log(e);
        }
    }
}
