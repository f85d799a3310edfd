/*
 * Binds a layout with a root ConstraintLayout and four id-mapped views. A static table maps those
 * ids to slots 1 to 4 of an array that ViewDataBinding.mapBindings fills, and slot 0 holds the
 * root. The array-taking constructor casts the slots into the base constructor, keeps the root and
 * schedules a first binding pass. The layout has no variables, so invalidateAll sets the dirty
 * flag and executeBindings only clears it, without touching any view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogHomeWorkExitBinding extends DialogExitBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Exceptions in the puts are logged and the partly filled table is kept. Errors, and
        // anything thrown outside the inner try, reach the outer catch and are rethrown unchecked.
        try {
            sViewsWithIds = new SparseIntArray();
            try {
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_top, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_content, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_exit, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_continue, 4);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never used. The throw keyword only
            // tells the compiler the branch ends, which keeps the final field definitely assigned.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public final ConstraintLayout clRoot;
    public long mDirtyFlags;

    public DialogHomeWorkExitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 5 makes mapBindings fill five slots: index 0 for the root and 1 to 4 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogHomeWorkExitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tv_continue) is passed before slot 3 (tv_exit). The base constructor's parameter
        // order, not slot order, decides which view each field receives.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (BLTextView) bindings[4], (BLTextView) bindings[3]);
        try {
            // Starts with every bit set, so hasPendingBindings is true even if the logged catch
            // below skips invalidateAll.
            this.mDirtyFlags = -1L;
            this.clRoot = (ConstraintLayout) bindings[0];
            try {
                this.clRoot.setTag(null);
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
            // Any non-zero value counts as pending. requestRebind is called outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables there is nothing to push into the views.
            mDirtyFlags = 0L;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
