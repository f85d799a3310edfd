/*
 * Maps the root, an included item_title_layout and four views by id into a six-slot array for vc2,
 * and registers K as a contained binding. This binding's dirty flag and K are handled together:
 * invalidateAll dirties both, hasPendingBindings reports either, and executeBindings clears the
 * flag and then runs K's pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;
import com.norretor.collegelive.data.Section;
import com.norretor.collegelive.view.DrawableTextView;
import com.norretor.collegelive.view.SelfAdapterModelScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_audio_course: the title bar is included in the root (slot 1).
 */
public class wc2 extends vc2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside slot 0's view, the root; mapBindings binds it and puts its
        // binding at slot 1, so the ids below start at 2 and the array has 6 slots.
        sIncludes.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{R.layout.item_title_layout});
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.ll_detail, 4);
        sViewsWithIds.put(R.id.tv_note, 5);
    }

    public long mDirtyFlags;

    public wc2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public wc2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DrawableTextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (SelfAdapterModelScrollView) bindings[3]
                , (ee3) bindings[1]
        );
        // Registering K as contained routes its rebind requests through this binding.
        setContainedBinding(this.K);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSection(@Nullable Section section) {
        mSection = section;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag, outside the lock; a change pending in K alone
        // still counts.
        return K.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // K is invalidated too, so a full refresh also covers the included title bar.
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
        // K's pending work runs inside this pass.
        executeBindingsOn(K);
    }
}
