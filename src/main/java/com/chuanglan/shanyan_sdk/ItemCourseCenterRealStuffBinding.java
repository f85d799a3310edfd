/*
 * Binds a layout whose root ConstraintLayout and six id-mapped views are passed to the base class.
 * mapBindings fills seven slots: slot 0 for the root and 1 to 6 for the ids in sViewsWithIds. The
 * constructor schedules a first pass through invalidateAll. Because the layout declares no
 * variables, that pass only clears the dirty flag. Exceptions in the static table or in
 * constructor setup are logged; other throwables are rethrown unchecked.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCourseCenterRealStuffBinding extends ItemCourseCenterRealStuffBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Exceptions in the puts are logged and the table keeps the entries already added; Errors
        // reach the outer catch.
        try {
            sViewsWithIds = new SparseIntArray();
            try {
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_duration, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_learned, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_play, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_audio_status, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_audio_status, 6);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends the branch for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public long mDirtyFlags;

    public ItemCourseCenterRealStuffBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCourseCenterRealStuffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in the order 0, 5, 4, 6, 2, 3, 1. For example, slot 5 holds
        // iv_audio_status and is passed second, slot 1 holds tv_title and is passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[5], (BLLinearLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        try {
            try {
                // The flag is set inside the logged try here, but as its first statement, so it is
                // -1 before any later step can throw.
                this.mDirtyFlags = -1L;
                // clContainer is inherited and read right after super returns; its tag is cleared
                // before setRootTag ties this binding to root.
                this.clContainer.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; requestRebind runs outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
