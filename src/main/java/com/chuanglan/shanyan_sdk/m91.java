/*
 * Binding built on IncludedSwitchRowBinding for a layout with an EditText and two TextViews found
 * by id, with the root itself passed as a LinearLayout. mapBindings fills a four-slot array, and
 * the second constructor hands slots 1, 0, 2 and 3 to the superclass in that order. It then tags
 * the root and sets the dirty bit. There are no variables, so mDirtyFlags is the only state, and
 * executeBindings only clears it.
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
 * Binding of dialog_debug_ball_router_dialog: the debug panel's route input (root layout_nav).
 */
public class m91 extends IncludedSwitchRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_route, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
    }

    public long mDirtyFlags;

    public m91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public m91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which mapBindings fills without an id-table entry. The root
        // must therefore be a LinearLayout for this cast to hold.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        setRootTag(root);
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
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
