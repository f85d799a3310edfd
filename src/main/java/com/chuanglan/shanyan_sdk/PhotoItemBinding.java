/*
 * Wires a photo item layout to the three view fields of ItemPracticePhotoBinding: iv_photo, v_bg
 * and ll_delete. mapBindings fills an array by the static id table. The three-argument constructor
 * casts the slots into the superclass and keeps slot 0 as the RelativeLayout root. With no
 * variables or observed fields, dirtyFlags alone records pending work, and it is accessed only
 * under synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoItemBinding extends ItemPracticePhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 to 3 must agree with the constructor's casts, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_photo, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.v_bg, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_delete, 3);
        } catch (Exception e) {
            // A failure is logged, and ids not yet put stay unmapped.
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * A nonzero value means bindings are pending.
     */
    public long dirtyFlags;

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks the binding pending, and 1 suffices.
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

    public PhotoItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // The argument order follows the superclass constructor. objects[1] (iv_photo) is passed
        // first, then objects[3] (ll_delete), then objects[2] (v_bg).
        super(component, root, 0
                , (RoundImageView) objects[1]
                , (LinearLayout) objects[3]
                , (BLView) objects[2]
        );
        // Every bit set marks all bindings pending until invalidateAll or executeBindings.
        dirtyFlags = -1L;

        // Slot 0 is the root view placed by mapBindings.
        rootLayout = (RelativeLayout) objects[0];
        try {
            rootLayout.setTag(null);

            // Records this binding on the root view so the root can be mapped back to it.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // Setup errors are logged and not rethrown.
            ExceptionLogger.log(e);
        }
    }
}
