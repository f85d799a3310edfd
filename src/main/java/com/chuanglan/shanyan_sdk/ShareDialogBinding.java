/*
 * Concrete binding for a share dialog layout that has no bound variables. The static id map puts
 * five views in slots 1 to 5. The constructor passes them to the superclass and keeps slot 0 as
 * rootLayout. The dirty-flag methods only record whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.noober.background.view.BLTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShareDialogBinding extends ShareDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Five mapped ids plus the root in slot 0 give the 6 slots the constructor
                // requests.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.fl_share, 1);
                sViewsWithIds.put(R.id.iv_share_qr_code, 2);
                sViewsWithIds.put(R.id.iv_close, 3);
                sViewsWithIds.put(R.id.iv_qr_code, 4);
                sViewsWithIds.put(R.id.tv_save, 5);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // views
    @NonNull
    public FrameLayout rootLayout;

    // state
    public long mDirtyFlags;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order: fl_share 1, iv_close 3,
        // iv_qr_code 4, iv_share_qr_code 2, tv_save 5.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (BLTextView) bindings[5]
        );
        try {
            try {
                // Starting at -1L reports a pending rebind even before invalidateAll narrows the
                // flag to 0x1.
                mDirtyFlags = -1L;
                this.rootLayout = (FrameLayout) bindings[0];
                // Clears the root layout's tag before setRootTag records this binding on root.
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
            // Only resets the flag, so hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
