/*
 * Maps the fragment_topic view tree into the fields of ig2 and forwards every binding lifecycle
 * call to its two included layouts. The static tables tell mapBindings which include goes to which
 * slot and which view ids land in slots 3 to 6. The second constructor then casts each slot to its
 * view type. The class has no variables of its own, so it keeps no dirty flags and reports pending
 * work only through G and K.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norretor.collegelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_topic: the root holds the error panel (slot 1) and the title bar (slot 2).
 */
public class jg2 extends ig2 {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 0 is the root, so both includes sit directly under it and fill slots 1 and 2 of
        // the seven-slot array.
        sIncludes.setIncludes(0, new String[]{"layout_error_status", "item_title_layout"}, new int[]{1, 2},
                new int[]{R.layout.layout_error_status, R.layout.item_title_layout});
        sViewsWithIds.put(R.id.ll_bottom_comment_input, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
        sViewsWithIds.put(R.id.tv_content_temp, 6);
    }

    public jg2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root at 0, the two includes at 1 and 2, and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public jg2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, the title bar
        // include cast to ee3, is passed after slot 5.
        super(bindingComponent, root, 2
                , (LayoutErrorStatusBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (ee3) bindings[2]
                , (TextView) bindings[6]
        );
        // Marks G and K as contained in this binding, so a rebind they request is routed through
        // this binding and not scheduled on its own.
        setContainedBinding(G);
        setContainedBinding(K);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Nothing is dirty here, so invalidating means invalidating the two includes.
        G.invalidateAll();
        K.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as either include has work queued.
        return G.hasPendingBindings() || K.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs the includes' pending bindings in a fixed order, G before K.
        executeBindingsOn(G);
        executeBindingsOn(K);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
