/*
 * Binds a three-view item layout that has no includes and ignores any variable, and keeps a dirty
 * flag that the data binding runtime polls. The static block builds the id-to-slot table, the
 * two-argument constructor passes it to mapBindings, and the three-argument constructor hands the
 * views to the base class by position. invalidateAll sets the flag to 1 and requests a rebind,
 * while executeBindings only clears it. As a result, hasPendingBindings is true just between those
 * two calls.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import com.norretor.collegelive.view.round.RoundBorderWebView;
import com.norretor.collegelive.view.round.RoundImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineCapsuleBinding extends oc3 {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewIds;

    static {
        // An Exception is logged and the class still loads; other throwables pass through rethrow
        // unchanged.
        try {
            try {
                // Slot 0 is the root, 1 the web view and 2 the image. That makes 3 slots, which
                // matches the 3 passed to mapBindings.
                viewIds = new SparseIntArray();
                viewIds.put(R.id.webview, 1);
                viewIds.put(R.id.iv_img, 2);
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, and both methods change it under
     * synchronized (this).
     */
    public long dirtyFlags;

    public ItemMineCapsuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    /**
     * Slots go to the base class in the order 2, 0, 1, which follows its parameter order rather
     * than the slot numbers.
     */
    public ItemMineCapsuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange always returns false, so no field change ever sets a dirty bit.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RoundBorderWebView) bindings[1]
        );
        try {
            try {
                // Every bit is set first; invalidateAll then narrows this to 1.
                this.dirtyFlags = -1;
                this.H.setTag(null);
                // Tags the root with this binding, and invalidateAll then schedules the first
                // bind.
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
