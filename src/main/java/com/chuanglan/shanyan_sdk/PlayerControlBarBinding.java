/*
 * Builds a view binding for a layout with a seek bar and text and image views under eleven ids,
 * with no data variables. A static block maps each id to a slot. The two-argument constructor has
 * mapBindings fill a twelve-slot array, and the array constructor casts the slots into the base
 * class's typed fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags because nothing is bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerControlBarBinding extends BaseControlBarBinding {

    @Nullable

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
     * FrameLayout, so the indices run from 1 to 11.
     */
    @Nullable

    public static SparseIntArray sViewsWithIds;

    /**
     * Read and written under synchronized(this); it is -1 during construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    @NonNull

    public FrameLayout rootLayout;

    static {

        sIncludes = null;

        // An Exception while filling the table is only logged and can leave it partly filled; any
        // other Throwable is rethrown unchecked.
        try {

            try {

                sViewsWithIds = new SparseIntArray();

                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_root, 1);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_cur_time, 2);

                sViewsWithIds.put(com.norretor.collegelive.R.id.fl_seekbar, 3);

                sViewsWithIds.put(com.norretor.collegelive.R.id.seekbar, 4);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_total_time, 5);

                sViewsWithIds.put(com.norretor.collegelive.R.id.cl_root, 6);

                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_close, 7);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 8);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course, 9);

                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_speed, 10);

                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_play, 11);

            } catch (Exception exception) {

                ExceptionLogger.log(exception);

            }

        } catch (Throwable throwable) {

            throw rethrow(throwable);

        }
    }

    public PlayerControlBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Twelve slots: the root at index 0 plus the eleven registered ids.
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

            // Only clears the flags, since no variable or expression is bound.
            this.mDirtyFlags = 0L;
        }
    }

    public PlayerControlBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go in the base constructor's parameter order: bindings[6], registered under
        // cl_root, comes first as the ConstraintLayout, and bindings[4] is cast to SeekBar. The 0
        // means no observable local fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (FrameLayout) bindings[3], (ImageView) bindings[7], (ImageView) bindings[11], (BLLinearLayout) bindings[1], (SeekBar) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (BLTextView) bindings[10], (TextView) bindings[8], (TextView) bindings[5]);

        try {

            try {

                this.mDirtyFlags = -1L;

                this.rootLayout = (FrameLayout) bindings[0];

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

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Throws t unchecked through an erased generic cast; the return type only lets callers
        // write throw rethrow(t).
        throw (T) t;
    }

}
