/*
 * Binds a course calendar row's twelve views to u83's fields in slot order: three icons, two
 * action rows, a type background and six texts. With no flags or variables, every rebind method
 * returns at once and the binding never reports pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Binding of item_course_center_calendar: no variables.
 */
public class v83 extends u83 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 12 in the same order the second constructor passes them to u83, so
        // inserting an id means renumbering both lists together.
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_live_join, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_live_playing, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_reward, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_action, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_reward, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_type_bg, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_course_name, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_action, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_desc, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_reward, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_status, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_type, 12);
    }

    public v83(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold indexes 0 to 12; the constructor never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public v83(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that id, or construction throws
        // ClassCastException; for example, slot 4, ll_action, must be a LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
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
        // Returns false for every id, so any variable is reported as unknown to this layout.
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
