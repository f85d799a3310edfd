/*
 * Binds a dialog layout that has no variables: a static table gives seven views with ids slots 1
 * to 7 of an 8-entry array, with the root in slot 0, and the constructor passes those slots to the
 * superclass. The only state is mDirtyFlags, set to 1 by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings is true from construction until the first binding pass.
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
import com.noober.background.view.BLTextView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class DialogGrabClassBinding extends DialogGrabClassBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public LinearLayout rootLayout;

    static {
        try {
            try {
                SparseIntArray sparseIntArray = new SparseIntArray();
                sViewsWithIds = sparseIntArray;
                sparseIntArray.put(R.id.tv_title, 1);
                sparseIntArray.put(R.id.iv_close, 2);
                sparseIntArray.put(R.id.tv_tips_top, 3);
                sparseIntArray.put(R.id.tv_class_name, 4);
                sparseIntArray.put(R.id.iv_qr, 5);
                sparseIntArray.put(R.id.tv_tips_bottom, 6);
                sparseIntArray.put(R.id.tv_kefu, 7);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    public DialogGrabClassBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 8 must cover the highest index in sViewsWithIds (7) plus the root at 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public DialogGrabClassBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // There are no observed fields; slot order follows the static table, so objArr[2] is the
        // view with id iv_close and must be an ImageView.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (ImageView) objArr[5], (TextView) objArr[4], (BLTextView) objArr[7], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[1]);
        try {
            try {
                // invalidateAll replaces this -1 with 1 and schedules the first pass.
                this.mDirtyFlags = -1L;
                LinearLayout linearLayout = (LinearLayout) objArr[0];
                this.rootLayout = linearLayout;
                linearLayout.setTag(null);
                setRootTag(view);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } finally {
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No view takes a bound value, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }
}
