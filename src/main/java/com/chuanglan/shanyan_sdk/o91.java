/*
 * Concrete binding for the debug panel's dialog-test layout, which declares no variables. The
 * first constructor maps the root and five id views into a six-slot array. The second constructor
 * casts each slot into the superclass, tags the root and marks the binding dirty. requestRebind
 * then schedules executeBindings, which only clears the dirty flag because there is nothing to
 * bind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * Binding of dialog_debug_ball_standard_dialog: the debug panel's dialog test (root layout_group).
 */
public class o91 extends DialogDebugBallStandardDialogBinding {

    /**
     * Maps each view id to its slot in the mapped array. Slot 0 is the root, so the ids start at
     * 1, and the six slots passed to mapBindings cover 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_button, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.et_title, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.tv_show_dialog, 5);
    }

    /**
     * Bit 0x1 means a rebind is pending, and 0 means nothing is pending. Every read and write
     * locks on this object.
     */
    public long mDirtyFlags;

    public o91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public o91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the fourth view argument, after the three edit texts from
        // slots 1 to 3.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        setRootTag(root);
        // Starts out dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
