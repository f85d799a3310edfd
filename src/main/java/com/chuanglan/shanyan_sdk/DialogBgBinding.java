/*
 * Data-binding class for a dialog layout with three id-tagged views inside a root LinearLayout.
 * The static map and mapBindings place the views into a four-slot array, and the constructor casts
 * them into the parent's fields. A dirty flag that invalidateAll sets and executeBindings clears
 * is the only binding state, because no expressions or variables are bound.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBgBinding extends IncludedSwitchRowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 stays free for
        // the root view, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        try {
            DialogBgBinding.sViewsWithIds.put(R.id.et_dialog_bg, 1);
            DialogBgBinding.sViewsWithIds.put(R.id.tv_back, 2);
            DialogBgBinding.sViewsWithIds.put(R.id.tv_gen_dialog, 3);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * Nonzero means a rebind is pending; every read and write happens under the lock on this
     * instance.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked dirty before requestRebind runs, so the flag is already set by then.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing only clears the flag, so hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }


    public DialogBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 4 is the array size: root slot 0 plus the three ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DialogBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the casts follow the slot numbers (1 EditText, 0
        // root, 2 and 3 TextViews) and must stay in the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        try {
            this.dirtyFlags = -1L;
            // Clears the tag left on the root by layout processing; setRootTag then stores this
            // binding on the root view so it can be found from that view.
            rootLayout.setTag(null);
            setRootTag(root);
            // rebind always
            invalidateAll();
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onfieldchange = false;
        // No fields are observed, so a field change never asks for a rebind.
        return onfieldchange;
    }


}
