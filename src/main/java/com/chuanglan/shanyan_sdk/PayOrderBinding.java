/*
 * Concrete binding for an order item layout whose root is given as an array of views. mapBindings
 * searches all of them, and the first element is passed to the superclass as the root. Slot 0 (a
 * FrameLayout) and the image, status and pay button slots also go to the superclass. No variables
 * are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PayOrderBinding extends ItemHomeOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                sViewsWithIds = new SparseIntArray();
                // Three mapped ids plus slot 0 make the 4 slots the constructor asks for.
                sViewsWithIds.put(R.id.bg_image, 1);
                sViewsWithIds.put(R.id.order_status, 2);
                sViewsWithIds.put(R.id.btn_pay, 3);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable localThrowable) {
            throw localThrowable;
        }
    }

    // state
    public long mDirtyFlags;

    public PayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PayOrderBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root must hold at least one view, since root[0] becomes the binding's root.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[1]
                , (Button) bindings[3]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[2]
        );
        try {
            try {
                mDirtyFlags = -1L;
                // Clears the inherited flContainer's tag before setRootTag records this binding on
                // the views in the root array.
                this.flContainer.setTag(null);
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
        // Nothing is bound from variables, so this only resets the flag set by invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
