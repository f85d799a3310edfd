/*
 * Maps item_course_center_trailer's five id-tagged views into CourseCenterTrailerBinding and
 * writes the title directly, outside the data-binding rebind cycle. setTitle puts the same text
 * into both the live title and the marquee at once, so nothing is ever left pending. For that
 * reason invalidateAll and executeBindings do nothing, and hasPendingBindings always reports
 * false.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norretor.collegelive.R;

/**
 * Binding of item_course_center_trailer: no variables.
 */
public class l93 extends CourseCenterTrailerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_chapter, 1);
        sViewsWithIds.put(R.id.ll_live, 2);
        sViewsWithIds.put(R.id.tv_live_time, 3);
        sViewsWithIds.put(R.id.tv_live_title, 4);
        sViewsWithIds.put(R.id.tv_marquee, 5);
    }

    public l93(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids. The null argument means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public l93(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the superclass in the order of the id table, and slot 5 must be a
        // MarqueeTextView for its cast to succeed.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.norretor.collegelive.view.MarqueeTextView) bindings[5]
        );
        // No dirty bit is set afterwards, because no pass is ever needed.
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
    public void setTitle(@Nullable String title) {
        // Writes both views on the calling thread, so this must be called on the UI thread like
        // any other view update.
        tvLiveTitle.setText(title);
        tvMarquee.setText(title);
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
