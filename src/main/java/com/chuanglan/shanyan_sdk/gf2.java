/*
 * Maps the note-editing screen's views and its included title bar into ff2 and makes the title a
 * contained binding, so invalidation, the pending check and the bindings pass all reach it. With
 * no variables, this binding's own work is a single dirty flag. Creation sets the flag, and
 * executeBindings clears it before running the title's pending bindings.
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
 * Binding of fragment_note_edit: the title bar is included in the root (slot 1).
 */
public class gf2 extends ff2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title layout is a direct child of the root (index 0) and fills slot 1; the size of 6
        // equals the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.tv_section_name, 3);
        sViewsWithIds.put(R.id.et_note, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }

    public long mDirtyFlags;

    public gf2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public gf2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow ff2's parameter order: slot 4 (et_note) goes first as G, then slot 2
        // as H, slot 1 as I, slot 5 as J and slot 3 as K.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (LinearLayout) bindings[2]
                , (ee3) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        setContainedBinding(this.I);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flag clear, this binding is still pending while the title has work
        // left.
        return I.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        I.invalidateAll();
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
        executeBindingsOn(I);
    }
}
