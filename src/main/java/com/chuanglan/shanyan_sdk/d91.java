/*
 * Binds the sign-complete dialog layout to nine views found by id and hands them to the
 * superclass. The shorter constructor has mapBindings walk the root and fill a ten-slot array. The
 * longer constructor casts slots 1 to 9, tags the root and marks everything dirty. invalidateAll
 * sets bit 0 and asks for a rebind; executeBindings then only clears the flags, because nothing is
 * bound.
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
import androidx.databinding.ViewDataBinding;

import com.norretor.collegelive.R;

/**
 * Binding of dialog_course_video_sign_complete.
 */
public class d91 extends c91 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array. tv_vip takes 9, the last of the ten
        // slots mapBindings fills, and slot 0 is left to the root.
        sViewsWithIds.put(R.id.iv_left, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.ll_reward, 3);
        sViewsWithIds.put(R.id.tv_btn, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_diamond, 6);
        sViewsWithIds.put(R.id.tv_reward_record, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.tv_vip, 9);
    }

    /**
     * Bit 0 is the only flag and means the whole layout needs a pass; it is read and written only
     * under the binding's own lock.
     */
    public long mDirtyFlags;

    public d91(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the root plus nine ids, which is the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public d91(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Tagging the root lets DataBindingUtil.getBinding(root) return this binding;
        // invalidateAll then schedules the first pass.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is tracked and no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // hasPendingBindings reports false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
