/*
 * Builds a view binding for a layout with eleven id-tagged child views and no data variables. A
 * static block fills a table from view id to slot index. The two-argument constructor has
 * mapBindings fill a twelve-slot array from the root view, and the array constructor casts each
 * slot into the base class's typed view fields. invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings only clears the flags because nothing is bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentItemBinding extends BaseCommentItemBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
     * layout, so the indices run from 1 to 11.
     */
    @Nullable

    public static SparseIntArray sViewsWithIds;

    /**
     * Read and written under synchronized(this); it is -1 during construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    @NonNull

    public LinearLayout rootLayout;

    static {

        sIncludes = null;

        // An Exception while filling the table is only logged and can leave it partly filled; any
        // other Throwable is rethrown unchecked.
        try {

            try {

                sViewsWithIds = new SparseIntArray();

                sViewsWithIds.put(com.norretor.collegelive.R.id.v_top_line, 1);

                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_avatar, 2);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_nickname, 3);

                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 4);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 5);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_more, 6);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time_ip, 7);

                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_thumbs_up, 8);

                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_thumbs_up, 9);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_thumbs_up_num, 10);

                sViewsWithIds.put(com.norretor.collegelive.R.id.rv_comment, 11);

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Twelve slots: the root at index 0 plus the eleven ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go in the base constructor's parameter order, not index order: bindings[2], the
        // view registered under iv_avatar, is the first ImageView argument. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (View) bindings[1]);

        try {

            try {

                this.mDirtyFlags = -1L;

                this.rootLayout = (LinearLayout) bindings[0];

                this.rootLayout.setTag(null);

                // Stores this binding on the root view so the binding can later be looked up from
                // that view.
                this.setRootTag(root);

                // Replaces the -1 set above with 1 and schedules the first binding pass.
                this.invalidateAll();

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

        // With zero local fields there is nothing whose changes need handling.
        return false;
    }

}
