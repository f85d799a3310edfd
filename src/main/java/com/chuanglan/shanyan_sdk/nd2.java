/*
 * Binds fragment_course_before_think_old, whose title bar is an included item_title_layout.
 * mapBindings puts the include's binding in slot 1 and the two views with ids in slots 2 and 3 of
 * a four-slot array. The second constructor casts these to ee3, TextView and ImageView for md2.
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
 * Binding of fragment_course_before_think_old: the title bar, the next-step button and the think picture.
 */
public class nd2 extends md2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sized 4 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0, the root, contains one include of item_title_layout whose binding
        // goes to slot 1, which is why slot 1 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"item_title_layout"}, new int[] {1}, new int[] {com.norretor.collegelive.R.layout.item_title_layout});
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_next_step, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_image, 3);
    }

    public long mDirtyFlags;

    public nd2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public nd2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ee3) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
