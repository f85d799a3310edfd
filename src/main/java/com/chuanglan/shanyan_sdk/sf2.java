/*
 * Concrete binding of the practice-task layout that also owns the binding of an included error
 * layout. The id table and the include table together fill a 14-slot array: slot 0 holds the root,
 * slot 4 the included binding J, and the other slots hold plain views. Every lifecycle call is
 * forwarded to J, so invalidating, checking for pending work and executing bindings cover both
 * layouts.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.LayoutErrorStatusBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.DrawableIndicator;

/** The impl of fragment_practice_task: the root at slot 0, the views with ids at 1 to 13. */
public class sf2 extends rf2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits inside the root (index 0) and goes to slot 4, which is why the id table
        // skips 4.
        sIncludes.setIncludes(0, new String[]{"layout_error_status"}, new int[]{4}, new int[]{com.norretor.collegelive.R.layout.layout_error_status});
        sViewsWithIds.put(com.norretor.collegelive.R.id.banner, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.banner_indicator, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_play, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_content, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_play, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_step, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_step_content, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_next_step, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_pre_step, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_step, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_step_desc, 13);
    }

    private long mDirtyFlags;

    public sf2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private sf2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BannerViewPager) bindings[1], (DrawableIndicator) bindings[2], (ImageView) bindings[3], (LayoutErrorStatusBinding) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        // Registers J as a contained binding, so its rebind requests go through this binding.
        setContainedBinding(J);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Without this call, J could keep stale values after the outer binding is invalidated.
        J.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because J guards its own flags.
        if (J.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs J's pending bindings after this layout's flags have been cleared.
        executeBindingsOn(J);
    }
}
