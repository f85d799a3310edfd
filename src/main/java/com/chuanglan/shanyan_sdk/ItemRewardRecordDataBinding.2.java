/*
 * Binds a row layout whose root is a BLLinearLayout holding a RoundImageView and a TextView. Two
 * ids map to slots 1 and 2 and the root takes slot 0. After construction the binding only tracks
 * whether a rebind is pending, since it has no variables or observed fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.view.round.RoundImageView;
import com.noober.background.view.BLLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardRecordDataBinding extends BaseItemRewardRecordDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // iv_sign goes to slot 1 and tv_title to slot 2, matching the casts in the
                // constructor.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.iv_sign, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 2);
            } catch (Exception e) {
                // Exceptions while filling the table are logged and swallowed.
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public BLLinearLayout rootLayout;

    public ItemRewardRecordDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRewardRecordDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at either id fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[2]
        );
        try {
            try {
                // All bits are set first; invalidateAll then stores 1.
                this.dirtyFlags = -1;
                this.rootLayout = (BLLinearLayout) bindings[0];
                // Removes the layout tag from the root once mapping is done.
                this.rootLayout.setTag(null);
                // Associates the root view with this binding instance.
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is nonzero, meaning a rebind has been requested but not
            // executed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Asks the framework to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Used as throw rethrowUnchecked(th) so a Throwable escapes without a throws clause.
        throw (T) thrown;
    }
}
