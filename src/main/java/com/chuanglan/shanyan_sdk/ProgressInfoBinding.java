/*
 * Wires a progress dialog layout to the two TextView fields of DialogVideoProgressBinding:
 * tv_progress and tv_total. mapBindings fills a three-slot array from the id table, and the
 * three-argument constructor casts the slots and keeps slot 0 as the BLLinearLayout root. Only
 * dirtyFlags changes over the binding's life. It is set on construction and by invalidateAll, and
 * cleared by executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressInfoBinding extends DialogVideoProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 and 2 must match the casts below, and index 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_progress, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_total, 2);
        } catch (Exception e) {
            // If a put fails, the error is logged and the later id stays unmapped.
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public final BLLinearLayout rootLayout;
    /**
     * A nonzero value means pending, and it is always accessed under synchronized(this).
     */
    public long dirtyFlags;

    public ProgressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout has no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // This layout observes no fields.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ProgressInfoBinding(DataBindingComponent component, View root, Object[] objects) {
        // objects[1] is tv_progress and objects[2] is tv_total, in the order the superclass
        // expects.
        super(component, root, 0
                , (TextView) objects[1]
                , (TextView) objects[2]
        );
        // Every bit set marks all bindings pending until invalidateAll or executeBindings.
        dirtyFlags = -1L;

        // Slot 0 holds the root view.
        rootLayout = (BLLinearLayout) objects[0];
        try {
            rootLayout.setTag(null);

            setRootTag(root);
            // Schedules the first rebind, which resets dirtyFlags to 0.
            invalidateAll();
        } catch (Exception e) {
            // Errors during setup are logged only.
            ExceptionLogger.log(e);
        }
    }
}
