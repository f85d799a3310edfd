/*
 * Binding built on kk3 for a layout with four id-tagged ImageViews and nothing to bind. The first
 * constructor maps the root into a five-slot array, and the second casts slots 1 to 4 for kk3 and
 * tags the root. No dirty flag is kept: invalidateAll and executeBindings do nothing, and
 * hasPendingBindings always returns false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of layout_circle_mantle: no variables, executeBindings has nothing to do.
 */
public class lk3 extends kk3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg_1, 1);
        sViewsWithIds.put(R.id.iv_bg_2, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
    }

    public lk3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public lk3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
        );
        // No invalidateAll follows, unlike the bindings that track a dirty flag, because there is
        // nothing to rebind.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any attempt to set a variable is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
