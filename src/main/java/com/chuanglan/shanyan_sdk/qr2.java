/*
 * Builds header_topic_detail's binding from one 17-slot mapBindings pass: the root at 0, the
 * included mantle binding at 1 and the views found by id at 2 to 16, which the constructor casts
 * and hands to pr2 in that class's parameter order. The layout binds no variables and observes no
 * fields, so invalidation, pending state and execution all go to K, registered in the constructor
 * as the contained binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Binding of header_topic_detail: the mantle is included in the root (slot 1).
 */
public class qr2 extends pr2 {

    /**
     * 17 is one more than the highest slot and must match the count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root: the layout_circle_mantle under it is inflated and bound into slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"layout_circle_mantle"}, new int[]{1},
                new int[]{com.norretor.collegelive.R.layout.layout_circle_mantle});
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_report, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_thumbs_up, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_bg, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_comment, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_thumbs_up, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_comment_num, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_hot, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_mantle_content, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_new, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_comment, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_read_num, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_more, 13);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_thumbs_up_num, 14);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_title, 15);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_desc, 16);
    }

    public qr2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public qr2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 1 comes fourth, after
        // slots 2 to 4.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (kk3) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
        );
        // Routes K's rebind requests through this binding so both execute together.
        setContainedBinding(K);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Only K can be dirty; this binding holds no state of its own.
        K.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return K.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs K's pending bindings inside this pass.
        executeBindingsOn(K);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
