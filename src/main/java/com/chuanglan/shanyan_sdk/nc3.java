/*
 * Binds item_live_list into LiveListItemBinding. mapBindings gathers the root and nine views with
 * ids into a ten-slot array, and the second constructor casts slots 1 to 9 and passes them up.
 * With no variables or observed fields, the binding's only state is mDirtyFlags.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Binding of item_live_list: the live icon, the play icon, the action button and the replay link, the status, time, name and button text, and the divider.
 */
public class nc3 extends LiveListItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_event, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_play, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_info, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_look, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_status, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_time, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 7);
        // tv_look sits in slot 8 but is the ninth view passed up, coming after the first null.
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_look, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 9);
    }

    public long mDirtyFlags;

    public nc3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot, 9, because slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public nc3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes eleven views. The first seven come from slots 1 to 7 and the
        // ninth and tenth from slots 8 and 9. The eighth and eleventh get null, since
        // sViewsWithIds maps no view to them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (BLLinearLayout) bindings[3]
                , (BLLinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , null
                , (TextView) bindings[8]
                , (View) bindings[9]
                , null
        );
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested; that rebind only resets the flag.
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
