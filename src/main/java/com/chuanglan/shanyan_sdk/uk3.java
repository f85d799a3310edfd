/*
 * Connects the course live layout's image and two text views to tk3's fields. The binding holds no
 * variables and no dirty flag, so its rebind methods do nothing and it never reports pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of layout_course_live: no variables.
 */
public class uk3 extends tk3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the slot the second constructor reads; slots 1 to 3 are filled here, and
        // the constructor never reads slot 0.
        sViewsWithIds.put(R.id.iv_live, 1);
        sViewsWithIds.put(R.id.tv_live_name, 2);
        sViewsWithIds.put(R.id.tv_live_status, 3);
    }

    public uk3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must exceed the highest slot, 3, or tv_live_status would have no place
        // in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public uk3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding no local fields are observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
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
