/*
 * Concrete binding for a today's-course row that only looks up its eight views and hands them to
 * CourseCenterTodayBinding. It keeps no dirty flags: invalidateAll does nothing,
 * hasPendingBindings always reports false and executeBindings is empty. As a result, no rebind is
 * ever scheduled or pending, and executePendingBindings has no work to do.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of item_course_center_today: no variables.
 */
public class j93 extends CourseCenterTodayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_event, 1);
        sViewsWithIds.put(R.id.iv_sign, 2);
        sViewsWithIds.put(R.id.ll_action, 3);
        sViewsWithIds.put(R.id.tv_action, 4);
        sViewsWithIds.put(R.id.tv_course_name, 5);
        sViewsWithIds.put(R.id.tv_learn_num, 6);
        sViewsWithIds.put(R.id.tv_status_tag, 7);
        sViewsWithIds.put(R.id.tv_topic, 8);
    }

    public j93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called unqualified through the inherited static method, and 9 slots hold
        // slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public j93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 are passed in id-map order, and the casts require two ImageViews, a
        // LinearLayout and then five TextViews in the layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // No invalidateAll call follows here, and in this class that call would do nothing anyway.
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
        // Returns false for every id, so no variable is accepted.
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
