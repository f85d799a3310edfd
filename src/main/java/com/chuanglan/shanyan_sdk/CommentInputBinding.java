/*
 * Wires a dialog layout to the four view fields of DialogSocialCircleInputBinding: tv_title,
 * et_content, tv_num and tv_send. mapBindings places them by the static id table, and the
 * three-argument constructor casts each slot into the superclass and keeps slot 0 as the
 * ConstraintLayout root. No variables or observed fields exist, so dirtyFlags alone tracks pending
 * work, guarded by synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentInputBinding extends DialogSocialCircleInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The indexes 1 to 4 must match the casts in the constructor below, and 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.et_content, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_num, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_send, 4);
        } catch (Exception e) {
            // If a put fails, the error is logged and the remaining ids stay unmapped.
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nonzero value means pending, and every access to it is synchronized on this binding.
     */
    public long dirtyFlags;

    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            // Setting 1 is enough to mark the binding pending.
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

    public CommentInputBinding(DataBindingComponent component, View root, Object[] objects) {
        // The argument order is fixed by the superclass constructor, not by slot number. For
        // example, objects[2] (et_content) comes first as the BLEditText, and objects[1]
        // (tv_title) comes last.
        super(component, root, 0
                , (BLEditText) objects[2]
                , (TextView) objects[3]
                , (BLTextView) objects[4]
                , (TextView) objects[1]
        );
        // Starts with every bit set, so hasPendingBindings reports pending work until the first invalidateAll or executeBindings.
        dirtyFlags = -1L;

        // Slot 0 holds the root view.
        rootLayout = (ConstraintLayout) objects[0];
        try {
            rootLayout.setTag(null);

            setRootTag(root);
            // Requests the first rebind, after which executeBindings resets dirtyFlags to 0.
            invalidateAll();
        } catch (Exception e) {
            // Errors while tagging or scheduling are logged and not rethrown.
            ExceptionLogger.log(e);
        }
    }
}
