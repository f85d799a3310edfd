/*
 * Data-binding class for a share dialog layout that holds view references but binds no variables.
 * The static table gives eight view ids their slots 1 to 8, and mapBindings fills a nine-slot
 * array with the found views. The constructor casts each slot to its view type for the superclass
 * and keeps slot 0 as the root layout. Dirty state lives in mDirtyFlags under a lock on this:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogShareBinding extends DialogShareBinding2 {
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each number is a slot in the bindings array, and it must match the index cast in the second
     * constructor; for example ll_collect maps to 1, so bindings[1] is passed on as a
     * LinearLayout.
     */
    @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means bindings are pending: -1 at construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags;

    
    static {
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_collect, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_collect, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_collect, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_wx_friends, 4);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_wx_moments, 5);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_wx, 6);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 7);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_cancel, 8);
        } catch (Exception e) { ExceptionLogger.log(e); }
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the eight ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.norretor.collegelive.view.VerticalScrollingTextView) bindings[7]
            );
        // Slot 0 has no entry in sViewsWithIds; it holds the layout's root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout.setTag(null);
            // Links this binding to the root view after the root's own tag is cleared.
            setRootTag(root);
            // Failures in this block are passed to ExceptionLogger.log, so construction still
            // completes.
            invalidateAll();
        } catch (Exception e) { ExceptionLogger.log(e); }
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
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No variables or expressions exist, so clearing the flag is all a binding pass
                // does.
                this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }
}
