/*
 * Binds a certificate-share layout that has no variables: a static table maps eight child view ids
 * to slots 1 to 8, and slot 0 holds the root. The short constructor has the binding runtime fill a
 * nine-slot array, which the long constructor casts and passes to the superclass. The dirty flag
 * only records a pending rebind: it is nonzero after construction or invalidateAll, and zero after
 * executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCertShareImageBinding extends BaseCertShareImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public BLRelativeLayout mRootView;

    static {
        try {
            try {
                SparseIntArray sparseIntArray = new SparseIntArray();
                sViewsWithIds = sparseIntArray;
                sparseIntArray.put(R.id.fl_bottom_code, 1);
                sViewsWithIds.put(R.id.iv_code, 2);
                sViewsWithIds.put(R.id.ll_cert_content, 3);
                sViewsWithIds.put(R.id.iv_avatar_2, 4);
                sViewsWithIds.put(R.id.tv_nick_name_2, 5);
                sViewsWithIds.put(R.id.tv_name, 6);
                sViewsWithIds.put(R.id.tv_content, 7);
                sViewsWithIds.put(R.id.tv_date_2, 8);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    public LayoutCertShareImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine covers the root slot plus the eight table slots, so it must be greater than the
        // highest slot number.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    public LayoutCertShareImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 4 comes
        // before slot 2; changing the table means updating these indices.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1], (ImageView) objArr[4], (ImageView) objArr[2], (LinearLayout) objArr[3], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[6], (TextView) objArr[5]);
        // All bits set marks everything dirty; invalidateAll below narrows it to 1, which is still
        // nonzero.
        this.mDirtyFlags = -1L;
        try {
            BLRelativeLayout bLRelativeLayout = (BLRelativeLayout) objArr[0];
            this.mRootView = bLRelativeLayout;
            // Clears the layout tag that mapBindings read from the root.
            bLRelativeLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
