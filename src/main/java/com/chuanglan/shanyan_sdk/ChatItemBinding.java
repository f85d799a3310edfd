/*
 * Wires a list-item layout to the view fields that ItemInformationBinding holds. The static table
 * gives each view id its slot in the array that ViewDataBinding.mapBindings fills from the root
 * view. The three-argument constructor casts those slots into the superclass fields and keeps slot
 * 0 as the root layout. The layout has no variables and observes no fields, so dirtyFlags is the
 * only state that changes. The constructor and invalidateAll set it, executeBindings clears it,
 * and hasPendingBindings reads it, all under the same lock.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatItemBinding extends ItemInformationBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Each entry pairs a view id with its slot index. Indexes run from 1 to 13, leaving 0 for
        // the root view. The constructor's casts rely on these indexes, so changing one means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(com.norretor.collegelive.R.id.v_line, 1);
            sViewsWithIds.put(com.norretor.collegelive.R.id.cb_select, 2);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_last_time_read, 3);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 4);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_nickname, 5);
            sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 6);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 7);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_type, 8);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 9);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_more, 10);
            sViewsWithIds.put(com.norretor.collegelive.R.id.ll_h5, 11);
            sViewsWithIds.put(com.norretor.collegelive.R.id.more_btn, 12);
            sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_content, 13);
        } catch (Exception e) {
            // A failure here is only logged, and the table keeps only the entries put before it.
            ExceptionLogger.log(e);
        }
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means bindings are pending. It is read and written only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, one for the root at index 0 and one for each of the 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks the binding pending, and 1 is enough because executeBindings
            // has nothing per-bit to do.
            dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released.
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

    public ChatItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. The slot order follows sViewsWithIds: for example, objects[2] is the cb_select
        // view and becomes the CheckBox argument. A mismatched index throws ClassCastException or
        // binds the wrong view.
        super(component, root, 0
                , (CheckBox) objects[2]
                , (ImageView) objects[4]
                , (ImageView) objects[6]
                , (LinearLayout) objects[11]
                , (LinearLayout) objects[3]
                , (TextView) objects[12]
                , (TextView) objects[13]
                , (TextView) objects[9]
                , (TextView) objects[10]
                , (TextView) objects[5]
                , (TextView) objects[7]
                , (TextView) objects[8]
                , (View) objects[1]
        );
        // Starts with every bit set, so bindings count as pending until invalidateAll or executeBindings runs.
        dirtyFlags = -1L;

        // mapBindings always puts the root view in slot 0.
        rootLayout = (ConstraintLayout) objects[0];
        try {
            // Clears the root's tag, and setRootTag then records this binding on the root view.
            rootLayout.setTag(null);

            setRootTag(root);
            // Leaves dirtyFlags at 1 and requests the first rebind, which later clears it through
            // executeBindings.
            invalidateAll();
        } catch (Exception e) {
            // Setup failures are logged, not rethrown, so construction still completes.
            ExceptionLogger.log(e);
        }
    }
}
