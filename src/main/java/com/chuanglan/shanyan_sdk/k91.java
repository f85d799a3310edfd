/*
 * Maps the fifteen id-tagged views of dialog_debug_ball_extra into DebugBallExtraDialogBinding:
 * ten EditTexts and five TextViews, plus the root LinearLayout from slot 0. Nothing is bound from
 * data, so the dirty-flag scheme reduces to one bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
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
 * Binding of dialog_debug_ball_extra: the debug panel's tools (root layout_tools).
 */
public class k91 extends DebugBallExtraDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number given for each id is the slot index the second constructor reads. There are
        // 16 slots in all, with 0 holding the root.
        sViewsWithIds.put(R.id.et_android_id, 1);
        sViewsWithIds.put(R.id.et_batch_size, 2);
        sViewsWithIds.put(R.id.et_channel, 3);
        sViewsWithIds.put(R.id.et_device_brand, 4);
        sViewsWithIds.put(R.id.et_device_model, 5);
        sViewsWithIds.put(R.id.et_oaid, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_url, 9);
        sViewsWithIds.put(R.id.et_user_agent, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.tv_open_url, 13);
        sViewsWithIds.put(R.id.tv_save_device_info, 14);
        sViewsWithIds.put(R.id.tv_set_batch_size, 15);
    }

    public long mDirtyFlags;

    public k91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids. The null argument means no include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    public k91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that slot. The root, bindings[0],
        // is passed after the EditTexts because arguments follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        setRootTag(root);
        // Leaves one pending bit, so the first pass runs executeBindings and clears it.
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
            // The single bit is assigned, not OR-ed, because no other flag exists.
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
        // Reports every variable id as accepted, while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
