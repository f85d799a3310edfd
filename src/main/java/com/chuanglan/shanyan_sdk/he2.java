/*
 * Binds a page with one text view and an included title layout that has its own binding. The outer
 * dirty bit and the included binding are kept in step: invalidateAll marks both,
 * hasPendingBindings checks both, and executeBindings clears its own bit and then runs the title's
 * bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * fragment_exam_sign_rules has no variables; the title bar is item_title_layout included at slot 1.
 */
public class he2 extends ge2 {

    /**
     * Sized 3 to match the mapBindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Entry 0 says the root holds one include, stored at slot 1 and inflated from
        // item_title_layout.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{R.layout.item_title_layout});
        // The text view gets slot 2, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.tv_rules_content, 2);
    }

    public long mDirtyFlags;

    public he2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings return the included layout's binding at slot 1
        // rather than a bare view, which the ee3 cast relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public he2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ee3) bindings[1]
                , (TextView) bindings[2]
        );
        // Registers title as contained in this binding, so rebind requests from title are routed
        // through this one.
        setContainedBinding(title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With the own bit clear, pending work can still come from the title's binding.
        return title.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the title before scheduling, so the single requested rebind refreshes both.
        title.invalidateAll();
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
            mDirtyFlags = 0;
        }
        // Runs the title's bindings after this one's bit has been cleared.
        executeBindingsOn(title);
    }
}
