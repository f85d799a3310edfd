/*
 * Connects a dialog layout's root view and six id-tagged child views to a data binding. The static
 * table gives each view id a slot in the array that mapBindings fills. The second constructor
 * casts those slots to their view types for the base class. The binding has no variables and no
 * observed fields, so dirtyFlags only records whether a rebind is still pending, and
 * executeBindings just clears it.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUpdateBinding extends BaseDialogUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            try {
                // Ids take slots 1 to 6 because slot 0 of the bindings array holds the root view,
                // which is why the constructor asks for seven slots.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_version_dialog_name, 1);
                sViewsWithIds.put(com.norretor.collegelive.R.id.tv_update_dialog_content, 2);
                sViewsWithIds.put(com.norretor.collegelive.R.id.ll_version_dialog_button, 3);
                sViewsWithIds.put(com.norretor.collegelive.R.id.bl_version_dialog_cancel, 4);
                sViewsWithIds.put(com.norretor.collegelive.R.id.versionchecklib_version_dialog_cancel, 5);
                sViewsWithIds.put(com.norretor.collegelive.R.id.versionchecklib_version_dialog_commit, 6);
            } catch (Exception e) {
                // An Exception here is logged and class loading continues; other Throwables reach
                // the outer catch and are rethrown unchanged.
                ExceptionLogger.log(e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NonNull
    public LinearLayout rootLayout;

    public DialogUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = root slot 0 plus the six id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot's id, or a ClassCastException is thrown;
        // the third argument 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (BLRelativeLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        try {
            try {
                // -1 marks every bit dirty until invalidateAll below narrows it to 1.
                this.dirtyFlags = -1;
                this.rootLayout = (LinearLayout) bindings[0];
                // Clears the layout tag that mapBindings read, so the root is not mapped again.
                this.rootLayout.setTag(null);
                // Lets DataBindingUtil.getBinding(root) return this binding.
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
            // Stays true from construction until executeBindings resets the flag to 0.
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
        // Schedules executeBindings; it is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass through undeclared; the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
