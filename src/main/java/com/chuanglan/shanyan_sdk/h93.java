/*
 * Fills a seven-slot view array for a list item layout and passes the root and six id-carrying
 * views to g93's constructor. No dirty state is kept: invalidateAll does nothing,
 * hasPendingBindings is always false and executeBindings is empty, so the binding only exposes
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of item_course_center_real_stuff: no variables.
 */
public class h93 extends g93 {

    /**
     * Each id is paired with the array slot mapBindings puts its view in, with slot 0 left for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_audio_status, 1);
        sViewsWithIds.put(R.id.ll_play, 2);
        sViewsWithIds.put(R.id.tv_audio_status, 3);
        sViewsWithIds.put(R.id.tv_duration, 4);
        sViewsWithIds.put(R.id.tv_learned, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public h93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 covers the root at 0 plus the six id slots at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public h93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the dialog bindings, slot 0 is cast to ConstraintLayout and passed on, so the
        // layout's root must be of that type.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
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
