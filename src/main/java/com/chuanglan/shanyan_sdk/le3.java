/*
 * Binding built on ke3 for a layout with thirteen id-tagged views: three ImageViews, three
 * LinearLayouts, a RelativeLayout, five TextViews and a plain View. The first constructor has
 * mapBindings fill a fourteen-slot array. The second casts slots 1 to 13 in order for ke3, tags
 * the root and sets the dirty bit. There are no variables or observed fields, so mDirtyFlags is
 * the only state. It is guarded by the instance lock, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Binding of item_video_course_sign_last.
 */
public class le3 extends ke3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the second constructor. For example, rl_medal at 6
        // is read as a RelativeLayout, while rl_vip at 7 is read as a LinearLayout.
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_learned, 1);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_medal, 2);
        sViewsWithIds.put(com.norretor.collegelive.R.id.iv_status, 3);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_root, 4);
        sViewsWithIds.put(com.norretor.collegelive.R.id.ll_sign, 5);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_medal, 6);
        sViewsWithIds.put(com.norretor.collegelive.R.id.rl_vip, 7);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_day, 8);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_diamond_num, 9);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_medal, 10);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_no_learn, 11);
        sViewsWithIds.put(com.norretor.collegelive.R.id.tv_vip, 12);
        sViewsWithIds.put(com.norretor.collegelive.R.id.view_bottom, 13);
    }

    public long mDirtyFlags;

    public le3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public le3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind, whose only effect is clearing the flag, since executeBindings
        // updates no views.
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
    }
}
