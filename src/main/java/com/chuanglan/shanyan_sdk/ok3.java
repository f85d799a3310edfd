/*
 * Concrete binding for the course calendar merge layout, which has two top-level views and nothing
 * to bind. The constructors map both roots into a two-slot array and hand the content list and the
 * day strip to nk3. Because there are no variables, invalidation and execution do nothing, and
 * nothing is ever pending.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout_course_calendar, a merge layout: its two roots are the day strip and the
 * content list; no variables.
 */
public class ok3 extends nk3 {

    public ok3(DataBindingComponent bindingComponent, View[] roots) {
        // No include table and no id table are passed, so the two slots come only from the roots'
        // binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    public ok3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view, and slot 0, the RecyclerView, becomes H.
        super(bindingComponent, roots[0], 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[0]
        );
        // Tags every root, not just the first, so each top-level view leads back to this binding.
        setRootTag(roots);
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
