/*
 * Maps the root, four views by id, an included item_title_layout and tv_topic into a seven-slot
 * array and passes them to we2, then registers the included binding K as contained. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flag and on K, so a refresh of
 * the page always covers the title bar.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * fragment_live_course_list has no variables; the title bar is item_title_layout included at slot 5.
 */
public class xe2 extends we2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include lives in slot 0's view, the root, and its binding fills slot 5. That is why
        // tv_topic takes 6 and the array needs 7 slots.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{5}, new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.ll_join_class, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_course, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.tv_topic, 6);
    }

    public long mDirtyFlags;

    public xe2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public xe2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SelfAdapterModelScrollView) bindings[4]
                , (ee3) bindings[5]
                , (TextView) bindings[6]
        );
        // Makes K route its rebind requests through this binding, so it is executed from
        // executeBindings here.
        setContainedBinding(K);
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
        // Only reached when this binding's flag is clear; a pending change in K alone still
        // reports true.
        return K.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        K.invalidateAll();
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
        // Runs K's pending bindings after the own flag is cleared, so a single pass updates both.
        executeBindingsOn(K);
    }
}
