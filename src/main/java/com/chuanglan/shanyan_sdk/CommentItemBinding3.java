/*
 * Binds a layout with a root LinearLayout in slot 0 and three text views found by id in slots 1 to
 * 3. It registers no includes, observes no fields and sets no values. mDirtyFlags only tracks
 * whether a pass is due: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * that bit, and executeBindings clears it without touching any view.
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

public class CommentItemBinding3 extends CommentItemBinding {

    /**
     * No includes are registered, so mapBindings places views only through sViewsWithIds and tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public LinearLayout rootLayout;

    public CommentItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 4 slots: the root in slot 0 and the three id-mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        try {
            try {
                // All bits stay set until invalidateAll replaces them with 0x1L.
                this.mDirtyFlags = -1L;
                this.rootLayout = (LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces the flags with 0x1 and requests a rebind, so hasPendingBindings returns true until
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with no observed fields, a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock and updates no view, so a pass just settles the pending
     * state.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
         // Throws t unchanged, even when it is a checked exception, through the erased generic
         // cast.
         throw (T) t;
     }
    
    static {
        try {
            try {
                // Slot 1 holds the content view, slot 2 the time view and slot 3 the more view.
                // The constructor passes them to the superclass in the order 1, 3, 2.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_content, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time_ip, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_more, 3);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
