/*
 * Concrete binding for a comment item layout that has no bound variables. The static id map tells
 * ViewDataBinding.mapBindings which array slot each view goes into. The constructor hands those
 * slots to the superclass and keeps slot 0 as rootLayout, and the dirty-flag methods only track
 * whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentItemBinding2 extends CommentItemBinding2Base {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Slots 1 to 5 hold the ids mapped here and slot 0 holds the root, which is why
                // mapBindings is asked for 6 slots.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.v_line, 1);
                sViewsWithIds.put(R.id.iv_avatar, 2);
                sViewsWithIds.put(R.id.tv_name, 3);
                sViewsWithIds.put(R.id.iv_gold_card, 4);
                sViewsWithIds.put(R.id.tv_title, 5);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // views
    @NonNull
    public LinearLayout rootLayout;

    // state
    public long mDirtyFlags;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        try {
            try {
                // -1L marks everything dirty until invalidateAll below replaces it with 0x1 and
                // requests a rebind.
                mDirtyFlags = -1L;
                this.rootLayout = (LinearLayout) bindings[0];
                // Clears the tag on the root layout before setRootTag records this binding on
                // root.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound from variables, so executing bindings only clears the flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
